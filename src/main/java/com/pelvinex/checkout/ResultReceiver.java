/*
 * Receives the loader activity's local broadcast after a launch. It reads a boolean extra and sets
 * launchEnabled again. Depending on that boolean, it either applies two long extras through
 * applyTimes or calls onLaunchFailed. It then unregisters itself, so the next launch registers it
 * again. When the boolean is set, it tears down the controller, builds a payment summary from a
 * JSON string and posts the listener call to the UI thread.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

final class ResultReceiver extends BroadcastReceiver {

    final CheckoutWebController controller;

    ResultReceiver(CheckoutWebController controller) {
        this.controller = controller;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context _context, Intent intent) {
        boolean success = intent.getBooleanExtra(
            decode(-81, -117746937, (byte) 10, -1425071211, (short) 84).intern(),
            false);

        // Set on every broadcast, whatever its outcome, so the session can launch again.
        controller.launchEnabled = true;

        if (!success) {
            controller.applyTimes(
                intent.getLongExtra(decode(-67, -117746929, (byte) 2, -1425071203, (short) 74).intern(), Long.MAX_VALUE),
                intent.getLongExtra(decode(-69, -117746907, (byte) 65, -1425071203, (short) 83).intern(), Long.MAX_VALUE)
            );
        } else {
            controller.onLaunchFailed();
        }

        // Pairs with the registration made on each launch, leaving one active registration per
        // launch.
        LocalBroadcastManager.getInstance(controller.getActivity()).unregisterReceiver(controller.resultReceiver);

        if (!success) {
            return;
        }

        controller.teardown();

        // If the string does not parse, the JSONException is dropped and the listener is never
        // called.
        try {
            VisaPaymentSummary summary = new VisaPaymentSummary(new JSONObject(
                decode(-53, -117746887, (byte) 10, -1425071188, (short) 72).intern()));

            // Hands off to the UI thread, so the listener runs there rather than on the broadcast
            // path.
            controller.getActivity().runOnUiThread(new ResultDispatcher(this, summary));
        } catch (JSONException ignored) {
        }
    }

    // Decodes an obfuscated string from the byte table, walking it backwards.
    private static String decode(int lengthSeed, int index, byte mask, int firstChar, short shift) {
        StringBuilder builder = new StringBuilder();
        // A sum of -1 means the length is read from the table byte at the index instead.
        int length = lengthSeed + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            length = (byte) (table[tableBase + index] + lengthOffset);
        }
        if (length > 0) {
            // Starts at the last table byte of this string and walks down; the first char comes
            // from firstChar and charBase, not from the table.
            int position = index + length - 2 + tableBase + (lengthFromTable ? 1 : 0);
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                // Each char is the previous one plus a masked delta, a running sum: a delta of 1
                // after 'a' (97) gives 'b' (98).
                c += (byte) (table[position] + shift) ^ mask;
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private static int lengthOffset = 90;

    private static int tableBase = 117746937;

    private static int charBase = 1425071311;

    private static byte[] table = {};
}
