package com.valtaza.more;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the "more" library: resolves its layout tags through MoreLayoutIds. No code reads a
 * view of its layouts, so it builds no bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Null tells the merged mapper that this library has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : (Integer) MoreLayoutIds.layoutIds.get(tag);
        // A null or unknown tag gives 0, which means no layout.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0, the data-binding catch-all "_all", has a name here.
        return id == 0 ? "_all" : null;
    }
}
