/*
 * Returns a callback that stores every gift card check result in the list.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

private fun OrderInfoFragmentValidateGiftCardFields1(results: ArrayList<Boolean>): (Boolean) -> Unit =
    { results.add(it) }
