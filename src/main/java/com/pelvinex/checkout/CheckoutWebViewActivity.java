/*
 * Hosts a checkout screen inside a full-screen RelativeLayout, showing a centered spinner until a
 * content view is handed in through addView. It reports lifecycle and input events to the rest of
 * the app as in-process LocalBroadcastManager intents. onCreate builds the root layout, registers
 * the activity with VisaCheckoutSdk, announces itself with a broadcast, attaches a keyboard
 * visibility detector and prepares the spinner; showLoader, hideLoader and addView all use the
 * root layout and spinner, so they must run after onCreate. Keyboard changes, back presses and
 * each resume (after a one-second delay) send broadcasts whose action names are built at runtime
 * by the decoding helpers. finish detaches the detector and clears the layout before closing.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CheckoutWebViewActivity extends Activity {
    /**
     * Spinner edge length in density-independent units; initLoader multiplies it by the display
     * density, so 35 becomes 70 physical pixels at density 2.0.
     */
    private final int LOADER_SIZE_PX = 35;

    /**
     * Root view installed as the content view in onCreate; it holds the spinner and any view
     * passed to addView, and is emptied in finish.
     */
    private RelativeLayout mRelativeLayout = null;
    /**
     * Created in initLoader but attached only by showLoader, so nothing spins on screen until
     * showLoader runs.
     */
    private ProgressBar loader = null;
    /**
     * Created in onCreate and still null if the activity finishes before that, which is why finish
     * checks it.
     */
    private KeyboardVisibilityDetector keyboardUtils = null;

    /**
     * Mirrors whether loader is currently a child of mRelativeLayout; adding a view that already
     * has a parent throws IllegalStateException, so showLoader and hideLoader consult this flag to
     * keep add and remove paired.
     */
    private boolean isLoaderShown = false;

    // Counters driving the opaque control-flow branches
    private static int flowCursor = 0;
    private static int flowCounter = 1;
    /**
     * Mixed into every output char by decode; the final cast to char keeps only the low 16 bits of
     * the combined value.
     */
    private static long xorKey = -3909159252362712229L;

    /**
     * Turns each keyboard show or hide event into one local broadcast; the two branches pass
     * different reverse flags to decodeChars, so they build different action names.
     */
    private KeyboardVisibilityDetector.VisibilityListener keyboardToggleListener = new KeyboardVisibilityDetector.VisibilityListener() {
        private static int flowCursor = 0;
        private static int flowCounter = 1;
        private static char[] charTable = {};

        @Override
        public final void onVisibilityChanged(boolean visible) {
            int step = flowCursor + 67;
            flowCounter = step % 128;
            int parity = step % 2;
            if (visible) {
                decodeChars(true, new int[]{}, "").intern();
                decodeChars(true, new int[]{}, "").intern();
                LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(decodeChars(true, new int[]{}, "").intern()));
            } else {
                decodeChars(true, new int[]{}, "").intern();
                decodeChars(false, new int[]{}, "").intern();
                LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(decodeChars(false, new int[]{}, "").intern()));
                int nextStep = flowCursor + 33;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        // Decodes an obfuscated string from the character table
        private static String decodeChars(boolean reverse, int[] params, String bitString) {
            // params is read as {offset, length, shift, rotation}: length chars of charTable
            // starting at offset are copied, then rebuilt from bitString, rotated, reversed and
            // reduced by shift, in that order. params needs at least four entries and the slice
            // must fit inside charTable, or the array access throws; any Throwable, including
            // checked ones from getBytes, leaves through rethrowUnchecked.
            try {
                int step = flowCounter + 71;
                flowCursor = step % 128;
                int parity = step % 2;
                byte[] bits = bitString != null ? bitString.getBytes("") : null;
                int index = 0;
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    // Each output char is twice the stored char plus the matching bit minus the
                    // previous output char, so outputs chain; for stored {3,5} and bits {1,0}:
                    // 2*3+1-0 = 7, then 2*5+0-7 = 3.
                    for (int position = 0; position < length; position++) {
                        if (bits[position] == 1) {
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                    }
                    chars = decoded;
                }
                // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab", the first two chars moving to the end; a rotation larger than length
                // makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int rotationStep = flowCursor + 65;
                    flowCounter = rotationStep % 128;
                    int rotationParity = rotationStep % 2;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int position = 0; position < length; position++) {
                        reversed[position] = chars[length - position - 1];
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char; a zero or
                // negative shift skips this step entirely.
                if (shift > 0) {
                    for (; index < length; index++) {
                        chars[index] -= params[2];
                    }
                }
                return new String(chars);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is both installed as the content view and kept in a field, so later addView
        // and showLoader calls target the visible root.
        setContentView(mRelativeLayout = new RelativeLayout(this));
        VisaCheckoutSdk.setActivity(this);
        // LocalBroadcastManager delivers only to receivers registered in this app process, so this
        // creation notice never leaves the app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decode("").intern()));

        // keyboardToggleListener is an instance field, initialized before onCreate runs, so it is
        // ready to hand to the detector here.
        keyboardUtils = new KeyboardVisibilityDetector(this, keyboardToggleListener);

        initLoader();

        int step = flowCounter + 59;
        flowCursor = step % 128;
        int parity = step % 2;
    }

    private void initLoader() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Converts LOADER_SIZE_PX to pixels, truncating the float product; density 1.5 gives 52.5,
        // which becomes 52.
        int density = (int) (getResources().getDisplayMetrics().density * ((float) LOADER_SIZE_PX));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(density, density);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // progressBarStyleLarge supplies the indeterminate spinner look, while the layout params
        // built above fix its size and center it.
        loader = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        loader.setLayoutParams(layoutParams);
        loader.setVisibility(View.VISIBLE);
        int step = flowCursor + 7;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((CheckoutWebViewActivity) null).superHashCode();
    }

    /**
     * Removes the spinner and clears isLoaderShown, but only while the flag says the spinner is
     * attached.
     */
    public void hideLoader() {
        int step = flowCounter + 49;
        flowCursor = step % 128;
        if (step % 2 != 0) {
            boolean shown = isLoaderShown;
            int trap = 83 / 0;
            if (shown) {
                mRelativeLayout.removeView(loader);
                isLoaderShown = false;
            }
        } else if (isLoaderShown) {
            mRelativeLayout.removeView(loader);
            isLoaderShown = false;
        }
        int nextStep = flowCursor + 73;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public void showLoader() {
        // The flag check keeps a second call from re-adding a view that already has a parent.
        if (!isLoaderShown) {
            int step = flowCounter + 49;
            flowCursor = step % 128;
            int parity = step % 2;
            mRelativeLayout.addView(loader);
            isLoaderShown = true;
        }
        int nextStep = flowCursor + 67;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((CheckoutWebViewActivity) null).superHashCode();
        }
    }

    /**
     * Adds the given view to the root layout and hides the loader
     */
    public void addView(View view) {
        // Focus in touch mode lets the added view take text input from the soft keyboard.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // ADJUST_RESIZE shrinks the window when the keyboard opens instead of covering the
        // content; those same keyboard changes are what keyboardToggleListener reports.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The view fills the parent and, being added after the spinner, is drawn above it until
        // hideLoader removes the spinner.
        mRelativeLayout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        hideLoader();
        int step = flowCursor + 95;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so a back press does not close the activity here; two
        // local broadcasts are sent instead.
        Intent backIntent = new Intent(decode("").intern());
        LocalBroadcastManager.getInstance(this).sendBroadcast(backIntent);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decode("").intern()));
        int step = flowCursor + 51;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Handler() binds to the calling thread's Looper, here the main thread, so run executes
        // there one second after the resume; each resume queues another delayed broadcast.
        new Handler().postDelayed(new Runnable() {
            private static int flowCounter = 1;
            private static int flowCursor = 0;
            private static char[] charTable = {};

            @Override
            public final void run() {
                LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(decodeChars(true, new int[]{}, "").intern()));
                int step = flowCursor + 77;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    ((CheckoutWebViewActivity) null).superHashCode();
                }
            }

            // Decodes an obfuscated string from the character table
            private static String decodeChars(boolean reverse, int[] params, String bitString) {
                // Same pipeline as the listener's decodeChars: params is {offset, length, shift,
                // rotation}, applied as bit rebuild, left rotation, reversal and then subtraction
                // of shift, with bitString read as ISO-8859-1 bytes.
                try {
                    byte[] bits = null;
                    if (bitString != null) {
                        int step = flowCounter + 23;
                        flowCursor = step % 128;
                        if (step % 2 != 0) {
                            bits = bitString.getBytes("ISO-8859-1");
                            int trap = ((Object[]) null).length;
                        } else {
                            bits = bitString.getBytes("ISO-8859-1");
                        }
                    }
                    int index = 0;
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = charTable;
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    if (bits != null) {
                        int step = flowCursor + 81;
                        flowCounter = step % 128;
                        char[] decoded;
                        int position;
                        if (step % 2 == 0) {
                            decoded = new char[length];
                            position = 1;
                        } else {
                            decoded = new char[length];
                            position = 0;
                        }
                        int previous = position;
                        for (; position < length; position++) {
                            if (bits[position] == 1) {
                                decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                            } else {
                                decoded[position] = (char) ((chars[position] << 1) - previous);
                            }
                            previous = decoded[position];
                        }
                        chars = decoded;
                    }
                    if (rotation > 0) {
                        int step = flowCursor + 121;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        for (int position = 0; position < length; position++) {
                            reversed[position] = chars[length - position - 1];
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        int step = flowCounter + 15;
                        while (true) {
                            flowCursor = step % 128;
                            int parity = step % 2;
                            if (index >= length) {
                                break;
                            }
                            chars[index] -= params[2];
                            index++;
                            step = flowCounter + 75;
                        }
                    }
                    String result = new String(chars);
                    int step = flowCursor + 99;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    return result;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

        }, 1000L);
        int step = flowCounter + 123;
        flowCursor = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    @Override
    public void finish() {
        // detach is called only when a detector exists, since keyboardUtils is still null if
        // finish runs before onCreate.
        int step = flowCursor + 119;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            if (keyboardUtils != null) {
                keyboardUtils.detach();
            }
        } else {
            KeyboardVisibilityDetector detector = keyboardUtils;
            ((CheckoutWebViewActivity) null).superHashCode();
            if (detector != null) {
                keyboardUtils.detach();
            }
        }
        if (mRelativeLayout != null) {
            // Drops the spinner and the content view from the root before super.finish closes the
            // activity.
            mRelativeLayout.removeAllViews();
        }
        super.finish();
        int nextStep = flowCursor + 109;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes an obfuscated string: the first char is the key for the remaining chars
    private static String decode(String str) {
        // The result is one char shorter than the input: each char after the first is XORed with
        // its index times the key and with xorKey, so index 2 with key 10 uses 20. A null or empty
        // input throws at cArr[0].
        int step = flowCursor + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        char[] cArr = str != null ? str.toCharArray() : null;
        char key = cArr[0];
        char[] decoded = new char[cArr.length - 1];
        for (int index = 1; index < cArr.length; index++) {
            int innerStep = flowCounter + 5;
            flowCursor = innerStep % 128;
            int innerParity = innerStep % 2;
            decoded[index - 1] = (char) (int) (cArr[index] ^ index * key ^ xorKey);
        }
        String str2 = new String(decoded);
        int endStep = flowCounter + 115;
        flowCursor = endStep % 128;
        if (endStep % 2 == 0) {
            return str2;
        }
        int trap = 29 / 0;
        return str2;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
