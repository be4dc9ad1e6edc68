/*
 * Checks three one-call helpers against standard APIs: a StringJoiner built from three strings, a
 * view's layout direction, and a ClassValue lookup.
 */
package sg.bigo.ads.common.compat;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.StringJoiner;

import sg.bigo.ads.common.ui.LayoutView;

@RunWith(RobolectricTestRunner.class)
public class OutlineTest {

    @Test
    public void joinerTakesDelimiterPrefixSuffixInOrder() {
        // "[a, b]" comes out only if the three strings arrive as delimiter, prefix and suffix in
        // that order.
        StringJoiner joiner = a$$ExternalSyntheticApiModelOutline0.m(", ", "[", "]");
        joiner.add("a").add("b");
        assertEquals("[a, b]", joiner.toString());
    }

    @Test
    public void readsLayoutDirection() {
        LayoutView view = new LayoutView(RuntimeEnvironment.getApplication());
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The call must return the RTL direction just set on the view.
        assertEquals(View.LAYOUT_DIRECTION_RTL, a$$ExternalSyntheticApiModelOutline0.m(view));
    }

    @Test
    public void classValueGivesTheValueComputedForTheClass() {
        ClassValue<String> names = new ClassValue<String>() {
            @Override
            protected String computeValue(Class<?> type) {
                return type.getSimpleName();
            }
        };
        // computeValue gives the simple name, so Integer.class yields "Integer".
        assertEquals("Integer", a$$ExternalSyntheticApiModelOutline0.m(names, Integer.class));
    }
}
