/*
 * Callback receiving a Boolean status together with a message string.
 */
package com.pelvinex.checkout;

interface ResultCallback {

    void onResult(Boolean status, String msg);
}
