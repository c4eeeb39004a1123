// Stand-in for Mastercard commerce-web's com.mastercard.commerce.Mastercard (not served by Maven):
// the cryptogram formats asked for a Mastercard payment.
package com.mastercard.commerce;

import java.util.Set;

public final class Mastercard {
    public enum MastercardFormat {
        ICC, UCAF
    }

    private final Set<MastercardFormat> formats;

    public Mastercard(Set<MastercardFormat> formats) {
        this.formats = formats;
    }
}
