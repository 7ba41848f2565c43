package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpMedia;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listener.RemixSaveListener;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RemixAdapter;
import flc.ast.databinding.ActivityMusicRemixBinding;
import flc.ast.dialog.SaveDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Screen that collects audio files into a list, lets each item be trimmed on its own track, and
 * merges them through a save dialog.
 */
public class MusicRemixActivity extends BaseAc<ActivityMusicRemixBinding> {
    public static String musicPath = "";
    private RemixAdapter remixAdapter;
    /**
     * Holds the item paths in display order; the merge order follows this list, and the first item
     * is musicPath.
     */
    private List<String> listShow = new ArrayList<>();
    private IAudioPlayer mAudioPlayer;
    /**
     * -1 means no item has been played yet or the played one was removed; otherwise it holds the
     * adapter position last chosen for playback.
     */
    private int playPosition = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_music_remix;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 5));
        mDataBinding.cloudComposition.setOnClickListener(this);
        mDataBinding.tvCut.setOnClickListener(this);

        mAudioPlayer = new AudioPlayerImpl();
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // One player is shared by the adapter and by this screen's lifecycle methods, so only one
        // item plays at a time.
        remixAdapter = new RemixAdapter(mAudioPlayer);
        mDataBinding.rvMusic.setAdapter(remixAdapter);
        remixAdapter.addChildClickViewIds(R.id.ivTrackViewDelete, R.id.ivTrackViewPlay);
        remixAdapter.setOnItemClickListener(this);
        remixAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        listShow.add(musicPath);
        remixAdapter.setList(listShow);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvCut) {
            SelMusicActivity.kind = 0;
            startActivityForResult(new Intent(this, SelMusicActivity.class), 1001);
        } else if (viewId == R.id.cloudComposition) {
            // Merging needs at least two files; with fewer, a message is shown and nothing
            // happens.
            if (listShow.size() < 2) {
                ToastUtils.showShort(R.string.remix_to_remix);
                return;
            }
            List<EpMedia> list = new ArrayList<>();
            for (int i = 0; i < listShow.size(); i++) {
                // The trim range is read from the item's on-screen track view, so each row must be
                // bound when this runs.
                StkAudioTrackView audioTrackView = (StkAudioTrackView) remixAdapter.getViewByPosition(i, R.id.audioClipTrackView);
                EpMedia media = new EpAudio(listShow.get(i));
                // Track times are in ms and the clip takes seconds, for example 2500 ms becomes
                // 2.5 s.
                float startTime = audioTrackView.getStartTime() / 1000f;
                float endTime = audioTrackView.getEndTime() / 1000f;
                float duration = endTime - startTime;
                // A reversed range is clamped to a duration of 0 so the clip never receives a
                // negative length.
                if (duration < 0) {
                    duration = 0;
                }
                media.clip(startTime, duration);
                list.add(media);
            }
            if (list.size() == 0) {
                return;
            }
            SaveDialog saveDialog = new SaveDialog(mContext);
            saveDialog.setListener(new RemixSaveListener(17, this, list));
            saveDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the picker started with request code 1001 adds a file; an
        // empty path is ignored.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String _musicPath = data.getStringExtra("MUSIC_PATH");
            if (_musicPath != null && !TextUtils.isEmpty(_musicPath)) {
                listShow.add(_musicPath);
                remixAdapter.setList(listShow);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.ivTrackViewDelete) {
            listShow.remove(position);
            // The playing row's index follows the rows that move up; removing that row stops its
            // sound, so the next tap starts a row afresh.
            if (position < playPosition) {
                remixAdapter.lastPosition = --playPosition;
            } else if (position == playPosition) {
                playPosition = -1;
                remixAdapter.playing = false;
                RemixAdapter.initialized = false;
                mAudioPlayer.stop();
            }
            remixAdapter.setList(listShow);
        } else if (viewId == R.id.ivTrackViewPlay) {
            RemixAdapter itemAdapter = remixAdapter;

            // A second tap on the same row toggles play and pause; a tap on a different row always
            // starts playing that row.
            if (playPosition != -1 && playPosition == position) {
                RemixAdapter.initialized = !RemixAdapter.initialized;
            } else {
                RemixAdapter.initialized = true;
                itemAdapter.playing = false;
                playPosition = position;
            }
            itemAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared player pauses with the screen and resumes in onResume, and it is stopped only
        // when the screen is destroyed.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }
}
