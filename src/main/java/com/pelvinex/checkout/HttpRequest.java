/*
 * Bundles the URL, method, headers, body and content type of one HTTP request, all set once in the
 * constructor and only read afterwards through package-private getters, with no setters.
 */
package com.pelvinex.checkout;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class HttpRequest {
    private String method;
    private byte[] body;
    private String url;
    private Map<String, String> headers;
    private String contentType;

    final String getUrl() {
        return this.url;
    }

    final Map<String, String> getHeaders() {
        // Returns the map reference passed to the constructor, so any later change made through
        // either reference shows up in the other.
        return this.headers;
    }

    final byte[] getBody() {
        return this.body;
    }

    final String getMethod() {
        return this.method;
    }

    final String getContentType() {
        return this.contentType;
    }

    public HttpRequest(String url, String method, Map<String, String> headers, String body, String contentType) {
        super();
        this.url = url;
        // Upper-casing a given method normalises it, so "post" is stored as "POST".
        this.method = method != null ? method.toUpperCase() : decodeString("").intern();
        this.headers = headers;
        // A null body becomes an empty array, so getBody never returns null. Text is encoded as
        // UTF-8, so "é" becomes two bytes.
        byte[] bodyBytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        this.body = bodyBytes;
        this.contentType = contentType;
    }

    /**
     * Decodes an obfuscated string constant; the first character is the key.
     */
    private static String decodeString(String encoded) {
        char[] chars = encoded.toCharArray();
        char key = chars[0];
        char[] decoded = new char[chars.length - 1];

        for (int i = 1; i < chars.length; i++) {
            // Each output char is the input char XORed with the first char times its position and
            // with a fixed constant, then cut to 16 bits. The result is therefore one char shorter
            // than the input.
            decoded[i - 1] = (char) (chars[i] ^ (long) (key * i) ^ 6693222813570957403L);
        }

        return new String(decoded);
    }
}
