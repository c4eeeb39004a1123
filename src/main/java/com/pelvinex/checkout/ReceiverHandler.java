/*
 * For a page message, stores a new BroadcastReceiver in the page's pageReceiver field and
 * registers it with LocalBroadcastManager for a decoded action. When that broadcast arrives, the
 * receiver passes a null result to the callback given to handle. CheckoutPage.stopListening
 * unregisters the receiver stored in the field at that time. decodeFilter builds the action name
 * from a static table by reverse indexing and a fixed shift.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

// registers a receiver that answers the page callback once its broadcast arrives
final class ReceiverHandler implements BaseWebPage.PageHandler {

    private CheckoutPage page;

    ReceiverHandler(CheckoutPage basePage) {
        page = basePage;
    }

    @Override
    public final void handle(JsonParcelable postData, final BaseWebPage.PageCallback callback) throws Exception {

        page.pageReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Fires on every matching broadcast until the receiver is unregistered, so one
                // callback can receive more than one result.
                callback.onResult(null);
            }
        };

        IntentFilter filter = new IntentFilter(decodeFilter(null, "", null, 127).intern());
        // LocalBroadcastManager.getInstance keeps one instance per application, so stopListening
        // can unregister through the page's own context and still find this registration.
        LocalBroadcastManager.getInstance(page.getActivity()).registerReceiver(page.pageReceiver, filter);

        int remind = stateI + 105;
        stateH = remind % 128;

    }

    private static int stateH;
    private static int stateI = 1;
    private static char[] keyChars = {};
    /**
     * useDirect is checked first, so while it is true decodeFilter takes the byte branch.
     */
    private static boolean useReverse = true;
    /**
     * Subtracted from every table character that decodeFilter picks.
     */
    private static int shiftKey = 24;
    private static boolean useDirect = true;

    /**
     * The direct branch walks the input bytes from last to first. Output position i takes keyChars
     * at byte[length - 1 - i] + revision, minus shiftKey. For bytes [2, 5] with revision 127,
     * out[0] is keyChars[132] - 24 and out[1] is keyChars[129] - 24.
     */
    private static String decodeFilter(String data, String encoded, int[] invalid, int revision) {
        try {
            Object source = encoded;
            int step = stateI + 65;
            int next = step % 128;
            stateH = next;
            if (encoded != null) {
                next += 125;
                stateI = next % 128;
                if (next % 2 == 0) {
                    source = encoded.getBytes("ISO-8859-1");
                    ((ReceiverHandler) null).hashCodeOf();
                } else {
                    // ISO-8859-1 bytes are signed in Java, so a character above 127 gives a
                    // negative byte, and revision is added to that value as it is.
                    source = encoded.getBytes("ISO-8859-1");
                }
            }
            byte[] bytes = (byte[]) source;
            int index = 0;
            char[] chars = data != null ? data.toCharArray() : null;
            char[] text = keyChars;
            int back = shiftKey;

            if (useDirect) {
                // encoded must be non-null here: otherwise bytes stays null and bytes.length
                // throws.
                int length = bytes.length;
                char[] newarry = new char[length];
                int newtop = stateH + 119;
                stateI = newtop % 128;
                for (; index < length; index++) {
                    int turn = stateI + 111;
                    stateH = turn % 128;
                    newarry[index] = (char) (text[bytes[length - 1 - index] + revision] - back);
                }
                String decoded = new String(newarry);
                int dean = stateI + 13;
                stateH = dean % 128;
                if (dean % 2 != 0) {
                    ((ReceiverHandler) null).hashCodeOf();
                }
                return decoded;
            }

            if (useReverse) {
                int v0 = stateH + 75;
                stateI = v0 % 128;
                int length = chars.length;
                char[] newarry = new char[length];
                for (; index < length; index++) {
                    // The char branch subtracts revision where the byte branch adds it.
                    newarry[index] = (char) (text[chars[length - 1 - index] - revision] - back);
                }
                return new String(newarry);
            }

            int length = invalid.length;
            char[] newarry = new char[length];
            while (index < length) {
                int v0 = stateH;
                stateI = (v0 + 97) % 128;
                newarry[index] = (char) (text[invalid[length - 1 - index] - revision] - back);
                index++;
                stateI = (v0 + 1) % 128;
            }
            return new String(newarry);
        } catch (Throwable throwable) {
            // Failures such as UnsupportedEncodingException or a bad table index are rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so a checked throwable escapes without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private int hashCodeOf() {
        return super.hashCode();
    }

}
