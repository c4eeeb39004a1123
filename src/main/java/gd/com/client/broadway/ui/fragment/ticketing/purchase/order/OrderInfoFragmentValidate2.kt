/*
 * Returns a callback that adds each result it receives to the shared list.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

private fun OrderInfoFragmentValidate2(results: ArrayList<Boolean>): (Boolean) -> Unit =
    { results.add(it) }
