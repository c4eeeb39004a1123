/*
 * Embeds a checkout web view in a host activity's RelativeLayout and manages the host views, a
 * loading spinner, keyboard tracking and the activity window around it. configure builds a
 * WebViewCheckoutPlugin bridge and gives it loader, launch and dismiss listeners. The bridge's
 * launch callback posts ShowLaunchedView, which hides the host views, binds the window listener
 * and adds the web view full screen; dismissListener reverses those steps. The outer methods and
 * the nested listener classes all read and write the same fields (isLaunched, windowListener,
 * keyboardUtils, loader state), and most view changes are posted to the activity's UI thread.
 * Every instance method except the deprecated static configure dereferences mActivity, so the
 * instance configure must run first.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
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

    /**
     * Created by configure; clean releases it and sets it back to null, so each method checks it
     * for null before use.
     */
    WebViewCheckoutPlugin mMerchantWebViewBridge;

    Activity mActivity = null;

    RelativeLayout mRelativeLayout = null;
    HybridPluginViewListener mHybridPluginViewListener = null;
    /**
     * Set true only by ShowLaunchedView.run and false by clean and dismissListener; it gates
     * showLoader and decides what overrideBackButton does.
     */
    boolean isLaunched = false;

    /**
     * A new detector is created on each launch and detached on dismiss, so at most one is attached
     * through this field at a time.
     */
    KeyboardVisibilityDetector keyboardUtils = null;
    /**
     * Taken from the bridge; dismissListener nulls it after reattaching the activity, so the next
     * launch fetches a fresh one from the bridge.
     */
    CheckoutController.CompletionCallback windowListener = null;

    private ProgressBar loader = null;

    /**
     * Records whether the spinner is currently a child of mRelativeLayout, so that adding and
     * removing it never happen twice.
     */
    private boolean isLoaderShown = false;
    /**
     * Used as a dp size despite its name: initLoader multiplies it by the screen density, for
     * example 35 × 2.0 gives a 70 px square.
     */
    private final int LOADER_SIZE_PX = 35;

    /**
     * Stores the activity and layout before calling clean, because clean posts its work through
     * mActivity and dismiss removes views from mRelativeLayout.
     */
    public void configure(WebView webView, Activity activity, RelativeLayout reactDisplayLayout, HybridPluginViewListener hybridPluginViewListener) {
        // Setup happens only on API 19 or later; the other branch builds no bridge and no spinner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.mActivity = activity;
            this.mRelativeLayout = reactDisplayLayout;
            this.mHybridPluginViewListener = hybridPluginViewListener;

            // When called on the UI thread, clean runs at once and tears down a bridge left by an
            // earlier configure before the new one is created.
            clean();

            // Passing loaderListener lets the bridge's loading events add and remove the spinner.
            mMerchantWebViewBridge = new WebViewCheckoutPlugin(webView, loaderListener);
            mMerchantWebViewBridge.setLaunchListener(launchListener);
            mMerchantWebViewBridge.setDismissListener(dismissListener);

            // Cached so that dismissListener can later reattach the activity through it.
            windowListener = mMerchantWebViewBridge.getWindowListener();

            // Must come after mActivity is set, since the spinner reads the activity's display
            // density.
            initLoader();
        } else {
            decodeString('\ud37b', 17, 0).intern();
            decodeString('\ufaed', 78, 17).intern();
        }
    }

    /**
     * Runs on the UI thread: it hides the spinner, refreshes windowListener from the bridge and
     * forwards the message to the bridge's controller. If clean has already nulled the bridge, the
     * message is not delivered.
     */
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

    /**
     * Tears down a session on the UI thread: it clears isLaunched, dismisses and removes the
     * bridge's current web view if there is one, then releases the bridge.
     */
    public void clean() {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                isLaunched = false;
                if(mMerchantWebViewBridge != null) {
                    CheckoutBridge checkoutBridge = mMerchantWebViewBridge.getCheckoutBridge();

                    if(checkoutBridge != null && checkoutBridge.getWebView() != null) {
                        WebView currentVisaWebView = checkoutBridge.getWebView();
                        // Dismiss runs before release because it calls
                        // mMerchantWebViewBridge.controller.dismiss(), which needs the bridge
                        // field still set.
                        dismissListener.onDismiss(currentVisaWebView);
                    }

                    mMerchantWebViewBridge.release();
                    mMerchantWebViewBridge = null;
                }

                // Runs even when there was no bridge, so host views come back and the keyboard
                // detector is detached. Given null, it removes nothing from the layout, and a
                // second pass finds windowListener already cleared.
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
        // While checkout is shown, two local broadcasts are sent instead of closing anything, and
        // true tells the caller the back press was used. Otherwise the session is cleaned and
        // false is returned.
        if(isLaunched) {
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(decodeString('\0', 13, 95).intern()));
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(decodeString('\udaf0', 19, 108).intern()));
        } else {
            clean();
        }

        return isLaunched;
    }

    /**
     * Builds the spinner once per configure as a square of LOADER_SIZE_PX × density pixels,
     * truncated toward zero (density 2.625 gives 91.875, so 91 px), centred in the parent.
     */
    private void initLoader() {
        Point size = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(size);

        float scale = mActivity.getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (LOADER_SIZE_PX*scale);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(dpAsPixels, dpAsPixels);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);

        loader = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleLarge);
        loader.setLayoutParams(rlp);
        // Left visible for good; showing and hiding is done by adding and removing the view, not
        // by changing its visibility.
        loader.setVisibility(View.VISIBLE);

        hideLoader();
    }

    final void hideLoader() {

        // Returning early when nothing is shown makes repeated hide calls harmless.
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

        // The spinner is added only while checkout is launched; a show request before launch is
        // dropped and not remembered.
        if(isLaunched) {
            mRelativeLayout.addView(loader);
            isLoaderShown = true;
        }
    }

    /**
     * Forwards the bridge's loader events straight to showLoader and hideLoader without switching
     * threads.
     */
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

    /**
     * Holds this instance so launches coming from the bridge can reach the plugin's fields.
     */
    private LaunchListener launchListener = new LaunchOnUiThread(this);

    KeyboardVisibilityDetector.VisibilityListener keyboardToggleListener = new KeyboardToggleListener(this);

    /**
     * Undoes a launch: it dismisses the controller, detaches the keyboard detector, reattaches the
     * activity through the window listener, removes the web view and restores the host views.
     */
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
                // Clearing it makes the reattach happen only once per launch, even when clean
                // calls onDismiss twice.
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

    /**
     * Empty body: this static overload changes no state.
     */
    @Deprecated
    public static void configure(WebView webView) {
    }

    /**
     * Called by the bridge when the checkout web view should be shown, with the URL being
     * launched.
     */
    interface LaunchListener {
        void onLaunch(WebView webView, String launchUrl);
    }

    /**
     * Called with the web view to remove, or with null when only the surrounding state should be
     * reset.
     */
    interface DismissListener {
        void onDismiss(WebView webView);
    }

    interface LoaderListener {
        void onShowLoader();

        void onHideLoader();
    }

    /**
     * Whatever thread onLaunch is called on, the view work it triggers is posted to the activity's
     * UI thread.
     */
    static final class LaunchOnUiThread
    implements VisaCheckoutHybridPlugin.LaunchListener {
        final VisaCheckoutHybridPlugin outer;

        LaunchOnUiThread(VisaCheckoutHybridPlugin visaCheckoutHybridPlugin) {
            this.outer = visaCheckoutHybridPlugin;
        }

        @Override
        public final void onLaunch(WebView webView, String launchUrl) {
            this.outer.mActivity.runOnUiThread(new ShowLaunchedView(this, launchUrl, webView));
        }
    }

    /**
     * Carries the web view and URL from onLaunch into the UI-thread run that shows checkout.
     */
    static final class ShowLaunchedView
    implements Runnable {
        private LaunchOnUiThread parent;
        private String launchUrl;
        private WebView webView;
        private static int sequenceState = 1;
        private static int decodeKey = 141;
        private static int sequenceIndex = 0;

        ShowLaunchedView(LaunchOnUiThread parent, String launchUrl, WebView webView) {
            this.parent = parent;
            this.launchUrl = launchUrl;
            this.webView = webView;
        }

        @Override
        public final void run() {
            // Receives the result of VisaCheckoutSdk.isAlreadyLaunched for the launch URL.
            boolean isAlreadyLaunched;
            int step = sequenceIndex + 25;
            sequenceState = step % 128;
            if (step % 2 == 0) {
                isAlreadyLaunched = VisaCheckoutSdk.isAlreadyLaunched(this.launchUrl);
                int length = ((Object[]) null).length;
            }
            else {
                isAlreadyLaunched = VisaCheckoutSdk.isAlreadyLaunched(this.launchUrl);
            }
            // A launch for a URL already reported as launched sends a local broadcast before the
            // views are set up.
            if (isAlreadyLaunched) {
                LocalBroadcastManager.getInstance(this.parent.outer.mActivity).sendBroadcast(new Intent(ShowLaunchedView.decodeString(true, "", 23, 246, 16).intern()));
            }
            if (this.parent.outer.mHybridPluginViewListener != null) {
                int listenerStep = sequenceIndex + 87;
                sequenceState = listenerStep % 128;
                int parity = listenerStep % 2;
                this.parent.outer.mHybridPluginViewListener.hideViews();
            }
            // Set before any loader event can arrive, so showLoader accepts spinner requests from
            // this point on.
            this.parent.outer.isLaunched = true;
            // Fetches the window listener again if an earlier dismiss cleared it.
            if (this.parent.outer.windowListener == null) {
                int bridgeStep = sequenceIndex + 47;
                sequenceState = bridgeStep % 128;
                if (bridgeStep % 2 == 0) {
                    WebViewCheckoutPlugin bridge = this.parent.outer.mMerchantWebViewBridge;
                    ((ShowLaunchedView) null).superHashCode();
                    if (bridge != null) {
                        this.parent.outer.windowListener = this.parent.outer.mMerchantWebViewBridge.getWindowListener();
                    }
                } else if (this.parent.outer.mMerchantWebViewBridge != null) {
                    this.parent.outer.windowListener = this.parent.outer.mMerchantWebViewBridge.getWindowListener();
                }
            }
            if (this.parent.outer.windowListener != null) {
                int windowStep = sequenceState + 21;
                sequenceIndex = windowStep % 128;
                int parity = windowStep % 2;
                // The activity is attached, shown and bound, in that order, through the same
                // listener.
                this.parent.outer.windowListener.attachActivity(this.parent.outer.mActivity);
                this.parent.outer.windowListener.showActivity(this.parent.outer.mActivity);
                this.parent.outer.windowListener.bindActivity(this.parent.outer.mActivity);
            }
            this.parent.outer.keyboardUtils = new KeyboardVisibilityDetector(this.parent.outer.mActivity, this.parent.outer.keyboardToggleListener);
            // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so fields near
            // the bottom of the web view stay visible.
            this.parent.outer.mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // MATCH_PARENT on both axes makes checkout cover the whole host layout, whose own
            // views were hidden above.
            this.parent.outer.mRelativeLayout.addView(this.webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            this.webView.setFocusable(true);
            // Focusable in touch mode lets a tap give focus to fields inside the page so the
            // keyboard can open.
            this.webView.setFocusableInTouchMode(true);
            // Removes any spinner left from loading once the web view is in place.
            this.parent.outer.hideLoader();
        }

        // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it
        private static String decodeString(boolean reverse, String encoded, int length, int shift, int rotation) {
            char[] source = null;
            int step = sequenceIndex + 23;
            sequenceState = step % 128;
            int parity = step % 2;
            if (encoded != null) {
                step = sequenceIndex + 79;
                sequenceState = step % 128;
                parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                result[index] = (char) (source[index] + shift);
                result[index] = (char) (result[index] - decodeKey);
                ++index;
            }
            if (rotation > 0) {
                step = sequenceIndex + 113;
                sequenceState = step % 128;
                parity = step % 2;
                char[] copy = new char[length];
                int split = length - rotation;
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                index = 0;
                while (index < length) {
                    reversed[index] = result[length - index - 1];
                    ++index;
                }
                result = reversed;
            }
            return new String(result);
        }

        /**
         * Returns Object's identity hash code for this instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Turns keyboard visibility changes from KeyboardVisibilityDetector into local broadcasts sent
     * through the owner's activity.
     */
    static final class KeyboardToggleListener
    implements KeyboardVisibilityDetector.VisibilityListener {
        private VisaCheckoutHybridPlugin owner;
        private static int sequenceState = 1;
        private static char[] stringTable = new char[0];
        private static int shiftKey = 241;
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static int sequenceIndex = 0;

        KeyboardToggleListener(VisaCheckoutHybridPlugin visaCheckoutHybridPlugin) {
            this.owner = visaCheckoutHybridPlugin;
        }

        @Override
        public final void onVisibilityChanged(boolean visible) {
            int step = sequenceIndex + 29;
            sequenceState = step % 128;
            int parity = step % 2;
            // Each branch sends one broadcast whose action comes from decodeString.
            if (visible) {
                KeyboardToggleListener.decodeString(null, null, "", 127).intern();
                KeyboardToggleListener.decodeString(null, null, "", 127).intern();
                LocalBroadcastManager.getInstance(this.owner.mActivity).sendBroadcast(new Intent(KeyboardToggleListener.decodeString(null, null, "", 127).intern()));
            } else {
                KeyboardToggleListener.decodeString(null, null, "", 127).intern();
                KeyboardToggleListener.decodeString(null, null, "", 127).intern();
                LocalBroadcastManager.getInstance(this.owner.mActivity).sendBroadcast(new Intent(KeyboardToggleListener.decodeString(null, null, "", 127).intern()));
                int closeStep = sequenceIndex + 63;
                sequenceState = closeStep % 128;
                if (closeStep % 2 == 0) {
                    ((KeyboardToggleListener) null).superHashCode();
                }
            }
        }

        // Decodes an obfuscated string constant by looking its reversed codes up in the table
        private static String decodeString(String charInput, int[] codeInput, String byteInput, int offset) {
            try {
                char[] chars = charInput != null ? charInput.toCharArray() : null;
                byte[] bytes = null;
                if (byteInput != null) {
                    int step = sequenceState + 55;
                    sequenceIndex = step % 128;
                    if (step % 2 == 0) {
                        bytes = byteInput.getBytes("");
                    } else {
                        bytes = byteInput.getBytes("");
                        ((KeyboardToggleListener) null).superHashCode();
                    }
                }
                char[] table = stringTable;
                int key = shiftKey;
                if (!useBytes) {
                    if (useChars) {
                        int length = chars.length;
                        char[] result = new char[length];
                        int index = 0;
                        while (index < length) {
                            result[index] = (char) (table[chars[length - 1 - index] - offset] - key);
                            ++index;
                        }
                        return new String(result);
                    }
                    int length = codeInput.length;
                    char[] result = new char[length];
                    int index = 0;
                    while (index < length) {
                        result[index] = (char) (table[codeInput[length - 1 - index] - offset] - key);
                        ++index;
                    }
                    return new String(result);
                }
                int step = sequenceState + 105;
                sequenceIndex = step % 128;
                if (step % 2 != 0) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    int index = 1;
                    while (index < length) {
                        result[index] = (char) (table[bytes[length - 1 - index] + offset] - key);
                        ++index;
                    }
                    return new String(result);
                }
                int length = bytes.length;
                char[] result = new char[length];
                int index = 0;
                while (index < length) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - key);
                    ++index;
                }
                return new String(result);
            } catch (Throwable thrown) {
                // Returning the call's result inside a throw statement lets the compiler see that
                // this path never falls through to a return.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Returns Object's identity hash code for this instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
