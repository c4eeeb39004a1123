package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

final class ViewUtils {
    private static char[] charTable = {};

    static int dipToPixels(int dp, DisplayMetrics displayMetrics) {
        return Math.round(dp * displayMetrics.density);
    }

    static String buildUserAgent(WebView wv, boolean isTablet) {
        String deviceSuffix = (isTablet
                ? decode("", false, new int[]{})
                : decode("", true, new int[]{})).intern();
        String userAgentString = wv.getSettings().getUserAgentString();
        StringBuilder builder = new StringBuilder();
        builder.append(userAgentString)
                .append(decode("", false, new int[]{}).intern()).append(deviceSuffix)
                .append(decode("", true, new int[]{}).intern())
                .append(decode("\u0001\u0001\u0001\u0001\u0001", true, new int[]{}).intern());
        return builder.toString();
    }

    static Activity getActivity(View v) {
        Context c = v.getContext();
        if (c instanceof Activity) {
            return ((Activity) c);
        }
        if (c instanceof ContextWrapper) {
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) {
                    return (Activity) c;
                }
                c = ((ContextWrapper) c).getBaseContext();
            }
        }
        return null;
    }

    static boolean isPackageInstalled(Context hostActivity, String target) {
        List<PackageInfo> packages = hostActivity.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packages) {
            if (packageInfo.packageName.equalsIgnoreCase(target)) {
                return true;
            }
        }
        return false;
    }

    // Decodes an obfuscated string literal from the shared character table.
    private static String decode(String mask, boolean reverse, int[] params) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] unpacked = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (maskBytes[i] == 1) {
                        unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                }
                chars = unpacked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= shift;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
