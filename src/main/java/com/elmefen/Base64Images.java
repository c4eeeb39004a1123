package com.elmefen;

import android.content.Context;

/**
 * Base64 (PNG) images of the SDK's own buttons and logos, by name (closeButton, mobileLogo,
 * icon_play, icon_stop, pixel_logo, pixel_bar). This copy of the SDK has no artwork: every name
 * gets the same 1x1 transparent placeholder.
 */
final class Base64Images {
    private static final String PLACEHOLDER =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAAC0lEQVR4nGNgAAIAAAUAAXpeqz8AAAAASUVORK5CYII=";

    /**
     * The context and name are ignored, so even an unknown name gets the placeholder instead of
     * null.
     */
    static String getBase64Image(Context context, String name) {
        return PLACEHOLDER;
    }
}
