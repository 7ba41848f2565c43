package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.SelMusicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.MusicRecordAdapter;
import flc.ast.databinding.FragmentMusicBinding;
import flc.ast.dialog.ConvDialog;
import flc.ast.dialog.MoreDialog;

import java.io.File;
import java.util.List;

import clicklistener.ConvItemClickListener;

import listener.MoreDialogListener;

import recordtask.SaveToPhoneTask;
import recordtask.RenameRecordTask;
import recordtask.DeleteRecordTask;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class MusicFragment extends BaseNoModelFragment<FragmentMusicBinding> {

    private MusicRecordAdapter recordAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_music;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.tvSplit.setOnClickListener(this);
        mDataBinding.ivConvert.setOnClickListener(this);
        mDataBinding.ivCutMusic.setOnClickListener(this);
        mDataBinding.ivMusicCompress.setOnClickListener(this);
        mDataBinding.ivChangeVoice.setOnClickListener(this);
        mDataBinding.ivDetachMusic.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new MusicRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        recordAdapter.addChildClickViewIds(R.id.tvMore);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if(id == R.id.tvSplit){
            gotoSelMusic(1);
        } else if (id == R.id.ivConvert) {
            ConvDialog dialog = new ConvDialog(mContext,false);
            dialog.setListener(new ConvItemClickListener(MusicFragment.this,13));
            dialog.show();
        }else if(id == R.id.ivCutMusic){
            gotoSelMusic(6);
        }else if(id == R.id.ivMusicCompress){
            gotoSelMusic(7);
        }else if(id == R.id.ivChangeVoice){
            SelVideoActivity.kind = 8;
            startActivity(SelVideoActivity.class);
        }else if(id == R.id.ivDetachMusic){
            gotoSelMusic(8);
        }

    }

    private void gotoSelMusic(int kind){
        SelMusicActivity.kind = kind;
        startActivity(SelMusicActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecord();
    }

    private void getRecord() {
        String musicRecord = PathUtils.getFilesPathExternalFirst() + "/musicRecord";
        List<File> list = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(musicRecord), File::isFile, false);

        if (list.size() > 0) {
            recordAdapter.setList(list);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tvMore) {
            MoreDialog dialog = new MoreDialog(mContext);
            dialog.setListener(new MoreDialogListener(position, 7,MusicFragment.this));
            dialog.show();
        }
    }

    private void deleteRecord(String path) {
        showDialog(getString(R.string.dealing_tip));
        RxUtil.create(new DeleteRecordTask(MusicFragment.this, path));
    }

    private void saveToPhone(String path) {
        showDialog(getString(R.string.dealing_tip));
        RxUtil.create(new SaveToPhoneTask(MusicFragment.this, path));
    }


    private void renameRecord(String path, String name) {
        showDialog(getString(R.string.dealing_tip));
        RxUtil.create(new RenameRecordTask(MusicFragment.this, path, name));
    }

    // Static entry points used by the dialog listeners and record tasks.
    public static MusicRecordAdapter getRecordAdapter(MusicFragment fragment) {
        return fragment.recordAdapter;
    }

    public static void runDeleteRecord(MusicFragment fragment, String path) {
        fragment.deleteRecord(path);
    }

    public static void runGetRecord(MusicFragment fragment) {
        fragment.getRecord();
    }

    public static void runGotoSelMusic(MusicFragment fragment, int kind) {
        fragment.gotoSelMusic(kind);
    }

    public static void runRenameRecord(MusicFragment fragment, String path, String name) {
        fragment.renameRecord(path, name);
    }

    public static void runSaveToPhone(MusicFragment fragment, String path) {
        fragment.saveToPhone(path);
    }
}
