/*
 * Holds what the buyer pays, a BigDecimal total and a currency code, set once through
 * PurchaseInfoBuilder, plus its own empty map of config request handlers; toJSON turns the amount
 * and currency into a JSON object.
 */
package com.pelvinex.checkout;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * What the buyer pays: the total and its currency.
 */
public final class PurchaseInfo {
    private final BigDecimal total;
    private final String currency;
    private final Map<String, VisaConfigRequest> configRequestMap = new HashMap<String, VisaConfigRequest>();

    private PurchaseInfo(PurchaseInfoBuilder builder) {
        this.total = builder.total;
        this.currency = builder.currency;
    }

    /**
     * Returns the same map instance each time, so entries a caller puts are seen by later reads.
     */
    final Map<String, VisaConfigRequest> getConfigRequestMap() {
        return this.configRequestMap;
    }

    final JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        // toPlainString never uses exponent notation: new BigDecimal("1E+2") is written as "100",
        // not "1E+2".
        json.put("total", this.total.toPlainString());
        json.put("currency", this.currency);
        return json;
    }

    public static final class PurchaseInfoBuilder {
        private final BigDecimal total;
        private final String currency;

        public PurchaseInfoBuilder(BigDecimal total, String currency) {
            this.total = total;
            this.currency = currency;
        }

        public PurchaseInfo build() {
            return new PurchaseInfo(this);
        }
    }
}
