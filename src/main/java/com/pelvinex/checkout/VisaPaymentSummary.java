package com.pelvinex.checkout;

import org.json.JSONObject;

/**
 * The outcome of a checkout as the payment server reports it: its status ("SUCCESS" when paid)
 * and the call id of the payment.
 */
public final class VisaPaymentSummary {
    private final String statusName;
    private final String callId;

    VisaPaymentSummary(JSONObject json) {
        // optString gives "" for a missing status. callId stays null when absent, because its
        // fallback is null.
        this.statusName = json.optString("statusName");
        this.callId = json.optString("callId", null);
    }

    public String getStatusName() {
        return this.statusName;
    }

    public String getCallId() {
        return this.callId;
    }
}
