/*
 * Checked exception with optional message and cause.
 */
package com.elmefen.mraid;

import com.elmefen.Config;

class MRAIDCommandException extends Exception {
    MRAIDCommandException() {
    }

    MRAIDCommandException(String s) {
        super(s);
        // Only the message-only constructor writes the message to the debug log.
        Config.LogDebug("mraid", "error: " + s);
    }

    MRAIDCommandException(String s, Throwable throwable) {
        super(s, throwable);
    }

    MRAIDCommandException(Throwable throwable) {
        super(throwable);
    }
}
