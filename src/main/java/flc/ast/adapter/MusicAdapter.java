package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.MultiTypeItemProvider;

import flc.ast.bean.MyMusicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicAdapter extends StkProviderMultiAdapter<MyMusicBean> {

    public MusicAdapter() {
        // Registers a single span provider with the value 85 and a MultiTypeItemProvider of type 2
        // for MyMusicBean rows.
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new MultiTypeItemProvider(2));
    }
}
