/*
 * Sends a fixed true or false result to a WebBridge.Responder through its onResult method.
 */
package com.pelvinex.checkout;

final class ResultReporter {

    private WebBridge.Responder callback;

    ResultReporter(WebBridge.Responder responder) {
        callback = responder;
    }

    final void sendTrue() {
        callback.onResult(Boolean.TRUE);
    }

    final void sendFalse() {
        callback.onResult(Boolean.FALSE);
    }
}
