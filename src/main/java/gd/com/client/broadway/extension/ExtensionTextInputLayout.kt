/*
 * Extension functions check the text of a TextInputLayout and show a resource error on it, and
 * other helpers set, clear or restyle its error and hint. Most checks go through the validate that
 * takes a validator and a resource. That overload tests the field only while no error is shown,
 * sets or clears the error, focuses the field on failure and reports the result. Checks called one
 * after another share the layout's error state: after one fails, later ones are skipped and also
 * report false. The callback is therefore called once per step, not once per chain.
 */
package gd.com.client.broadway.extension

import android.util.Patterns
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import gd.com.client.broadway.R

fun TextInputLayout.validate(callback: ((isSuccess: Boolean) -> Unit)? = null) {
    this.validate({ it.isNotEmpty() }, R.string.this_filed_cannot_be_empty, callback)
}

/**
 * With three steps the callback can be called three times, and every step after the first failure
 * reports false.
 */
fun TextInputLayout.validate(minLength: Int, maxLength: Int, resId: Int, callback: ((isSuccess: Boolean) -> Unit)? = null) {
    this.validate({ it.isNotEmpty() }, R.string.this_filed_cannot_be_empty, callback)
    this.validate({ it.length >= minLength }, resId, callback)
    this.validate({ it.length <= maxLength }, resId, callback)
}

fun TextInputLayout.validate(minLength: Int, maxLength: Int, callback: ((isSuccess: Boolean) -> Unit)? = null) {
    this.validate({ it.isNotEmpty() }, R.string.this_filed_cannot_be_empty, callback)
    // These length checks use the overload without a resource, so they show no error and only pass
    // their result to the callback.
    this.validate({ it.length >= minLength }, callback)
    this.validate({ it.length <= maxLength }, callback)
}

fun TextInputLayout.validateEmpty(resId: Int, callback: ((isSuccess: Boolean) -> Unit)? = null) {
    this.validate({ it.isNotEmpty() }, resId, callback)
}

fun TextInputLayout.validate(validator: (text: String) -> Boolean, resId: Int, callback: ((isSuccess: Boolean) -> Unit)? = null) {
    // Only validate while no error is shown; the error is cleared again once the text changes
    if (!this.isErrorEnabled) {
        this.editText?.afterTextChanged {
            this.isErrorEnabled = false
        }
        // A non-null error turns errors on in the layout, which the check below reads, while null
        // leaves them off.
        this.error = if (!validator(this.editText?.text.toString())) this.context.getString(resId) else null
    }

    if (this.isErrorEnabled) {
        this.requestFocus()
        this.requestFocusFromTouch()
    }

    // Reports false whenever any error is showing, including one left by an earlier check in the
    // same chain.
    callback?.invoke(!this.isErrorEnabled)
}

fun TextInputLayout.validate(validator: (text: String) -> Boolean, callback: ((isSuccess: Boolean) -> Unit)? = null) {
    callback?.invoke(validator(this.editText?.text.toString()))
}

fun TextInputLayout.validateEmail(@StringRes invalidMessage: Int = R.string.invalid_email, callback: ((isSuccess: Boolean) -> Unit)? = null) {
    this.validate({ it.isNotEmpty() }, R.string.this_filed_cannot_be_empty, callback)
    this.validate({ it.isValidEmail() }, invalidMessage, callback)
}

fun TextInputLayout.math(tl: TextInputLayout, resId: Int, callback: ((isSuccess: Boolean) -> Unit)? = null) {
    // Passes only when both layouts hold exactly the same text, compared case-sensitively.
    this.validate({ it == tl.editText?.text.toString() }, resId, callback)
}

fun TextInputLayout.validatePhoneNumber(callback: ((isSuccess: Boolean) -> Unit)? = null) {
    this.validate({ Patterns.PHONE.matcher(it).matches() }, R.string.invalid_mobile, callback)
}

fun TextInputLayout.validatePhoneNumber(callback: ((isSuccess: Boolean) -> Unit)?=null, @StringRes errorResId:Int){
    this.validate({ Patterns.PHONE.matcher(it).matches() }, errorResId, callback)
}

fun TextInputLayout.validateGiftCardNo(callback: ((isSuccess: Boolean) -> Unit)? = null) {
    this.validate({ it.isNotEmpty() }, R.string.this_filed_cannot_be_empty, callback)
    // Spaces are removed before counting, so "1234 5678 9012 3456" has 16 characters and passes.
    this.validate({ it.replace(" ", "").length == 16 }, R.string.invalid_no, callback)
}

fun TextInputLayout.onCardErrorMessage(message: String?) {
    // A null message falls back to the invalid_no string, so some error always shows.
    this.error = message ?: this.context.getString(R.string.invalid_no)
    this.editText?.afterTextChanged {
        this.isErrorEnabled = false
    }
}

fun TextInputLayout.onErrorMessage(message: String?) {
    this.error = message
    this.editText?.afterTextChanged {
        this.isErrorEnabled = false
    }
}

fun TextInputLayout.showError(@StringRes resId: Int) {
    error = context.resources.getString(resId)
    requestFocus()
    requestFocusFromTouch()
}

fun TextInputLayout.disableError() {
    this.isErrorEnabled = false
}

fun TextInputLayout.showHintTwoState(hint: String, hintTop: String) {
    // The top hint shows while the field is focused or holds text, and the plain hint only when it
    // is unfocused and empty.
    this.editText?.setOnFocusChangeListener { _, hasFocus ->
        this.hint = if (hasFocus) hintTop else if (this.editText?.text.isNullOrEmpty()) hint else hintTop
    }
}

fun TextInputLayout.validateLastFourDigits(callback: ((isSuccess: Boolean) -> Unit)? = null) {
    this.validate({ it.isNotEmpty() }, R.string.citi_pwp_enroll_last_four_digits_error, callback)
    // This repeats the empty check and then needs exactly four characters, so the callback can be
    // called four times in all.
    this.validate(4, 4, R.string.citi_pwp_enroll_last_four_digits_error, callback)
}
