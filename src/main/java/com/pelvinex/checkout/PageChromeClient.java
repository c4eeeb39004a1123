package com.pelvinex.checkout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cipher.strings.StringCipherB;

// opens tapped links in an external activity and hosts popup windows of the checkout page
final class PageChromeClient extends WebChromeClient {

    private CheckoutPage outerPage;

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog,
                                        boolean isUserGesture, Message resultMsg) {

        // Static counters, shared by every instance.
        int step = stateA + 77;
        stateC = step % 128;

        WebView.HitTestResult result = view.getHitTestResult();
        if (step % 2 != 0) {
            int trap = 31 / 0;
        }

        // only windows opened by a user gesture are handled
        if (!isUserGesture) {
            int next = stateC + 55;
            stateA = next % 128;
            // Windows not opened by a user gesture are refused. False tells WebView that no window
            // was created.
            return false;
        }

        // 7 is HitTestResult.SRC_ANCHOR_TYPE. A tapped link goes to another activity, no window is
        // created here, and false is returned.
        if (result.getType() == 7) {

            String url = result.getExtra();
            Context context = view.getContext();

            Intent openIntent = new Intent(decodeMessage("").intern(), Uri.parse(url));
            context.startActivity(openIntent);

        } else if (result.getType() == 0) {
            // create a new generic view for the popup
            WebView genericWebView = new WebView(outerPage.getActivity());
            // enable javascript
            genericWebView.getSettings().setJavaScriptEnabled(true);
            // inject the generic view into the transport attached to the message
            WebView.WebViewTransport wvTransport = (WebView.WebViewTransport) resultMsg.obj;
            // The popup reaches the page only through the transport and sendToTarget. Returning
            // true reports that a window was opened.
            wvTransport.setWebView(genericWebView);
            // direct the message to its recipient
            resultMsg.sendToTarget();

            // the pop-up has been created, so it is handled
            return true;

        }

        int next = stateC + 55;
        stateA = next % 128;
        return false;

    }

    private static int stateC;
    private static int stateA = 1;
    private static long seedB = -1551674680270118491L;

    /**
     * After transform, the first 4 characters are the key and are dropped from the result. The
     * input must yield at least 4 characters.
     */
    private static String decodeMessage(String encoded) {
        Object source = encoded;

        int step = stateA + 89;
        stateC = step % 128;
        if (step % 2 == 0) {
            if (encoded != null) {
                source = encoded.toCharArray();
            }
        } else {
            ((PageChromeClient) null).hashCodeOf();
            if (encoded != null) {
                source = encoded.toCharArray();
            }
        }

        char[] decoded = StringCipherB.transform(seedB, (char[]) source);

        int next = stateA + 109;
        stateC = next % 128;

        // the first 4 characters are the header used as key
        for (int i = 4; i < decoded.length; i++) {
            // The key repeats every 4 characters. For example, index 4 uses key 0, index 5 key 1,
            // and index 8 key 0 again. The cast keeps the low 16 bits.
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * seedB);
        }

        // return the decoded string without its header (4 characters)
        String outputString = new String(decoded, 4, decoded.length - 4);

        int last = stateC + 13;
        stateA = last % 128;
        if (last % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return outputString;

    }

    /**
     * outerPage supplies the activity for popup WebViews and the page URL.
     */
    PageChromeClient(CheckoutPage refPage) {
        super();
        outerPage = refPage;
    }

    // console messages are only read, not forwarded anywhere
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {

        // Returning true marks the message handled, so WebView does not log it itself.
        int step = stateC + 69;
        stateA = step % 128;

        String origin = outerPage.pageUrl;

        decodeMessage("").intern();
        consoleMessage.message();
        decodeMessage("").intern();
        consoleMessage.sourceId();
        decodeMessage("").intern();
        consoleMessage.lineNumber();

        int next = stateC + 5;
        stateA = next % 128;

        return true;

    }

    private int hashCodeOf() {
        return super.hashCode();
    }

}
