// Stand-in for Masterpass' com.mastercard.mp.checkout.MasterpassMerchant (shipped in Mastercard
// commerce-web, not served by Maven). A billing stand-in with no network: every checkout answers
// unpaid (an error saying it was cancelled), unless a test's own call to setNextResultPaid marks
// the next checkout paid.
package com.mastercard.mp.checkout;

import android.os.Bundle;

public final class MasterpassMerchant {
    public static final int ERROR_NOT_INITIALIZED = 1;
    public static final int ERROR_INVALID_REQUEST = 2;
    public static final int ERROR_CANCELLED = 3;

    private static MasterpassMerchantConfiguration configuration;
    private static String nextPaidTransactionId;

    private MasterpassMerchant() {}

    /** For tests only: the next checkout completes as paid with this transaction id. */
    public static synchronized void setNextResultPaid(String transactionId) {
        nextPaidTransactionId = transactionId;
    }

    public static synchronized void initialize(MasterpassMerchantConfiguration config, MasterpassInitCallback callback) {
        if (config.getContext() == null || config.getCheckoutId() == null || config.getCheckoutId().isEmpty()) {
            callback.onInitError(new MasterpassError(ERROR_NOT_INITIALIZED, "Context and checkout id are required"));
            return;
        }
        configuration = config;
        callback.onInitSuccess();
    }

    public static synchronized void masterpassCheckout(MasterpassCheckoutCallback callback) {
        if (configuration == null) {
            callback.onCheckoutError(new MasterpassError(ERROR_NOT_INITIALIZED, "Masterpass is not initialized"));
            return;
        }
        MasterpassCheckoutRequest request = callback.getCheckoutRequest();
        if (request == null || request.getAmount() == null) {
            callback.onCheckoutError(new MasterpassError(ERROR_INVALID_REQUEST, "No checkout request"));
        } else if (nextPaidTransactionId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("TransactionId", nextPaidTransactionId);
            nextPaidTransactionId = null;
            callback.onCheckoutComplete(bundle);
        } else {
            callback.onCheckoutError(new MasterpassError(ERROR_CANCELLED, "Checkout cancelled"));
        }
    }
}
