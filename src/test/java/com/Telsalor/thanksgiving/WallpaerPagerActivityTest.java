/*
 * Builds WallpaerPagerActivity from a hand-made intent with a five-URL list and reads its private
 * binding by reflection. It checks that the pager opens at "pos" and falls back to page 0 without
 * it. It also checks that the more-apps text opens the developer page, that the back row finishes
 * the activity, and that teardown clears the banner listener.
 */
package com.Telsalor.thanksgiving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.Telsalor.thanksgiving.databinding.ActivityWallpaerPagerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    /**
     * mBinding is private, so the test reads it through reflection.
     */
    private static ActivityWallpaerPagerBinding binding(WallpaerPagerActivity activity) throws Exception {
        Field field = WallpaerPagerActivity.class.getDeclaredField("mBinding");
        field.setAccessible(true);
        return (ActivityWallpaerPagerBinding) field.get(activity);
    }

    /**
     * A null pos leaves the extra out, to test the default start page.
     */
    private static Intent intent(Integer pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class);
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        intent.putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("u0", "u1", "u2", "u3", "u4")));
        return intent;
    }

    @Test
    public void pagerOpensAtTheTappedPosition() throws Exception {
        WallpaerPagerActivity activity = Robolectric.buildActivity(WallpaerPagerActivity.class, intent(3)).setup().get();
        ActivityWallpaerPagerBinding b = binding(activity);
        // One page for each URL in the list: 5.
        assertEquals(5, b.viewPager.getAdapter().getCount());
        assertEquals(3, b.viewPager.getCurrentItem());

        WallpaerPagerActivity noPos = Robolectric.buildActivity(WallpaerPagerActivity.class, intent(null)).setup().get();
        // With no "pos" extra the pager stays on page 0.
        assertEquals(0, binding(noPos).viewPager.getCurrentItem());
    }

    @Test
    public void backFinishesAndMoreAppsOpensTheDeveloperPage() throws Exception {
        ActivityController<WallpaerPagerActivity> controller = Robolectric.buildActivity(WallpaerPagerActivity.class, intent(1)).setup();
        WallpaerPagerActivity activity = controller.get();
        ActivityWallpaerPagerBinding b = binding(activity);
        // A non-null listener shows that setup wired the banner's event listener.
        assertNotNull(SecongPageTest.bannerListener(b.adContainerView));

        b.textButton2.performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"), market.getData());
        assertEquals("com.android.vending", market.getPackage());

        // The back row finishes the activity without starting another one.
        b.linerImageBack.performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Destroy must clear the banner listener.
        assertNull(SecongPageTest.bannerListener(b.adContainerView));
    }
}
