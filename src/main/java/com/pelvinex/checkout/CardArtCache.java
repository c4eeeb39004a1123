/*
 * Keeps one card art image as a PNG file in an app-private directory: saveCardArt writes it,
 * loadCardArt reads it back as a Drawable, and deleteCardArt removes it. All three build the
 * directory and file names through the same decode calls, so they reach the same file. Saving or
 * deleting sends the custom-button update notification only when the write or delete succeeded,
 * and loading falls back to the bundled default drawable.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class CardArtCache {
    private static long decodeKey = -7226028038297168606L;

    static Drawable loadCardArt(Context context) {
        try {
            // getDir creates the private directory when it does not exist yet, so loading before
            // any save still gets as far as opening the file.
            String dirPath = new ContextWrapper(context.getApplicationContext())
                    .getDir(decode("").intern(), Context.MODE_PRIVATE).getAbsolutePath();
            File file = new File(dirPath, decode("").intern());
            Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
            // decodeStream returns null for a file it cannot decode, so that case also yields the
            // default art instead of a null drawable.
            return bitmap == null ? context.getResources().getDrawable(R.drawable.com_pelvinex_checkout_card_art_default) : new BitmapDrawable(context.getResources(), bitmap);
        } catch (FileNotFoundException e) {
            return context.getResources().getDrawable(R.drawable.com_pelvinex_checkout_card_art_default);
        }
    }

    static void saveCardArt(Context context, Bitmap bitmap) {
        ContextWrapper wrapper = new ContextWrapper(context.getApplicationContext());
        File dir = wrapper.getDir(decode("").intern(), Context.MODE_PRIVATE);
        File file = new File(dir, decode("").intern());
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            // PNG is lossless, so the quality of 100 has no effect; the notification fires only
            // when compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                VisaCheckoutSdk.notifyCustomButtonUpdated();
            }
        } catch (Exception e) {
            // saving the card art is best effort
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    static void deleteCardArt(Context context) {
        File dir = new ContextWrapper(context.getApplicationContext()).getDir(decode("").intern(), Context.MODE_PRIVATE);
        // delete returns false when there is no file, so removing art that was never saved sends
        // no notification.
        if (new File(dir, decode("").intern()).delete()) {
            VisaCheckoutSdk.notifyCustomButtonUpdated();
        }
    }

    // Decodes an obfuscated string literal; the first character seeds the key.
    private static String decode(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            result[i - 1] = (char) (chars[i] ^ i * seed ^ decodeKey);
        }
        return new String(result);
    }
}
