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
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new stark.common.basic.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int i) {
        // Returns null for an id with no registered name.
        return (String) BrIdLookup.names.get(i);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // viewTagLayoutIds is empty, so get() returns 0 and this never throws; no binding is
        // produced here and the method always returns null.
        if (viewTagLayoutIds.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        // Unknown or null layout keys map to 0, which callers read as "not handled here".
        if (str == null) {
            return 0;
        }
        Integer num = (Integer) LayoutIdLookup.layoutIds.get(str);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The length check guards viewArr[0]; with an empty table the result is always null.
        if (viewArr != null && viewArr.length != 0 && viewTagLayoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
