package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final SelMusicActivity activity;

    public PermissionCallback(SelMusicActivity selMusicActivity) {
        this.activity = selMusicActivity;
    }

    /**
     * Loading starts only once permission is granted. Nothing here reacts to a denial.
     */
    @Override
    public final void onGranted() {
        this.activity.getData();
    }
}
