package flc.ast.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicAdapter;
import flc.ast.bean.MyMusicBean;
import flc.ast.databinding.ActivityAddMusicBinding;
import flc.ast.dialog.AddMusicDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Screen for picking background music for the video in the static videoPath; callers must set
 * videoPath before starting it.
 */
public class AddMusicActivity extends BaseAc<ActivityAddMusicBinding> {
    
    public static String videoPath = "";
    private MusicAdapter musicAdapter;
    private long videoLength;
    private Handler mHandler = new Handler();
    private int oldPosition = 0;
    /**
     * Repeating progress task; startTime and stopTime post and remove it on mHandler.
     */
    private final Runnable mTaskUpdateTime = new AddMusicTaskRunnable(this, 0);
    private boolean isVoice = false;
    /**
     * The video path at entry, passed to the dialog as its source even if videoPath changes later.
     */
    private String oldPath = "";

    private void addMusic(String musicPath) {
        AddMusicDialog addMusicDialog = new AddMusicDialog(this.mContext, this.oldPath, musicPath, isVoice);
        addMusicDialog.setListener(new SpeedTrackListener(this, 0));
        addMusicDialog.show();
    }

    // Accessors used by the listener classes of this activity.
    public static Handler getHandler(AddMusicActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(AddMusicActivity activity) {
        return activity.videoLength;
    }

    public static void restartPlayer(AddMusicActivity activity) {
        activity.setPlayer();
    }

    public static void cancelTimeUpdates(AddMusicActivity activity) {
        activity.stopTime();
    }

    /**
     * Copies a raw resource into a temp file and returns its path, or null when an IO error
     * occurs.
     */
    private String saveToSDCard(int resId) {
        String generateFilePath;
        try {
            InputStream inputStream = getResources().openRawResource(resId);
            generateFilePath = FileUtil.generateFilePath("/myTemp", ".mp4");
            FileOutputStream fileOutputStream = new FileOutputStream(generateFilePath);
            // The whole resource is buffered in memory before it is written, so memory use grows
            // with the resource size.
            byte[] buffer = new byte[10];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            byteArrayOutputStream.close();
            inputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            return generateFilePath;
        } catch (IOException e) {
            e.printStackTrace();
            // The null result reaches addMusic unchecked.
            return null;
        }
    }

    /**
     * Resets the seek bar range to the video duration in milliseconds and restarts playback from
     * the start.
     */
    private void setPlayer() {
        long duration = MediaUtil.getDuration(videoPath);
        this.videoLength = duration;
        // The int cast truncates durations longer than Integer.MAX_VALUE ms.
        int maxProgress = (int) duration;
        this.mDataBinding.sbProgress.setMax(maxProgress);
        this.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(this.videoLength));
        this.mDataBinding.videoView.setVideoPath(videoPath);
        this.mDataBinding.videoView.seekTo(1);
        this.mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
        this.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        this.mDataBinding.videoView.start();
        // Progress updates run only while playback is active.
        startTime();
    }

    private void startTime() {
        this.mHandler.post(this.mTaskUpdateTime);
    }

    private void stopTime() {
        this.mHandler.removeCallbacks(this.mTaskUpdateTime);
    }

    @Override
    public void initData() {
        // With no video path, the handler and adapter list are never set up.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        this.oldPath = videoPath;
        // Created before setPlayer because startTime posts to it.
        this.mHandler = new Handler();
        setPlayer();
        ArrayList arrayList = new ArrayList();
        // Entry 0 opens the music picker (type 0); the built-in tracks are type 2, each with a raw
        // resource and an icon.
        arrayList.add(new flc.ast.bean.MyMusicBean("", 0, "", 0, R.drawable.ic_music_pick));
        arrayList.add(new flc.ast.bean.MyMusicBean("安静温柔", 2, "", R.raw.track1, R.drawable.ic_track_cover1));
        arrayList.add(new flc.ast.bean.MyMusicBean("欢快明亮", 2, "", R.raw.track2, R.drawable.ic_track_cover2));
        arrayList.add(new flc.ast.bean.MyMusicBean("活泼夏日", 2, "", R.raw.track3, R.drawable.ic_track_cover3));
        arrayList.add(new flc.ast.bean.MyMusicBean("萨克斯", 2, "", R.raw.track4, R.drawable.ic_track_cover4));
        arrayList.add(new flc.ast.bean.MyMusicBean("轻松哼唱", 2, "", R.raw.track5, R.drawable.ic_track_cover5));
        arrayList.add(new flc.ast.bean.MyMusicBean("清晨之光", 2, "", R.raw.track6, R.drawable.ic_track_cover6));
        arrayList.add(new flc.ast.bean.MyMusicBean("趣味小调", 2, "", R.raw.track7, R.drawable.ic_track_cover7));
        arrayList.add(new flc.ast.bean.MyMusicBean("抒情浪漫", 2, "", R.raw.track8, R.drawable.ic_track_cover8));
        arrayList.add(new flc.ast.bean.MyMusicBean("小清新", 2, "", R.raw.track9, R.drawable.ic_track_cover9));
        arrayList.add(new flc.ast.bean.MyMusicBean("心情愉悦", 2, "", R.raw.track10, R.drawable.ic_track_cover10));
        this.musicAdapter.setList(arrayList);
    }

    @Override
    public void initView() {
        this.mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 0));
        this.mDataBinding.tvSave.setOnClickListener(this);
        this.mDataBinding.ivPlay.setOnClickListener(this);
        this.mDataBinding.ivWantPlay.setOnClickListener(this);
        this.mDataBinding.tvVoice.setOnClickListener(this);
        this.mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        // Must be assigned here because initData fills this adapter later.
        MusicAdapter musicAdapter = new MusicAdapter();
        this.musicAdapter = musicAdapter;
        this.mDataBinding.rvMusic.setAdapter(musicAdapter);
        this.musicAdapter.addChildClickViewIds(R.id.ivSelect, R.id.ivDelete);
        this.musicAdapter.setOnItemClickListener(this);
        this.musicAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A picked file is inserted at position 1, just after the picker entry,
        // with type 1.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            String stringExtra = intent.getStringExtra("MUSIC_PATH");
            // A missing extra or an empty path adds nothing.
            if (stringExtra == null || TextUtils.isEmpty(stringExtra)) {
                return;
            }
            this.musicAdapter.addData(1, new flc.ast.bean.MyMusicBean(com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(stringExtra), 1, stringExtra, 0, R.drawable.ic_music_local));
            // The selected row moves down with the rows below the new one.
            if (this.oldPosition >= 1) {
                this.oldPosition++;
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvAddMusicSave) {
            showDialog(getString(R.string.saving_tip));
            // The 500 ms delay lets the progress dialog appear before the save task runs.
            new Handler().postDelayed(new AddMusicTaskRunnable(this, 1), 500L);
        } else if (id == R.id.ivPlay) {
            if (this.mDataBinding.videoView.isPlaying()) {
                this.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                this.mDataBinding.videoView.pause();
                stopTime();
            } else {
                this.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                this.mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.ivWantPlay) {
            // PlayActivity reads its URL from a static field, so it is set before the start.
            PlayActivity.videoPlayUrl = videoPath;
            startActivity(PlayActivity.class);
        } else if (id == R.id.tvVoice) {
            // Toggles the flag handed to AddMusicDialog and swaps the icon to match.
            boolean voiceOn = !this.isVoice;
            this.isVoice = voiceOn;
            Drawable drawable = ContextCompat.getDrawable(this, voiceOn ? R.drawable.ic_voice_on : R.drawable.ic_voice_off);
            this.mDataBinding.tvVoice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        int id = view.getId();
        // Child clicks other than select or delete are ignored.
        if (id != R.id.ivSelect) {
            if (id == R.id.ivDelete) {
                this.musicAdapter.remove(position);
                this.musicAdapter.notifyDataSetChanged();
                // The selected row moves up with the rows below the removed one.
                if (position < this.oldPosition) {
                    this.oldPosition--;
                } else if (position == this.oldPosition) {
                    this.oldPosition = 0;
                }
                return;
            }
            return;
        }
        this.musicAdapter.getItem(this.oldPosition).selected = false;
        this.musicAdapter.notifyItemChanged(this.oldPosition);
        this.oldPosition = position;
        this.musicAdapter.getItem(this.oldPosition).selected = true;
        this.musicAdapter.notifyItemChanged(this.oldPosition);
        // The item type decides the source: 0 opens the picker, 1 uses a picked file, and 2 copies
        // a built-in track to a file first.
        flc.ast.bean.MyMusicBean item = this.musicAdapter.getItem(position);
        int type = item.type;
        if (type == 0) {
            SelMusicActivity.kind = 0;
            startActivityForResult(new Intent(this.mContext, SelMusicActivity.class), 1002);
        } else if (type == 1) {
            addMusic(item.path);
        } else if (type == 2) {
            addMusic(saveToSDCard(item.rawId));
        }
    }

    /**
     * Pausing also stops the progress task, so it does not run while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        this.mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_music;
    }
}
