// Stand-in for the maker's framework stark.common.basic (not served): a provider multi-adapter
// (BaseRecyclerViewAdapterHelper 3.x style) whose rows all take the view type of the provider
// added last; the providers added before it (StkSingleSpanProvider) make no rows.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemType;

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        itemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return itemType;
    }
}
