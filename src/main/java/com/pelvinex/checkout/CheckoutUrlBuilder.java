package com.pelvinex.checkout;

import android.content.Context;
import android.net.Uri;

/**
 * Builds the address of a checkout page under the environment's base URL.
 */
final class CheckoutUrlBuilder {

    static String build(Context context, String environment, String path) {
        // The path is appended as given, without escaping. The context is not used.
        return Uri.parse(environment).buildUpon().appendEncodedPath(path).build().toString();
    }
}
