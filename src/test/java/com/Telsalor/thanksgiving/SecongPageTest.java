/*
 * Runs SecongPage under Robolectric and reads its private binding by reflection. The tests cover
 * grid contents and layout, taps that open the pager and drive the interstitial counter and
 * loader, teardown of the loader and banner, the rate dialog, and the two links. Each test starts
 * from the shared statics and the rate singleton cleared in freshStatics, so no test sees a count
 * or loader left by another.
 */
package com.Telsalor.thanksgiving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.thanksgiving.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void freshStatics() throws Exception {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * mBinding is private, so reflection is the only way to reach the views the activity inflated.
     */
    private static ActivitySecongPageBinding binding(SecongPage page) throws Exception {
        Field field = SecongPage.class.getDeclaredField("mBinding");
        field.setAccessible(true);
        return (ActivitySecongPageBinding) field.get(page);
    }

    /**
     * setBannerAdEventListener fills this field and destroy nulls it, so a non-null value means
     * the banner was wired up and not yet torn down.
     */
    static Object bannerListener(BannerAdView banner) throws Exception {
        Field field = BannerAdView.class.getDeclaredField("listener");
        field.setAccessible(true);
        return field.get(banner);
    }

    @Test
    public void gridHoldsTheUrlsInThreeColumnsAboveTheBannerSpace() throws Exception {
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        ActivitySecongPageBinding b = binding(page);

        // Expects 75 URLs in the grid.
        assertEquals(75, b.rcvMain.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) b.rcvMain.getLayoutManager()).getSpanCount());
        DisplayMetrics metrics = page.getResources().getDisplayMetrics();
        // Width in dp, e.g. 720 px at density 2 gives 360 dp. Below 728 dp the sticky size is 50
        // dp, so the spacer should be round(50 × 2) = 100 px.
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        assertEquals(BannerAdSize.stickySize(page, widthDp).getHeightInPixels(page),
                b.SpaceAdsSecondPage.getLayoutParams().height);
    }

    @Test
    public void tappingACellOpensThePagerAndEverySecondTapReloadsTheInterstitial() throws Exception {
        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).setup();
        SecongPage page = controller.get();
        ActivitySecongPageBinding b = binding(page);

        // Position 4 is the second cell of the second row in three columns. It must be laid out
        // already, or findViewHolderForAdapterPosition returns null.
        b.rcvMain.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        assertEquals(75, list.size());
        // The list keeps its order: index 4 is the fifth URL.
        assertEquals("https://images.example/thanksgiving/thanksgiving5.jpg", list.get(4));
        assertEquals(1, MainActivity.clickCounterAd);
        // After the first tap the count is 1 and no new loader has been made.
        assertNull(MainActivity.mInterstitialAdLoader);

        b.rcvMain.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(2, MainActivity.clickCounterAd);
        // The second tap brings the count to 2, and a new loader exists.
        assertNotNull(MainActivity.mInterstitialAdLoader);
        assertNotNull(bannerListener(b.adContainerView));

        // Teardown must null the loader and destroy the banner, which clears its listener.
        controller.pause().stop().destroy();
        assertNull(MainActivity.mInterstitialAdLoader);
        assertNull(bannerListener(b.adContainerView));
        // A reload after destroy must not bring the loader back.
        page.reloadInterstitialAds();
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void rateDialogShowsOnTheThirdLaunch() {
        // Each pass is a fresh launch. The latest dialog stays null through launches 1 and 2 and
        // exists only after the third.
        for (int launch = 1; launch <= 3; launch++) {
            Robolectric.buildActivity(SecongPage.class).setup();
            assertEquals(launch == 3, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
    }

    @Test
    public void linksOpenTheDeveloperPageAndThePrivacyPage() throws Exception {
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        ActivitySecongPageBinding b = binding(page);

        // The developer link must be an ACTION_VIEW intent aimed at the market app's package.
        b.textGoMarketSecondPage.performClick();
        Intent market = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"), market.getData());
        assertEquals("com.android.vending", market.getPackage());

        b.PrivacyClick.performClick();
        Intent privacy = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), privacy.getComponent().getClassName());
        // The intent the privacy tap produced is fed back in to check that InfoPage shows
        // privacy_text in textPrivacy.
        InfoPage info = Robolectric.buildActivity(InfoPage.class, privacy).setup().get();
        TextView text = info.findViewById(R.id.textPrivacy);
        assertEquals(info.getString(R.string.privacy_text), text.getText().toString());
    }
}
