// Stand-in for play-services-ads' com.google.android.gms.ads.admanager.AdManagerAdView (not served by
// Maven): it shows nothing, and every load reports "no fill" to the listener, as the real view
// does when the ad server has no ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public final class AdManagerAdView extends FrameLayout {
    private static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private AdListener adListener;
    private AdSize[] adSizes;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    /** Like the real load, the result arrives later on the main thread. */
    public void loadAd(AdManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show."));
            }
        });
    }
}
