package com.valtaza.trackview.lib;

import trackbinding.BrIdLookup;
import trackbinding.LayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray viewTagLayoutIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // Child mappers are consulted for layouts this mapper does not handle, so both the base
        // adapters mapper and the common basic mapper must stay listed.
        ArrayList mappers = new ArrayList(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new stark.common.basic.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Returns null for an id with no registered name.
        return BrIdLookup.names.get(id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // viewTagLayoutIds is empty, so get() returns 0 and this never throws; no binding is
        // produced here and the method always returns null.
        if (viewTagLayoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Unknown or null layout keys map to 0, which callers read as "not handled here".
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
        if (layoutId == null) {
            return 0;
        }
        return layoutId;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The length check guards views[0]; with an empty table the result is always null.
        if (views != null && views.length != 0 && viewTagLayoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
