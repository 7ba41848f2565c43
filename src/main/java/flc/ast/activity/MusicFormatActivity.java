package flc.ast.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMusicFormatBinding;
import flc.ast.dialog.SaveDialog;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Screen that plays the audio at musicPath and converts it to the format chosen by kind through a
 * save dialog.
 */
public class MusicFormatActivity extends BaseAc<ActivityMusicFormatBinding> {

    public static String musicPath = "";
    /**
     * 0 means MP3, 1 WAV, 2 AAC and 3 FLAC; any other value leaves selFormat null, and the label
     * built from selFormat then throws.
     */
    public static int kind = 0;
    private AudioFormat selFormat;
    private AudioPlayerImpl mAudioPlayer;
    /**
     * The latest playback position in ms, written by the player listener and used as the base for
     * the skip buttons.
     */
    private int nowPlayTime;

    @Override
    public int onCreate() {
        return R.layout.activity_music_format;
    }

    private void initAudioPlay() {
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new MusicFormatPlayerListener(this));
        mAudioPlayer.play(musicPath);
    }

    // Accessors for the listener classes of this package.
    public static AudioFormat getSelFormat(MusicFormatActivity activity) {
        return activity.selFormat;
    }

    public static void setNowPlayTime(MusicFormatActivity activity, int nowPlayTime) {
        activity.nowPlayTime = nowPlayTime;
    }

    private void stopPlay() {
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 4));
        mDataBinding.rl1.setOnClickListener(this);
        mDataBinding.rl2.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvChange.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no path the player is never created, and the rl1 and rl2 buttons do nothing.
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        switch (kind) {
            case 0:
                selFormat = AudioFormat.MP3;
                break;
            case 1:
                selFormat = AudioFormat.WAV;
                break;
            case 2:
                selFormat = AudioFormat.AAC;
                break;
            case 3:
                selFormat = AudioFormat.FLAC;
                break;
        }
        mDataBinding.tvName.setText(String.format(getString(R.string.format_file_name), com.blankj.utilcode.util.FileUtils.getFileName(musicPath)));
        // The label is built as HTML so the prefix and the format suffix can be shown in different
        // colors.
        String text = "<font color='#000000'>" + getString(R.string.format_target) + "</font> <font color='#547FFD'>" + selFormat.getSuffix() + "</font>";
        mDataBinding.tvFormat.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        mDataBinding.tvDuration.setText(String.format(getString(R.string.format_duration), TimeUtil.getHHmmss(MediaUtil.getDuration(musicPath))));
        mDataBinding.tvSize.setText(String.format(getString(R.string.format_size),
                com.blankj.utilcode.util.FileUtils.getSize(com.blankj.utilcode.util.FileUtils.getFileByPath(musicPath))));

        initAudioPlay();
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this, 1));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivMusicSpeedPre) {
            // Skips back 5000 ms from the last reported position, so near the start the target can
            // be negative.
            if (mAudioPlayer == null) return;
            mAudioPlayer.seekTo(nowPlayTime - 5000);
        } else if (id == R.id.ivMusicSpeedNext) {
            if (mAudioPlayer == null) return;
            mAudioPlayer.seekTo(nowPlayTime + 5000);
        } else if (id == R.id.ivMusicSpeedPlayPause) {
            // Like the skip buttons, play and pause are guarded against a missing player or path.
            if (mAudioPlayer != null && !TextUtils.isEmpty(musicPath)) {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
            }
        } else if (id == R.id.tvChange) {
            SaveDialog saveDialog = new SaveDialog(mContext);
            saveDialog.setListener(new SpeedTrackListener(this, 2));
            saveDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback when the screen is destroyed so that the audio does not continue
        // afterwards.
        stopPlay();
    }
}
