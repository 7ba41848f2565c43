package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpMedia;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RemixAdapter;
import flc.ast.databinding.ActivityMusicSplitBinding;
import flc.ast.dialog.SaveDialog;

import java.util.ArrayList;
import java.util.List;

import listener.RemixSaveListener;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Screen that collects tracks and sends each one's clipped range to the remix save flow.
 */
public class MusicSplitActivity extends BaseAc<ActivityMusicSplitBinding> {

    /**
     * Set by SelMusicActivity before startActivity; it becomes the first track in the list.
     */
    public static String musicPath = "";
    private List<String> listShow = new ArrayList<>();
    private RemixAdapter remixAdapter;
    private IAudioPlayer mAudioPlayer;
    /**
     * Track index last chosen for playback, or -1 before any track is chosen or once it is removed.
     */
    private int playPosition = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_music_split;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(musicPath)) return;
        listShow.add(musicPath);
        remixAdapter.setList(listShow);
    }

    @Override
    public void initView() {
        mDataBinding.ivSplitBack.setOnClickListener(new FinishClickListener(this, 7));
        mDataBinding.ivSplitSave.setOnClickListener(this);
        mDataBinding.tvTrackAddTitle.setOnClickListener(this);
        // One player is shared by every row through the adapter, so only one track can sound at a
        // time.
        mAudioPlayer = new AudioPlayerImpl();
        mDataBinding.rvSplitTrack.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        remixAdapter = new RemixAdapter(mAudioPlayer);
        mDataBinding.rvSplitTrack.setAdapter(remixAdapter);
        remixAdapter.addChildClickViewIds(R.id.ivTrackViewDelete, R.id.ivTrackViewPlay);
        remixAdapter.setOnItemClickListener(this);
        remixAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when asking SelMusicActivity for another track.
        if (RESULT_OK == resultCode && 1001 == requestCode) {
            String musicPath = data.getStringExtra("MUSIC_PATH");
            if (musicPath == null || TextUtils.isEmpty(musicPath)) return;
            listShow.add(musicPath);
            remixAdapter.setList(listShow);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSplitSave) {
            // Needs at least two tracks.
            if (listShow.size() < 2) {
                ToastUtils.showShort(R.string.remix_to_remix);
            } else {
                List<EpMedia> audios = new ArrayList<>();
                for (int i = 0; i < listShow.size(); i++) {
                    //1 裁剪试听
                    StkAudioTrackView trackView = (StkAudioTrackView) remixAdapter.getViewByPosition(i, R.id.audioClipTrackView);
                    EpAudio epAudio = new EpAudio(listShow.get(i));
                    // Times from the track view are divided by 1000 before being passed to clip,
                    // e.g. 2500 becomes 2.5.
                    float startTime = (float) trackView.getStartTime() / 1000;
                    float endTime = (float) trackView.getEndTime() / 1000;
                    float dur = endTime - startTime;
                    // An end before the start clips nothing rather than passing a negative length.
                    if (dur < 0) {
                        dur = 0;
                    }
                    epAudio.clip(startTime, dur);
                    audios.add(epAudio);
                }
                if (audios.size() == 0) return;
                //开始混音
                SaveDialog saveDialog = new SaveDialog(mContext);
                saveDialog.setListener(new RemixSaveListener(18, this, audios));
                saveDialog.show();
            }
        } else if (id == R.id.tvTrackAddTitle) {
            // Kind 0 makes SelMusicActivity return the pick as a result instead of opening another
            // editor.
            SelMusicActivity.kind = 0;
            startActivityForResult(new Intent(this, SelMusicActivity.class), 1001);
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivTrackViewDelete) {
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
        } else if (id == R.id.ivTrackViewPlay) {
            // Tapping play on the same row toggles the shared flag; tapping another row resets
            // playback state to that row.
            if (playPosition != -1 && playPosition == position) {
                RemixAdapter.initialized = !RemixAdapter.initialized;
            } else {
                RemixAdapter.initialized = true;
                remixAdapter.playing = false;
                playPosition = position;
            }
            remixAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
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
