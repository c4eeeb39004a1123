package com.pelvinex.checkout;

/**
 * Lets the host hide its own views while the checkout is shown over them, and show them again
 * once it is dismissed.
 */
public interface HybridPluginViewListener {
    /**
     * Counterpart of hideViews. Together they bracket the time the checkout is shown.
     */
    void showViews();

    void hideViews();
}
