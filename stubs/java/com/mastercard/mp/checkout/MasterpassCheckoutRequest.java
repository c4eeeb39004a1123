// Stand-in for Masterpass' com.mastercard.mp.checkout.MasterpassCheckoutRequest (shipped in
// Mastercard commerce-web, not served by Maven).
package com.mastercard.mp.checkout;

import java.util.List;

public final class MasterpassCheckoutRequest {
    private String checkoutId;
    private String cartId;
    private Amount amount;
    private String merchantName;
    private List<NetworkType> allowedNetworkTypes;
    private boolean shippingRequired;

    private MasterpassCheckoutRequest() {}

    public Amount getAmount() {
        return amount;
    }

    public static final class Builder {
        private final MasterpassCheckoutRequest request = new MasterpassCheckoutRequest();

        public Builder setCheckoutId(String checkoutId) {
            request.checkoutId = checkoutId;
            return this;
        }

        public Builder setCartId(String cartId) {
            request.cartId = cartId;
            return this;
        }

        public Builder setAmount(Amount amount) {
            request.amount = amount;
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            request.merchantName = merchantName;
            return this;
        }

        public Builder setAllowedNetworkTypes(List<NetworkType> allowedNetworkTypes) {
            request.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        public Builder isShippingRequired(boolean shippingRequired) {
            request.shippingRequired = shippingRequired;
            return this;
        }

        public MasterpassCheckoutRequest build() {
            return request;
        }
    }
}
