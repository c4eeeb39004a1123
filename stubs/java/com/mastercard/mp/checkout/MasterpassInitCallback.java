// Stand-in for Masterpass' com.mastercard.mp.checkout.MasterpassInitCallback (shipped in Mastercard
// commerce-web, not served by Maven).
package com.mastercard.mp.checkout;

public interface MasterpassInitCallback {
    void onInitSuccess();

    void onInitError(MasterpassError error);
}
