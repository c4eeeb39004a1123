/*
 * Builds a reader that pulls a PurchaseInfo from a fragment's arguments by key, using the default
 * when the arguments or entry are absent.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import androidx.fragment.app.Fragment
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo

private fun OrderInfoFragmentArgumentDefault1(key: String, defaultValue: Any?):
        (Fragment) -> PurchaseInfo = { thisRef: Fragment ->
    val value = thisRef.arguments?.get(key) ?: defaultValue
    if (value != null && value !is PurchaseInfo) {
        throw ClassCastException("Property $key has different class type")
    }
    value as PurchaseInfo
}
