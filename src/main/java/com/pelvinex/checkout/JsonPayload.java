/*
 * Wraps either a string or an arbitrary object and turns it into a JSON object string. The string
 * factory gives an anonymous subclass whose getValue returns that string and whose value field
 * stays null. The object factory stores the object in value and makes getValue return null. toJson
 * then fills a JSONObject with a fixed entry, the caller's name, the getValue result and the
 * stored object, under keys built by decodeString.
 */
package com.pelvinex.checkout;

import com.codec.block.BlockDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a string or object value and serialises it into a JSON message.
 */
abstract class JsonPayload {
    /**
     * Shared key table, read only through a clone inside decodeString.
     */
    private static int[] keyTable = {};
    private Object value;
    public abstract String getValue();

    /**
     * Constructs a new JSON payload using the given string.
     */
    public static JsonPayload fromString(final String s) {
        JsonPayload payload = new JsonPayload() {
            @Override
            public final String getValue() {
                return s;
            }
        };
        return payload;
    }

    /**
     * Constructs a new Json Payload using the given object.
     */
    public static JsonPayload fromObject(final Object obj) {
        JsonPayload payload = new JsonPayload() {
            @Override
            public final String getValue() {
                return null;
            }
        };
        // The object is stored in the field rather than captured, so toJson can put it in the JSON
        // as the object itself rather than as a string.
        payload.value = obj;
        return payload;
    }

    /**
     * Decodes an obfuscated string constant, four characters per pair of ints.
     */
    private static String decodeString(int[] encoded, int length) {
        char[] block = new char[4];
        // Each int carries two 16-bit chars, high half first, so four ints yield eight chars
        // handled as two four-char blocks.
        char[] chars = new char[encoded.length << 1];
        // BlockDecoder gets a cloned key, so any change it makes stays in the copy and the shared
        // table is unchanged for later calls.
        int[] key = (int[]) keyTable.clone();

        for (int i = 0; i < encoded.length; i += 2) {
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            int next = i + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockDecoder.decodeBlock(block, key, false);
            int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }

        // Length trims the trailing chars of the last block; eight decoded chars with length 6
        // keep only the first six.
        return new String(chars, 0, length);
    }

    public final String toJson(String name) {
        JSONObject json = new JSONObject();

        try {
            json.put(decodeString(new int[]{}, 4).intern(), decodeString(new int[]{}, 6).intern());
            json.put(decodeString(new int[]{}, 2).intern(), name);
            // org.json removes a key when put is given null, so for an object payload this entry
            // is absent rather than a JSON null.
            json.put(decodeString(new int[]{}, 5).intern(), this.getValue());
            // For a string payload value is null, so this put removes the key instead of adding a
            // null entry.
            json.put(decodeString(new int[]{}, 4).intern(), this.value);
        } catch (JSONException ignore) {
        }

        return json.toString();
    }
}
