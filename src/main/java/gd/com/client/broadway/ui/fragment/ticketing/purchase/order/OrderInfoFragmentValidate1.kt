/*
 * Returns a callback that appends each validation result to the shared list.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

private fun OrderInfoFragmentValidate1(results: ArrayList<Boolean>): (Boolean) -> Unit =
    { results.add(it) }
