/*
 * Builds a reader for a HashMap argument by key that, unlike the other readers, allows null when
 * neither the argument nor the default exists.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import androidx.fragment.app.Fragment

private fun OrderInfoFragmentArgumentDefault4(key: String, defaultValue: Any?):
        (Fragment) -> HashMap<*, *>? = { thisRef: Fragment ->
    val value = thisRef.arguments?.get(key) ?: defaultValue
    if (value != null && value !is HashMap<*, *>) {
        throw ClassCastException("Property $key has different class type")
    }
    value as HashMap<*, *>?
}
