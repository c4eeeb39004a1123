/*
 * Builds a reader that returns a fragment's seat list argument for a key, falling back to the
 * default when absent.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import androidx.fragment.app.Fragment
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat

@Suppress("UNCHECKED_CAST")
private fun OrderInfoFragmentArgumentDefault3(key: String, defaultValue: Any?):
        (Fragment) -> List<DrawableClickableSeat> = { thisRef: Fragment ->
    val value = thisRef.arguments?.get(key) ?: defaultValue
    if (value != null && value !is List<*>) {
        throw ClassCastException("Property $key has different class type")
    }
    value as List<DrawableClickableSeat>
}
