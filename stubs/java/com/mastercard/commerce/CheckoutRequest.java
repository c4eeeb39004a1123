// Stand-in for Mastercard commerce-web's com.mastercard.commerce.CheckoutRequest (not served by Maven).
package com.mastercard.commerce;

import java.util.Set;

public final class CheckoutRequest {
    private long amount;
    private String cartId;
    private String currency;
    private Set<Mastercard> cryptoOptions;
    private String callbackUrl;
    private boolean suppressShippingAddress;

    private CheckoutRequest() {}

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public static final class Builder {
        private final CheckoutRequest request = new CheckoutRequest();

        public Builder amount(long amount) {
            request.amount = amount;
            return this;
        }

        public Builder cartId(String cartId) {
            request.cartId = cartId;
            return this;
        }

        public Builder currency(String currency) {
            request.currency = currency;
            return this;
        }

        public Builder cryptoOptions(Set<Mastercard> cryptoOptions) {
            request.cryptoOptions = cryptoOptions;
            return this;
        }

        public Builder callbackUrl(String callbackUrl) {
            request.callbackUrl = callbackUrl;
            return this;
        }

        public Builder suppressShippingAddress(boolean suppressShippingAddress) {
            request.suppressShippingAddress = suppressShippingAddress;
            return this;
        }

        public CheckoutRequest build() {
            return request;
        }
    }
}
