/*
 * Holds a mutable list of PointDetalization rows and displays them through
 * PointItemDelegateAdapter. setData replaces the whole list and redraws every row.
 */
package gd.com.client.broadway.ui.fragment.points

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import gd.com.client.broadway.entity.coupon.PointDetalization

class PointsDetailsAdapter : ListDelegationAdapter<MutableList<Any>>() {

    init {
        items = mutableListOf()

        // The unchecked cast is needed because the delegate is declared for List<Any> while this
        // adapter holds a MutableList<Any>.
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(PointItemDelegateAdapter() as AdapterDelegate<MutableList<Any>>)
    }


    /**
     * An empty input just clears the list. notifyDataSetChanged redraws all rows instead of
     * animating individual changes.
     */
    fun setData(pointDetalizations: List<PointDetalization>) {
        items!!.clear()
        items!!.addAll(pointDetalizations)
        notifyDataSetChanged()
    }

}
