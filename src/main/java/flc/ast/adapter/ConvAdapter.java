package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.MultiTypeItemProvider;

import conv.ConvFormatItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ConvAdapter extends StkProviderMultiAdapter<ConvFormatItem> {
    public ConvAdapter() {
        // Registers a single span provider with the value 58 first, then a MultiTypeItemProvider
        // of type 1; both providers serve ConvFormatItem rows.
        addItemProvider(new StkSingleSpanProvider<>(58));
        addItemProvider(new MultiTypeItemProvider(1));
    }
}
