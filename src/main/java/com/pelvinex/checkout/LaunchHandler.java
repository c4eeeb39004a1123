/*
 * Starts the checkout loader activity once per launch cycle. It checks and clears the controller's
 * launchEnabled flag, registers the result receiver, then creates a random session id. That id is
 * passed to the loader as an extra and stored on the controller, and the web view is told about
 * the button click. The flag stays cleared until ResultReceiver handles a broadcast, so launches
 * made in between return at once.
 */
package com.pelvinex.checkout;

import android.content.Intent;

import java.util.UUID;

final class LaunchHandler implements ManualCheckoutSession.ManualCheckoutLaunchHandler {
    private CheckoutWebController controller;

    LaunchHandler(CheckoutWebController controller) {
        this.controller = controller;
    }

    @Override
    public final void launch() {
        if (!controller.launchEnabled) {
            return;
        }

        controller.launchEnabled = false;
        controller.registerResultReceiver();

        String sessionId = UUID.randomUUID().toString();

        Intent intent = new Intent(
            controller.config.getActivity(),
            CheckoutLoaderActivity.class).putExtra(
                decode("").intern(),
                sessionId);

        controller.setSessionId(sessionId);
        controller.config.getActivity().startActivity(intent);

        if (controller.getWebView() instanceof CheckoutWebView) {
            ((CheckoutWebView) controller.getWebView()).notifyButtonClick();
        }
    }

    private static long xorKey = 5175147481967014822L;

    // The first char of the encoded text seeds the XOR applied to the remaining chars.
    private static String decode(String encoded) {
        char[] chars = (null == encoded ? null : encoded.toCharArray());
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int j = 1; j < chars.length; j++) {
            // Multiplication binds tighter than XOR, so each char is XORed with its position times
            // the seed and with the key, and only the low 16 bits survive the casts.
            decoded[j - 1] = (char) (int) (chars[j] ^ j * seed ^ xorKey);
        }
        return new String(decoded);
    }
}
