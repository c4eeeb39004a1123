// Stand-in for Masterpass' com.mastercard.mp.checkout.MasterpassMerchantConfiguration (shipped in
// Mastercard commerce-web, not served by Maven).
package com.mastercard.mp.checkout;

import android.content.Context;

import java.util.Locale;

public final class MasterpassMerchantConfiguration {
    private Context context;
    private String environment;
    private Locale locale;
    private boolean expressCheckoutEnabled;
    private String checkoutId;

    private MasterpassMerchantConfiguration() {}

    public Context getContext() {
        return context;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public static final class Builder {
        private final MasterpassMerchantConfiguration configuration = new MasterpassMerchantConfiguration();

        public Builder setContext(Context context) {
            configuration.context = context;
            return this;
        }

        public Builder setEnvironment(String environment) {
            configuration.environment = environment;
            return this;
        }

        public Builder setLocale(Locale locale) {
            configuration.locale = locale;
            return this;
        }

        public Builder setExpressCheckoutEnabled(boolean expressCheckoutEnabled) {
            configuration.expressCheckoutEnabled = expressCheckoutEnabled;
            return this;
        }

        public Builder setCheckoutId(String checkoutId) {
            configuration.checkoutId = checkoutId;
            return this;
        }

        public MasterpassMerchantConfiguration build() {
            return configuration;
        }
    }
}
