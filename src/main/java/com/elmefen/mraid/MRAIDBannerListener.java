package com.elmefen.mraid;

import android.content.Context;
import android.view.View;

import com.elmefen.CommonXMLHandler;

/**
 * Base of the banner adapters. loadBanner reports every result, success or failure, through the
 * CustomEventBannerListener it is given.
 */
public abstract class MRAIDBannerListener {
    public MRAIDBannerListener() {
    }

    /**
     * The last string is the ad request id.
     */
    protected abstract void loadBanner(Context context, CustomEventBannerListener bannerlistener, CommonXMLHandler.AdRoot adRoot, String s);

    /**
     * Callbacks for the banner lifecycle: load with its view, failure with a reason, expand,
     * collapse, click and leaving the app.
     */
    public static interface CustomEventBannerListener {
        public abstract void onBannerLoaded(View view);

        public abstract void onBannerFailed(String s);

        public abstract void onBannerExpanded();

        public abstract void onBannerCollapsed();

        public abstract void onBannerClicked();

        public abstract void onLeaveApplication();
    }
}
