// Stand-in for the maker's framework stark.common.basic (not served): the container of an ad slot
// (see EventStatProxy.statEvent5), a plain FrameLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent5Container extends FrameLayout {
    public StkEvent5Container(Context context) {
        super(context);
    }

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
