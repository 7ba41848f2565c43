package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's videos once permission is given, and passes the chosen path on to the editor
 * picked by kind.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    private SelVideoAdapter videoAdapter;
    /**
     * Only one row is selected at a time, and this is its index. It starts at 0, so the first
     * click clears item 0's flag before the clicked row is marked.
     */
    private int oldPosition = 0;
    /**
     * This stays empty until a row is clicked, and tvNext ignores taps while it is empty.
     */
    private String videoPath = "";
    /**
     * Set by the caller before startActivity: 0 add music, 1 uniform speed, 2 speed by sections,
     * 3 to 7 format conversion (MP4, AVI, MKV, 3GP, MOV), 8 audio extraction.
     */
    public static int kind;

    // Accessors used by the permission and load callbacks of this activity.
    public static SelVideoAdapter getVideoAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void loadData(SelVideoActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initData() {
        // The counter reads "0" until the first pick and then "1". Only one video can be chosen.
        mDataBinding.tvNext.setText(String.format(getString(R.string.sel_number), "0"));
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 10));
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvNext) {
            if (!TextUtils.isEmpty(videoPath)) {
                gotoEdit();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clear the old row before marking the new one so at most one row shows as selected.
        // Clicking the same row clears it and then sets it again.
        videoAdapter.getItem(oldPosition).setSelected(false);
        videoAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        videoAdapter.getItem(position).setSelected(true);
        videoAdapter.notifyItemChanged(position);
        mDataBinding.tvNext.setText(String.format(getString(R.string.sel_number), "1"));
        videoPath = videoAdapter.getItem(position).getPath();
    }

    /**
     * The video with background music comes back from AddMusicActivity and goes on to the preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1003 is the request code gotoEdit uses for AddMusicActivity. Any other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            PreviewActivity.videoPath = intent.getStringExtra("VIDEO_PATH");
            // The name comes from videoPath, the source picked here, not from the returned
            // VIDEO_PATH.
            PreviewActivity.videoName = FileUtils.getFileNameNoExtension(videoPath);
            startActivity(PreviewActivity.class);
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_VIDEO")
                .reqPermissionDesc(getString(R.string.need_permission))
                .callback(new SelVideoPermissionCallback(this)).request();
    }

    private void getData() {
        RxUtil.create(new SelVideoLoadCallback(this));
    }

    private void gotoEdit() {
        // A kind outside 0 to 8 matches no case, so tapping Next does nothing.
        switch (kind) {
            case 0:
                // Each editor reads its input from static fields, so they must be set before it
                // starts.
                AddMusicActivity.videoPath = videoPath;
                // Only this editor is started for a result. Its code must stay 1003 to match
                // onActivityResult.
                startActivityForResult(new Intent(mContext, AddMusicActivity.class), 1003);
                break;
            case 1:
                VideoSpeed1Activity.videoPath = videoPath;
                VideoSpeed1Activity.title = getString(R.string.video_speed);
                startActivity(VideoSpeed1Activity.class);
                break;
            case 2:
                VideoSpeed2Activity.videoPath = videoPath;
                startActivity(VideoSpeed2Activity.class);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // This maps kinds 3 to 7 onto format indexes 0 to 4. For example, kind 5 gives 2,
                // the third format in the list above.
                VideoFormatActivity.kind = kind - 3;
                VideoFormatActivity.videoPath = videoPath;
                startActivity(VideoFormatActivity.class);
                break;
            case 8:
                MusicExtractActivity.videoPath = videoPath;
                startActivity(MusicExtractActivity.class);
                break;
        }
    }
}
