/*
 * Posted to the UI thread by ResultReceiver; it passes the parsed payment summary to the listener
 * held in the controller's config.
 */
package com.pelvinex.checkout;

final class ResultDispatcher implements Runnable {
    private ResultReceiver receiver;
    private VisaPaymentSummary summary;

    ResultDispatcher(ResultReceiver receiver, VisaPaymentSummary summary) {
        this.receiver = receiver;
        this.summary = summary;
    }

    @Override
    public final void run() {
        this.receiver.controller.config.getListener().onResult(this.summary);
    }
}
