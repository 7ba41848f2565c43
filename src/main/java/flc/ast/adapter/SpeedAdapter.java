package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.MultiTypeItemProvider;

import flc.ast.bean.MySpeedBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpeedAdapter extends StkProviderMultiAdapter<MySpeedBean> {

    public SpeedAdapter() {
        // Registers a single span provider with the value 30 and a MultiTypeItemProvider of type 6
        // for MySpeedBean rows.
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new MultiTypeItemProvider(6));
    }
}
