package com.pelvinex.checkout;

/**
 * A checkout the merchant launches itself: onReady hands over the launch handler, and onResult
 * reports the payment summary once the checkout ends.
 */
public interface ManualCheckoutSession extends VisaCheckoutSdk.VisaCheckoutBaseListener {

    void onReady(ManualCheckoutLaunchHandler launchHandler);

    interface ManualCheckoutLaunchHandler {
        /**
         * Each call asks the payment server anew. onResult follows on the UI thread.
         */
        void launch();
    }
}
