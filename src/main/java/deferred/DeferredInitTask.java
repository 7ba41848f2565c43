package deferred;

import flc.ast.activity.VideoSpeed2Activity;

/**
 * Runs a screen's set-up once its view has been laid out; index 10 loads VideoSpeed2Activity's
 * speed track.
 */
public final class DeferredInitTask implements Runnable {
    public final Object target;
    public final int index;

    public DeferredInitTask(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        // The target must be a VideoSpeed2Activity whatever index is, since the cast does not
        // depend on it.
        VideoSpeed2Activity.invokeInitVideoTrack((VideoSpeed2Activity) target);
    }
}
