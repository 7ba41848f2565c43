package video;

import callback.PtsEditCallback;

import listener.ResultListener;

/**
 * Delivers an edit result to the holder's listener; index 0 reports success with the holder's
 * output path.
 */
public final class ResultRunnable implements Runnable {
    public final int index;
    public final PtsEditCallback holder;

    public ResultRunnable(int index, PtsEditCallback holder) {
        this.index = index;
        this.holder = holder;
    }

    @Override
   public final void run() {
            // Any index other than 0 reports failure, and a null listener means the result is
            // dropped.
            switch (this.index) {
                case 0: {
                    ResultListener listener = this.holder.listener;
                    if (listener != null) {
                        listener.onSuccess(this.holder.outputPath);
                    }
                } break;
                default: {
                    ResultListener listener = this.holder.listener;
                    if (listener != null) {
                        listener.onFailure();
                    }
                } break;
            }
        }
}
