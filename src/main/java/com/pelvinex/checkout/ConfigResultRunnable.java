/*
 * Carries the flag and message captured by ConfigRequestHandler onto the UI thread and passes them
 * to the session's notifyCallback through the handler's owner bridge.
 */
package com.pelvinex.checkout;

final class ConfigResultRunnable implements Runnable {
    private boolean success;
    private String message;
    private ConfigRequestHandler outer;

    ConfigResultRunnable(ConfigRequestHandler handler, boolean success, String message) {
        outer = handler;
        this.success = success;
        this.message = message;
    }

    @Override
    public final void run() {
        outer.owner.host.notifyCallback(success, message);
    }
}
