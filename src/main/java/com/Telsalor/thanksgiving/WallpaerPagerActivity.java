/*
 * Shows a pager over the image list and start position passed in the launching intent, with a
 * sticky Yandex banner, a store link and a back control. onCreate draws the content under the
 * system bars and pads the top label and bottom frame back out. It also reserves a spacer as tall
 * as the banner and loads the banner once the first layout pass gives its container a real width.
 * onDestroy releases the banner.
 */
package com.Telsalor.thanksgiving;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.thanksgiving.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {

    private ActivityWallpaerPagerBinding mBinding;
    /**
     * Start page, read from the intent extra "pos"; it is 0 when that extra is absent.
     */
    int pos;
    /**
     * Replaced in onCreate by the intent's "list" extra, which is null when the extra is absent;
     * that value is what PagerAdapter receives.
     */
    ArrayList<String> allImageList = new ArrayList<String>();
    private BannerAdView mediation_banner_yandex = null;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            mBinding.textMore2.setPadding(0, insets.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0,  insets.bottom);
            return windowInsets;
        });

        // The container's width is only known after layout, so the banner is sized and loaded on
        // the first global layout pass, once.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        // Runs before layout, so getAdSize uses the screen width to size this spacer.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();

        Intent intent = getIntent();

        pos = intent.getIntExtra("pos",0);
        allImageList = getIntent().getStringArrayListExtra("list");

        PagerAdapter adapter = new PagerAdapter(this, allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // Comes after setAdapter, since the pager can only move to pages its adapter supplies.
        mBinding.viewPager.setCurrentItem(pos);

        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent =new Intent(Intent.ACTION_VIEW);

                // Pinned to the Play Store app package; nothing catches the exception
                // startActivity throws if no activity can handle the intent.
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });


        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Behaves like the system back action.
                onBackPressed();

            }
        });


    }

    /**
     * Container width in pixels divided by density and rounded, falling back to the screen width
     * while the container is 0 wide. For example, 720 px at density 2 gives 360.
     */
    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Sets the size and banner unit id on the view from the layout, attaches the listener, starts
     * an asynchronous load, and returns that view so onDestroy can release it.
     */
    private BannerAdView loadBannerAd(BannerAdSize size) {
        BannerAdView adView = mBinding.adContainerView;
        adView.setAdSize(size);
        adView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        adView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Called when the ad for the banner is loaded.
                if (isDestroyed()) {
                    // Destroys a banner whose load completed after the activity was gone.
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
                // Called when an error occurs in the process of loading the banner ad.
            }

            @Override
            public void onAdClicked() {
                // Called when a click on the banner ad is registered.
            }

            @Override
            public void onLeftApplication() {
                // Call when the user can leave the application, for example, after
                // clicking on an ad.
            }

            @Override
            public void onReturnedToApplication() {
                // Called when the user returns to the application after an ad transition. For example, the page opened after clicking
                // the ad, closed.
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
                // Called when the ad has been shown.
            }

        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        return adView;
    }

    @Override
    protected void onDestroy() {
        // Only the banner is released here; the field is null if the first layout pass never ran.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }
}
