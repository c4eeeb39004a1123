/*
 * Adapter delegate that renders every coupon group in a list as an item card and reports taps back
 * through the onClick callback passed to the constructor. onCreateViewHolder inflates the item
 * layout, and onBindViewHolder hands the coupon group at the bound position to ViewHolder.bind,
 * which fills the image, title, count, expiry date and optional description.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemCouponBinding
import gd.com.client.broadway.entity.coupon.CouponGroup
import gd.com.client.broadway.extension.fromHtml
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.visible

/**
 * @see CouponGroup
 */
class CouponDelegateAdapter(private val onClick: (View, CouponGroup) -> Unit) :
    AdapterDelegate<List<CouponGroup>>() {

    /**
     * Returning true for every position makes this delegate claim all items, so any delegate added
     * after it in the same manager is never chosen.
     */
    override fun isForViewType(items: List<CouponGroup>, position: Int) = true

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(
        items: List<CouponGroup>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on the holder having come from this delegate's onCreateViewHolder; any
        // other holder type throws ClassCastException.
        holder as ViewHolder
        holder.bind(items[position])
    }

    /**
     * Declared inner so the click listener can reach the outer onClick callback.
     */
    inner class ViewHolder(private val viewBinding: ItemCouponBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: CouponGroup) {
            viewBinding.ivHeader.loadImage(item.couponImageUrl)
            viewBinding.tvTitle.text = item.couponName
            // The quantity is formatted into the string resource first and the result is then
            // parsed as HTML, so markup in the resource text is rendered.
            viewBinding.tvCount.text = itemView.context.getString(R.string.coupon_count, item.couponQuantity).fromHtml()
            viewBinding.tvDate.text = item.expiryDate
            itemView.setOnClickListener { onClick(it, item) }

            // A null or empty description hides the view rather than leaving an empty gap, and the
            // text is still assigned so a recycled holder never keeps an old description.
            item.description.let { description ->
                viewBinding.tvDescription.text = description
                viewBinding.tvDescription.visible(!description.isNullOrEmpty())
            }
        }
    }
}
