package com.pelvinex.checkout;

/**
 * Options of a value kept by SessionStore.
 */
enum CacheFlag {
    /**
     * Declaration order fixes each constant's ordinal(), so reordering them changes ordinal()
     * values.
     */
    NONE,
    FIRST_OPTION,
    SECOND_OPTION,
    REQUIRE_AUTH,
    ENCRYPT
}
