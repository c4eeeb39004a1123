/*
 * A serializable record of a title, a summary, a set of flags and a payload, with plain getters
 * and setters and no checks.
 */
package com.pelvinex.checkout;

import java.io.Serializable;
import java.util.EnumSet;

final class StateHolder implements Serializable {
    private EnumSet<CacheFlag> options;
    /**
     * Typed as Serializable so the whole holder can be serialized.
     */
    private Serializable payload;
    private String summary;
    private String title;

    public final Serializable getPayload() {
        return this.payload;
    }

    public final void setPayload(Serializable payload) {
        this.payload = payload;
    }

    /**
     * Keeps the caller's set itself, so later changes to it show through getOptions.
     */
    public final void setOptions(EnumSet<CacheFlag> options) {
        this.options = options;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final EnumSet<CacheFlag> getOptions() {
        return this.options;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSummary() {
        return this.summary;
    }
}
