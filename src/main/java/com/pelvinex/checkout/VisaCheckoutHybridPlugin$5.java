package com.pelvinex.checkout;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class VisaCheckoutHybridPlugin$5
implements KeyboardVisibilityDetector.VisibilityListener {
    private VisaCheckoutHybridPlugin owner;
    private static int sequenceState = 1;
    private static char[] stringTable = new char[0];
    private static int shiftKey = 241;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int sequenceIndex = 0;

    VisaCheckoutHybridPlugin$5(VisaCheckoutHybridPlugin visaCheckoutHybridPlugin) {
        this.owner = visaCheckoutHybridPlugin;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        int step = sequenceIndex + 29;
        sequenceState = step % 128;
        int parity = step % 2;
        if (visible) {
            VisaCheckoutHybridPlugin$5.decodeString(null, null, "", 127).intern();
            VisaCheckoutHybridPlugin$5.decodeString(null, null, "", 127).intern();
            LocalBroadcastManager.getInstance(this.owner.mActivity).sendBroadcast(new Intent(VisaCheckoutHybridPlugin$5.decodeString(null, null, "", 127).intern()));
        } else {
            VisaCheckoutHybridPlugin$5.decodeString(null, null, "", 127).intern();
            VisaCheckoutHybridPlugin$5.decodeString(null, null, "", 127).intern();
            LocalBroadcastManager.getInstance(this.owner.mActivity).sendBroadcast(new Intent(VisaCheckoutHybridPlugin$5.decodeString(null, null, "", 127).intern()));
            int closeStep = sequenceIndex + 63;
            sequenceState = closeStep % 128;
            if (closeStep % 2 == 0) {
                ((VisaCheckoutHybridPlugin$5) null).superHashCode();
            }
        }
    }

    // Decodes an obfuscated string constant by looking its reversed codes up in the table
    private static String decodeString(String charInput, int[] codeInput, String byteInput, int offset) {
        try {
            char[] chars = charInput != null ? charInput.toCharArray() : null;
            byte[] bytes = null;
            if (byteInput != null) {
                int step = sequenceState + 55;
                sequenceIndex = step % 128;
                if (step % 2 == 0) {
                    bytes = byteInput.getBytes("");
                } else {
                    bytes = byteInput.getBytes("");
                    ((VisaCheckoutHybridPlugin$5) null).superHashCode();
                }
            }
            char[] table = stringTable;
            int key = shiftKey;
            if (!useBytes) {
                if (useChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    int index = 0;
                    while (index < length) {
                        result[index] = (char) (table[chars[length - 1 - index] - offset] - key);
                        ++index;
                    }
                    return new String(result);
                }
                int length = codeInput.length;
                char[] result = new char[length];
                int index = 0;
                while (index < length) {
                    result[index] = (char) (table[codeInput[length - 1 - index] - offset] - key);
                    ++index;
                }
                return new String(result);
            }
            int step = sequenceState + 105;
            sequenceIndex = step % 128;
            if (step % 2 != 0) {
                int length = bytes.length;
                char[] result = new char[length];
                int index = 1;
                while (index < length) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - key);
                    ++index;
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - key);
                ++index;
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
