/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it loads no ads. */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** Shows nothing. */
public final class InterstitialAd {
    public void show(Activity activity) {
    }
}
