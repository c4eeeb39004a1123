// Stand-in for Mastercard commerce-web's com.mastercard.commerce.CommerceWebSdk (not served by
// Maven). A billing stand-in with no network and no web page: a checkout returns at once through
// the request's callback URL, unpaid (no TransactionId extra, as when the buyer cancels), unless a
// test's own call to setNextResultPaid marks the next checkout paid.
package com.mastercard.commerce;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.net.URISyntaxException;

public final class CommerceWebSdk {
    private static final String TAG = "CommerceWebSdk";
    private static final CommerceWebSdk INSTANCE = new CommerceWebSdk();

    private Context context;
    private CommerceConfig config;
    private String nextPaidTransactionId;

    private CommerceWebSdk() {}

    public static CommerceWebSdk getInstance() {
        return INSTANCE;
    }

    /** For tests only: the next checkout returns paid with this transaction id. */
    public static synchronized void setNextResultPaid(String transactionId) {
        INSTANCE.nextPaidTransactionId = transactionId;
    }

    public void initialize(Context context, CommerceConfig config) {
        this.context = context;
        this.config = config;
    }

    public CheckoutButton getCheckoutButton(CheckoutButton.CheckoutButtonClickListener listener) {
        if (context == null) {
            throw new IllegalStateException("CommerceWebSdk is not initialized");
        }
        return new CheckoutButton(context, listener, this::checkout);
    }

    private synchronized void checkout(CheckoutRequest request) {
        if (request == null || request.getCallbackUrl() == null) {
            Log.w(TAG, "checkout without a request or callback URL: nothing started");
            return;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(request.getCallbackUrl(), Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            Log.w(TAG, "bad callback URL " + request.getCallbackUrl(), e);
            return;
        }
        if (nextPaidTransactionId != null) {
            intent.putExtra("TransactionId", nextPaidTransactionId);
            nextPaidTransactionId = null;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
