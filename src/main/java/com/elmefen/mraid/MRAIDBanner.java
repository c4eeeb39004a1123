/*
 * Adapts MRAIDController to the banner listener: loadBanner creates an inline controller, maps its
 * loaded, failed and clicked callbacks onto the banner listener, and starts loading the banner's
 * HTML. No path here reports expand or collapse.
 */
package com.elmefen.mraid;

import android.content.Context;
import android.view.View;

import com.elmefen.CommonXMLHandler;

public class MRAIDBanner extends MRAIDBannerListener {

    public MRAIDBanner() {
    }

    /**
     * Loads the banner's HTML (banner_content_url) inline; the listener gets the banner's view
     * once it has loaded.
     */
    @Override
    public void loadBanner(Context context, final MRAIDBannerListener.CustomEventBannerListener bannerlistener, CommonXMLHandler.AdRoot adRoot, String adRequestID) {
        if (adRoot == null || adRoot.banner == null) {
            bannerlistener.onBannerFailed("adRoot is null. Banner failed to load.");
            return;
        }
        // Set before create, because the controller's constructor reads adRequestID once to name
        // this ad's view flag.
        MRAIDController.adRequestID = adRequestID;
        MRAIDController controller = MRAIDControllerFactory.create(context, adRoot, MRAIDPlacementType.INLINE);
        controller.setListener(new MRAIDController.Listener() {
            @Override
            public void onLoaded(View view) {
                bannerlistener.onBannerLoaded(view);
            }

            @Override
            public void onFailed(String error) {
                bannerlistener.onBannerFailed(error);
            }

            @Override
            public void onClicked() {
                // The controller opens the clicked link in another app, so a click also counts as
                // leaving the application.
                bannerlistener.onBannerClicked();
                bannerlistener.onLeaveApplication();
            }

            // An inline ad's close hides the WebView inside the controller, so the banner has
            // nothing to do here.
            @Override
            public void onClose() {
            }
        });
        controller.loadContent(adRoot.banner.banner_content_url);
    }
}
