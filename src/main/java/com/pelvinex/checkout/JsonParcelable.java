/*
 * Parses a JSON object from a string and exposes two required string fields, an optional extra
 * value and typed lookups on the parsed object. Only the raw JSON string goes into a Parcel, and
 * the Parcel constructor restores only that string. An instance rebuilt from a Parcel therefore
 * has rawJson set but null parsed fields and a null jsonObject.
 */
package com.pelvinex.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonParcelable implements Parcelable {
    private static long decodeKey = 565067170756795965L;

    private String primaryValue;
    private String secondaryValue;
    private Object extra;
    private JSONObject jsonObject;
    private String rawJson;

    protected JsonParcelable(Parcel in) {
        rawJson = in.readString();
    }

    /**
     * Throws JSONException if the text is not a JSON object or either required key is missing; the
     * extra key is optional, and extra stays null when it is absent.
     */
    public JsonParcelable(String value) throws JSONException {
        JSONObject json = new JSONObject(value);
        primaryValue = json.getString(decode("").intern());
        secondaryValue = json.getString(decode("").intern());
        if (json.has(decode("").intern())) {
            extra = json.get(decode("").intern());
        }
        jsonObject = json;
        rawJson = value;
    }

    protected final String getPrimaryValue() {
        return primaryValue;
    }

    protected final String getSecondaryValue() {
        return secondaryValue;
    }

    protected final Object getExtra() {
        return extra;
    }

    protected final String getRawJson() {
        return rawJson;
    }

    /**
     * getJSONObject and getString throw when the key is missing or holds the wrong type, while
     * optJSONObject returns null instead.
     */
    protected final JSONObject getJSONObject(String key) throws Exception {
        return jsonObject.getJSONObject(key);
    }

    protected final JSONObject optJSONObject(String key) {
        return jsonObject.optJSONObject(key);
    }

    protected final String getString(String key) throws Exception {
        return jsonObject.getString(key);
    }

    public static final Creator<JsonParcelable> CREATOR = new Creator() {
        @Override
        public final Object[] newArray(int size) {
            return new JsonParcelable[size];
        }

        @Override
        public final Object createFromParcel(Parcel source) {
            return new JsonParcelable(source);
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the one string that the Parcel constructor reads back, so the two must stay in
        // step.
        dest.writeString(rawJson);
    }

    // Decodes an obfuscated string literal; the first character seeds the key.
    private static String decode(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            result[i - 1] = (char) (chars[i] ^ i * seed ^ decodeKey);
        }
        return new String(result);
    }
}
