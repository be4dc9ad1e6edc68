/*
 * Starts the first interstitial load, then at once starts the grid screen and finishes, so the ad
 * can only arrive after this activity is gone. The loader and its result are kept in public static
 * fields that outlast the activity and that later screens read. The loader delivers onAdLoaded
 * later on the main thread, so mInterstitialAd is still null when onCreate returns.
 */
package com.Telsalor.thanksgiving;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher: requests the first interstitial into the static fields that every screen shares,
 * then opens the grid and finishes.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Nothing here resets it; SecongPageTest expects 1 after the first grid tap and 2 after the
     * second.
     */
    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // This is the only assignment here; a failed load leaves the previous value in
                // place.
                mInterstitialAd = interstitialAd;
                Log.e("CheckAds", "InterstitialAD is loaded on MainActivity");
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
                Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
            }
        });
        mInterstitialAdLoader.loadAd(new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build());

        // Runs before any load callback can fire, so the grid never waits for the ad.
        startActivity(new Intent(MainActivity.this, SecongPage.class));
        finish();
    }
}
