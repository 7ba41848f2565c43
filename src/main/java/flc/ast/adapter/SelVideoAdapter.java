package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.MultiTypeItemProvider;

import media.MediaBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Rows are MediaBean items. SelVideoActivity flips their selected flag and reads getPath from the
 * clicked one.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<MediaBean> {

    public SelVideoAdapter() {
        // Same span value as SelMusicAdapter (80), with a MultiTypeItemProvider of type 5 for
        // MediaBean rows.
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MultiTypeItemProvider(5));
    }
}
