/*
 * Declares a single clear operation with no arguments, for implementing types to provide.
 */
package com.pelvinex.checkout;

interface Clearable {
    void clear();
}
