// Stand-in for play-services-ads' com.google.android.gms.ads.admanager.AdManagerAdRequest (not served by Maven).
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {}

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
