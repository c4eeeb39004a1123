package com.elmefen;

/**
 * The ad feed document as fetched (adjxml) together with the object parsed from it (adroot).
 */
final class AdRootAndAdjxml<T> {
    /**
     * Neither value is checked here, so either may be null as passed in.
     */
    private final String adjxml;
    private final T adroot;

    AdRootAndAdjxml(String adjxml, T adroot) {
        this.adjxml = adjxml;
        this.adroot = adroot;
    }

    T getAdrootValue() {
        return adroot;
    }

    String getAdjxmlValue() {
        return adjxml;
    }
}
