/*
 * Builds a WebView for the checkout page, exposes this object to the page's JavaScript under a
 * decoded name, and keeps a name-keyed map of PageHandlers that getHandlers returns to the base
 * class. Both constructors do the same setup in the same order: a SessionStore, a
 * legacy-preference migration, handler registration, a WebView built on a MutableContextWrapper,
 * and a local broadcast receiver. The first constructor loads a given HttpRequest and reports page
 * finish and main-frame errors to a PageCallback. The second serves the loader flow and reports to
 * a CompletionCallback. When the activity broadcast arrives, the WebView is rebased onto the
 * current activity and shown there, and stopListening undoes all of this.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cipher.strings.StringCipherI;

import java.util.HashMap;
import java.util.Map;

// Hosts the checkout WebView together with its JavaScript bridge and page handlers
class CheckoutPage extends BaseWebPage {

    /**
     * Returned by getOrigin; the first constructor fills it from wrapperTag, the second from
     * cleanUrl.
     */
    private String launchUrl;

    private WebView webView;

    CheckoutPage(Context context, HttpRequest request, String wrapperTag, String sessionId, final BaseWebPage.PageCallback callback) throws Exception {

        this.context = context;
        // The store has to exist before registerHandlers runs, because the two store handlers are
        // only added while core is non-null.
        core = new SessionStore(context, decrypt((byte) 60, "", 15).intern());
        launchUrl = wrapperTag;

        (new SessionStorage(this.context, core)).migrateLegacyPrefs();

        // Fills the handler map before the WebView exists, so the map is complete before any page
        // is loaded into it.
        this.registerHandlers();

        // the wrapper lets the WebView be moved to a later activity
        MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(context);
        // Building the view on the wrapper is what lets activityReceiver later swap its base
        // context to a new activity.
        webView = new WebView(mutableContextWrapper);
        // The bridge name is decoded at run time; the JavaScript enabled just below is what makes
        // this interface reachable from the page.
        webView.addJavascriptInterface(this, decrypt((byte) 102, "", 11).intern());

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(request.getContentType());
        webView.setBackgroundColor(Color.WHITE);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // setAcceptThirdPartyCookies exists only from API 21, so older devices keep the
            // default cookie policy.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public final void onPageFinished(WebView view, String url) {
                // sessionId2 is the field set by setSessionId, not the constructor's sessionId
                // parameter, and it stays null until setSessionId has run.
                callback.onResult(VisaCheckoutSdk.isAlreadyLaunched(sessionId2));
            }

            @Override
            public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored; only a failed
                // main document reaches onError.
                if (request.isForMainFrame()) {
                    callback.onError(error.getDescription().toString());
                }
            }

            // older API levels only report errors through this overload
            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // From API 23 the request-based overload above already reports errors, so this
                // check keeps one failure from reaching onError twice.
                if (Build.VERSION.SDK_INT < 23) {
                    callback.onError(description);
                }
            }

            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Defers to WebViewClient's default handling, which cancels the load on a
                // certificate error.
                super.onReceivedSslError(view, handler, error);
            }

        });

        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebChromeClient(new PageChromeClient(this));

        String urlContent;
        String methodContent;
        methodContent = request.getMethod();
        urlContent = request.getUrl();
        // A method equal to the decoded name is sent with postUrl and the request body. Any other
        // method goes through loadUrl with the request headers, and its body is not sent.
        if (methodContent.equals(decrypt((byte) 41, "", 4).intern())) {
            webView.postUrl(urlContent, request.getBody());
        } else {
            webView.loadUrl(urlContent, request.getHeaders());
        }

        listenFor(sessionId);

        registerActivityReceiver();

    }

    /**
     * Read by the first constructor's onPageFinished; set only through setSessionId.
     */
    private String sessionId2;

    /**
     * In this loader-flow constructor cleanUrl becomes the origin, while wrapperTag is what
     * listenFor receives.
     */
    CheckoutPage(Context context, String wrapperTag, String cleanUrl, String userAgentString, CheckoutController.CompletionCallback callback, Boolean isLoader) throws Exception {

        this.context = context;
        launchUrl = cleanUrl;

        core = new SessionStore(context, decrypt((byte) 60, "", 15).intern());

        // A null isLoader is turned into false, so the later unboxing of launched in
        // onPageFinished and LoaderChromeClient never meets null.
        launched = isLoader;
        if (isLoader == null) {
            launched = false;
        }
        // This callback gets onDismiss, onShow and onReady from activityReceiver, and onDismiss
        // from stopListening.
        completionCallback = callback;

        (new SessionStorage(this.context, core)).migrateLegacyPrefs();

        this.registerHandlers();

        MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(context);
        webView = new WebView(mutableContextWrapper);
        webView.setBackgroundColor(Color.WHITE);
        webView.addJavascriptInterface(this, decrypt((byte) 102, "", 11).intern());

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUserAgentString(userAgentString);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // hide the loader once the page is done, if the loader flow is active
                Activity c = VisaCheckoutSdk.getActivity();
                // Only the loader flow hides the loader. The call goes through runOnUiThread
                // because hideLoader works on the activity's views.
                if (c instanceof CheckoutWebViewActivity && launched) {
                    c.runOnUiThread(new Runnable() {

                        @Override
                        public final void run() {
                            ((CheckoutWebViewActivity) c).hideLoader();
                        }
                    });
                }
            }

            @Override
            public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    //no handler to be used here
                }
            }

            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

        });

        // Unlike the first constructor's PageChromeClient, this client opens tapped links
        // externally and shows or hides the loader from page progress.
        webView.setWebChromeClient(new LoaderChromeClient(this));

        listenFor(wrapperTag);

        registerActivityReceiver();

    }

    /**
     * Read by LoaderChromeClient.onConsoleMessage.
     */
    String pageUrl = "";
    /**
     * Replaced each time ReceiverHandler handles a message; stopListening unregisters whichever
     * receiver is stored here at that moment.
     */
    BroadcastReceiver pageReceiver;

    /**
     * Replaced by the current activity on every activity broadcast, so later receiver
     * registrations, unregistrations and getContext all use the newest activity.
     */
    private Context context;

    // moves the WebView into the current activity when it is broadcast
    private BroadcastReceiver activityReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {

            // The cast holds because both constructors build the WebView on a
            // MutableContextWrapper.
            MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) webView.getContext();
            // VisaCheckoutSdk must hold an activity when the broadcast arrives; a null value falls
            // into the else branch, where setContentView is called on it.
            Activity c = VisaCheckoutSdk.getActivity();
            mutableContextWrapper.setBaseContext(c);

            // A CheckoutWebViewActivity adds the view into its own layout, while any other
            // activity gets the WebView as its entire content.
            if (c instanceof CheckoutWebViewActivity) {
                ((CheckoutWebViewActivity) c).addView(webView);
            } else {
                c.setContentView(webView);
            }

            // The callback sees dismiss, then show, then ready, all with the new activity.
            if (completionCallback != null) {
                completionCallback.onDismiss(c);
                completionCallback.onShow(c);
                completionCallback.onReady(c);
            }

            CheckoutPage.this.context = c;
            SessionStore.setActivity(c);

        }
    };

    private CheckoutController.CompletionCallback completionCallback = null;

    /**
     * True only in the loader flow; both chrome and page callbacks check it before touching the
     * loader.
     */
    Boolean launched = false;

    /**
     * Keys are decoded handler names. A later put with the same key replaces the earlier handler.
     */
    private Map<String, PageHandler> pageHandlers = new HashMap<>();

    private void registerActivityReceiver() {

        // Any local broadcast in the app with this decoded action triggers activityReceiver.
        IntentFilter activityIntentFilter = new IntentFilter(decrypt((byte) 25, "", 15).intern());
        LocalBroadcastManager.getInstance(context).registerReceiver(activityReceiver, activityIntentFilter);

        int step = revisionIndex + 115;
        revisionCounter = step % 128;
        if (step % 2 != 0) {
            ((CheckoutPage) null).hashCodeOf();
        }

    }

    @Override
    final void stopListening() {

        int step = revisionCounter + 95;
        revisionIndex = step % 128;

        super.stopListening();

        // Both receivers are unregistered before destroyWebView, so activityReceiver is no longer
        // subscribed when the view goes away.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(activityReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(pageReceiver);

        VisaCheckoutSdk.setActivity(null);

        destroyWebView();

        // onDismiss gets the last activity stored in context. The field is then cleared, so a
        // repeated stopListening does not dismiss twice.
        if (completionCallback != null) {
            completionCallback.onDismiss(context);
            completionCallback = null;
        }

        // Also guards a repeated stopListening: the store is released once, then nulled.
        if (core == null) {
            return;
        }
        core.release();
        core = null;

        int next = revisionIndex + 43;
        revisionCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 13 / 0;
        }

    }

    @Override
    protected final String getOrigin() {
        int step = revisionIndex + 33;
        revisionCounter = step % 128;
        String origin = launchUrl;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return origin;
    }

    @Override
    protected final WebView getWebView() {
        int step = revisionCounter + 59;
        revisionIndex = step % 128;
        WebView view = webView;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return view;
    }

    @Override
    public final Context getContext() {
        int step = revisionIndex + 45;
        int next = step % 128;
        revisionCounter = next;
        Context current = context;
        revisionIndex = (next + 85) % 128;
        return current;
    }

    @Override
    protected final Map<String, PageHandler> getHandlers() {
        int base = revisionCounter;
        revisionIndex = (base + 47) % 128;
        // Hands out the live map rather than a copy, so changes through it affect this page.
        Map<String, PageHandler> map = pageHandlers;
        revisionIndex = (base + 19) % 128;
        return map;
    }

    /**
     * Registers at most four handlers: the get and put store handlers only when core exists, and
     * the receiver and image handlers always.
     */
    private void registerHandlers() {

        int step = revisionCounter + 117;
        revisionIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        // these two handlers need the data store
        if (core != null) {
            pageHandlers.put(decrypt((byte) 60, "", 3).intern(), new StoreGetHandler(this));
            pageHandlers.put(decrypt((byte) 79, "", 3).intern(), new StorePutHandler(this));
            int next = revisionIndex + 125;
            revisionCounter = next % 128;
        }
        pageHandlers.put(decrypt((byte) 48, "", 6).intern(), new ReceiverHandler(this));
        pageHandlers.put(decrypt((byte) 122, "", 10).intern(), new ImageLoadHandler(this));

    }

    /**
     * Stores the id that the first constructor's onPageFinished passes to
     * VisaCheckoutSdk.isAlreadyLaunched.
     */
    final void setSessionId(String sessionId) {
        int step = revisionIndex + 75;
        revisionCounter = step % 128;
        sessionId2 = sessionId;
        if (step % 2 != 0) {
            ((CheckoutPage) null).hashCodeOf();
        }
    }

    /**
     * Shared by every instance and every method here; each method steps them modulo 128, so they
     * stay in 0..127.
     */
    static int revisionCounter;
    static int revisionIndex = 1;
    /**
     * The key table and mask drive decrypt; StringCipherI maps characters to table positions using
     * the mask.
     */
    private static char[] keyChars = {};
    private static char keyMask = (char) 6;

    // decodes a string by character pairs against the key table
    private static String decrypt(byte shift, String input, int keyFlag) {

        char[] data = input != null ? input.toCharArray() : null;

        char[] keys = keyChars;
        char mask = keyMask;
        char[] buffer = new char[keyFlag];

        // an odd length leaves a last character outside the pairs
        if (keyFlag % 2 != 0) {
            int step = revisionCounter + 85;
            revisionIndex = step % 128;
            if (step % 2 == 0) {
                keyFlag += 83;
                buffer[keyFlag] = (char) (data[keyFlag] >> shift);
            } else {
                // For an odd length such as 15, index 14 is decoded alone by subtracting shift,
                // and keyFlag becomes 14, so the pair loop covers indices 0 to 13 and never reads
                // past the end.
                --keyFlag;
                buffer[keyFlag] = (char) (data[keyFlag] - shift);
            }
        }

        if (keyFlag > 1) {
            for (int idx = 0; idx < keyFlag; idx += 2) {
                int step = revisionCounter + 3;
                int next = step % 128;
                revisionIndex = next;
                char val1 = data[idx];
                char val2 = step % 2 == 0 ? data[idx] : data[idx + 1];

                if (val1 != val2) {
                    int y1 = StringCipherI.rowOf(val1, mask);
                    int rem1 = StringCipherI.columnOf(val1, mask);
                    int y2 = StringCipherI.rowOf(val2, mask);
                    int rem2 = StringCipherI.columnOf(val2, mask);

                    if (rem1 == rem2) {
                        int mixed1 = StringCipherI.mix(y1, mask);
                        int mixed2 = StringCipherI.mix(y2, mask);
                        int key1 = StringCipherI.combine(mixed1, rem1, mask);
                        int key2 = StringCipherI.combine(mixed2, rem2, mask);
                        buffer[idx] = keys[key1];
                        buffer[idx + 1] = keys[key2];
                    } else if (y1 != y2) {
                        int key1 = StringCipherI.combine(y1, rem2, mask);
                        int key2 = StringCipherI.combine(y2, rem1, mask);
                        buffer[idx] = keys[key1];
                        buffer[idx + 1] = keys[key2];
                    } else {
                        int mixed1 = StringCipherI.mix(rem1, mask);
                        int mixed2 = StringCipherI.mix(rem2, mask);
                        int key1 = StringCipherI.combine(y1, mixed1, mask);
                        int key2 = StringCipherI.combine(y2, mixed2, mask);
                        buffer[idx] = keys[key1];
                        buffer[idx + 1] = keys[key2];
                    }
                    continue;
                }

                // Equal pairs bypass the table entirely; for example, two characters of value 80
                // with shift 60 both become 20.
                buffer[idx] = (char) (val1 - shift);
                buffer[idx + 1] = (char) (val2 - shift);
                next += 9;
                revisionCounter = next % 128;
            }
        }

        return new String(buffer);

    }

    private int hashCodeOf() {
        return super.hashCode();
    }

}
