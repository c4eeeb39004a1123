/*
 * Page handler that decodes a Base64 string field of the request into a bitmap and passes it to
 * CardArtCache to save. When the bytes do not form a bitmap, it deletes the cached image instead.
 * Either way the callback receives a null result.
 */
package com.pelvinex.checkout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.stringguard.cipher.KeyStreamCipher;

/** Decodes a Base64 image from the page and stores it, or clears the stored one if it can't be decoded. */
final class ImageSaveHandler implements BaseWebPage.PageHandler {

    private static final long KEY = 9015650573389044422L;

    @Override
    public final void handle(JsonParcelable request, BaseWebPage.PageCallback callback) throws Exception {
        // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 throws
        // IllegalArgumentException, which leaves handle without calling the callback.
        byte[] decoded = Base64.decode(request.getString(decode("").intern()), 0);
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
        // decodeByteArray returns null for bytes that are not a supported image, including an
        // empty array. In that case any previously saved image is removed.
        if (decodedBitmap == null) {
            CardArtCache.deleteCardArt(this.owner.getActivity());
            callback.onResult(null);
            return;
        }
        CardArtCache.saveCardArt(this.owner.getActivity(), decodedBitmap);
        callback.onResult(null);
    }

    ImageSaveHandler(CheckoutBridge bridge) {
        this.owner = bridge;
    }

    private CheckoutBridge owner;

    /** Rebuilds an obfuscated string constant. */
    private static String decode(String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] chars = KeyStreamCipher.apply(KEY, input);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * KEY);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
