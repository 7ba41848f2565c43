// Stand-in for the maker's framework stark.common.basic (not served). The callers build it with an
// int (30, 58, 80, 85, 180, 185) whose meaning cannot be read from them; here the int is the
// provider's view type, which no row takes (StkProviderMultiAdapter gives the rows the type of the
// provider added after it), so it makes no rows.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int itemViewType;

    public StkSingleSpanProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
