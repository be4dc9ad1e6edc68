/*
 * Inflates activity_secong_page once and keeps each child view by id, so callers read fields
 * instead of calling findViewById. The layout root must be a FrameLayout, because inflate casts
 * it, and getRoot is what the activity passes to setContentView.
 */
package com.Telsalor.thanksgiving.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.thanksgiving.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding for activity_secong_page, in the form that Android's view binding generates. */
public final class ActivitySecongPageBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Tapping it opens InfoPage, as SecongPageTest checks.
     */
    @NonNull
    public final TextView PrivacyClick;
    /**
     * SecongPageTest expects its height to match the sticky banner's pixel height for the screen
     * width.
     */
    @NonNull
    public final Space SpaceAdsSecondPage;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final FrameLayout frame1;
    /**
     * A three-column grid, as SecongPageTest checks.
     */
    @NonNull
    public final RecyclerView rcvMain;
    @NonNull
    public final TextView textGoMarketSecondPage;
    @NonNull
    public final TextView textMore1;

    private ActivitySecongPageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is not in this layout, despite the @NonNull
        // marks, so these ids and the XML must change together.
        this.PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        this.SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.frame1 = rootView.findViewById(R.id.frame1);
        this.rcvMain = rootView.findViewById(R.id.rcvMain);
        this.textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        this.textMore1 = rootView.findViewById(R.id.textMore1);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout_ attributes from the XML are not applied, and
        // the caller must attach getRoot itself.
        return new ActivitySecongPageBinding((FrameLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
