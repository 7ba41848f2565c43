package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.VideoRecordAdapter;
import flc.ast.databinding.FragmentVideoBinding;
import flc.ast.dialog.ConvDialog;
import flc.ast.dialog.MoreDialog;

import java.io.File;
import java.util.List;

import clicklistener.ConvItemClickListener;

import listener.MoreDialogListener;

import recordtask.DeleteRecordTask;
import recordtask.RenameRecordTask;
import recordtask.SaveToPhoneTask;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * The video tab: the video tools, and the list of saved videos with rename, delete and save to
 * phone.
 */
public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    /**
     * Created in initView, so the static accessors and getRecord need initView to have run.
     */
    private VideoRecordAdapter recordAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Hands the two event containers to the event proxy before the click listeners are set.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivConvert.setOnClickListener(this);
        mDataBinding.ivAddMusic.setOnClickListener(this);
        mDataBinding.ivSpeed.setOnClickListener(this);
        mDataBinding.ivCurveSpeed.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new VideoRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        // Of the views inside a row, only tvMore reports child clicks.
        recordAdapter.addChildClickViewIds(R.id.tvMore);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivConvert) {
            // true and listener kind 14 pick the video variant of the conversion dialog.
            ConvDialog dialog = new ConvDialog(mContext, true);
            dialog.setListener(new ConvItemClickListener(VideoFragment.this, 14));
            dialog.show();
        } else if (id == R.id.ivAddMusic) {
            // The kind number tells SelVideoActivity which tool was chosen: 0 add music, 1 speed,
            // 2 curve speed.
            gotoSelVideo(0);
        } else if (id == R.id.ivSpeed) {
            gotoSelVideo(1);
        } else if (id == R.id.ivCurveSpeed) {
            gotoSelVideo(2);
        }
    }

    private void gotoSelVideo(int kind) {
        // The kind travels in a static field, not the intent, so it must be set before the
        // activity starts.
        SelVideoActivity.kind = kind;
        startActivity(SelVideoActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is read again on every resume, so records that other screens create, rename or
        // delete show up on return.
        getRecord();
    }

    private void getRecord() {
        String videoRecord = PathUtils.getFilesPathExternalFirst() + "/videoRecord";
        // Only the top level of videoRecord is listed. Subfolders and their files are left out.
        List<File> list = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(videoRecord), File::isFile, false);

        if (list.size() > 0) {
            // The adapter is updated only when files exist. When none are found, the old items
            // stay in the adapter but the list is hidden.
            recordAdapter.setList(list);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only a click on tvMore opens the menu. Other clicks do nothing here.
        if (view.getId() == R.id.tvMore) {
            MoreDialog dialog = new MoreDialog(mContext);
            // Kind 8 makes MoreDialogListener treat the host as this fragment and its record list.
            dialog.setListener(new MoreDialogListener(position, 8, VideoFragment.this));
            dialog.show();
        }
    }

    private void deleteRecord(String path) {
        // The loading dialog is shown before each record task starts, on the calling thread.
        showDialog(getString(R.string.dealing_tip));
        RxUtil.create(new DeleteRecordTask(VideoFragment.this, path));
    }

    private void saveToPhone(String path) {
        showDialog(getString(R.string.dealing_tip));
        RxUtil.create(new SaveToPhoneTask(VideoFragment.this, path));
    }

    private void renameRecord(String path, String name) {
        showDialog(getString(R.string.dealing_tip));
        RxUtil.create(new RenameRecordTask(VideoFragment.this, path, name));
    }

    // Static entry points used by the dialog listeners and record tasks.
    public static VideoRecordAdapter getRecordAdapter(VideoFragment fragment) {
        return fragment.recordAdapter;
    }

    public static void runDeleteRecord(VideoFragment fragment, String path) {
        fragment.deleteRecord(path);
    }

    public static void runGetRecord(VideoFragment fragment) {
        fragment.getRecord();
    }

    public static void runGotoSelVideo(VideoFragment fragment, int kind) {
        fragment.gotoSelVideo(kind);
    }

    public static void runRenameRecord(VideoFragment fragment, String path, String name) {
        fragment.renameRecord(path, name);
    }

    public static void runSaveToPhone(VideoFragment fragment, String path) {
        fragment.saveToPhone(path);
    }
}
