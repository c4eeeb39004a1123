// Stand-in for Masterpass' com.mastercard.mp.checkout.MasterpassError (shipped in Mastercard
// commerce-web, not served by Maven).
package com.mastercard.mp.checkout;

public final class MasterpassError {
    private final int code;
    private final String message;

    public MasterpassError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
