package com.valtaza.more;

import java.util.HashMap;

public abstract class MoreLayoutIds {
    public static final HashMap layoutIds = new HashMap(3);

    static {
        // Registers two layout keys in one helper call; together with the put below the map holds
        // three entries, matching its initial capacity.
        androidx.databinding.SharedHelpers.putLayoutIds(R.layout.activity_more_common_more_info, layoutIds, "layout/activity_more_common_more_info_0", R.layout.activity_more_def_about, "layout/activity_more_def_about_0");
        layoutIds.put("layout/item_more_common_more_info_0", R.layout.item_more_common_more_info);
    }
}
