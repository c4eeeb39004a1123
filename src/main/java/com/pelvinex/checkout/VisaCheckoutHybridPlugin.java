package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class VisaCheckoutHybridPlugin {

    // State and table of the string decoder below
    static int sequenceIndex;
    static int sequenceState = 1;
    private static char[] stringTable = {};
    private static long decodeKey = 7488467897273473599L;

    WebViewCheckoutPlugin mMerchantWebViewBridge;

    Activity mActivity = null;

    RelativeLayout mRelativeLayout = null;
    HybridPluginViewListener mHybridPluginViewListener = null;
    boolean isLaunched = false;

    KeyboardVisibilityDetector keyboardUtils = null;
    CheckoutController.CompletionCallback windowListener = null;

    private ProgressBar loader = null;

    private boolean isLoaderShown = false;
    private final int LOADER_SIZE_PX = 35;

    public void configure(WebView webView, Activity activity, RelativeLayout reactDisplayLayout, HybridPluginViewListener hybridPluginViewListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.mActivity = activity;
            this.mRelativeLayout = reactDisplayLayout;
            this.mHybridPluginViewListener = hybridPluginViewListener;

            clean();

            mMerchantWebViewBridge = new WebViewCheckoutPlugin(webView, loaderListener);
            mMerchantWebViewBridge.setLaunchListener(launchListener);
            mMerchantWebViewBridge.setDismissListener(dismissListener);

            windowListener = mMerchantWebViewBridge.getWindowListener();

            initLoader();
        } else {
            decodeString('\ud37b', 17, 0).intern();
            decodeString('\ufaed', 78, 17).intern();
        }
    }

    public void finishConfigure(final Message message) {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                hideLoader();

                if(mMerchantWebViewBridge!=null) {
                    windowListener = mMerchantWebViewBridge.getWindowListener();
                    mMerchantWebViewBridge.controller.sendMessage(message);
                }


            }
        });
    }

    public void clean() {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                isLaunched = false;
                if(mMerchantWebViewBridge != null) {
                    CheckoutBridge checkoutBridge = mMerchantWebViewBridge.getCheckoutBridge();

                    if(checkoutBridge != null && checkoutBridge.getWebView() != null) {
                        WebView currentVisaWebView = checkoutBridge.getWebView();
                        dismissListener.onDismiss(currentVisaWebView);
                    }

                    mMerchantWebViewBridge.release();
                    mMerchantWebViewBridge = null;
                }

                dismissListener.onDismiss(null);
                hideLoader();
            }
        });
    }

    /**
     *
     * @return whether the checkout was launched
     */
    public boolean overrideBackButton() {
        if(isLaunched) {
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(decodeString('\0', 13, 95).intern()));
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(decodeString('\udaf0', 19, 108).intern()));
        } else {
            clean();
        }

        return isLaunched;
    }

    private void initLoader() {
        Point size = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(size);

        float scale = mActivity.getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (LOADER_SIZE_PX*scale);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(dpAsPixels, dpAsPixels);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);

        loader = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleLarge);
        loader.setLayoutParams(rlp);
        loader.setVisibility(View.VISIBLE);

        hideLoader();
    }

    final void hideLoader() {

        if(!isLoaderShown) {
            return;
        }

        mRelativeLayout.removeView(loader);
        isLoaderShown = false;
    }

    private void showLoader() {

        if(isLoaderShown) {
            return;
        }

        if(isLaunched) {
            mRelativeLayout.addView(loader);
            isLoaderShown = true;
        }
    }

    private LoaderListener loaderListener = new LoaderListener() {
        @Override
        public void onShowLoader() {
            showLoader();
        }

        @Override
        public void onHideLoader() {
            hideLoader();
        }
    };

    private LaunchListener launchListener = new VisaCheckoutHybridPlugin$4(this);

    KeyboardVisibilityDetector.VisibilityListener keyboardToggleListener = new VisaCheckoutHybridPlugin$5(this);

    private DismissListener dismissListener = new DismissListener() {
        @Override
        public void onDismiss(final WebView webView) {

            isLaunched = false;

            if(mMerchantWebViewBridge != null) {
                mMerchantWebViewBridge.controller.dismiss();
            }

            if(keyboardUtils != null) {
                keyboardUtils.detach();
            }

            if(windowListener != null) {
                windowListener.attachActivity(mActivity);
                windowListener = null;
            }

            if(webView != null) {
                mRelativeLayout.removeView(webView);
            }

            if(mHybridPluginViewListener != null) {
                mHybridPluginViewListener.showViews();
            }
        }
    };

    // Decodes an obfuscated string constant from the table
    private static String decodeString(char key, int length, int offset) {
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int state = sequenceState;
            int step = state + 95;
            sequenceIndex = step % 128;
            if (step % 2 != 0) {
                result[index] = (char) (int) (stringTable[offset >> index] * (index + decodeKey) ^ key);
                index += 116;
            } else {
                result[index] = (char) (int) (stringTable[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            state += 45;
            sequenceIndex = state % 128;
        }
        return new String(result);
    }

    @Deprecated
    public static void configure(WebView webView) {
    }

    interface LaunchListener {
        void onLaunch(WebView webView, String launchUrl);
    }

    interface DismissListener {
        void onDismiss(WebView webView);
    }

    interface LoaderListener {
        void onShowLoader();

        void onHideLoader();
    }
}
