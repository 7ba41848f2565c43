package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class SelMusicAdapter extends StkProviderMultiAdapter<AudioBean> {

    public SelMusicAdapter() {
        // Same span value as MusicRecordAdapter (80), but with a MultiTypeItemProvider of type 4,
        // for AudioBean rows.
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MultiTypeItemProvider(4));
    }
}
