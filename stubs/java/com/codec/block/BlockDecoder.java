// Stand-in for the string-hiding runtime that the bundled checkout plug-in (com.pelvinex.checkout)
// calls. It decodes nothing: it returns its input unchanged, leaves arrays as they are, or returns 0.
package com.codec.block;

public final class BlockDecoder {
    public static void decodeBlock(char[] block, int[] key, boolean encrypt) {
    }
}
