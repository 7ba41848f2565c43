package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.MultiTypeItemProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicRecordAdapter extends StkProviderMultiAdapter<File> {

    public MusicRecordAdapter() {
        // Rows are plain File objects; registers a single span provider with the value 80 and a
        // MultiTypeItemProvider of type 3.
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MultiTypeItemProvider(3));
    }
}
