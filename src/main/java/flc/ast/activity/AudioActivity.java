package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

/**
 * Plays the audio in the static musicPath and offers share, save and complete; musicPath must be
 * set before start.
 */
public class AudioActivity extends BaseAc<ActivityAudioBinding> {
    
    public static String musicPath = "";
    public static String name = "";
    private AudioPlayerImpl mAudioPlayer;
    private int nowPlayTime;
    /**
     * Set once saving succeeds; after that, save shows a message and complete goes straight home.
     */
    private boolean isSave = false;

    private void initAudioPlay() {
        AudioPlayerImpl audioPlayerImpl = new AudioPlayerImpl();
        this.mAudioPlayer = audioPlayerImpl;
        audioPlayerImpl.setListener(new AudioPlayerListener(this));
        this.mAudioPlayer.play(musicPath);
    }

    // Accessors used by the listener classes of this activity.
    public static void markSaved(AudioActivity activity) {
        activity.isSave = true;
    }

    public static void setNowPlayTime(AudioActivity activity, int nowPlayTime) {
        activity.nowPlayTime = nowPlayTime;
    }

    private void stopPlay() {
        AudioPlayerImpl audioPlayerImpl = this.mAudioPlayer;
        if (audioPlayerImpl != null) {
            audioPlayerImpl.stop();
        }
    }

    /**
     * After saving it returns home; otherwise it runs the complete task behind a progress dialog.
     */
    private void compAudio() {
        if (this.isSave) {
            startActivity(HomeActivity.class);
            return;
        }
        showDialog(getString(R.string.saving_tip));
        RxUtil.create(new AudioSaveAndHomeCallback(this));
    }

    private void saveAudio() {
        if (this.isSave) {
            ToastUtils.showShort(R.string.already_saved);
            return;
        }
        showDialog(getString(R.string.saving_tip));
        RxUtil.create(new AudioSaveWithRefreshCallback(this));
    }

    /**
     * Shares the file through the system chooser using a content Uri built from musicPath.
     */
    private void shareAudio() {
        Uri uri = UriUtil.path2Uri(this.mContext, musicPath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("audio/*");
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void initData() {
        // With no path, the player is never created and the seek bar listener is never set.
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        initAudioPlay();
        this.mDataBinding.sbProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this, 0));
    }

    @Override
    public void initView() {
        this.mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 1));
        this.mDataBinding.ivShare.setOnClickListener(this);
        this.mDataBinding.ivRewind.setOnClickListener(this);
        this.mDataBinding.ivForward.setOnClickListener(this);
        this.mDataBinding.ivPlay.setOnClickListener(this);
        this.mDataBinding.tvSave.setOnClickListener(this);
        this.mDataBinding.tvComplete.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivShare) {
            shareAudio();
        } else if (id == R.id.ivMusicSpeedPre) {
            // Seeks 5 seconds back or forward from the last reported position; with no player
            // they do nothing.
            if (this.mAudioPlayer == null) return;
            this.mAudioPlayer.seekTo(this.nowPlayTime - 5000);
        } else if (id == R.id.ivMusicSpeedNext) {
            if (this.mAudioPlayer == null) return;
            this.mAudioPlayer.seekTo(this.nowPlayTime + 5000);
        } else if (id == R.id.ivMusicSpeedPlayPause) {
            AudioPlayerImpl audioPlayerImpl = this.mAudioPlayer;
            // Play and pause are ignored when there is no player or no path.
            if (audioPlayerImpl == null || TextUtils.isEmpty(musicPath)) {
                return;
            }
            if (this.mAudioPlayer.isPlaying()) {
                this.mAudioPlayer.pause();
            } else {
                this.mAudioPlayer.resume();
            }
        } else if (id == R.id.tvAudioSave) {
            saveAudio();
        } else if (id == R.id.tvComplete) {
            compAudio();
        }
    }

    @Override
    public void onDestroy() {
        // Stops playback so audio does not go on after the screen is closed.
        super.onDestroy();
        stopPlay();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio;
    }
}
