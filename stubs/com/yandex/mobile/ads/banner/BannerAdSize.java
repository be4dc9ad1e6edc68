/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it loads no ads. */
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A sticky banner as wide as asked: 50 dp tall below 728 dp of width, 90 dp from there on. */
public final class BannerAdSize {
    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp < 728 ? 50 : 90);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
