/*
 * Returns a callback that appends each gift card check outcome to results.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

private fun OrderInfoFragmentValidateGiftCardFields2(results: ArrayList<Boolean>): (Boolean) -> Unit =
    { results.add(it) }
