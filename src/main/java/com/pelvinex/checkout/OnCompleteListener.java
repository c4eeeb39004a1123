package com.pelvinex.checkout;

/**
 * Callback invoked on completion.
 */
interface OnCompleteListener {
    void onComplete();
}
