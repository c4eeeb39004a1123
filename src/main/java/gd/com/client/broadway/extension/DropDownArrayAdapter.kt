/*
 * Spinner adapter whose items are title/key pairs built from a typed-array resource. The closed
 * view and the dropdown rows share one binding path, which recycles rows through a holder kept in
 * the view tag and shows each item's title.
 */
package gd.com.client.broadway.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import gd.com.client.broadway.R

class DropDownArrayAdapter(context: Context, resId: Int) :
    ArrayAdapter<DropDownArrayAdapter.Item>(
        context, R.layout.item_dropdown_menu,
        context.resources.obtainTypedArray(resId).getList(context)
    ) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return init(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return init(position, convertView, parent)
    }

    fun init(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // A new row is built by the base adapter and gets a holder in its tag, while a recycled
        // row reuses that holder, so every row passed back here must have been built by this
        // method.
        if (convertView == null) {
            view = super.getView(position, convertView, parent)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        if (holder.item != null) {
            holder.item!!.text = getItem(position)?.title
        }
        return view
    }

    /**
     * A null item gives an empty key.
     */
    fun getKey(position: Int): String {
        val item = getItem(position)
        return item?.key ?: ""
    }

    class Item(val title: String, val key: String) {
        override fun toString(): String {
            return title
        }
    }

    class ViewHolder(view: View) {
        var item: TextView?

        init {
            item = view.findViewById(R.id.tvTitle)
        }
    }
}
