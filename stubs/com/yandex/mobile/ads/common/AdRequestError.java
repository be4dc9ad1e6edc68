/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it loads no ads. */
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
