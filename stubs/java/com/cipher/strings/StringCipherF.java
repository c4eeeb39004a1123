// Stand-in for the string-hiding runtime that the bundled checkout plug-in (com.pelvinex.checkout)
// calls. It decodes nothing: it returns its input unchanged, leaves arrays as they are, or returns 0.
package com.cipher.strings;

public final class StringCipherF {
    public static void decodePair(char[] pair, char key1, char key2, char key3, char key4) {
    }
}
