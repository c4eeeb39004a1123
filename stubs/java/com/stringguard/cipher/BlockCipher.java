// Stand-in for the string-hiding runtime that the bundled checkout plug-in (com.pelvinex.checkout)
// calls. It decodes nothing: it returns its input unchanged, leaves arrays as they are, or returns 0.
package com.stringguard.cipher;

public final class BlockCipher {
    public static void decrypt(char[] block, int[] key, boolean encrypt) {
    }
}
