/*
 * Reads validation state and newsletter choices from a RadioGroup, where a checked id of -1 means
 * no button is selected.
 */
package gd.com.client.broadway.extension

import android.widget.RadioGroup

import gd.com.client.broadway.R

/**
 * When nothing is selected, the group takes focus before the optional callback is told whether a
 * selection exists.
 */
fun RadioGroup.validate(callback:((isValid:Boolean)->Unit)? = null) {
    if(checkedRadioButtonId == -1) {
        requestFocus()
        requestFocusFromTouch()
    }
    callback?.let { it(checkedRadioButtonId != -1) }
}

fun RadioGroup.isAcceptNewsLetter():Boolean {
    return checkedRadioButtonId != R.id.rbNo
}

/**
 * Maps the chosen button to a language code and yields null for rbNo or no selection.
 */
val RadioGroup.acceptNewsLetter:String? get() {
    return when(checkedRadioButtonId) {
        R.id.rbYesChine -> "zh"
        R.id.rbYesEn -> "en"
        else -> null
    }
}
