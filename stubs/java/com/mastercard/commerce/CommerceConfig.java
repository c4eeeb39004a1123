// Stand-in for Mastercard commerce-web's com.mastercard.commerce.CommerceConfig (not served by Maven).
package com.mastercard.commerce;

import java.util.Locale;
import java.util.Set;

public final class CommerceConfig {
    private final Locale locale;
    private final String checkoutId;
    private final String checkoutUrl;
    private final Set<CardType> allowedCardTypes;

    public CommerceConfig(Locale locale, String checkoutId, String checkoutUrl, Set<CardType> allowedCardTypes) {
        this.locale = locale;
        this.checkoutId = checkoutId;
        this.checkoutUrl = checkoutUrl;
        this.allowedCardTypes = allowedCardTypes;
    }
}
