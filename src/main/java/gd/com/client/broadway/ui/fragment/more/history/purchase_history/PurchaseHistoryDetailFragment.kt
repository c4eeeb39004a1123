/*
 * Displays the details of one past ticket purchase. The purchase from the navigation arguments
 * goes to the presenter, which drives the screen by calling the onShow callbacks. Each callback
 * writes into the binding and toggles visibility groups for the payment, coupon and promo
 * sections. QR buttons round-trip through the presenter: a click calls presenter.showQRCode, and
 * the presenter answers with onShowQRDialog, which opens the dialog.
 */
package gd.com.client.broadway.ui.fragment.more.history.purchase_history

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPurchaseHistoryDetailBinding
import gd.com.client.broadway.databinding.ItemOrderConfirmationTicketInfoBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.toCardFormat
import gd.com.client.broadway.extension.toCardFormatMask
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.presenter.more.history.purchase_history.PurchaseHistoryDetailPresenter
import gd.com.client.broadway.presentation.view.more.history.purchase_history.PurchaseHistoryDetailView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.widget.QRCodeDialog

class PurchaseHistoryDetailFragment : BaseBindingFragment<FragmentPurchaseHistoryDetailBinding>(),
    PurchaseHistoryDetailView {
    companion object {
        const val TAG = "PurchaseHistoryDetailFragment"
    }

    /**
     * Read lazily, here only when the presenter is provided, so the fragment's arguments are
     * already set.
     */
    private val args by navArgs<PurchaseHistoryDetailFragmentArgs>()
    @InjectPresenter
    lateinit var presenter: PurchaseHistoryDetailPresenter

    /**
     * Holds only the most recently inflated seat row, while every row stays attached to
     * llSeatInfo.
     */
    private var seatViewBinding: ItemOrderConfirmationTicketInfoBinding? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPurchaseHistoryDetailBinding
        = FragmentPurchaseHistoryDetailBinding::inflate

    /**
     * Used by the presenter framework so the presenter is built with the purchase from the
     * navigation arguments.
     */
    @ProvidePresenter
    fun providePresenter(): PurchaseHistoryDetailPresenter {
        return PurchaseHistoryDetailPresenter(args.purchase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()
        // Banner image and its takeaway ordering link follow the current language
        if (Preferences(requireContext()).currentLocale.toString() == "en") {
            Glide.with(requireContext())
                .load("https://assets.theatre-group.example/banner/kiosk-online-shop/kiosk-640.png").into(binding.ivBanner)
        } else {
            Glide.with(requireContext())
                .load("https://assets.theatre-group.example/banner/kiosk-online-shop/kiosk-640-chi.png").into(binding.ivBanner)
        }
        // The locale is read again at click time, so the link language follows the setting when
        // tapped, not the one used when the image was loaded.
        binding.ivBanner.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(
                    if(Preferences(requireContext()).currentLocale.toString() == "en")
                        "https://orderonline.foodcloud.hk/m5001/b0001/sov01/en/index-takeaway"
                    else
                        "https://orderonline.foodcloud.hk/m5001/b0001/sov01/zh-hk/index-takeaway"
                )
            })
        }
    }

    /**
     * amount arrives as preformatted text; a missing cinema or house name leaves its text view
     * empty.
     */
    override fun onShowBasicInfo(basicPurchaseInfo: BasicPurchaseInfo, purchaseDatetime: Long, orderId: String, email: String, amount: String) {
        binding.apply {
            tvMovie.text = basicPurchaseInfo.movieName.name()
            tvCinema.text = basicPurchaseInfo.cinemaName?.name()
            tvHouseName.text = basicPurchaseInfo.houseName?.name()
            tvCategory.text = basicPurchaseInfo.categoryName
            tvShowTime.text = basicPurchaseInfo.showTime
            tvAmount.text = getString(R.string.hk_total, amount)
            tvOrderId.text = getString(R.string.order_id_value, orderId)
            tvSentTo.text = getString(R.string.email_sent_to, email)
        }
    }

    override fun onShowSeat(chooseSeats: List<OrderSeat>) {
        // Inflating with attachToRoot true appends one row per seat, so a second call adds the
        // rows again. With no activity, only that seat is skipped, not the whole loop.
        chooseSeats?.forEach { seat ->
            val layoutInflater = activity?.layoutInflater ?: return@forEach
            seatViewBinding = ItemOrderConfirmationTicketInfoBinding.inflate(
                layoutInflater,
                binding.inSeatInfo.llSeatInfo,
                true
            )
            seatViewBinding?.tvSeatName?.apply {
                text = seat.seatName
            }
            seatViewBinding?.tvPriceDescr?.apply {
                text = seat.description
            }
            // Meals are joined one per line, so two items give two lines; with no fnbItems the
            // chain yields null, and null or empty text hides the meal line.
            seat.fnbItems?.joinToString("\n") {
                getString(R.string.fragment_confirm_payment_meal_raw, it.price.toString(), it.name, it.quantity)
            }.let {
                if (it.isNullOrEmpty())
                    seatViewBinding?.tvMealDescr?.gone()
                else
                    seatViewBinding?.tvMealDescr?.text = it
            }
        }
    }

    /**
     * The credit card group shows only when the masked number produced text. A null card number
     * leaves that view empty and hides the group, while the deducted amount is still written.
     */
    override fun onShowAdditionalInfo(cardInfo: CardInfo) {
        binding.orderInfo.tvCreditCardNumber.text = cardInfo?.cardNo?.toCardFormatMask()
        binding.orderInfo.tvValueDeductedCreditCard.text = getString(R.string.value_hk, cardInfo?.amount.toString())

        binding.orderInfo.groupUsingCreditCard.visibility =
            if (binding.orderInfo.tvCreditCardNumber.text.isNotEmpty()) VISIBLE else GONE
    }

    /**
     * Uses toCardFormat rather than the masked format, and toggles the number and deducted-value
     * groups independently.
     */
    override fun onShowGiftCardInfo(cardInfo: CardInfo) {
        if (cardInfo != null) {
            binding.orderInfo.tvGiftCardNumber.text = cardInfo.cardNo?.toCardFormat()
            binding.orderInfo.tvValueDeductedFromG.text = getString(R.string.value_hk, cardInfo.amount.toString())

            binding.orderInfo.groupGiftCardNumber.visibility =
                if (binding.orderInfo.tvGiftCardNumber.text.isNotEmpty()) VISIBLE else GONE
            binding.orderInfo.groupDeductedFromG.visibility =
                if (binding.orderInfo.tvValueDeductedFromG.text.isNotEmpty()) VISIBLE else GONE
        }
    }

    override fun onShowPromoCode(promoCode: String) {
        binding.orderInfo.tvPromoCode.text = promoCode
        // The promo group is only ever shown here, never hidden, so its initial state comes from
        // the layout.
        binding.orderInfo.groupPromoCode.show()
    }

    override fun onShowCoupons(names: Map<String, Int>) {
        // Each entry becomes one line such as "Popcorn x 2"; an empty map gives empty text and
        // hides the group.
        val couponText = names.map { (couponName, couponQuantity) ->
            "$couponName x $couponQuantity"
        }
        binding.orderInfo.tvUsingCoupon.text = couponText.joinToString("\n") { it }
        binding.orderInfo.groupUsingCoupon.visibility = if (names.isEmpty()) GONE else VISIBLE
    }

    override fun onShowEGiftCardRemark() {
        // getText keeps any styling defined in the string resource.
        binding.tvThankYouForPurchasing.text = getText(R.string.confirm_payment_thank_you_for_purchasing_gift_card)
    }

    override fun onShowAdultQRCode(qrCode: QRTicketInfo) {
        binding.adultQrButton.show()
        // Passing false marks the ticket as not concession, so the presenter asks for the adult
        // dialog.
        binding.adultQrButton.setOnClickListener {
            presenter.showQRCode(qrCode, false)
        }
    }

    override fun onShowConcessionQRCode(qrCode: QRTicketInfo) {
        binding.concessionQrButton.show()
        binding.concessionQrButton.setOnClickListener {
            // Passing true marks the ticket as concession, so the presenter asks for the
            // concession dialog.
            presenter.showQRCode(qrCode, true)
        }
    }

    override fun onShowQRDialog(qrCode: QRTicketInfo, isConcession: Boolean) {
        // Nothing is shown if the fragment is detached, because the dialog needs a context.
        this.context?.let {
            QRCodeDialog(it, qrCode, isConcession).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to release the old row
        // views.
        seatViewBinding = null
    }

}
