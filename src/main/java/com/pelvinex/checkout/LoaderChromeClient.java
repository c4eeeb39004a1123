/*
 * In the loader flow, handles popup requests, page progress and console messages for the
 * CheckoutPage's WebView. onCreateWindow sends a tapped link to another activity through an
 * intent, or hands a new JavaScript-enabled WebView back through the message's transport.
 * onProgressChanged posts a ProgressRunnable that shows or hides the loader on a hosting
 * CheckoutWebViewActivity. onConsoleMessage consumes messages without passing them on.
 * decodeLoader builds strings from a static key table.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// chrome client of the loader flow: opens links, hosts popups and drives the loader by page progress
final class LoaderChromeClient extends WebChromeClient {

    /**
     * Gives access to the page's launched flag, pageUrl and activity.
     */
    private CheckoutPage outerPage;

    LoaderChromeClient(CheckoutPage refPage) {
        super();
        outerPage = refPage;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog,
                                        boolean isUserGesture, Message resultMsg) {

        // The hit test describes the element last tapped, which is how a popup request is tied to
        // a link.
        WebView.HitTestResult result = view.getHitTestResult();

        int index;

        // only windows opened by a user gesture are handled
        if (isUserGesture) {

            // Type 7 is HitTestResult.SRC_ANCHOR_TYPE, a link whose URL is in getExtra. This
            // branch starts the intent but then falls through to return false, so WebView creates
            // no window.
            if (result.getType() == 7) {

                // fetch the url from the tapped result
                String url = result.getExtra();
                // fetch the context from the view
                Context context = view.getContext();

                // create an opening intent for the url and start it
                Intent openIntent = new Intent(decodeLoader(true, new int[]{}, "").intern(), Uri.parse(url));
                // The intent action is a decoded string, and the activity is started from the
                // WebView's context, which is the current activity once activityReceiver has run.
                context.startActivity(openIntent);

                index = stateE + 75;
                stateD = index % 128;

            } else if (result.getType() == 0) {

                // create a new generic view for the popup
                WebView genericWebView = new WebView(outerPage.getActivity());
                // enable javascript
                genericWebView.getSettings().setJavaScriptEnabled(true);

                // inject the generic view into the transport attached to the message
                WebView.WebViewTransport wvTransport = (WebView.WebViewTransport) resultMsg.obj;
                // Filling the transport and sending the message completes the popup request; the
                // new view is created on the page's activity.
                wvTransport.setWebView(genericWebView);
                // direct the message to its recipient
                resultMsg.sendToTarget();

                index = stateE + 55;
                stateD = index % 128;
                if (index % 2 == 0) {
                    ((LoaderChromeClient) null).hashCodeOf();
                }

                // the pop-up has been created, so it is handled
                return true;

            }

        }

        // Reached for requests without a user gesture and for hit types other than 0, so no window
        // is opened for them.
        return false;

    }

    private static int stateE;
    private static int stateD = 1;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {

        int index = stateD + 47;
        stateE = index % 128;

        super.onProgressChanged(view, newProgress);
        // Fetched on every call because activityReceiver can move the WebView to a different
        // activity.
        Activity c = VisaCheckoutSdk.getActivity();
        if (index % 2 != 0) {
            ((LoaderChromeClient) null).hashCodeOf();
        }

        // only a hosting checkout activity in the loader flow shows the loader
        if (c instanceof CheckoutWebViewActivity && outerPage.launched) {
            // The instanceof check above is what lets ProgressRunnable cast the activity. A
            // progress of 40 shows the loader; 100 hides it.
            c.runOnUiThread(new ProgressRunnable(this, newProgress, c));
        }

        int next = stateE + 49;
        stateD = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }

    }

    // console messages are only read, not forwarded anywhere
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {

        int index = stateE + 45;
        stateD = index % 128;

        // Values are read here but not kept; the method returns the same answer for every message.
        String origin = outerPage.pageUrl;

        decodeLoader(true, new int[]{}, null).intern();
        consoleMessage.message();
        decodeLoader(true, new int[]{}, null).intern();
        consoleMessage.sourceId();
        decodeLoader(false, new int[]{}, "").intern();
        consoleMessage.lineNumber();

        int next = stateD + 103;
        stateE = next % 128;
        if (next % 2 != 0) {
            int trap = 62 / 0;
        }

        // Returning true tells WebView the client has handled the message.
        return true;

    }

    private static char[] keyChars = {};

    /**
     * tags must hold at least four values: start index, length, shift amount and rotation offset.
     * The steps run in order: copy length2 characters from keyChars at start; if source is given,
     * rebuild each character as twice the table character minus the previous result, plus one
     * where the byte is 1; rotate left; reverse if rev is true; finally subtract tags[2] from
     * every character.
     */
    private static String decodeLoader(boolean rev, int[] tags, String source) {
        try {
            // The bytes array must be at least length2 long, because the rebuild loop indexes it
            // up to length2 - 1.
            byte[] bytes = source != null ? source.getBytes("ISO-8859-1") : null;
            int v0 = 0;
            int start = tags[0];
            int length2 = tags[1];
            int toggle = tags[2];
            int offset2 = tags[3];
            char[] text = keyChars;

            char[] array = new char[length2];
            System.arraycopy(text, start, array, 0, length2);

            if (bytes != null) {
                int step = stateD + 11;
                stateE = step % 128;
                char[] decoded = new char[length2];
                char previous = 0;
                int index = step % 2 != 0 ? 1 : 0;

                for (; index < length2; index++) {
                    if (bytes[index] != 1) {
                        decoded[index] = (char) ((array[index] << 1) - previous);
                    } else {
                        int next = stateE + 105;
                        stateD = next % 128;
                        decoded[index] = (char) ((array[index] << 1) + 1 - previous);
                    }
                    previous = decoded[index];
                }
                array = decoded;
            }
            if (offset2 > 0) {
                // rotate left by offset2
                char[] newarry = new char[length2];
                System.arraycopy(array, 0, newarry, 0, length2);
                // With length 5 and offset 2, the text "abcde" becomes "cdeab": the first two
                // characters move to the end.
                System.arraycopy(newarry, 0, array, length2 - offset2, offset2);
                System.arraycopy(newarry, offset2, array, 0, length2 - offset2);
            }
            if (rev) {
                char[] newarry = new char[length2];
                int index = 0;
                while (index < length2) {
                    int turn = stateD + 99;
                    int next = turn % 128;
                    stateE = next;
                    if (turn % 2 != 0) {
                        newarry[index] = array[(length2 >>> index) / 0];
                        index += 107;
                    } else {
                        // Reading from length2 - index - 1 reverses the text, so "abc" becomes
                        // "cba".
                        newarry[index] = array[length2 - index - 1];
                        index++;
                    }
                    next += 83;
                    stateD = next % 128;
                }
                array = newarry;
            }
            if (toggle > 0) {
                for (; v0 < length2; v0++) {
                    array[v0] -= tags[2];
                }
            }
            return new String(array);
        } catch (Throwable throwable) {
            // Any failure, including a checked UnsupportedEncodingException from getBytes, is
            // rethrown unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked throwable leaves without being declared;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private int hashCodeOf() {
        return super.hashCode();
    }

}
