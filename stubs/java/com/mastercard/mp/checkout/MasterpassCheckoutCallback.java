// Stand-in for Masterpass' com.mastercard.mp.checkout.MasterpassCheckoutCallback (shipped in
// Mastercard commerce-web, not served by Maven).
package com.mastercard.mp.checkout;

import android.os.Bundle;

public interface MasterpassCheckoutCallback {
    MasterpassCheckoutRequest getCheckoutRequest();

    void onCheckoutComplete(Bundle bundle);

    void onCheckoutError(MasterpassError error);
}
