/*
 * Two entry points: preRenderHtml loads the HTML off screen just to report loaded or failed, and
 * start launches this activity with the HTML, ad root and identifier as extras. onCreate builds an
 * interstitial controller, shows its view, loads the HTML and broadcasts show; clicks and failures
 * are broadcast as they happen, and onDestroy broadcasts dismiss. A close from the ad and a
 * failure both finish the activity, so each one is followed by dismiss.
 */
package com.elmefen.mraid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elmefen.CommonXMLHandler;

/**
 * Shows an MRAID interstitial full screen; its show, click and dismiss events go out as local
 * broadcasts under the interstitial's broadcast identifier.
 */
public class MRAIDInterstitialActivity extends Activity {
    private static final String EXTRA_HTML = "com.elmefen.mraid.html";
    private static final String EXTRA_AD_ROOT = "com.elmefen.mraid.adRoot";
    private static final String EXTRA_BROADCAST_IDENTIFIER = "com.elmefen.mraid.broadcastIdentifier";

    private MRAIDController controller;
    private String broadcastIdentifier;

    /**
     * Loads the HTML once in a WebView that is not shown, so the listener learns whether the ad
     * loads before it is shown.
     */
    static void preRenderHtml(Context context, final MRAIDInterstitialListener.InterstitialListener listener, String htmlData) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Ensures the listener hears exactly one of loaded or failed, once.
            private boolean done = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!done) {
                    done = true;
                    listener.onInterstitialLoaded();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a main-frame error counts; a failed subresource still lets onPageFinished
                // report the page as loaded.
                if (request.isForMainFrame() && !done) {
                    done = true;
                    listener.onInterstitialFailed(error.getDescription().toString());
                }
            }
        });
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }

    static void start(Context context, CommonXMLHandler.AdRoot adRoot, String htmlData, String broadcastIdentifier) {
        Intent intent = new Intent(context, MRAIDInterstitialActivity.class)
                .putExtra(EXTRA_HTML, htmlData)
                .putExtra(EXTRA_AD_ROOT, adRoot)
                .putExtra(EXTRA_BROADCAST_IDENTIFIER, broadcastIdentifier);
        // A context that is not an Activity can only start an activity with NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        broadcastIdentifier = getIntent().getStringExtra(EXTRA_BROADCAST_IDENTIFIER);
        CommonXMLHandler.AdRoot adRoot = (CommonXMLHandler.AdRoot) getIntent().getSerializableExtra(EXTRA_AD_ROOT);
        // The view flag key uses whatever MRAIDController.adRequestID holds at this moment.
        controller = MRAIDControllerFactory.create(this, adRoot, MRAIDPlacementType.INTERSTITIAL);
        controller.setListener(new MRAIDController.Listener() {
            @Override
            public void onLoaded(View view) {
            }

            @Override
            public void onFailed(String error) {
                EventForwardingBroadcastReceiver.broadcastAction(MRAIDInterstitialActivity.this, broadcastIdentifier,
                        EventForwardingBroadcastReceiver.ACTION_INTERSTITIAL_FAIL);
                // finish leads to onDestroy, so the listener hears failed and then dismissed.
                finish();
            }

            @Override
            public void onClicked() {
                EventForwardingBroadcastReceiver.broadcastAction(MRAIDInterstitialActivity.this, broadcastIdentifier,
                        EventForwardingBroadcastReceiver.ACTION_INTERSTITIAL_CLICK);
            }

            @Override
            public void onClose() {
                // An mraid close link ends the activity; the dismiss broadcast follows from
                // onDestroy.
                finish();
            }
        });
        // The view is attached before loading, so the page renders in the visible WebView.
        setContentView(controller.getView());
        controller.loadContent(getIntent().getStringExtra(EXTRA_HTML));
        EventForwardingBroadcastReceiver.broadcastAction(this, broadcastIdentifier,
                EventForwardingBroadcastReceiver.ACTION_INTERSTITIAL_SHOW);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before dismiss goes out; the broadcast is sent whether the
        // interstitial closed, failed or was left.
        controller.destroy();
        EventForwardingBroadcastReceiver.broadcastAction(this, broadcastIdentifier,
                EventForwardingBroadcastReceiver.ACTION_INTERSTITIAL_DISMISS);
        super.onDestroy();
    }
}
