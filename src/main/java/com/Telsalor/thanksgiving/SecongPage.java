/*
 * Shows a three-column grid of 75 remote image addresses, with a sticky Yandex banner, a rating
 * prompt, a store link and a link to InfoPage around it. onCreate builds everything. It draws the
 * content under the system bars and pads the top label and bottom frame back out, reserves a
 * spacer as tall as the banner, and waits for the first layout pass so the banner can be sized to
 * its container's real width. Interstitial ads live in static fields of MainActivity.
 * showInterstitial counts calls there and, on each second one, shows any loaded ad and then
 * rebuilds the loader through reloadInterstitialAds and loadInterstitialAd.
 */
package com.Telsalor.thanksgiving;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.thanksgiving.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {

    /**
     * Created in onCreate. Every view lookup, including getAdSize and loadBannerAd, goes through
     * it, so none of them may run before onCreate inflates it.
     */
    private ActivitySecongPageBinding mBinding;

    /**
     * Filled once in onCreate with 75 addresses in grid order, then handed to RecyclerViewAdapter.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    /**
     * Assigned only after the first layout pass. It stays null if the activity is destroyed before
     * then, which is why onDestroy and the banner listener check it.
     */
    private BannerAdView mediation_banner_yandex = null;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views used below come from this binding's root, which setContentView installs as the
        // screen content.
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Lets content draw behind the status and navigation bars; the listener then adds the bar
        // heights back as padding on only the top label and the bottom frame.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            mBinding.textMore1.setPadding(0, insets.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, insets.bottom);
            // Returning the insets unconsumed lets other views in the hierarchy still receive
            // them.
            return windowInsets;
        });

        // The container's width is 0 until it has been laid out, so sizing and loading the banner
        // wait for the first global layout pass.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first keeps the banner to one load, because global layout
                // fires again on every later layout change.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        // Runs before layout, so getAdSize falls back to the full screen width here when it
        // computes the spacer height.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();


        // The prompt becomes eligible from install day zero once the app has been launched three
        // times, and after "later" it can ask again one day on. monitor() records this launch, so
        // it has to run before the check below.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // Only logs which dialog button was pressed, as its integer code.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions.
        AppRate.showRateDialogIfMeetsConditions(SecongPage.this);


        // Opens the developer's store page and pins the intent to the Play Store app package.
        // Nothing catches the exception startActivity throws if no activity can handle the intent.
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Explicit intent; this activity stays on the back stack beneath InfoPage.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });

        // The addresses differ only in their trailing number, 1 to 75, and their order here is the
        // order the grid shows them.
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving1.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving2.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving3.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving4.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving5.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving6.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving7.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving8.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving9.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving10.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving11.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving12.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving13.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving14.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving15.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving16.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving17.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving18.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving19.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving20.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving21.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving22.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving23.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving24.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving25.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving26.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving27.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving28.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving29.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving30.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving31.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving32.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving33.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving34.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving35.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving36.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving37.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving38.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving39.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving40.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving41.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving42.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving43.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving44.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving45.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving46.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving47.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving48.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving49.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving50.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving51.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving52.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving53.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving54.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving55.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving56.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving57.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving58.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving59.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving60.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving61.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving62.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving63.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving64.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving65.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving66.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving67.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving68.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving69.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving70.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving71.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving72.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving73.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving74.jpg");
        imgArrylist.add("https://images.example/thanksgiving/thanksgiving75.jpg");


        // Three columns: 75 items fill 25 full rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this,3));
        //instantiate and set adapter
        RecyclerViewAdapter vewAdapter = new RecyclerViewAdapter(this, imgArrylist);
        // The adapter gets this activity as its context along with the address list.
        mBinding.rcvMain.setAdapter(vewAdapter);

    }



    /**
     * Shows the shared interstitial on every second call, counted through the static
     * MainActivity.clickCounterAd, so the counter carries across screens that use it. Counts 1, 3
     * and 5 do nothing; counts 2, 4 and 6 show the loaded ad if there is one. Each even count then
     * starts a fresh load, even when no ad was ready to show.
     */
    public void showInterstitial() {

        MainActivity.clickCounterAd= MainActivity.clickCounterAd+1;
        if (MainActivity.clickCounterAd % 2 == 0) {

            // The ad stays null until a load succeeds, so an even count before that shows nothing
            // but still triggers a reload.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(SecongPage.this);
            }

            reloadInterstitialAds();
        }
    }

    /**
     * Replaces the shared loader with one bound to this activity. Its listener stores each loaded
     * ad in MainActivity.mInterstitialAd, overwriting the previous one. Once the activity is
     * destroyed, this only logs and creates no loader.
     */
    public void reloadInterstitialAds() {
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Whichever screen shows an interstitial next reads this shared field.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");

                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError error) {
                    // Ad failed to load with AdRequestError.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
                }
            });

            // Comes after setAdLoadListener so that the load result reaches the listener above.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    /**
     * Requests an ad with the interstitial unit id from resources. It does nothing when the shared
     * loader is null, which is the case after onDestroy until reloadInterstitialAds runs again.
     */
    public void loadInterstitialAd() {
        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(SecongPage.this.getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);

        }
    }


    /**
     * Converts the container width from pixels to density-independent units for a sticky banner,
     * using the screen width while the container is still 0 wide. For example, 1080 px at density
     * 2.75 gives 392.7, which rounds to 393.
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
     * Configures the banner view already in the layout with the size and the unit id from
     * resources, attaches the listener, and starts the request. It returns that same view so the
     * caller can keep it for destruction.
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
                    // A load can complete after the activity is gone; in that case the banner held
                    // in the field is destroyed here.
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

        // A default request. Loading is asynchronous and reports through the listener above.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        return adView;
    }

    @Override
    protected void onDestroy() {
        // Releases the banner, and the static loader whose listener holds this activity.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // After this, loadInterstitialAd does nothing until reloadInterstitialAds creates a new
        // loader. MainActivity.mInterstitialAd is left as it is.
        MainActivity.mInterstitialAdLoader = null;
        super.onDestroy();
    }

}
