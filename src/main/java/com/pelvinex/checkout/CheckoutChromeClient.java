/*
 * Chrome client installed by CheckoutBridge's second constructor. On each progress change it posts
 * a ProgressTask to the host activity's UI thread, but only while the bridge's launchOnPageLoad is
 * true. Popup requests are handled the same way as in the bridge's first constructor. Bridge state
 * is read at each callback, so changes made after construction apply to the next event.
 */
package com.pelvinex.checkout;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.stringguard.cipher.KeyStreamCipher;

/** Chrome client that shows or hides the loader while the page loads and opens popup windows. */
final class CheckoutChromeClient extends WebChromeClient {

    private static final long KEY = -2679353057184198599L;

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // The check happens before anything is posted, so with the flag off no task is created at
        // all.
        if (!this.bridge.launchOnPageLoad) return;
        this.bridge.hostActivity.runOnUiThread(new ProgressTask(this, progress));
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        new StringBuilder().append(this.bridge.extraData);
        decode("").intern();
        consoleMessage.message();
        decode("").intern();
        consoleMessage.sourceId();
        decode("").intern();
        consoleMessage.lineNumber();
        return true;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        WebView.HitTestResult result = view.getHitTestResult();
        if (userGesture) {
            if (result.getType() == 7) {
                // A tapped link opens in an outside activity through an intent with a rebuilt
                // action. Returning false afterwards means no WebView window is created.
                view.getContext().startActivity(new Intent(decode("").intern(), Uri.parse(result.getExtra())));
            } else if (result.getType() == 0) {
                // The new window is built on the bridge's activity and returned to WebView through
                // the transport message.
                WebView newWindow = new WebView(this.bridge.getActivity());
                newWindow.getSettings().setJavaScriptEnabled(true);
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWindow);
                resultMsg.sendToTarget();
                return true;
            }
        }
        return false;
    }

    CheckoutChromeClient(CheckoutBridge bridge) {
        this.bridge = bridge;
    }

    final CheckoutBridge bridge;

    /** Rebuilds an obfuscated string constant. */
    private static String decode(String data) {
        // The first four chars of the KeyStreamCipher output act as a key. Each later char is
        // XORed with one of them, chosen by i % 4, and with (i - 4) * KEY cut down to a char. The
        // four key chars are then dropped from the result.
        char[] input = data != null ? data.toCharArray() : null;
        char[] chars = KeyStreamCipher.apply(KEY, input);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * KEY);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
