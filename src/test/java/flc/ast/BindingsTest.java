package flc.ast;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBoundLayoutInflatesWithAllItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // getLayoutId gives 0 for a layout the data binding mapper does not know by its
            // "layout/<name>_0" tag; such layouts are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            for (Field view : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(view.getType())) {
                    // Every public View field of the generated binding must be set after
                    // inflating; the message names layout and field.
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        // Adding or removing a data-binding layout changes this count.
        assertEquals(33, bound);
    }
}
