package flc.ast.activity;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {

    /**
     * 0 hands the click to orientationUtils. Any other value acts as a back press.
     */
    public final int index;

    public final PlayActivity activity;

    public PlayClickListener(PlayActivity playActivity, int index) {
        this.index = index;
        this.activity = playActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.orientationUtils.resolveByClick();
                break;
            default:
                this.activity.onBackPressed();
                break;
        }
    }
}
