/*
 * Holds the state of one checkout for its subclasses: the WebView it was built with, the state
 * (INITIAL or WEB_VIEW), the session id, message handlers by name, one-shot completion listeners,
 * and the loader, launch and dismiss listeners. windowListener turns window events into state
 * changes and loader calls, and WindowController.dismiss detaches the checkout bridge. release
 * chains dismiss, reset and destroyWebView, after which getWebView returns null.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the controllers that drive a checkout in a WebView: the message handlers its page calls,
 * the state of the checkout, and the listeners of the page it opens.
 */
abstract class CheckoutController {

    enum CheckoutState {
        INITIAL,
        WEB_VIEW
    }

    /**
     * Follows the checkout page from window to window: shown, ready, dismissed, and the activity
     * it moves to.
     */
    interface CompletionCallback {
        void onShow(Context context);

        void onReady(Context context);

        void onDismiss(Context context);

        void attachActivity(Activity activity);

        void showActivity(Activity activity);

        void bindActivity(Activity activity);
    }

    private WebView webView;
    private CheckoutState state = CheckoutState.INITIAL;
    private String sessionId;
    /**
     * Long.MAX_VALUE marks that no checkout times have been recorded yet.
     */
    private long startTime = Long.MAX_VALUE;
    private long finishTime = Long.MAX_VALUE;
    /**
     * getHandlers returns this map itself, so callers register their handlers directly into it.
     */
    private final Map<String, WebBridge.MessageHandler> handlers = new HashMap<String, WebBridge.MessageHandler>();
    private final List<OnCompleteListener> completeListeners = new ArrayList<OnCompleteListener>();
    private VisaCheckoutHybridPlugin.LoaderListener loaderListener;
    private VisaCheckoutHybridPlugin.LaunchListener launchListener;
    private VisaCheckoutHybridPlugin.DismissListener dismissListener;
    private CheckoutBridge checkoutBridge;
    /**
     * An inner class, so it reaches this controller's checkout bridge and dismiss listener.
     */
    final WindowController controller = new WindowController();

    CheckoutController(WebView webView) {
        this.webView = webView;
    }

    CheckoutController(WebView webView, VisaCheckoutHybridPlugin.LoaderListener loaderListener) {
        this(webView);
        this.loaderListener = loaderListener;
    }

    protected abstract Context getContext();

    protected abstract String getUserAgent();

    final void setState(CheckoutState state) {
        this.state = state;
    }

    final WebView getWebView() {
        return this.webView;
    }

    final Map<String, WebBridge.MessageHandler> getHandlers() {
        return this.handlers;
    }

    public Activity getActivity() {
        return ViewUtils.getActivity(this.webView);
    }

    final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    final void addCompleteListener(OnCompleteListener listener) {
        this.completeListeners.add(listener);
    }

    /** Start and finish time of the checkout that just ended. */
    final void applyTimes(long startTime, long finishTime) {
        this.startTime = startTime;
        this.finishTime = finishTime;
    }

    final void onLaunchFailed() {
        this.sessionId = null;
    }

    /** The checkout ended: the listeners waiting for it are told once. */
    final void teardown() {
        this.sessionId = null;
        // Copying before clearing means a listener that registers another one during onComplete
        // leaves it for the next teardown instead of disturbing this loop.
        List<OnCompleteListener> listeners = new ArrayList<OnCompleteListener>(this.completeListeners);
        this.completeListeners.clear();
        for (OnCompleteListener listener : listeners) {
            listener.onComplete();
        }
    }

    /**
     * Unlike teardown, reset drops the completion listeners without calling them.
     */
    void reset() {
        this.state = CheckoutState.INITIAL;
        this.sessionId = null;
        this.completeListeners.clear();
    }

    protected final void destroyWebView() {
        if (this.webView == null) {
            return;
        }
        // Detached from its parent first, so no layout still holds the WebView once it is
        // destroyed.
        if (this.webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
        }
        this.webView.destroy();
        // Null marks the WebView as destroyed; a second call returns at once.
        this.webView = null;
    }

    final void setLaunchListener(VisaCheckoutHybridPlugin.LaunchListener launchListener) {
        this.launchListener = launchListener;
    }

    final void setDismissListener(VisaCheckoutHybridPlugin.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    final CheckoutBridge getCheckoutBridge() {
        return this.checkoutBridge;
    }

    final CompletionCallback getWindowListener() {
        return this.windowListener;
    }

    /** Closes the checkout page, if one is open, and the controller's own page. */
    final void release() {
        // Order matters: dismiss runs while the bridge still exists, reset then clears state and
        // listeners, and the WebView goes last.
        controller.dismiss();
        reset();
        destroyWebView();
    }

    /**
     * showActivity reuses onShow, so moving to an activity shows the loader and onReady hides it;
     * bindActivity sets WEB_VIEW and onDismiss returns to INITIAL.
     */
    private final CompletionCallback windowListener = new CompletionCallback() {
        @Override
        public final void onShow(Context context) {
            if (loaderListener != null) {
                loaderListener.onShowLoader();
            }
        }

        @Override
        public final void onReady(Context context) {
            if (loaderListener != null) {
                loaderListener.onHideLoader();
            }
        }

        @Override
        public final void onDismiss(Context context) {
            setState(CheckoutState.INITIAL);
        }

        @Override
        public final void attachActivity(Activity activity) {
            // Hands the activity to VisaCheckoutSdk, which keeps it statically.
            VisaCheckoutSdk.setActivity(activity);
        }

        @Override
        public final void showActivity(Activity activity) {
            onShow(activity);
        }

        @Override
        public final void bindActivity(Activity activity) {
            setState(CheckoutState.WEB_VIEW);
        }
    };

    /**
     * Passes the page's window messages on, and dismisses the checkout page.
     */
    final class WindowController {
        final void sendMessage(Message message) {
            // The message must already carry a target Handler, which sendToTarget delivers it to.
            message.sendToTarget();
        }

        final void dismiss() {
            if (checkoutBridge == null) {
                return;
            }
            // The WebView is read before the bridge is cleared so the dismiss listener still
            // receives it; a second dismiss finds no bridge and returns.
            WebView checkoutWebView = checkoutBridge.getWebView();
            checkoutBridge.stopListening();
            checkoutBridge = null;
            if (dismissListener != null) {
                dismissListener.onDismiss(checkoutWebView);
            }
        }
    }
}
