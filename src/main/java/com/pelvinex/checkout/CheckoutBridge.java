/*
 * Hosts a checkout page in a WebView and exposes itself to page scripts, so that named requests
 * from the page are routed through the handler map filled by registerHandlers. Each constructor
 * follows the same order: create the session store, migrate stored preferences, register handlers,
 * build and configure the WebView, then call listenFor with the event name, so the handlers exist
 * before the page can call in. The first constructor loads the request itself and reports page
 * completion or main-frame errors to a PageCallback. The second loads nothing and uses the loader
 * listener to show and hide a loader. stopListening tears down the broadcast receiver, the WebView
 * and the session store.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.stringguard.cipher.BlockCipher;

import java.util.HashMap;
import java.util.Map;

/**
 * Page controller that hosts the checkout page in a WebView and exposes
 * itself to the page as a JavaScript interface.
 */
final class CheckoutBridge extends BaseWebPage {

    /**
     * Created in each constructor, handed to the base class through getWebView, and destroyed in
     * stopListening.
     */
    private WebView webView;
    private String sessionId;
    /**
     * Serves as the context for the WebView, the session store and LocalBroadcastManager, and as
     * the thread target for loader updates.
     */
    Activity hostActivity;
    /**
     * Only the second constructor sets this. When it is true, finishing a page hides the loader
     * and each progress change shows or hides it. The first constructor leaves it false.
     */
    Boolean launchOnPageLoad = false;
    /**
     * Stays null until setLaunchUrl is called. The first constructor's onPageFinished reads it on
     * every finished load, so the value in effect at that moment is the one checked.
     */
    private String launchUrl;
    /**
     * Assigned by the ReceiverRegistrar handler when the page asks for it, and unregistered in
     * stopListening.
     */
    BroadcastReceiver resultReceiver;
    VisaCheckoutHybridPlugin.LoaderListener callbackHandler;

    /**
     * Loads the page described by the request and reports page results and load errors
     * to the given callback.
     */
    CheckoutBridge(Activity hostActivity, HttpRequest requestData, String sessionId, String eventName,
            final PageCallback callback, VisaCheckoutHybridPlugin.LoaderListener loaderListener) throws Exception {

        this.hostActivity = hostActivity;
        // core must exist before registerHandlers runs, because the two store handlers are only
        // added when it is non-null. Moving this line below registerHandlers would silently drop
        // them.
        this.core = new SessionStore(this.hostActivity, decode(903086019, 1890369943, (short) 37, -27, (byte) 0).intern());
        this.sessionId = sessionId;
        this.callbackHandler = loaderListener;
        new SessionStorage(this.hostActivity, this.core).migrateLegacyPrefs();
        registerHandlers();
        // Wrapping the activity in a MutableContextWrapper means the WebView's base context can
        // later be replaced through setBaseContext without recreating the view.
        this.webView = new WebView(new MutableContextWrapper(this.hostActivity));
        // The page reaches this object under the name rebuilt by decode. On API 17 and later, only
        // methods annotated with @JavascriptInterface are callable from script.
        this.webView.addJavascriptInterface(this, decode(903086006, 1890369958, (short) -117, -27, (byte) 0).intern());
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(requestData.getContentType());
        // -1 is 0xFFFFFFFF, which is opaque white.
        this.webView.setBackgroundColor(-1);
        // setAcceptThirdPartyCookies exists only from API 21. Older versions skip the call and
        // keep the platform default.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        }

        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                // This runs for every finished load, including later navigations, so the callback
                // can receive several results.
                callback.onResult(VisaCheckoutSdk.isAlreadyLaunched(CheckoutBridge.this.launchUrl));
            }

            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Deferring to super keeps WebView's default handling of certificate errors, which
                // cancels the load.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // This overload is delivered on API 23 and later. Only main-frame failures are
                // reported, so a failing image or script inside the page does not trigger onError.
                if (request.isForMainFrame()) {
                    callback.onError(error.getDescription().toString());
                }
            }

            @Override
            public final void onReceivedError(WebView webView, int errorCode, String description, String url) {
                // Limited to versions below 23, where the request-based overload above does not
                // exist. This way each failure reaches onError only once.
                if (Build.VERSION.SDK_INT < 23) {
                    callback.onError(description);
                }
            }
        });
        // Support for multiple windows must be on for WebView to call onCreateWindow at all.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                new StringBuilder().append(CheckoutBridge.this.extraData);
                decodeBlocks(new int[]{}, 8).intern();
                consoleMessage.message();
                decodeBlocks(new int[]{}, 4).intern();
                consoleMessage.sourceId();
                decodeBlocks(new int[]{}, 1).intern();
                consoleMessage.lineNumber();
                return true;
            }

            @Override
            public final boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                WebView.HitTestResult result = view.getHitTestResult();
                // Windows requested without a user gesture fall through to return false, so the
                // page's request is refused.
                if (userGesture) {
                    // 7 is HitTestResult.SRC_ANCHOR_TYPE, a plain link. Its URL is sent to an
                    // outside activity through an intent whose action decodeBlocks rebuilds. The
                    // method still returns false, so no in-page window is created.
                    if (result.getType() == 7) {
                        view.getContext().startActivity(new Intent(decodeBlocks(new int[]{}, 26).intern(), Uri.parse(result.getExtra())));
                    } else if (result.getType() == 0) {
                        WebView newWindow = new WebView(CheckoutBridge.this.getActivity());
                        newWindow.getSettings().setJavaScriptEnabled(true);
                        ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWindow);
                        resultMsg.sendToTarget();
                        return true;
                    }
                }
                return false;
            }
        });

        // If the method string matches the value rebuilt here, the request body is posted.
        // Otherwise the URL is loaded with the request's headers.
        if (requestData.getMethod().equals(decode(903086000, 1890369969, (short) 68, -27, (byte) 0).intern())) {
            this.webView.postUrl(requestData.getUrl(), requestData.getBody());
        } else {
            this.webView.loadUrl(requestData.getUrl(), requestData.getHeaders());
        }
        listenFor(eventName);
    }

    /**
     * Loads the page itself and, when launchOnPageLoad is set, drives the loader
     * through the listener while the page loads.
     */
    CheckoutBridge(Activity hostActivity, String eventName, String sessionId, String userAgent,
            Boolean launchOnPageLoad, VisaCheckoutHybridPlugin.LoaderListener loaderListener) throws Exception {

        this.hostActivity = hostActivity;
        this.sessionId = sessionId;
        this.core = new SessionStore(this.hostActivity, decode(903086019, 1890369943, (short) 37, -27, (byte) 0).intern());
        this.callbackHandler = loaderListener;
        // A null argument becomes false, so the Boolean unboxing in onPageFinished and the chrome
        // client cannot fail on null.
        this.launchOnPageLoad = launchOnPageLoad != null ? launchOnPageLoad : false;
        new SessionStorage(this.hostActivity, this.core).migrateLegacyPrefs();
        registerHandlers();
        this.webView = new WebView(new MutableContextWrapper(this.hostActivity));
        this.webView.setBackgroundColor(-1);
        this.webView.addJavascriptInterface(this, decode(903086006, 1890369958, (short) -117, -27, (byte) 0).intern());
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        }
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUserAgentString(userAgent);
        // Serves both as the WebViewClient and as the Runnable posted to the UI thread, so hiding
        // the loader needs no extra object. Its error callbacks report nothing to any listener.
        class PageLoadClient extends WebViewClient implements Runnable {

            PageLoadClient(CheckoutBridge checkoutBridge) {}

            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is read at finish time, so a change made after construction still takes
                // effect.
                if (CheckoutBridge.this.launchOnPageLoad) {
                    // runOnUiThread runs the task at once when the caller is already on the UI
                    // thread, and otherwise queues it.
                    CheckoutBridge.this.hostActivity.runOnUiThread(this);
                }
            }

            @Override
            public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                request.isForMainFrame();
            }

            @Override
            public final void onReceivedError(WebView webView, int errorCode, String description, String url) {}

            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public final void run() {
                CheckoutBridge.this.callbackHandler.onHideLoader();
            }
        }
        this.webView.setWebViewClient(new PageLoadClient(this));
        // The chrome client reads launchOnPageLoad and callbackHandler from this bridge at each
        // progress change.
        this.webView.setWebChromeClient(new CheckoutChromeClient(this));
        listenFor(eventName);
    }

    // --- BaseWebPage overrides ---

    @Override
    final void stopListening() {
        // The receiver is unregistered before the WebView is destroyed. The null check below makes
        // a repeat call skip releasing the store, and setting core to null marks it as released.
        super.stopListening();
        LocalBroadcastManager.getInstance(this.hostActivity).unregisterReceiver(this.resultReceiver);
        destroyWebView();
        if (core == null) return;
        core.release();
        core = null;
    }

    @Override
    protected final String getOrigin() {
        // The session id given to the constructor is what the base class receives as the origin.
        return sessionId;
    }

    @Override
    protected final WebView getWebView() {
        return webView;
    }

    @Override
    public final Context getContext() {
        return hostActivity;
    }

    @Override
    protected final Map<String, PageHandler> getHandlers() {
        return bridgeHandlers;
    }

    /**
     * Field initializers run before the constructor body, so this map already exists when the
     * constructors call registerHandlers.
     */
    private Map<String, PageHandler> bridgeHandlers = new HashMap<String, PageHandler>();

    // The first two handlers depend on the session store and are only registered when it exists.
    private void registerHandlers() {
        // The two remaining handlers are added whether or not the store exists. Keys are rebuilt
        // by decode and interned, so a repeated key would replace the earlier handler.
        if (core != null) {
            bridgeHandlers.put(decode(903086023, 1890369973, (short) 7, -27, (byte) 0).intern(), new StoreGetHandler(this));
            bridgeHandlers.put(decode(903086035, 1890369976, (short) 71, -27, (byte) 0).intern(), new StorePutHandler(this));
        }
        bridgeHandlers.put(decode(903086031, 1890369979, (short) 15, -27, (byte) 0).intern(), new ReceiverRegistrar(this));
        bridgeHandlers.put(decode(903086030, 1890369985, (short) -25, -27, (byte) 0).intern(), new ImageSaveHandler(this));
    }

    /**
     * This only affects onPageFinished results from the first constructor's client after the call.
     */
    final void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    String extraData = "";

    /**
     * indexOffset, lengthOffset and charOffset are added to decode's arguments. Every call passes
     * base -27, so -27 + 26 gives a length of -1, which makes decode read the real length from
     * stringTable.
     */
    private static int indexOffset = -1890369943;
    private static int lengthOffset = 26;
    private static int charOffset = -903085920;
    private static byte[] stringTable = {};

    // Key for the strings used by the popup window handling.
    private static int[] chromeKey = {};

    /** Rebuilds an obfuscated string constant from the string table. */
    private static String decode(int start, int index, short delta, int base, byte mask) {
        StringBuilder builder = new StringBuilder();
        // Trace: base -27 plus lengthOffset 26 equals -1, so lengthFromTable is true and the
        // length byte is read from the table at indexOffset + index.
        int length = base + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (stringTable != null) {
                length = (byte) (stringTable[indexOffset + index] + lengthOffset);
            } else {
                length = (short) (((short[]) null)[indexOffset + index] + lengthOffset);
            }
        }
        if (length > 0) {
            // position starts at the last table entry of the string, one past the length byte, and
            // the loop walks backward.
            int position = index + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
            // The first char comes straight from start + charOffset. Each later char adds the
            // masked, delta-shifted table byte to the previous char, so the table stores
            // differences.
            char current = (char) (start + charOffset);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                if (stringTable != null) {
                    current += (byte) (stringTable[position] + delta) ^ mask;
                } else {
                    current += (short) (((short[]) null)[position] + delta) ^ mask;
                }
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /** Rebuilds an obfuscated string constant packed two chars per int. */
    private static String decodeBlocks(int[] data, int length) {
        // Each int carries two 16-bit chars, high half first. Two ints make a four-char block that
        // BlockCipher decrypts in place, which means data must have an even length.
        char[] block = new char[4];
        char[] output = new char[data.length << 1];
        // The key is cloned, so any change the cipher makes to it stays within this call and does
        // not affect later calls.
        int[] key = chromeKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.decrypt(block, key, false);
            int offset = i << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        // Output holds twice as many chars as data has ints, and length trims the padding. For
        // example, 14 ints give 28 chars, of which 26 are kept when length is 26.
        return new String(output, 0, length);
    }
}
