package com.valtaza.usersysui.lib.vip;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import conv.ConvFormatItem;
import flc.ast.R;
import flc.ast.bean.MyMusicBean;
import flc.ast.bean.MySpeedBean;
import media.MediaBean;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Row provider of the app's lists; the type picks the row: 1 format choice (ConvAdapter), 2 music
 * to add (MusicAdapter), 3 audio record (MusicRecordAdapter), 4 audio file to pick
 * (SelMusicAdapter), 5 video file to pick (SelVideoAdapter), 6 speed preset (SpeedAdapter), 7 video
 * record (VideoRecordAdapter).
 */
public class MultiTypeItemProvider<T> extends BaseItemProvider<T> {

    private final int type;

    public MultiTypeItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // Must match the type the adapter gives the item, or the row binds with the wrong cast.
        return type;
    }

    @Override
    public int getLayoutId() {
        // Any type other than 1 to 6 gets the video record layout, not only type 7.
        switch (type) {
            case 1:
                return R.layout.item_conv;
            case 2:
                return R.layout.item_music;
            case 3:
                return R.layout.item_music_record;
            case 4:
                return R.layout.item_sel_music;
            case 5:
                return R.layout.item_sel_video;
            case 6:
                return R.layout.item_speed;
            default:
                return R.layout.item_video_record;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        int accent = ContextCompat.getColor(helper.itemView.getContext(), R.color.accent);
        // Each case casts the item, so data that does not fit the type throws ClassCastException.
        switch (type) {
            case 1:
                ConvFormatItem format = (ConvFormatItem) item;
                helper.setImageResource(R.id.ivFormatIcon, format.getIconRes());
                helper.setText(R.id.tvFormatName, format.getName());
                break;
            case 2:
                MyMusicBean music = (MyMusicBean) item;
                helper.setImageResource(R.id.ivSelect, music.getIconRes());
                helper.getView(R.id.ivSelect).setBackgroundColor(music.selected ? accent : Color.TRANSPARENT);
                helper.setText(R.id.tvMusicName, music.getName());
                // Only a picked file can be taken off the list.
                helper.setGone(R.id.ivDelete, music.type != 1);
                break;
            case 3:
            // Both record layouts use the same view ids, so one binding serves them both.
            case 7:
                File file = (File) item;
                helper.setText(R.id.tvRecordName, file.getName());
                // The duration is read from the file each time the row binds.
                helper.setText(R.id.tvRecordInfo, TimeUtil.getMmss(MediaUtil.getDuration(file.getPath())) + "  "
                        + FileUtils.getSize(file));
                // Shown in local time, to the minute.
                helper.setText(R.id.tvRecordDate, TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm"));
                break;
            case 4:
                AudioBean audio = (AudioBean) item;
                bindPick(helper, audio.getName(), audio.getPath(), audio.isSelected(), accent);
                break;
            case 5:
                MediaBean video = (MediaBean) item;
                bindPick(helper, video.getName(), video.getPath(), video.isSelected(), accent);
                break;
            // Only type 6 reaches here, because 7 is handled with 3 above.
            default:
                MySpeedBean speed = (MySpeedBean) item;
                TextView name = helper.getView(R.id.tvSpeedName);
                name.setText(speed.getName());
                name.setTextColor(speed.selected ? Color.WHITE : ContextCompat.getColor(name.getContext(), R.color.text_main));
                name.setBackgroundColor(speed.selected ? accent : Color.TRANSPARENT);
                break;
        }
    }

    // A file in a picker list: its name, its length and whether it is the chosen one.
    private void bindPick(BaseViewHolder helper, String name, String path, boolean selected, int accent) {
        helper.setText(R.id.tvSelName, name);
        helper.setText(R.id.tvSelInfo, TimeUtil.getMmss(MediaUtil.getDuration(path)));
        helper.setText(R.id.tvSelMark, selected ? "✓" : "");
        View row = helper.itemView;
        // Keeps the accent's RGB and sets its alpha to 0x33, about 20%. Example: 0xFF2196F3
        // becomes 0x332196F3.
        row.setBackgroundColor(selected ? (accent & 0x00FFFFFF | 0x33000000) : Color.TRANSPARENT);
    }
}
