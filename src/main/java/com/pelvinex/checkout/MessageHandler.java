package com.pelvinex.checkout;

import android.os.Message;

/**
 * Receives page results, messages and completion.
 */
interface MessageHandler {
    void onResult(BaseWebPage.PageCallback callback);

    void onFinish();

    void onMessage(Message message);
}
