/*
 * Builds one WebView with JavaScript and a transparent background; callers then set the listener
 * and load the HTML. onLoaded fires at most once, onFailed only for a main-frame error before
 * that, and every link the page follows goes to handle instead of loading in place. The request id
 * is read in the constructor, so adRequestID must be set before the controller is created.
 */
package com.elmefen.mraid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elmefen.CommonXMLHandler;
import com.elmefen.Config;

/**
 * Shows the HTML of an MRAID ad in a WebView. The ad speaks through links: mraid://open?url=...
 * (or a plain web link) opens the page outside the app and counts as a click; mraid://close closes
 * an interstitial and hides a banner. Once the page has loaded, the ad counts as viewed: the "view"
 * flag in the preferences named by banner id and request id, which AdControl reads.
 */
public class MRAIDController {

    /**
     * Request id of the latest load.
     */
    public static String adRequestID = "";

    interface Listener {
        void onLoaded(View view);

        void onFailed(String error);

        void onClicked();

        void onClose();
    }

    private final Context context;
    private final CommonXMLHandler.AdRoot adRoot;
    private final MRAIDPlacementType placementType;
    private final WebView webView;
    private Listener listener;
    private boolean loaded = false;

    public MRAIDController(Context context, CommonXMLHandler.AdRoot adRoot, MRAIDPlacementType placementType) {
        this.context = context;
        this.adRoot = adRoot;
        this.placementType = placementType;
        // Captured now, so a later load with a new id does not change the key of this ad's view
        // flag.
        final String requestID = adRequestID;
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once; the flag limits the view flag and
                // onLoaded to the first time.
                if (loaded) {
                    return;
                }
                loaded = true;
                // The preferences file is named banner id followed by request id, e.g. "123" and
                // "abc" give "123abc"; adRoot.banner must not be null.
                MRAIDController.this.context.getSharedPreferences(MRAIDController.this.adRoot.banner.bannerid + requestID,
                        Context.MODE_PRIVATE).edit().putBoolean("view", true).apply();
                if (listener != null) {
                    listener.onLoaded(webView);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Subresource errors and errors after the page has loaded are ignored.
                if (request.isForMainFrame() && !loaded && listener != null) {
                    listener.onFailed(error.getDescription().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                handle(url);
                // True for every url, so the page never navigates itself, plain web links
                // included.
                return true;
            }
        });
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void loadContent(String html) {
        // With a null base URL the page has no origin of its own, so relative links do not resolve
        // to a server.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    View getView() {
        return webView;
    }

    void destroy() {
        webView.destroy();
    }

    private void handle(String url) {
        Config.LogDebug("mraid", "command: " + url);
        Uri uri = Uri.parse(url);
        if ("mraid".equals(uri.getScheme()) && "close".equals(uri.getHost())) {
            if (placementType == MRAIDPlacementType.INTERSTITIAL) {
                if (listener != null) {
                    listener.onClose();
                }
            } else {
                webView.setVisibility(View.GONE);
            }
            return;
        }
        String target = "mraid".equals(uri.getScheme()) ? uri.getQueryParameter("url") : url;
        if (target == null) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (listener != null) {
                // A click is reported only after the activity starts; a failure is logged and
                // reports nothing.
                listener.onClicked();
            }
        } catch (Exception e) {
            Config.LogDebug("mraid", "cannot open " + target + ": " + e);
        }
    }
}
