// Stand-in for the string-hiding runtime that the bundled checkout plug-in (com.pelvinex.checkout)
// calls. It decodes nothing: it returns its input unchanged, leaves arrays as they are, or returns 0.
package com.cipher.strings;

public final class StringCipherI {
    public static int rowOf(char value, char size) {
        return 0;
    }

    public static int columnOf(char value, char size) {
        return 0;
    }

    public static int mix(int index, char size) {
        return 0;
    }

    public static int combine(int row, int column, char size) {
        return 0;
    }
}
