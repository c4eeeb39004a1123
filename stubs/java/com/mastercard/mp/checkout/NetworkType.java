// Stand-in for Masterpass' com.mastercard.mp.checkout.NetworkType (shipped in Mastercard
// commerce-web, not served by Maven): a card network name such as "MASTER".
package com.mastercard.mp.checkout;

public final class NetworkType {
    private final String networkType;

    public NetworkType(String networkType) {
        this.networkType = networkType;
    }

    @Override
    public String toString() {
        return networkType;
    }
}
