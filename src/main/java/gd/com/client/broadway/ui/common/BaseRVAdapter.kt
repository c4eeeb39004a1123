/*
 * Holds one mutable list of mixed item types, created in init, and hands each row to the
 * registered delegates. Each mutator edits that list and then sends the matching RecyclerView
 * notification, so changes must go through these methods to keep rows in sync.
 */
package gd.com.client.broadway.ui.common

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

open class BaseRVAdapter : ListDelegationAdapter<MutableList<Any>>() {

    init {
        this.items = ArrayList()
    }

    // Non-null: the list is set in init and never cleared to null.
    override fun getItems(): MutableList<Any> = super.getItems()!!

    // Delegates only read the list, so one written for List<Any> serves the mutable list too.
    @Suppress("UNCHECKED_CAST")
    fun addDelegate(delegate: AdapterDelegate<out List<Any?>>) {
        delegatesManager.addDelegate(delegate as AdapterDelegate<MutableList<Any>>)
    }

    fun addItemsFromStart(data: List<Any>) {
        getItems().addAll(0, data)
        notifyItemRangeInserted(0, data.size)
    }


    fun removeItem(pos: Int) {
        getItems().removeAt(pos)
        notifyItemRemoved(pos)
    }


    fun addItem(pos: Int, item: Any) {
        getItems().add(pos, item)
        notifyItemInserted(pos)
    }

    fun addItem(item: Any) {
        getItems().add(item)
        notifyItemInserted(getItems().lastIndex)
    }


    fun addItems(addingItems: List<Any>) {
        getItems().addAll(addingItems)

        // The new range starts at the old size: with 3 items plus 2 added, lastIndex 4 minus 1
        // gives 3, and 2 rows are announced.
        notifyItemRangeInserted(getItems().lastIndex - addingItems.lastIndex, addingItems.size)
    }

    fun setData(data: List<Any>) {
        getItems().clear()
        getItems().addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Matches by equals and refreshes only the first match; an item not in the list is ignored.
     */
    fun notifyItemChanged(item: Any) {
        getItems().indexOf(item).apply {
            if (this != -1) {
                notifyItemChanged(this)
            }
        }

    }

    fun getAdapterItem(position: Int) = getItems()[position]

}
