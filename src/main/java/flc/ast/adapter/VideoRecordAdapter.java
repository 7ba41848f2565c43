package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.MultiTypeItemProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoRecordAdapter extends StkProviderMultiAdapter<File> {

    public VideoRecordAdapter() {
        // Registers a single span provider with the value 180 and a MultiTypeItemProvider of type
        // 7 for File rows.
        addItemProvider(new StkSingleSpanProvider<>(180));
        addItemProvider(new MultiTypeItemProvider(7));
    }
}
