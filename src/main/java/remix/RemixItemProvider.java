package remix;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.RemixAdapter;
import stark.common.basic.utils.MediaUtil;

/**
 * Row provider of RemixAdapter: one audio file per row with its name, its track view (the part to
 * keep) and play and delete buttons. The row the screen marks to play takes over the adapter's
 * player; RemixAdapter.initialized tells whether it plays or pauses.
 */
public class RemixItemProvider extends BaseItemProvider<String> {

    public final RemixAdapter adapter;

    public RemixItemProvider(RemixAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        // View type 1 selects this provider for the adapter's rows.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_remix;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Compared with adapter.lastPosition to find the playing row when views are rebound.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tvTrackName, FileUtils.getFileName(item));
        StkAudioTrackView trackView = helper.getView(R.id.audioClipTrackView);
        // The duration is cut to int for the track view.
        trackView.setDuration((int) MediaUtil.getDuration(item));
        ImageView ivPlay = helper.getView(R.id.ivTrackViewPlay);
        // Every bound row starts with the play icon; only the playing row switches to pause below.
        ivPlay.setImageResource(R.drawable.ic_audio_play);
        if (RemixAdapter.initialized && !adapter.playing) {
            // A newly tapped row: the row that played before shows play again.
            if (adapter.coverView != null) {
                adapter.coverView.setImageResource(R.drawable.ic_audio_play);
            }
            adapter.playing = true;
            adapter.lastPosition = position;
            adapter.coverView = ivPlay;
            adapter.trackView = trackView;
            ivPlay.setImageResource(R.drawable.ic_audio_pause);
            adapter.audioPlayer.play(item);
        } else if (adapter.playing && position == adapter.lastPosition) {
            adapter.coverView = ivPlay;
            adapter.trackView = trackView;
            // initialized cleared means pause, and the icon stays on play.
            if (RemixAdapter.initialized) {
                ivPlay.setImageResource(R.drawable.ic_audio_pause);
                adapter.audioPlayer.resume();
            } else {
                adapter.audioPlayer.pause();
            }
        }
    }
}
