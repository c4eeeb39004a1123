// Stand-in for input-mask-android's com.redmadrobot.inputmask.MaskedTextChangedListener (not served
// by Maven). It formats the field's text by the mask as the user types. Mask syntax: inside [ ],
// 0 is a digit, 9 an optional digit, A a letter, a an optional letter, _ a letter or digit and
// - an optional one; { } holds fixed characters that belong to the extracted value; any other
// character is a fixed character shown but not extracted.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher {
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String format;
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String format, ValueListener valueListener) {
        this.format = format;
        this.valueListener = valueListener;
    }

    /**
     * Unlike the library's installOn, this one does not also make the listener the field's focus
     * change listener.
     */
    public static MaskedTextChangedListener installOn(EditText editText, String primaryFormat, ValueListener valueListener) {
        MaskedTextChangedListener listener = new MaskedTextChangedListener(primaryFormat, valueListener);
        editText.addTextChangedListener(listener);
        return listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        int caret = Selection.getSelectionEnd(s);
        Result result = apply(s.toString());
        // The caret stays after the same typed characters: its place is the length of the
        // formatted text before it.
        int newCaret = caret < 0 ? result.formatted.length() : apply(s.subSequence(0, caret).toString()).formatted.length();
        if (!result.formatted.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), result.formatted);
            formatting = false;
        }
        Selection.setSelection(s, Math.min(newCaret, s.length()));
        if (valueListener != null) {
            valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
        }
    }

    private static final class Result {
        String formatted;
        String extracted;
        boolean complete;
    }

    /** Fits the text into the mask; characters the mask cannot take are dropped. */
    private Result apply(String text) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        boolean complete = true;
        boolean done = false;
        boolean inBrackets = false;
        boolean inBraces = false;
        int in = 0;
        for (int i = 0; i < format.length(); i++) {
            char m = format.charAt(i);
            if (!inBraces && (m == '[' || m == ']')) {
                inBrackets = m == '[';
            } else if (!inBrackets && (m == '{' || m == '}')) {
                inBraces = m == '{';
            } else if (inBrackets) {
                boolean optional = m == '9' || m == 'a' || m == '-';
                if (!done && !optional) {
                    while (in < text.length() && !matches(m, text.charAt(in))) {
                        in++;
                    }
                }
                if (!done && in < text.length() && matches(m, text.charAt(in))) {
                    formatted.append(text.charAt(in));
                    extracted.append(text.charAt(in));
                    in++;
                } else if (!optional) {
                    done = true;
                    complete = false;
                }
            } else if (!done && in < text.length()) {
                formatted.append(m);
                if (inBraces) {
                    extracted.append(m);
                }
                if (text.charAt(in) == m) {
                    in++;
                }
            } else {
                done = true;
            }
        }
        Result result = new Result();
        result.formatted = formatted.toString();
        result.extracted = extracted.toString();
        result.complete = complete;
        return result;
    }

    private static boolean matches(char mask, char c) {
        switch (mask) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }
}
