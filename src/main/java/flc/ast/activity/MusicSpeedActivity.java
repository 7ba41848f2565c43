package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.bean.MySpeedBean;
import flc.ast.databinding.ActivityMusicSpeedBinding;
import flc.ast.dialog.SaveDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.ProgressConvertUtil;

/**
 * Speed and pitch editor for the track whose path a caller puts in musicPath before starting this
 * screen.
 */
public class MusicSpeedActivity extends BaseAc<ActivityMusicSpeedBinding> {

    /**
     * Set by SelMusicActivity before startActivity; an empty path leaves the screen with no player
     * and no speed list.
     */
    public static String musicPath = "";
    private AudioPlayerImpl mAudioPlayer;
    private float mSpeed = 1f;
    private float mPitch = 1f;
    private SpeedAdapter speedAdapter;
    /**
     * Index of the list item shown as selected; starts at 1 because "1.0x" is the item built as
     * selected.
     */
    private int oldPosition = 1;
    private int nowPlayTime;

    @Override
    public int onCreate() {
        return R.layout.activity_music_speed;
    }

    /**
     * 初始化播放控制
     */
    private void initAudioPlay() {
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new SpeedPlayListener(this));
        mAudioPlayer.play(musicPath);
    }

    // Accessors used by the listener classes of this activity.
    public static float getSpeed(MusicSpeedActivity activity) {
        return activity.mSpeed;
    }

    public static void setSpeed(MusicSpeedActivity activity, float speed) {
        activity.mSpeed = speed;
    }

    public static float getPitch(MusicSpeedActivity activity) {
        return activity.mPitch;
    }

    public static void setPitch(MusicSpeedActivity activity, float pitch) {
        activity.mPitch = pitch;
    }

    public static void setNowPlayTime(MusicSpeedActivity activity, int nowPlayTime) {
        activity.nowPlayTime = nowPlayTime;
    }

    @Override
    public void initData() {
        // With no path nothing below runs, so mAudioPlayer stays null and the list stays empty.
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        initAudioPlay();
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        // 15 steps cover 0.5 to 2.0 in 0.1 steps, so each seek bar step is one tap of the plus or
        // minus button.
        mDataBinding.sbMusicSpeed.setMax(15);
        mDataBinding.sbMusicSpeed.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2.0f, 15));
        mDataBinding.sbMusicSpeed.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        // 19 steps cover 0.1 to 2.0 in 0.1 steps for pitch.
        mDataBinding.sbMusicPitch.setMax(19);
        mDataBinding.sbMusicPitch.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2.0f, 19));
        mDataBinding.sbMusicPitch.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        List<MySpeedBean> speedBeanList = new ArrayList<>();
        speedBeanList.add(new MySpeedBean("0.5x", 0.5f, false));
        speedBeanList.add(new MySpeedBean("1.0x", 1.0f, true));
        speedBeanList.add(new MySpeedBean("1.2x", 1.2f, false));
        speedBeanList.add(new MySpeedBean("1.5x", 1.5f, false));
        speedBeanList.add(new MySpeedBean("1.7x", 1.7f, false));
        speedBeanList.add(new MySpeedBean("2.0x", 2.0f, false));
        speedAdapter.setList(speedBeanList);
    }

    /**
     * Keeps both seek bars, both labels and the player in step with mSpeed and mPitch; call it
     * after any change to either.
     */
    private void updateMusic() {
        if (mAudioPlayer == null) return;
        mDataBinding.sbMusicSpeed.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2.0f, 15));
        mDataBinding.sbMusicPitch.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2.0f, 19));
        // One decimal place, so 1.2000001f shows as "x1.2".
        mDataBinding.tvMusicSpeed.setText(String.format("x%.1f", mSpeed));
        mDataBinding.tvMusicPitch.setText(String.format("x%.1f", mPitch));
        mAudioPlayer.setSpeed(mSpeed);
        mAudioPlayer.setPitch(mPitch);
    }

    @Override
    public void initView() {
        mDataBinding.ivMusicSpeedBack.setOnClickListener(new FinishClickListener(this, 6));
        mDataBinding.ivSpeedSave.setOnClickListener(this);
        mDataBinding.ivMusicSpeedPre.setOnClickListener(this);
        mDataBinding.ivMusicSpeedNext.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivMusicSpeedPlus.setOnClickListener(this);
        mDataBinding.ivMusicSpeedMinus.setOnClickListener(this);
        mDataBinding.ivMusicSpeedPitchPlus.setOnClickListener(this);
        mDataBinding.ivMusicSpeedPitchMinus.setOnClickListener(this);
        mDataBinding.rvMusicSpeed.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        speedAdapter = new SpeedAdapter();
        mDataBinding.rvMusicSpeed.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSpeedSave) {
            SaveDialog saveDialog = new SaveDialog(mContext);
            saveDialog.setListener(new SpeedTrackListener(this, 3));
            saveDialog.show();
        } else if (id == R.id.ivMusicSpeedPre) {
            // Seeks from the last recorded play time; 5000 is in the same units seekTo takes.
            if (mAudioPlayer == null) return;
            mAudioPlayer.seekTo(nowPlayTime - 5000);
        } else if (id == R.id.ivMusicSpeedNext) {
            if (mAudioPlayer == null) return;
            mAudioPlayer.seekTo(nowPlayTime + 5000);
        } else if (id == R.id.ivMusicSpeedPlayPause) {
            if (mAudioPlayer == null || TextUtils.isEmpty(musicPath)) return;
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else if (id == R.id.ivMusicSpeedMinus) {
            // half a step of tolerance: repeated 0.1 steps do not add up exactly in float
            if (mSpeed > 0.5f + 0.05f) {
                mSpeed = mSpeed - 0.1f;
                updateMusic();
            }
        } else if (id == R.id.ivMusicSpeedPlus) {
            if (mSpeed < 2.0f - 0.05f) {
                mSpeed = mSpeed + 0.1f;
                updateMusic();
            }
        } else if (id == R.id.ivMusicSpeedPitchMinus) {
            if (mPitch > 0.1f + 0.05f) {
                mPitch = mPitch - 0.1f;
                updateMusic();
            }
        } else if (id == R.id.ivMusicSpeedPitchPlus) {
            if (mPitch < 2.0f - 0.05f) {
                mPitch = mPitch + 0.1f;
                updateMusic();
            }
        }
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlay();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old item first so only one item stays selected; oldPosition must be valid in
        // the current list.
        speedAdapter.getItem(oldPosition).selected = false;
        speedAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        speedAdapter.getItem(position).selected = true;
        speedAdapter.notifyItemChanged(position);
        // Picking a preset overwrites any speed set with the buttons; pitch is kept.
        mSpeed = speedAdapter.getItem(position).speed;
        updateMusic();
    }
}
