/*
 * Reads an optional boolean and an optional string from the call's JSON extra, which default to
 * false and null when absent. It posts them to the session callback on the UI thread and answers
 * the page straight away with a null result.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

/**
 * Handler that reads a flag and a message from the call data and passes them to the host on the UI thread.
 */
final class ConfigRequestHandler implements WebBridge.MessageHandler {

    private static char[] encodedChars = {};
    private static long xorSeed = 2772396655256344156L;

    final CheckoutWebBridge owner;

    ConfigRequestHandler(CheckoutWebBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(JsonParcelable callData, WebBridge.Responder responder) throws Exception {
        JSONObject data = (JSONObject) callData.getExtra();
        boolean success = false;
        String message = null;
        if (data.has(decodeString('\u573f', 9, 0).intern())) {
            success = data.getBoolean(decodeString('\u573f', 9, 0).intern());
        }
        if (data.has(decodeString('\0', 6, 9).intern())) {
            message = data.getString(decodeString('\0', 6, 9).intern());
        }
        owner.getActivity().runOnUiThread(new ConfigResultRunnable(this, success, message));
        // The reply does not wait for the callback, which runs later on the UI thread.
        responder.onResult(null);
    }

    private static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is encodedChars at offset plus i, XORed with i times xorSeed and with key,
            // keeping the low 16 bits.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorSeed ^ key);
        }
        return new String(chars);
    }
}
