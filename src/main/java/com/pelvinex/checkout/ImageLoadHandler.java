/*
 * Handles a page message carrying an image. It reads a Base64 string from the payload under a
 * decoded key, turns it into bytes and then a Bitmap, and saves the Bitmap with CardArtCache for
 * the page's activity. When the bytes do not form an image, the cached art is deleted instead.
 * decodeName recovers the key by passing character pairs through StringCipherF.
 */
package com.pelvinex.checkout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.cipher.strings.StringCipherF;

// stores the card art sent by the page, or deletes it if the image cannot be decoded
final class ImageLoadHandler implements BaseWebPage.PageHandler {

    private CheckoutPage page;

    ImageLoadHandler(CheckoutPage basePage) {
        page = basePage;
    }

    @Override
    public final void handle(JsonParcelable payload, BaseWebPage.PageCallback pageCallback) throws Exception {

        int index = stateG + 77;
        stateF = index % 128;

        String stripped = payload.getString(decodeName("").intern());

        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which leaves handle
        // before the callback is answered.
        byte[] decodedString = Base64.decode(stripped, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image; that null selects
        // the deletion branch.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        if (decodedByte == null) {
            index = stateG + 21;
            stateF = index % 128;
            if (index % 2 == 0) {
                CardArtCache.deleteCardArt(page.getActivity());
            } else {
                CardArtCache.deleteCardArt(page.getActivity());
                int trap = 68 / 0;
            }
        } else {

            CardArtCache.saveCardArt(page.getActivity(), decodedByte);

        }

        // The callback gets a null result whether the art was saved or deleted.
        pageCallback.onResult(null);

    }

    private static int stateF;
    private static int stateG = 1;
    /**
     * Fixed key characters handed to StringCipherF.decodePair for every pair.
     */
    private static char keyC = '\u7d7c';
    private static char keyD = '\ub4e4';
    private static char keyA = '\uc107';
    private static char keyB = '\udffb';

    /**
     * encoded must be non-null and of even length. A null leaves data null, so data.length throws,
     * and an odd length makes offset + 1 run past the end.
     */
    private static String decodeName(String encoded) {

        Object source = encoded;
        if (encoded != null) {
            source = encoded.toCharArray();
            int note = stateF + 111;
            stateG = note % 128;
        }

        char[] data = (char[]) source;
        char[] decoded = new char[data.length];
        char[] input = new char[2];

        int offset = 0;
        // decode the characters pair by pair
        while (offset < data.length) {
            int journey = stateF + 51;
            stateG = journey % 128;

            input[0] = data[offset];
            input[1] = data[offset + 1];
            StringCipherF.decodePair(input, keyC, keyD, keyA, keyB);
            decoded[offset] = input[0];
            decoded[offset + 1] = input[1];
            offset += 2;

            int next = stateG + 25;
            stateF = next % 128;
        }

        // the first character holds the length of the result
        return new String(decoded, 1, decoded[0]);

    }

}
