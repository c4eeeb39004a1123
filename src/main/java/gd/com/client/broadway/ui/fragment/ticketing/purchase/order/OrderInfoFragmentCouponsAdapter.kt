/*
 * Supplies a factory that builds a new BaseCouponsAdapter on every call.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

private val OrderInfoFragmentCouponsAdapter: () -> BaseCouponsAdapter
    get() = { BaseCouponsAdapter() }
