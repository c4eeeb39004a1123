/*
 * Syncs the selection flags of ShowingCoupon items with a given list of ids and looks up coupon
 * names by id.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import gd.com.client.broadway.entity.ticketing.purchase.order.ShowingCoupon
import gd.com.client.broadway.ui.common.BaseRVAdapter

class BaseCouponsAdapter : BaseRVAdapter() {

    fun notifyItemChanged(item: List<Int?>) {
        // Clears all selections first, so ids missing from the list end up unselected.
        unSelectAll()
        (items as MutableList<ShowingCoupon>)
            .filter { it.isCoupon }
            .filter { item.contains(it.id) }
            .forEach {
                it.isSelected = true
                // Since isSelected is now true, a null isAccepted becomes true and only false
                // stays false.
                it.isAccepted = it.isSelected && it.isAccepted != false
            }
        notifyDataSetChanged()
    }

    fun unSelectAll() {
        (items as MutableList<ShowingCoupon>)
            .filter { it.isSelected }
            .forEach { it.isSelected = false }
    }

    fun getCouponNameById(id: Int?): String? {
        return getItems().filterIsInstance<ShowingCoupon>()
            .findLast { it.id == id }?.name
    }
}
