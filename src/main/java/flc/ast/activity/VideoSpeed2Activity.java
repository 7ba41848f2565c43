package flc.ast.activity;

import VideoHandle.EpTimeSpeed;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.trackview.lib.video.changespeed.ChangeSpeedBean;
import com.valtaza.trackview.lib.video.changespeed.ChangeSpeedMode;
import com.valtaza.trackview.lib.video.changespeed.ChangeSpeedSection;
import com.valtaza.trackview.lib.video.changespeed.VideoChangeSpeedTrackView;

import deferred.DeferredInitTask;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.bean.MySpeedBean;
import flc.ast.databinding.ActivityVideoSpeed2Binding;
import flc.ast.dialog.SaveDialog;

import java.util.ArrayList;
import java.util.List;

import listener.RemixSaveListener;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Screen for applying speed changes to sections of the video at videoPath. Playback, the seek bar
 * and the time label are driven by a repeating task on mHandler, and speed sections are edited on
 * speedTrackView.
 */
public class VideoSpeed2Activity extends BaseAc<ActivityVideoSpeed2Binding> {

    /**
     * Built once per activity, so startTime and stopTime always post and remove the same Runnable
     * instance.
     */
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 8);
    /**
     * Static, so the caller sets it before starting this screen. When it is empty, initData
     * returns early and the player, handler and track are never set up.
     */
    public static String videoPath = "";
    private SpeedAdapter speedAdapter;
    /**
     * Index of the highlighted item in speedAdapter. It is reset to 0 whenever the list is
     * replaced, so it must always index into the current list.
     */
    private int oldPosition = 0;
    /**
     * Created with the screen, so startTime and stopTime work even when videoPath was empty.
     */
    private Handler mHandler = new Handler();
    /**
     * Duration from MediaUtil.getDuration. It also serves as the seek bar maximum, cast to int.
     */
    private long videoLength;

    // Accessors used by the listener and task classes of this package.
    public static void invokeInitVideoTrack(VideoSpeed2Activity activity) {
        activity.initVideoTrack();
    }

    public static Handler getHandler(VideoSpeed2Activity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoSpeed2Activity activity) {
        return activity.videoLength;
    }

    public static void invokeSetSpeedData(VideoSpeed2Activity activity, boolean isFast) {
        activity.setSpeedData(isFast);
    }

    public static void invokeStopTime(VideoSpeed2Activity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed2;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 14));
        mDataBinding.tvCreate.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivWantPlay.setOnClickListener(this);

        mDataBinding.flAdd.setOnClickListener(this);
        mDataBinding.flMinus.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.ivRemove.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);

        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        speedAdapter = new SpeedAdapter();
        mDataBinding.rvSpeed.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();
        mDataBinding.speedTrackView.setListener(new SpeedTrackListener(this, 6));
        // Track data is loaded in a task posted to the view, so it runs after the view has been
        // laid out rather than during initData.
        mDataBinding.speedTrackView.post(new DeferredInitTask(this, 10));
    }

    private void setPlayer() {
        mHandler = new Handler();
        // The seek bar maximum and the total time in the label both come from this value, so they
        // agree with each other.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.sbProgress.setMax((int) videoLength);
        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms, not 0, leaves the first frame ready before start is called. The
        // completion listener rewinds the same way.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 5));
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
        // Starts the repeating update only after the player is running, so the first tick reads a
        // live position.
        startTime();
    }

    private void initVideoTrack() {
        mDataBinding.speedTrackView.setVideoData(MediaUtil.getDuration(videoPath), videoPath);
    }

    /**
     * Fills the speed picker with the fast or slow presets. Fast presets run from 1.2x to 4.0x and
     * slow presets from 0.3x to 0.9x, so 1x is never offered. Every item starts unselected.
     */
    private void setSpeedData(boolean isFast) {
        Float[] fastList = {1.2f, 1.5f, 1.7f, 2.0f, 2.2f, 2.5f, 2.7f, 3.0f, 3.2f, 3.5f, 3.7f, 4.0f};
        Float[] slowList = {0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f};
        List<MySpeedBean> speedList = new ArrayList<>();
        Float[] numList = isFast ? fastList : slowList;

        for (Float f : numList) {
            // The label is the Float's string form plus "x". For example, 2.0f shows as "2.0x".
            speedList.add(new MySpeedBean(f + "x", f, false));
        }
        // The new list has no selected item yet
        oldPosition = 0;
        speedAdapter.setList(speedList);
    }

    /**
     * Converts every section on the track into an EpTimeSpeed. Track times are in milliseconds and
     * are divided by 1000 into seconds, so 1500 ms becomes 1.5. An empty track gives an empty list.
     */
    private List<EpTimeSpeed> getEpTimeSpeedList() {
        List<ChangeSpeedBean> speedList = mDataBinding.speedTrackView.getAllChangeSpeedBeanList();
        List<EpTimeSpeed> epTimeSpeeds = new ArrayList<>();
        for (ChangeSpeedBean stkChangeSpeedBean : speedList) {
            EpTimeSpeed epTimeSpeed = new EpTimeSpeed();
            epTimeSpeed.startTime = stkChangeSpeedBean.startTime / 1000f;
            epTimeSpeed.endTime = stkChangeSpeedBean.endTime / 1000f;
            epTimeSpeed.speed = stkChangeSpeedBean.speed;
            epTimeSpeeds.add(epTimeSpeed);
        }
        return epTimeSpeeds;
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
        // Pauses playback and stops the ticker, so no UI updates are posted while the screen is
        // not in front.
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
        ChangeSpeedSection changeSpeedSection;
        List<ChangeSpeedSection> changeSpeedSectionList;
        VideoChangeSpeedTrackView trackView;
        int pos = -1;
        switch (v.getId()) {
            case R.id.tvCreate:
                // Save the speed sections
                List<EpTimeSpeed> epTimeSpeeds = getEpTimeSpeedList();
                // Saving is refused when the track has no sections. A toast is shown and no dialog
                // opens.
                if (mDataBinding.speedTrackView.sections.isEmpty()) {
                    ToastUtils.showShort(R.string.no_speed_section);
                    return;
                }
                SaveDialog saveDialog = new SaveDialog(mContext);
                saveDialog.setListener(new RemixSaveListener(19, this, epTimeSpeeds));
                saveDialog.show();
                break;
            case R.id.ivPlay:
                // Toggle playback
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivWantPlay:
                // Open the full player
                PlayActivity.videoPlayUrl = videoPath;
                startActivity(PlayActivity.class);
                break;
            case R.id.flMinus:
                // Add a slow-down section
                mDataBinding.gapSpeed.setVisibility(View.INVISIBLE);
                mDataBinding.menuSpeed.setVisibility(View.VISIBLE);
                mDataBinding.rvSpeed.setVisibility(View.VISIBLE);
                // The section is added before the presets are loaded, so the picker matches the
                // mode of the new section.
                mDataBinding.speedTrackView.addSection(ChangeSpeedMode.MINUS);
                setSpeedData(false);
                break;
            case R.id.flAdd:
                // Add a speed-up section
                mDataBinding.gapSpeed.setVisibility(View.INVISIBLE);
                mDataBinding.menuSpeed.setVisibility(View.VISIBLE);
                mDataBinding.rvSpeed.setVisibility(View.VISIBLE);
                mDataBinding.speedTrackView.addSection(ChangeSpeedMode.ADD);
                setSpeedData(true);
                break;
            case R.id.ivRemove:
                // Delete the selected section
                trackView = mDataBinding.speedTrackView;
                changeSpeedSection = trackView.selectedSection;
                if (changeSpeedSection != null) {
                    // Clears the selection fields directly and tells the listener with null, which
                    // hides the picker the same way a tap off a section would.
                    trackView.sections.remove(changeSpeedSection);
                    trackView.selectedSection = null;
                    trackView.originalSection = null;
                    trackView.invalidate();
                    if (trackView.listener != null) {
                        trackView.listener.onTouchChangeSpeedSectionOrNot(null);
                    }
                }
                break;
            case R.id.tvConfirm:
                // Deselect the section and close the speed menu
                trackView = mDataBinding.speedTrackView;
                if (trackView.selectedSection != null) {
                    trackView.selectedSection = null;
                    trackView.originalSection = null;
                    trackView.invalidate();
                    if (trackView.listener != null) {
                        trackView.listener.onTouchChangeSpeedSectionOrNot(null);
                    }
                }
                mDataBinding.gapSpeed.setVisibility(View.VISIBLE);
                mDataBinding.menuSpeed.setVisibility(View.INVISIBLE);
                mDataBinding.rvSpeed.setVisibility(View.GONE);
                break;
            case R.id.ivNext:
                // Stretch the selected section up to the next section or the end of the track
                trackView = mDataBinding.speedTrackView;
                changeSpeedSection = trackView.selectedSection;
                if (changeSpeedSection != null) {
                    changeSpeedSectionList = trackView.sections;
                    pos = changeSpeedSectionList.indexOf(changeSpeedSection);
                    // indexOf gives the position in sections. The last section, and any entry that
                    // is not in the list (-1 becomes index 0), falls into the branch that takes
                    // the next entry.
                    if (pos < changeSpeedSectionList.size() - 1) {
                        changeSpeedSection = changeSpeedSectionList.get(pos + 1);
                    } else {
                        changeSpeedSection = null;
                    }
                    int width = trackView.sliderWidthPx;
                    if (changeSpeedSection != null) {
                        trackView.selectedSection.rightSliderRectF.right = changeSpeedSection.leftSliderRectF.left;
                        // The right slider keeps its width sliderWidthPx and ends where the next
                        // section's left slider starts, so the two sections touch but do not
                        // overlap.
                        trackView.selectedSection.rightSliderRectF.left = trackView.selectedSection.rightSliderRectF.right - width;
                        trackView.selectedSection.endTime = changeSpeedSection.startTime;
                    } else {
                        trackView.selectedSection.rightSliderRectF.right = trackView.totalWidth;
                        trackView.selectedSection.rightSliderRectF.left = trackView.selectedSection.rightSliderRectF.right - width;
                        // With no next section, the end is the track's full width and the full
                        // duration.
                        trackView.selectedSection.endTime = (int) trackView.durationMs;
                    }
                    trackView.invalidate();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MySpeedBean speedBean;
        // Clears the highlight on the previous item before setting the new one, so only one item
        // is selected. This relies on oldPosition being valid in the current list.
        speedBean = speedAdapter.getItem(oldPosition);
        speedBean.selected = false;
        speedAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        speedBean = speedAdapter.getItem(position);
        speedBean.selected = true;
        speedAdapter.notifyItemChanged(position);

        // The tapped preset's speed is applied to the section currently selected on the track.
        mDataBinding.speedTrackView.setCurSectionSpeed(speedAdapter.getItem(position).speed);
    }
}
