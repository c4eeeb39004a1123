/*
 * Shows each String entry of a mixed item list as a clickable row. isForViewType claims only
 * String items. Each row's text is set in bind, and a tap reports the row's position back through
 * the onClick callback passed to the constructor.
 */
package gd.com.client.broadway.ui.fragment.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemMoreBinding

class MoreDelegateAdapter(
	private val onClick: (Int) -> Unit
) : AdapterDelegate<List<Any>>() {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return ViewHolder(ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}

	override fun isForViewType(items: List<Any>, position: Int) = items[position] is String

	override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
		(holder as ViewHolder).bind(items[position] as String)
	}

	inner class ViewHolder(private val viewBinding: ItemMoreBinding) : RecyclerView.ViewHolder(viewBinding.root) {
		fun bind(item: String) {
			with(viewBinding) {
				tvTitle.setText(item)
				itemView.setOnClickListener {
					// The position is read when the tap happens, not when the row is bound, so the
					// callback gets the row's current position; it is RecyclerView.NO_POSITION
					// (-1) while a layout is pending.
					onClick.invoke(adapterPosition)
				}
			}
		}
	}
}
