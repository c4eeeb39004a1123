/*
 * Acts as an AdapterDelegate that renders Purchase items for an adapterdelegates4 adapter. Each
 * row shows the formatted purchase date, the cinema name and the total amount, and tapping a row
 * reports that Purchase to the onClick callback given to the constructor.
 */
package gd.com.client.broadway.ui.fragment.more.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemPurchaseBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.extension.toMMMddYyyyEEEhhMm

class PurchaseHistoryDelegateAdapter(
    private val onClick: (Purchase) -> Unit,
) : AdapterDelegate<List<Purchase>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ItemPurchaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * This delegate accepts every position, so the list it serves is expected to contain only
     * Purchase rows.
     */
    override fun isForViewType(items: List<Purchase>, position: Int): Boolean = true

    /**
     * Payloads are ignored, and each call fully rebinds the row from items[position].
     */
    override fun onBindViewHolder(
        items: List<Purchase>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as ViewHolder).bind(items[position])
    }

    inner class ViewHolder(private val viewBinding: ItemPurchaseBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: Purchase) {
            with(itemView) {
                // A null purchaseDatetime sets null text, so the date shows as empty.
                viewBinding.tvDate.text = item.purchaseDatetime?.toMMMddYyyyEEEhhMm()
                viewBinding.tvTitle.text = item.basicPurchaseInfo.cinemaName?.name()
                // The total amount is turned into a string with toString and inserted into the
                // dollar_value string resource.
                viewBinding.tvPrice.text = context.getString(R.string.dollar_value, item.paymentInitBody.totalAmount().toString())

                // The listener is set on itemView, the with receiver, so the whole row is
                // clickable; each bind replaces the previous listener.
                setOnClickListener {
                    onClick(item)
                }
            }
        }
    }
}
