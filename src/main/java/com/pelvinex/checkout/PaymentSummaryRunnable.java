/*
 * Runs on the UI thread, where PaymentSummaryHandler posts it after replying to the page, and
 * delivers the built payment summary to the session listener's onResult.
 */
package com.pelvinex.checkout;

final class PaymentSummaryRunnable implements Runnable {
    private VisaPaymentSummary summary;
    private PaymentSummaryHandler outer;

    PaymentSummaryRunnable(PaymentSummaryHandler handler, VisaPaymentSummary summary) {
        outer = handler;
        this.summary = summary;
    }

    @Override
    public final void run() {
        outer.owner.host.getListener().onResult(summary);
    }
}
