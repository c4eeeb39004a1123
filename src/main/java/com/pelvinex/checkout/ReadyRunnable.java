/*
 * When the controller completes, it passes the responder-backed launch handler built by
 * ReadyCallback to the session through onReady.
 */
package com.pelvinex.checkout;

final class ReadyRunnable implements OnCompleteListener {
    private ReadyCallback parent;
    private ManualCheckoutSession.ManualCheckoutLaunchHandler handler;

    ReadyRunnable(ReadyCallback parent, ManualCheckoutSession.ManualCheckoutLaunchHandler handler) {
        this.parent = parent;
        this.handler = handler;
    }

    @Override
    public final void onComplete() {
        this.parent.session.onReady(this.handler);
    }
}
