/*
 * Renders plain String entries of the shared adapter list as single text rows, styled by the
 * constructor's size, typeface and letter spacing. These settings are public vars read at every
 * bind, so changing them affects only rows bound afterwards.
 */
package gd.com.client.broadway.ui.common

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemTextViewBinding

class TextDelegateAdapter(
    var textSize: Int = R.dimen.font_large_size,
    var typeFace: Typeface = Typeface.DEFAULT_BOLD,
    var letterSpacing: Float = 0.22f

) : AdapterDelegate<MutableList<Any>>() {

    /**
     * Claims every String position, so strings in the list always render through this delegate's
     * layout.
     */
    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
        return items[position] is String
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemTextViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as String)
    }

    private inner class ViewHolder(private val viewBinding: ItemTextViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private var item: String? = null

        fun bind(item: String) {
            this.item = item
            // getDimension already returns pixels for the screen density, so the unit is PX to
            // avoid scaling twice.
            this.viewBinding.tvText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimension(textSize)
            )
            this.viewBinding.tvText.typeface = typeFace
            this.viewBinding.tvText.text = item
            // Letter spacing is in ems; the default 0.22 adds about a fifth of the font size
            // between letters.
            this.viewBinding.tvText.letterSpacing = letterSpacing
        }
    }
}
