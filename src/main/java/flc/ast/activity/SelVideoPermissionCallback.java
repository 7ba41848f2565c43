package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override
    public final void onGranted() {
        // Loading starts only once permission is granted. Nothing here reacts to a denial.
        SelVideoActivity.loadData(this.activity);
    }
}
