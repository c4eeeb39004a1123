/*
 * Backs a manual checkout session with a web view bridge. The constructor registers a launch
 * handler with the session, maps a ready message to a ReadyCallback and loads a checkout URL built
 * from the profile's environment. When the session launches, LaunchHandler clears launchEnabled
 * and calls registerResultReceiver, so the loader activity's local broadcast reaches
 * ResultReceiver, which sets the flag again. The config, launchEnabled and resultReceiver fields
 * are package-private because those helpers read and change them directly.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cipher.block.BlockCipher;

/**
 * Web controller for a manual checkout session.
 */
final class CheckoutWebController extends CheckoutWebBridge {

    /**
     * Read by LaunchHandler for the activity and by ResultDispatcher for the result listener.
     */
    CheckoutSession config;

    /**
     * Stops a second loader activity starting while one launch is still waiting for its result
     * broadcast.
     */
    boolean launchEnabled = true;
    private ManualCheckoutSession.ManualCheckoutLaunchHandler launchHandler = new LaunchHandler(this);
    BroadcastReceiver resultReceiver = new ResultReceiver(this);

    CheckoutWebController(CheckoutSession config, ManualCheckoutSession session) {
        super(new CheckoutWebView(config.getActivity()), config);

        setState(CheckoutController.CheckoutState.INITIAL);
        this.config = config;

        session
            .onReady(launchHandler);

        getHandlers().put(decode(new int[]{}, 16).intern(), new ReadyCallback(this, session));

        String url = CheckoutUrlBuilder.build(this.getContext(),
            config.getProfile().getEnvironment(),
            decode(new int[]{}, 14).intern());

        this.getWebView().loadUrl(url);
    }

    protected final void registerResultReceiver() {
        // LaunchHandler calls this before startActivity, so the receiver is in place before the
        // loader can broadcast; ResultReceiver unregisters it after one broadcast.
        IntentFilter filter = new IntentFilter(decode(new int[]{}, 25).intern());
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(resultReceiver, filter);
    }

    // Decodes an obfuscated string; every two ints form one four-char cipher block.
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        // Each int carries two chars, so 4 ints give 8 chars, which are then cut to the requested
        // length.
        char[] chars = new char[data.length << 1];
        // Each call works on its own copy of the key rather than the static array.
        int[] key = (int[]) cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            // The high 16 bits become the first char and the low 16 bits the second; for example,
            // 0x00410042 splits into 'A' then 'B'.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.transform(block, key, false);
            int position = i << 1;
            chars[position] = block[0];
            chars[position + 1] = block[1];
            chars[position + 2] = block[2];
            chars[position + 3] = block[3];
        }
        return new String(chars, 0, length);
    }

    private static int[] cipherKey = {};
}
