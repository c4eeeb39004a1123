package gd.com.client.broadway.ui.common

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

open class BaseRVAdapter : ListDelegationAdapter<MutableList<Any>>() {

    init {
        // Starts with an empty mutable list so every add and remove method can call items without
        // a null check.
        this.items = ArrayList()
    }

    fun addDelegate(delegate: AdapterDelegate<MutableList<Any>>) {
        delegatesManager.addDelegate(delegate)
    }

    fun addItemsFromStart(data: List<Any>) {
        items.addAll(0, data)
        notifyItemRangeChanged(0, data.size)
    }


    fun removeItem(pos: Int) {
        items.removeAt(pos)
        notifyItemRemoved(pos)
    }


    fun addItem(pos: Int, item: Any) {
        items.add(pos, item)
        notifyItemInserted(pos)
    }

    fun addItem(item: Any) {
        items.add(item)
        notifyItemInserted(items.lastIndex)
    }


    fun addItems(addingItems: List<Any>) {
        items.addAll(addingItems)

        // With 3 existing items and 2 added, lastIndex is 4 and addingItems.lastIndex is 1, so the
        // range starts at 3. An empty list gives a count of 0.
        notifyItemRangeInserted(items.lastIndex - addingItems.lastIndex, addingItems.size)
    }

    fun setData(data: List<Any>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Finds the row by equality, so only the first match is refreshed. An item not in the list is
     * ignored.
     */
    fun notifyItemChanged(item: Any) {
        items.indexOf(item).apply {
            if (this != -1) {
                notifyItemChanged(this)
            }
        }

    }

    fun getAdapterItem(position: Int) = items[position]

}
