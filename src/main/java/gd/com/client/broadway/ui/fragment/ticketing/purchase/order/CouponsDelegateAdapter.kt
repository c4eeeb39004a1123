/*
 * Renders ShowingCoupon rows and turns taps into changes on those same item objects. A tap does
 * nothing unless paymentTypeChecker returns true. A coupon tap flips its selected and accepted
 * flags, deselects every coupon whose isAccepted is false, then passes the selected list and the
 * tapped coupon to clickListener. A tap on any other item is handed to claimListener as an Offer.
 * bind stores the item that each click acts on.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemCouponOrderInfoBinding
import gd.com.client.broadway.entity.coupon.Coupon
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.ticketing.purchase.order.ShowingCoupon
import gd.com.client.broadway.extension.visible

class CouponsDelegateAdapter(
    private val items: List<Any>,
    private val clickListener: (List<Coupon>, Coupon) -> Unit,
    private val claimListener: (Offer) -> Unit,
    private val paymentTypeChecker: () -> Boolean
) : AdapterDelegate<List<Any>>() {

    /**
     * Defaults to 2; promoCodeMode sets it to 1 and couponsMode sets it back to 2.
     */
    var limitSelection = 2

    fun promoCodeMode() {
        limitSelection = 1
    }

    fun couponsMode() {
        limitSelection = 2
    }

    private fun unSelectAll() {
        (items as List<ShowingCoupon>)
            .filter { it.isSelected }
            .forEach { it.isSelected = false }
    }

    private fun getSelected(): List<Coupon>
        = (items as List<ShowingCoupon>)
            .filter { it.isSelected } as List<Coupon>

    override fun isForViewType(items: List<Any>, position: Int): Boolean
        = items[position] is ShowingCoupon

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        = ViewHolder(ItemCouponOrderInfoBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(items: List<Any>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (viewHolder as ViewHolder).bind(items[position] as ShowingCoupon)
    }

    private inner class ViewHolder(private val viewBinding: ItemCouponOrderInfoBinding): RecyclerView.ViewHolder(viewBinding.root) {

        private lateinit var item: ShowingCoupon

        init {
            viewBinding.root.setOnClickListener {
                if (paymentTypeChecker()) {
                    if (item.isCoupon) {
                        // A selected coupon that was not accepted stays selected; otherwise the selection toggles
                        item.isSelected = if (item.isAccepted == false && item.isSelected) item.isSelected else !item.isSelected
                        // A selected coupon marked not accepted stays selected on tap and becomes
                        // accepted, so accepted false and selected true turn into true and true.
                        // Tapping a selected, accepted coupon gives false and false.
                        item.isAccepted = item.isSelected
                        // Because of this step, getSelected below only returns coupons whose
                        // isAccepted is not false.
                        items.filterIsInstance<Coupon>()
                            .filter { it.isAccepted == false }
                            .forEach {
                                it.isSelected = false
                            }
                        clickListener(getSelected(), item as Coupon)
                    } else {
                        claimListener(item as Offer)
                    }
                }
            }
        }
        fun bind(item: ShowingCoupon) {
            this.item = item
            viewBinding.tvName.isSelected = item.isSelected
            // Dimmed only for a selected coupon whose isAccepted is false. The check icon needs
            // isAccepted true, so a selected coupon with null shows neither.
            viewBinding.vDimmedPlane.visible(item.isAccepted == false && item.isSelected)
            viewBinding.ivSelectedIcon.visible(item.isSelected && item.isAccepted == true)
            viewBinding.tvName.text = item.name
            viewBinding.tvCouponSubTitle.text = item.getSubTitle(itemView.context)
        }
    }
}
