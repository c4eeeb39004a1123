// Stand-in for the string-hiding runtime that the bundled checkout plug-in (com.pelvinex.checkout)
// calls. It decodes nothing: it returns its input unchanged, leaves arrays as they are, or returns 0.
package com.stringguard.cipher;

public final class KeyStreamCipher {
    public static char[] apply(long key, char[] data) {
        return data;
    }
}
