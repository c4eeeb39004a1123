/*
 * Returns a callback that appends each member field check result to the list.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

private fun OrderInfoFragmentValidateJoinFreeMemberFields1(results: ArrayList<Boolean>): (Boolean) -> Unit =
    { results.add(it) }
