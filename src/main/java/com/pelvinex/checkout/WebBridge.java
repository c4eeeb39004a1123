package com.pelvinex.checkout;

/**
 * The calls the checkout page makes through the JavaScript bridge: each message name has a
 * handler, which answers through the responder.
 */
final class WebBridge {

    interface MessageHandler {
        /**
         * A handler may throw. Otherwise it answers through the responder with onResult or
         * onError.
         */
        void handle(JsonParcelable request, Responder responder) throws Exception;
    }

    interface Responder {
        void onResult(Object result);

        void onError(String error);
    }
}
