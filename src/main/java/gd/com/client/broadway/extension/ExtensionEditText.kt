/*
 * Extension functions that restrict, watch and validate EditText input. The character filters are
 * added to the field's existing filters, while limitLength replaces them. The validate overloads
 * that take a message resource only set an error when the field has none yet. So when checks are
 * chained, the first failing check keeps its message, and the callback runs once per check.
 */
package gd.com.client.broadway.extension

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import gd.com.client.broadway.R

fun EditText.allowOnlyAlphaNumericCharactersDot() {
    // The filter returns the typed text with disallowed characters removed, so pasting "a-b.c"
    // inserts "ab.c".
    this.filters += InputFilter { source: CharSequence, _, _, _, _, _ ->
        // not alphanumeric
        source.replace("[^A-Za-z0-9.]".toRegex(), "")
    }
}

fun EditText.allowOnlyAlphaNumericCharacters() {
    this.filters += InputFilter { source: CharSequence, _, _, _, _, _ ->
        // not alphanumeric
        source.replace("[^A-Za-z0-9]".toRegex(), "")
    }
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

fun EditText.value() = this.text.toString().trim()

fun EditText.limitLength(maxLength: Int) {
    // This replaces the whole filter array, so any character filter added earlier is dropped.
    this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun EditText.setClearFocusAfterActionDone() {
    this.setOnEditorActionListener { v, actionId, event ->
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            this.clearFocus()
        // Returning false lets the default handling of the editor action still run.
        false
    }
}


/**
 * Perform Configurable validation / only can check and set validation error
 */
fun EditText.validate(callback: ((valid: Boolean) -> Unit)? = null) =
    this.validate({ s -> s.isNotEmpty() }, R.string.this_filed_cannot_be_empty, callback)

fun EditText.validate(minLength: Int, maxLength: Int, resId: Int, callback: ((valid: Boolean) -> Unit)? = null) {
    // The callback is invoked once for each of the three checks; after one check fails, the later
    // ones keep its error and also report false.
    this.validate({ a -> a.isNotEmpty() }, R.string.this_filed_cannot_be_empty, callback)
    this.validate({ a -> a.length >= minLength }, resId, callback)
    this.validate({ a -> a.length <= maxLength }, resId, callback)
}

fun EditText.validate(minLength: Int, maxLength: Int, callback: ((valid: Boolean) -> Unit)? = null) {
    this.validate({ a -> a.isNotEmpty() }, R.string.this_filed_cannot_be_empty, callback)
    // These two checks set no error and only report to the callback, so only empty text shows a
    // message.
    this.validate({ a -> a.length >= minLength }, callback)
    this.validate({ a -> a.length <= maxLength }, callback)
}

fun EditText.validate(validator: (String) -> Boolean, resId: Int,callback: ((valid: Boolean) -> Unit)? = null){
    // An error already on the field, for example from showError or an earlier check, is kept even
    // if the text now passes.
    if(this.error == null) {
        this.error = if (validator(this.text.toString())) null else this.context.getString(resId)
    }
    if (this.error != null) {
        this.requestFocus()
        this.requestFocusFromTouch()
    }
    callback?.invoke(error==null)
}

fun EditText.validate(validator: (String) -> Boolean,callback: ((valid: Boolean) -> Unit)? = null){
    callback?.invoke(validator(this.text.toString()))
}

/**
 * Shows an error
 */
fun EditText.showError(resId: Int) {
    this.error = context.resources.getString(resId)
    this.requestFocus()
    this.requestFocusFromTouch()
}
