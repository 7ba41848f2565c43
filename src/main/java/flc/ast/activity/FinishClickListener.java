package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

/**
 * One click listener that finishes whichever activity the index selects. Any index outside 0 to 13
 * is cast to VideoSpeed2Activity, so that activity uses the default branch (index 14). An index
 * that does not match the activity's real type fails with ClassCastException.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final int index;
    public final BaseAc activity;

    public FinishClickListener(BaseAc activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((AddMusicActivity) this.activity).finish();
                return;
            case 1:
                ((AudioActivity) this.activity).finish();
                return;
            case 2:
                ((MusicCropActivity) this.activity).finish();
                return;
            case 3:
                ((MusicExtractActivity) this.activity).finish();
                return;
            case 4:
                ((MusicFormatActivity) this.activity).finish();
                return;
            case 5:
                ((MusicRemixActivity) this.activity).finish();
                return;
            case 6:
                ((MusicSpeedActivity) this.activity).finish();
                return;
            case 7:
                ((MusicSplitActivity) this.activity).finish();
                return;
            case 8:
                ((PreviewActivity) this.activity).finish();
                return;
            case 9:
                ((SelMusicActivity) this.activity).finish();
                return;
            case 10:
                ((SelVideoActivity) this.activity).finish();
                return;
            case 11:
                ((SettingsActivity) this.activity).finish();
                return;
            case 12:
                ((VideoFormatActivity) this.activity).finish();
                return;
            case 13:
                ((VideoSpeed1Activity) this.activity).finish();
                return;
            default:
                ((VideoSpeed2Activity) this.activity).finish();
                return;
        }
    }
}
