package trackspeed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;

import com.valtaza.trackview.lib.video.changespeed.VideoChangeSpeedTrackView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import trackframe.FrameInfo;

/**
 * Takes one frame of the track's video every 2000 ms in the background, each scaled to one track
 * cell (scaleWidth by the view height), and hands them to the track.
 */
public final class FrameListLoader implements RxUtil.Callback<List<FrameInfo>> {
    public final VideoChangeSpeedTrackView view;

    public FrameListLoader(VideoChangeSpeedTrackView view) {
        this.view = view;
    }

    @Override
    public void doBackground(ObservableEmitter<List<FrameInfo>> emitter) {
        List<FrameInfo> list = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(view.videoPath);
            // An unmeasured view has height 0, so the default height is used.
            int height = view.viewHeight > 0 ? view.viewHeight : VideoChangeSpeedTrackView.defaultHeight;
            // time in ms, one frame per 2000 ms: durationMs 7000 gives frames at 0, 2000, 4000 and
            // 6000.
            for (long time = 0; time < view.durationMs; time += 2000) {
                // getFrameAtTime takes microseconds, hence time * 1000; the closest sync frame is
                // returned.
                Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    // A missing frame leaves a gap on the track; the remaining frames still load.
                    continue;
                }
                // Offset on the track: at 2000 ms and 0.05 pixelsPerMs x is 100.
                float x = time * view.pixelsPerMs;
                list.add(new FrameInfo(Bitmap.createScaledBitmap(frame, view.scaleWidth, height, true),
                        new RectF(x, 0, x + view.scaleWidth, height)));
            }
        } finally {
            // The retriever is released even when reading fails; a failing release is ignored.
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<FrameInfo> list) {
        // A view detached before the load ends gets no frames.
        if (!view.detached) {
            view.frameList.addAll(list);
            view.invalidate();
        }
    }
}
