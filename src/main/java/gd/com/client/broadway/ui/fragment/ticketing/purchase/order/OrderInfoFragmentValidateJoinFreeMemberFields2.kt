/*
 * Returns a callback that stores each member field validation outcome in results.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

private fun OrderInfoFragmentValidateJoinFreeMemberFields2(results: ArrayList<Boolean>): (Boolean) -> Unit =
    { results.add(it) }
