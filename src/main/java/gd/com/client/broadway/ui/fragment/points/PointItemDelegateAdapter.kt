/*
 * Shows each PointDetalization in a list as a row with a name and a count. The delegate handles
 * positions that contain a PointDetalization and copies its title and count directly into two text
 * views. PointsDetailsAdapter registers it as its delegate.
 */
package gd.com.client.broadway.ui.fragment.points

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.databinding.ItemPointsBinding
import gd.com.client.broadway.entity.coupon.PointDetalization

class PointItemDelegateAdapter : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is PointDetalization

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(ItemPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * These casts depend on isForViewType having matched this position to a PointDetalization.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (viewHolder as ViewHolder).bind(items[position] as PointDetalization)
    }

    /**
     * Private, so code outside this delegate only sees it as a plain RecyclerView.ViewHolder.
     */
    private inner class ViewHolder(private val viewBinding: ItemPointsBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        private var point: PointDetalization? = null

        fun bind(point: PointDetalization) {
            this.point = point
            viewBinding.tvName.text = point.title
            viewBinding.tvCount.text = point.count
        }
    }
}
