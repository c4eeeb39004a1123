/*
 * Holds a merchant's API key, checkout environment base URL and optional display name in final
 * fields, plus its own map of config request handlers keyed by name. ProfileBuilder takes the two
 * required values in its constructor and the name through a chainable setter, and build() copies
 * them into a new Profile. toJSON writes only the key and name; the environment is read through
 * getEnvironment instead.
 */
package com.pelvinex.checkout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The merchant's profile: its API key, the base URL of the checkout environment and the name shown
 * to the buyer.
 */
public final class Profile {
    private final String apiKey;
    private final String environment;
    private final String displayName;
    /**
     * Created empty for each instance and not taken from the builder, so every built Profile has
     * its own map.
     */
    private final Map<String, VisaConfigRequest> configRequestMap = new HashMap<String, VisaConfigRequest>();

    private Profile(ProfileBuilder builder) {
        this.apiKey = builder.apiKey;
        this.environment = builder.environment;
        this.displayName = builder.displayName;
    }

    final String getEnvironment() {
        return this.environment;
    }

    final Map<String, VisaConfigRequest> getConfigRequestMap() {
        return this.configRequestMap;
    }

    final JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        // org.json drops a key whose value is null, so a profile built without setDisplayName
        // serialises with only apikey.
        json.put("apikey", this.apiKey);
        json.put("displayName", this.displayName);
        return json;
    }

    public static final class ProfileBuilder {
        private final String apiKey;
        private final String environment;
        private String displayName;

        public ProfileBuilder(String apiKey, String environment) {
            this.apiKey = apiKey;
            this.environment = environment;
        }

        public ProfileBuilder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Each call makes a new Profile from the builder's current values.
         */
        public Profile build() {
            return new Profile(this);
        }
    }
}
