/*
 * Builds a reader that returns a fragment's String argument for a key, or the default when the
 * arguments or that entry are missing.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import androidx.fragment.app.Fragment

private fun OrderInfoFragmentArgumentDefault2(key: String, defaultValue: Any?):
        (Fragment) -> String = { thisRef: Fragment ->
    val value = thisRef.arguments?.get(key) ?: defaultValue
    if (value != null && value !is String) {
        throw ClassCastException("Property $key has different class type")
    }
    value as String
}
