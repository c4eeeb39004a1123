package com.pelvinex.checkout;

import org.json.JSONObject;

/**
 * Handler that builds a VisaPaymentSummary from the call data and hands it to the host's listener
 */
final class PaymentSummaryHandler implements WebBridge.MessageHandler {

    final CheckoutWebBridge owner;

    PaymentSummaryHandler(CheckoutWebBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(JsonParcelable callData, WebBridge.Responder responder) throws Exception {
        JSONObject data = (JSONObject) callData.getExtra();
        VisaPaymentSummary summary = new VisaPaymentSummary(data);
        responder.onResult(null);
        owner.getActivity().runOnUiThread(new PaymentSummaryRunnable(this, summary));
    }
}
