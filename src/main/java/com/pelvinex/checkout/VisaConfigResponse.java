package com.pelvinex.checkout;

/**
 * Sends the merchant's answer to a VisaConfigRequest back to the checkout page.
 */
public interface VisaConfigResponse {
    /**
     * Takes the merchant's answer as a plain Object.
     */
    void sendResponse(Object response);
}
