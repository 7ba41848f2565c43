package flc.ast;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.valtaza.trackview.lib.video.changespeed.VideoChangeSpeedTrackView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.databinding.ActivityAddMusicBindingImpl;
import flc.ast.databinding.ActivityAudioBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityMusicCropBindingImpl;
import flc.ast.databinding.ActivityMusicExtractBindingImpl;
import flc.ast.databinding.ActivityMusicFormatBindingImpl;
import flc.ast.databinding.ActivityMusicRemixBindingImpl;
import flc.ast.databinding.ActivityMusicSpeedBindingImpl;
import flc.ast.databinding.ActivityMusicSplitBindingImpl;
import flc.ast.databinding.ActivityPlayBindingImpl;
import flc.ast.databinding.ActivityPreviewBindingImpl;
import flc.ast.databinding.ActivitySelMusicBindingImpl;
import flc.ast.databinding.ActivitySelVideoBindingImpl;
import flc.ast.databinding.ActivitySettingsBindingImpl;
import flc.ast.databinding.ActivityVideoFormatBindingImpl;
import flc.ast.databinding.ActivityVideoSpeed1BindingImpl;
import flc.ast.databinding.ActivityVideoSpeed2BindingImpl;
import flc.ast.databinding.DialogAddMusicBindingImpl;
import flc.ast.databinding.DialogConvBindingImpl;
import flc.ast.databinding.DialogMoreBindingImpl;
import flc.ast.databinding.DialogMusicCropBindingImpl;
import flc.ast.databinding.DialogMusicExtractBindingImpl;
import flc.ast.databinding.DialogMusicFormatBindingImpl;
import flc.ast.databinding.DialogMusicRemixBindingImpl;
import flc.ast.databinding.DialogMusicSpeedBindingImpl;
import flc.ast.databinding.DialogMusicSplitBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.DialogSaveBindingImpl;
import flc.ast.databinding.DialogVideoExpediteBindingImpl;
import flc.ast.databinding.DialogVideoFormatBindingImpl;
import flc.ast.databinding.DialogVideoSpeedBindingImpl;
import flc.ast.databinding.FragmentMusicBindingImpl;
import flc.ast.databinding.FragmentVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's binding table: for each layout it finds the bound views by id, in the order of
 * the binding's constructor, and builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Filled once at class load. Keys are the tags data binding places on a bound layout's root,
     * in the form layout/<name>_0. Only the _0 variant of each layout is listed, so any other tag
     * maps to 0.
     */
    private static final HashMap<String, Integer> layoutIds = new HashMap<>();

    static {
        layoutIds.put("layout/activity_add_music_0", R.layout.activity_add_music);
        layoutIds.put("layout/activity_audio_0", R.layout.activity_audio);
        layoutIds.put("layout/activity_home_0", R.layout.activity_home);
        layoutIds.put("layout/activity_music_crop_0", R.layout.activity_music_crop);
        layoutIds.put("layout/activity_music_extract_0", R.layout.activity_music_extract);
        layoutIds.put("layout/activity_music_format_0", R.layout.activity_music_format);
        layoutIds.put("layout/activity_music_remix_0", R.layout.activity_music_remix);
        layoutIds.put("layout/activity_music_speed_0", R.layout.activity_music_speed);
        layoutIds.put("layout/activity_music_split_0", R.layout.activity_music_split);
        layoutIds.put("layout/activity_play_0", R.layout.activity_play);
        layoutIds.put("layout/activity_preview_0", R.layout.activity_preview);
        layoutIds.put("layout/activity_sel_music_0", R.layout.activity_sel_music);
        layoutIds.put("layout/activity_sel_video_0", R.layout.activity_sel_video);
        layoutIds.put("layout/activity_settings_0", R.layout.activity_settings);
        layoutIds.put("layout/activity_video_format_0", R.layout.activity_video_format);
        layoutIds.put("layout/activity_video_speed1_0", R.layout.activity_video_speed1);
        layoutIds.put("layout/activity_video_speed2_0", R.layout.activity_video_speed2);
        layoutIds.put("layout/dialog_add_music_0", R.layout.dialog_add_music);
        layoutIds.put("layout/dialog_conv_0", R.layout.dialog_conv);
        layoutIds.put("layout/dialog_more_0", R.layout.dialog_more);
        layoutIds.put("layout/dialog_music_crop_0", R.layout.dialog_music_crop);
        layoutIds.put("layout/dialog_music_extract_0", R.layout.dialog_music_extract);
        layoutIds.put("layout/dialog_music_format_0", R.layout.dialog_music_format);
        layoutIds.put("layout/dialog_music_remix_0", R.layout.dialog_music_remix);
        layoutIds.put("layout/dialog_music_speed_0", R.layout.dialog_music_speed);
        layoutIds.put("layout/dialog_music_split_0", R.layout.dialog_music_split);
        layoutIds.put("layout/dialog_rename_0", R.layout.dialog_rename);
        layoutIds.put("layout/dialog_save_0", R.layout.dialog_save);
        layoutIds.put("layout/dialog_video_expedite_0", R.layout.dialog_video_expedite);
        layoutIds.put("layout/dialog_video_format_0", R.layout.dialog_video_format);
        layoutIds.put("layout/dialog_video_speed_0", R.layout.dialog_video_speed);
        layoutIds.put("layout/fragment_music_0", R.layout.fragment_music);
        layoutIds.put("layout/fragment_video_0", R.layout.fragment_video);
    }

    /**
     * Builds the binding for a single-root layout of this module. Each argument list must follow
     * the exact parameter order of that binding's constructor. Swapping two views of the same
     * class still compiles but binds them to the wrong fields. findViewById returns null for an id
     * the layout lacks, and that field stays null. A view of another class than the cast throws
     * ClassCastException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding;
        // Case labels need constant layout ids, which app-module R fields are.
        switch (layoutId) {
            // ivPlay and ivWantPlay recur in several video layouts. Each lookup searches only this
            // root, so shared ids never reach another screen's views.
            case R.layout.activity_add_music:
                binding = new ActivityAddMusicBindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.ivPlay),
                        (ImageView) root.findViewById(R.id.ivWantPlay),
                        (StkRecycleView) root.findViewById(R.id.rvMusic),
                        (SeekBar) root.findViewById(R.id.seekBar),
                        (TextView) root.findViewById(R.id.tvAddMusicBack),
                        (TextView) root.findViewById(R.id.tvAddMusicSave),
                        (TextView) root.findViewById(R.id.tvVoice),
                        (TextView) root.findViewById(R.id.tvPlayTime),
                        (VideoView) root.findViewById(R.id.videoView));
                break;
            // ivMusicSpeedPre, Next and PlayPause recur in the crop, format and speed layouts.
            // Their position in each argument list still differs per constructor.
            case R.layout.activity_audio:
                binding = new ActivityAudioBindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.ivShare),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPre),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedNext),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPlayPause),
                        (SeekBar) root.findViewById(R.id.sbProgress),
                        (SeekBar) root.findViewById(R.id.sbProgressShadow),
                        (TextView) root.findViewById(R.id.tvAudioBack),
                        (TextView) root.findViewById(R.id.tvComplete),
                        (TextView) root.findViewById(R.id.tvAudioSave),
                        (TextView) root.findViewById(R.id.tvCurrentTime),
                        (TextView) root.findViewById(R.id.tvTotalTime));
                break;
            // fragmentContainer must be a FrameLayout; HomeActivity replaces the tab fragments
            // into it.
            case R.layout.activity_home:
                binding = new ActivityHomeBindingImpl(component, root,
                        (FrameLayout) root.findViewById(R.id.fragmentContainer),
                        (ImageView) root.findViewById(R.id.ivSettings),
                        (TextView) root.findViewById(R.id.tvMusicTab),
                        (TextView) root.findViewById(R.id.tvVideoTab));
                break;
            // Fifteen views. The four end and start add and reduce images come before the player
            // buttons, as the constructor expects.
            case R.layout.activity_music_crop:
                binding = new ActivityMusicCropBindingImpl(component, root,
                        (StkAudioTrackView) root.findViewById(R.id.cropView),
                        (ImageView) root.findViewById(R.id.ivEndAdd),
                        (ImageView) root.findViewById(R.id.ivEndReduce),
                        (ImageView) root.findViewById(R.id.ivStartAdd),
                        (ImageView) root.findViewById(R.id.ivStartReduce),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPre),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedNext),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPlayPause),
                        (TextView) root.findViewById(R.id.tvDuration),
                        (TextView) root.findViewById(R.id.tvCropBack),
                        (TextView) root.findViewById(R.id.tvCropEndTime),
                        (TextView) root.findViewById(R.id.tvCropSave),
                        (TextView) root.findViewById(R.id.tvCropStartTime),
                        (TextView) root.findViewById(R.id.tvCurrentTime),
                        (TextView) root.findViewById(R.id.tvTotalTime));
                break;
            // clipTrackView is the library's ScrollClipVideoTrackView. The same class is bound in
            // the video format and speed1 layouts.
            case R.layout.activity_music_extract:
                binding = new ActivityMusicExtractBindingImpl(component, root,
                        (ScrollClipVideoTrackView) root.findViewById(R.id.clipTrackView),
                        (ImageView) root.findViewById(R.id.ivPlay),
                        (ImageView) root.findViewById(R.id.ivWantPlay),
                        (SeekBar) root.findViewById(R.id.seekBar),
                        (TextView) root.findViewById(R.id.tvExtractBack),
                        (TextView) root.findViewById(R.id.tvExtract),
                        (TextView) root.findViewById(R.id.tvClipDuration),
                        (TextView) root.findViewById(R.id.tvStartTime),
                        (TextView) root.findViewById(R.id.tvEndTime),
                        (TextView) root.findViewById(R.id.tvPlayTime),
                        (VideoView) root.findViewById(R.id.videoView));
                break;
            // sbProgress and sbProgressShadow are two distinct SeekBars in that order, as in the
            // audio and speed layouts.
            case R.layout.activity_music_format:
                binding = new ActivityMusicFormatBindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.ivFormatCover),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPre),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedNext),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPlayPause),
                        (SeekBar) root.findViewById(R.id.sbProgress),
                        (SeekBar) root.findViewById(R.id.sbProgressShadow),
                        (TextView) root.findViewById(R.id.tvFormatBack),
                        (TextView) root.findViewById(R.id.tvChange),
                        (TextView) root.findViewById(R.id.tvName),
                        (TextView) root.findViewById(R.id.tvFormat),
                        (TextView) root.findViewById(R.id.tvFormatDuration),
                        (TextView) root.findViewById(R.id.tvSize),
                        (TextView) root.findViewById(R.id.tvCurrentTime),
                        (TextView) root.findViewById(R.id.tvTotalTime));
                break;
            // tvCut is a LinearLayout and cloudComposition is a TextView. Each cast follows the
            // view class, not the id prefix.
            case R.layout.activity_music_remix:
                binding = new ActivityMusicRemixBindingImpl(component, root,
                        (LinearLayout) root.findViewById(R.id.tvCut),
                        (StkRecycleView) root.findViewById(R.id.rvSplitTrack),
                        (TextView) root.findViewById(R.id.tvRemixBack),
                        (TextView) root.findViewById(R.id.cloudComposition));
                break;
            // ivMusicSpeedBack and ivSpeedSave are TextViews despite the iv prefix. The four
            // SeekBars come as progress, shadow, speed, pitch.
            case R.layout.activity_music_speed:
                binding = new ActivityMusicSpeedBindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPre),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedNext),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPlayPause),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedMinus),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPlus),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPitchMinus),
                        (ImageView) root.findViewById(R.id.ivMusicSpeedPitchPlus),
                        (StkRecycleView) root.findViewById(R.id.rvSpeed),
                        (SeekBar) root.findViewById(R.id.sbProgress),
                        (SeekBar) root.findViewById(R.id.sbProgressShadow),
                        (SeekBar) root.findViewById(R.id.sbMusicSpeed),
                        (SeekBar) root.findViewById(R.id.sbMusicPitch),
                        (TextView) root.findViewById(R.id.tvCurrentTime),
                        (TextView) root.findViewById(R.id.tvTotalTime),
                        (TextView) root.findViewById(R.id.ivMusicSpeedBack),
                        (TextView) root.findViewById(R.id.tvMusicSpeed),
                        (TextView) root.findViewById(R.id.ivSpeedSave),
                        (TextView) root.findViewById(R.id.tvMusicPitch));
                break;
            // tvTrackAddTitle is a LinearLayout; ivSplitBack and ivSplitSave are TextViews.
            case R.layout.activity_music_split:
                binding = new ActivityMusicSplitBindingImpl(component, root,
                        (LinearLayout) root.findViewById(R.id.tvTrackAddTitle),
                        (StkRecycleView) root.findViewById(R.id.rvSplitTrack),
                        (TextView) root.findViewById(R.id.ivSplitBack),
                        (TextView) root.findViewById(R.id.ivSplitSave));
                break;
            // ivBack is a TextView here, as in the preview, settings and sel_video layouts.
            case R.layout.activity_play:
                binding = new ActivityPlayBindingImpl(component, root,
                        (TextView) root.findViewById(R.id.ivBack),
                        (ImageView) root.findViewById(R.id.ivFullScreen),
                        (VideoView) root.findViewById(R.id.videoView));
                break;
            // Nine views with ivBack first; ivShare sits between ivPlay and ivWantPlay.
            case R.layout.activity_preview:
                binding = new ActivityPreviewBindingImpl(component, root,
                        (TextView) root.findViewById(R.id.ivBack),
                        (ImageView) root.findViewById(R.id.ivPlay),
                        (ImageView) root.findViewById(R.id.ivShare),
                        (ImageView) root.findViewById(R.id.ivWantPlay),
                        (SeekBar) root.findViewById(R.id.seekBar),
                        (TextView) root.findViewById(R.id.tvComplete),
                        (TextView) root.findViewById(R.id.tvPlayTime),
                        (TextView) root.findViewById(R.id.tvSave),
                        (VideoView) root.findViewById(R.id.videoView));
                break;
            // emptyView is last here but first in activity_sel_video. Copying one argument list
            // onto the other would swap fields.
            case R.layout.activity_sel_music:
                binding = new ActivitySelMusicBindingImpl(component, root,
                        (StkRecycleView) root.findViewById(R.id.rvMusic),
                        (TextView) root.findViewById(R.id.ivSelMusicBack),
                        (TextView) root.findViewById(R.id.tvMusicNext),
                        (TextView) root.findViewById(R.id.emptyView));
                break;
            // This layout reuses the rvMusic id for its StkRecycleView.
            case R.layout.activity_sel_video:
                binding = new ActivitySelVideoBindingImpl(component, root,
                        (TextView) root.findViewById(R.id.emptyView),
                        (TextView) root.findViewById(R.id.ivBack),
                        (StkRecycleView) root.findViewById(R.id.rvMusic),
                        (TextView) root.findViewById(R.id.tvNext));
                break;
            // tvTitle is also bound as a TextView in activity_video_speed1.
            case R.layout.activity_settings:
                binding = new ActivitySettingsBindingImpl(component, root,
                        (TextView) root.findViewById(R.id.ivBack),
                        (TextView) root.findViewById(R.id.tvTitle));
                break;
            // Fourteen views come in this order: the clip track, the player controls, the start
            // and end times, the two action texts, four file details, then the play time and
            // video.
            case R.layout.activity_video_format:
                binding = new ActivityVideoFormatBindingImpl(component, root,
                        (ScrollClipVideoTrackView) root.findViewById(R.id.clipTrackView),
                        (ImageView) root.findViewById(R.id.ivPlay),
                        (ImageView) root.findViewById(R.id.ivWantPlay),
                        (SeekBar) root.findViewById(R.id.seekBar),
                        (TextView) root.findViewById(R.id.tvStartTime),
                        (TextView) root.findViewById(R.id.tvEndTime),
                        (TextView) root.findViewById(R.id.tvVideoFormatBack),
                        (TextView) root.findViewById(R.id.tvVideoFormatSave),
                        (TextView) root.findViewById(R.id.tvFileName),
                        (TextView) root.findViewById(R.id.tvTargetFormat),
                        (TextView) root.findViewById(R.id.tvVideoLength),
                        (TextView) root.findViewById(R.id.tvFileSize),
                        (TextView) root.findViewById(R.id.tvPlayTime),
                        (VideoView) root.findViewById(R.id.videoView));
                break;
            // Binds a second SeekBar, sbSpeed, which follows seekBar in the argument list.
            case R.layout.activity_video_speed1:
                binding = new ActivityVideoSpeed1BindingImpl(component, root,
                        (ScrollClipVideoTrackView) root.findViewById(R.id.clipTrackView),
                        (ImageView) root.findViewById(R.id.ivPlay),
                        (ImageView) root.findViewById(R.id.ivWantPlay),
                        (SeekBar) root.findViewById(R.id.seekBar),
                        (SeekBar) root.findViewById(R.id.sbSpeed),
                        (TextView) root.findViewById(R.id.tvStartTime),
                        (TextView) root.findViewById(R.id.tvEndTime),
                        (TextView) root.findViewById(R.id.tvTitle),
                        (TextView) root.findViewById(R.id.tvSpeed1Save),
                        (TextView) root.findViewById(R.id.tvPlayTime),
                        (VideoView) root.findViewById(R.id.videoView));
                break;
            // Here flAdd and flMinus are ImageViews, gapSpeed is a LinearLayout, menuSpeed is a
            // RelativeLayout, and ivRemove and ivNext are TextViews. The casts follow those
            // classes, not the id prefixes.
            case R.layout.activity_video_speed2:
                binding = new ActivityVideoSpeed2BindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.ivPlay),
                        (ImageView) root.findViewById(R.id.ivWantPlay),
                        (ImageView) root.findViewById(R.id.flAdd),
                        (ImageView) root.findViewById(R.id.flMinus),
                        (LinearLayout) root.findViewById(R.id.gapSpeed),
                        (RelativeLayout) root.findViewById(R.id.menuSpeed),
                        (StkRecycleView) root.findViewById(R.id.rvSpeed),
                        (SeekBar) root.findViewById(R.id.seekBar),
                        (VideoChangeSpeedTrackView) root.findViewById(R.id.speedTrackView),
                        (TextView) root.findViewById(R.id.tvSpeed2Back),
                        (TextView) root.findViewById(R.id.tvConfirm),
                        (TextView) root.findViewById(R.id.ivRemove),
                        (TextView) root.findViewById(R.id.ivNext),
                        (TextView) root.findViewById(R.id.tvCreate),
                        (TextView) root.findViewById(R.id.tvPlayTime),
                        (VideoView) root.findViewById(R.id.videoView));
                break;
            // Each single-slider dialog below binds one SeekBar with its own id. A shared id would
            // still resolve, since lookups stay inside root.
            case R.layout.dialog_add_music:
                binding = new DialogAddMusicBindingImpl(component, root,
                        (SeekBar) root.findViewById(R.id.sbAddMusicDialog));
                break;
            case R.layout.dialog_conv:
                binding = new DialogConvBindingImpl(component, root,
                        (StkRecycleView) root.findViewById(R.id.rvConv),
                        (TextView) root.findViewById(R.id.tvConvClose));
                break;
            // Four TextViews in the order cancel, delete, save, rename, which the constructor's
            // parameters must keep.
            case R.layout.dialog_more:
                binding = new DialogMoreBindingImpl(component, root,
                        (TextView) root.findViewById(R.id.tvMoreCancel),
                        (TextView) root.findViewById(R.id.tvMoreDelete),
                        (TextView) root.findViewById(R.id.tvMoreSave),
                        (TextView) root.findViewById(R.id.tvMoreRename));
                break;
            case R.layout.dialog_music_crop:
                binding = new DialogMusicCropBindingImpl(component, root,
                        (SeekBar) root.findViewById(R.id.sbMusicCropDialog));
                break;
            case R.layout.dialog_music_extract:
                binding = new DialogMusicExtractBindingImpl(component, root,
                        (SeekBar) root.findViewById(R.id.sbMusicExtractDialog));
                break;
            case R.layout.dialog_music_format:
                binding = new DialogMusicFormatBindingImpl(component, root,
                        (SeekBar) root.findViewById(R.id.sbMusicFormatDialog));
                break;
            case R.layout.dialog_music_remix:
                binding = new DialogMusicRemixBindingImpl(component, root,
                        (SeekBar) root.findViewById(R.id.sbMusicRemixDialog));
                break;
            case R.layout.dialog_music_speed:
                binding = new DialogMusicSpeedBindingImpl(component, root,
                        (SeekBar) root.findViewById(R.id.sbMusicSpeedDialog));
                break;
            case R.layout.dialog_music_split:
                binding = new DialogMusicSplitBindingImpl(component, root,
                        (SeekBar) root.findViewById(R.id.sbMusicSplitDialog));
                break;
            // etRename is an EditText. The save dialog has the same shape but adds tvSaveClose
            // before confirm.
            case R.layout.dialog_rename:
                binding = new DialogRenameBindingImpl(component, root,
                        (EditText) root.findViewById(R.id.etRename),
                        (TextView) root.findViewById(R.id.tvRenameCancel),
                        (TextView) root.findViewById(R.id.tvRenameTitle),
                        (TextView) root.findViewById(R.id.tvRenameConfirm));
                break;
            case R.layout.dialog_save:
                binding = new DialogSaveBindingImpl(component, root,
                        (EditText) root.findViewById(R.id.etSave),
                        (TextView) root.findViewById(R.id.tvSaveCancel),
                        (TextView) root.findViewById(R.id.tvSaveTitle),
                        (TextView) root.findViewById(R.id.tvSaveClose),
                        (TextView) root.findViewById(R.id.tvSaveConfirm));
                break;
            case R.layout.dialog_video_expedite:
                binding = new DialogVideoExpediteBindingImpl(component, root,
                        (SeekBar) root.findViewById(R.id.sbVideoExpediteDialog));
                break;
            case R.layout.dialog_video_format:
                binding = new DialogVideoFormatBindingImpl(component, root,
                        (SeekBar) root.findViewById(R.id.sbVideoFormatDialog));
                break;
            case R.layout.dialog_video_speed:
                binding = new DialogVideoSpeedBindingImpl(component, root,
                        (SeekBar) root.findViewById(R.id.sbVideoSpeedDialog));
                break;
            // tvSplit is an ImageView, while ivConvert, ivMusicCompress, ivCutMusic and
            // ivChangeVoice are LinearLayouts.
            case R.layout.fragment_music:
                binding = new FragmentMusicBindingImpl(component, root,
                        (StkEvent1Container) root.findViewById(R.id.event1Container),
                        (StkEvent5Container) root.findViewById(R.id.event5Container),
                        (ImageView) root.findViewById(R.id.ivDetachMusic),
                        (ImageView) root.findViewById(R.id.ivEmpty),
                        (ImageView) root.findViewById(R.id.tvSplit),
                        (LinearLayout) root.findViewById(R.id.ivConvert),
                        (LinearLayout) root.findViewById(R.id.ivMusicCompress),
                        (LinearLayout) root.findViewById(R.id.ivCutMusic),
                        (LinearLayout) root.findViewById(R.id.ivChangeVoice),
                        (StkRecycleView) root.findViewById(R.id.rvRecord));
                break;
            // ivConvert is a LinearLayout here too. emptyView comes before the two event
            // containers.
            case R.layout.fragment_video:
                binding = new FragmentVideoBindingImpl(component, root,
                        (TextView) root.findViewById(R.id.emptyView),
                        (StkEvent1Container) root.findViewById(R.id.event1Container),
                        (StkEvent5Container) root.findViewById(R.id.event5Container),
                        (LinearLayout) root.findViewById(R.id.ivAddMusic),
                        (LinearLayout) root.findViewById(R.id.ivConvert),
                        (LinearLayout) root.findViewById(R.id.ivCurveSpeed),
                        (LinearLayout) root.findViewById(R.id.ivSpeed),
                        (StkRecycleView) root.findViewById(R.id.rvRecord));
                break;
            // Layouts of other modules land here. Null lets the merged mapper try the mappers from
            // collectDependencies.
            default:
                return null;
        }
        // Every other case assigns binding, so it is never null here. invalidateAll marks
        // everything dirty so the first pass evaluates every expression.
        binding.invalidateAll();
        return binding;
    }

    /**
     * Layouts with several roots, such as merge, are not bound by this module; always null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] roots, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0, which is never a valid resource id.
        Integer layoutId = tag == null ? null : layoutIds.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // BR id 0 is the catch-all _all; any other id gets null from this module.
        return id == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Both library modules carry their own binding tables. Their layouts are resolved there,
        // not in the switch above.
        List<DataBinderMapper> mappers = new ArrayList<>(2);
        mappers.add(new com.valtaza.trackview.lib.DataBinderMapperImpl());
        mappers.add(new com.valtaza.more.DataBinderMapperImpl());
        return mappers;
    }
}
