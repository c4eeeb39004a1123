/*
 * Binds Offer objects into offer cards that show an image, a title, an optional description, a
 * points price and a redeem button. The delegate handles positions that contain an Offer. On each
 * bind, the holder fills the views from the offer's nullable details, names and conditions, and it
 * hands the clicked view and the offer to the onClick lambda.
 */
package gd.com.client.broadway.ui.fragment.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemOfferBinding
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.visible

class OfferDelegateAdapter(
        private val onClick: (View, Offer) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ItemOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is Offer
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as Offer)

    }

    inner class ViewHolder(private val viewBinding: ItemOfferBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: Offer) {

            // Every step of this chain is nullable, so a missing details or images passes null to
            // loadImage.
            viewBinding.ivHeader.loadImage(item.details?.images?.thumbnailFullPath)

            viewBinding.tvTitle.text = item.names?.name()
            val description = item.details?.desc?.name()
            viewBinding.tvDescription.text = description
            // The description view is visible only when the localized text is non-null and
            // non-empty.
            viewBinding.tvDescription.visible(!description.isNullOrEmpty())

            // If any link in the points chain is null, toString is skipped and null becomes the
            // format argument of offer_price.
            viewBinding.tvPrice.text = itemView.context.getString(R.string.offer_price, item.details?.conditions?.pointsRequired?.toString())

            // The listener is set again on each bind, so a recycled holder always reports the
            // offer it currently shows.
            viewBinding.btnRedeemNow.setOnClickListener {
                onClick.invoke(it, item)
            }
        }

    }
}
