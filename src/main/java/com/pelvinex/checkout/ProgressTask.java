package com.pelvinex.checkout;

/** Shows the loader while the page is still loading and hides it once loading completes. */
final class ProgressTask implements Runnable {

    @Override
    public final void run() {
        if (this.progress < 100) {
            this.owner.bridge.callbackHandler.onShowLoader();
        } else {
            this.owner.bridge.callbackHandler.onHideLoader();
        }
    }

    ProgressTask(CheckoutChromeClient client, int progress) {
        this.owner = client;
        this.progress = progress;
    }

    private CheckoutChromeClient owner;
    private int progress;
}
