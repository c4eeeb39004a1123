/*
 * Handles the page's ready message. It wraps the responder in a launch handler that answers with a
 * null result, then adds a ReadyRunnable as a complete listener so that handler reaches the
 * session later. Finally it marks the checkout web view as ready.
 */
package com.pelvinex.checkout;

final class ReadyCallback implements WebBridge.MessageHandler {

    final ManualCheckoutSession session;
    private CheckoutWebController controller;

    ReadyCallback(CheckoutWebController controller, ManualCheckoutSession session) {
        this.controller = controller;
        this.session = session;
    }

    @Override
    public final void handle(JsonParcelable request, WebBridge.Responder responder) throws Exception {
        ManualCheckoutSession.ManualCheckoutLaunchHandler handler = new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
            @Override
            public final void launch() {
                responder.onResult(null);
            }
        };

        OnCompleteListener completeListener = new ReadyRunnable(this, handler);

        controller.addCompleteListener(completeListener);

        if (controller.getWebView() instanceof CheckoutWebView) {
            ((CheckoutWebView) controller.getWebView()).setReady(true);
        }
    }
}
