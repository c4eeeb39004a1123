package com.pelvinex.checkout;

/**
 * A request of the checkout page that the merchant answers, registered in the profile or the
 * purchase info under its name.
 */
public interface VisaConfigRequest {
    /**
     * The answer goes through response rather than a return value.
     */
    void handleConfigRequest(Object data, VisaConfigResponse response);
}
