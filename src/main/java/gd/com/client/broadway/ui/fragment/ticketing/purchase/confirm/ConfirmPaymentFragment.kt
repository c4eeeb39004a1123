/*
 * Drives the order-confirmation screen of ticket purchase and then turns it into the success
 * screen. The Moxy presenter pushes data through the ConfirmPaymentView callbacks
 * (onShowBasicInfo, onShowSeat, the card and coupon methods), which fill the binding. Pressing the
 * confirm button disables it and calls presenter.confirm(). onInitSuccess then builds one of three
 * payment controllers on the shared WebView, and those report back through controllerCallback. On
 * success the presenter calls onComplete, which rewires the same button to open purchase history
 * and shows QR and banner actions.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.confirm

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentConfirmPaymentBinding
import gd.com.client.broadway.databinding.ItemOrderConfirmationTicketInfoBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRCodeInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.disableTopPadding
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.invisible
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.extension.toCardFormat
import gd.com.client.broadway.extension.toCardFormatMask
import gd.com.client.broadway.logging.Page
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.ticketing.purchase.order.OrderInfoInteractor
import gd.com.client.broadway.model.repository.storage.PurchaseRepository
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm.ConfirmPaymentPresenter
import gd.com.client.broadway.presentation.view.ticketing.purchase.ConfirmPaymentView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.PWPViewModel
import gd.com.client.broadway.ui.widget.AlertDialog
import gd.com.client.broadway.ui.widget.QRCodeDialog
import org.koin.core.component.KoinComponent
import kotlin.text.dropLast

/**
 * The confirm button btnConfitm is disabled while a request runs. It is enabled again by
 * showMessage, showAlertMessage, the alert callback and onComplete, so any new failure path has to
 * enable it too or the screen stays stuck.
 */
class ConfirmPaymentFragment : BaseBindingFragment<FragmentConfirmPaymentBinding>(),
  ConfirmPaymentView, KoinComponent {

  /**
   * Supplies both the purchase and orderInfo passed to the presenter and the email shown in
   * onComplete.
   */
  private val args by navArgs<ConfirmPaymentFragmentArgs>()
  /**
   * Shared at activity scope so the amount set in onShowBasicInfo is visible to other fragments
   * using PWPViewModel.
   */
  private val pwpViewModel by activityViewModels<PWPViewModel>()

  @InjectPresenter
  lateinit var presenter: ConfirmPaymentPresenter
  /**
   * Assigned only in the onInitSuccess branch where cinemaId is "23" and presenter.isAmex() is
   * false. handleNewIntent dereferences it, so it needs that branch to have run first; otherwise
   * lateinit throws.
   */
  lateinit var paymentController: PaymentController

  /**
   * Holds the row bindings inflated by onShowSeat. It is emptied in onDestroyView so no bindings
   * outlive the fragment's view.
   */
  private val itemInfoBinding = arrayListOf<ItemOrderConfirmationTicketInfoBinding>()

  /**
   * Passed to every payment controller as their only way back into the screen. Each handler checks
   * isAdded first, so a late WebView result after the fragment is detached does not touch
   * presenter or binding.
   */
  private val controllerCallback = object : ControllerCallback {
    // Each access of the getter builds a fresh lambda. The three values reach presenter.complete
    // in the same order.
    override val onSuccess: (orderId: String, result: String, basicPurchaseInfo: BasicPurchaseInfo) -> Unit
      get() = { ref, payType, basicPurchaseInfo ->
        if (isAdded) {
          presenter.complete(ref, payType, basicPurchaseInfo)
        }
      }
    override val onError: (message: String) -> Unit
      get() = {
        if (isAdded) {
          showMessage(message = it)
        }
      }
    override val onShowProgress: (state: Boolean) -> Unit
      get() = {
        if (isAdded) {
          when (it) {
            true -> showProgress()
            false -> hideProgress()
          }
        }
      }
    // Besides showing the alert, this re-enables the confirm button so the user can retry after a
    // failed payment.
    override val onShowAlert: (title: String, message: String) -> Unit
      get() = { title, message ->
        if (isAdded) {
          showAlertMessage(title, message)
          binding.btnConfitm.enable()
        }
      }
  }

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmPaymentBinding {
    return { layoutInflater, viewGroup, attachToParent ->
      FragmentConfirmPaymentBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
  }

  /**
   * Moxy calls this to build the presenter. Koin supplies the interactor and repository, and the
   * nav args supply purchase and order data, so args must already be available at creation.
   */
  @ProvidePresenter
  fun providePresenter(): ConfirmPaymentPresenter {
    return ConfirmPaymentPresenter(
      interactor = getKoin().get<OrderInfoInteractor>(),
      purchaseRepository = getKoin().get<PurchaseRepository>(),
      args = args.purchase,
      orderInfo = args.orderInfo,
      activity = requireActivity()
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    logPage(Page.OrderConfirmation)

    // Sets up the pre-payment layout. onComplete switches to disableTopPadding and hides the
    // toolbar.
    enableTopPadding()
    translucentToolbar(false)

    // Assigning the flag replaces any paint flags the view had, leaving only underline.
    binding.tvNoticeLabel.paintFlags = Paint.UNDERLINE_TEXT_FLAG

    // The button is disabled before confirm so a double tap cannot start two confirmations.
    binding.btnConfitm.setOnClickListener {
      binding.btnConfitm.disable()

      presenter.confirm()
    }
  }

  override fun onShowBasicInfo(
    basicPurchaseInfo: BasicPurchaseInfo?,
    email: String?,
    amount: String?
  ) {
    // Returns without touching any view if either value is null, so a partial call leaves earlier
    // text in place.
    if (basicPurchaseInfo == null || amount == null) return
    with(basicPurchaseInfo) {
      binding.tvMovie.text = movieName.name()
      binding.tvCinema.text = cinemaName?.name()
      binding.tvHouseName.text = houseName?.name()
      binding.tvCategory.text = categoryName
      binding.tvShowTime.text = showTime
      binding.tvEmail.text = getString(R.string.email_value, email)
      // The same cinemaId check picks between the mop_* and hk_* string resources throughout this
      // fragment. Here it chooses the total format, for example amount "120" formatted with
      // R.string.mop_total.
      if (basicPurchaseInfo.cinemaId == "23") {
        binding.tvAmount.text = getString(R.string.mop_total, amount)
      } else {
        binding.tvAmount.text = getString(R.string.hk_total, amount)
      }
    }
    // Called only when amount is non-null, after the text fields are filled.
    pwpViewModel.setTransactionAmount(amount)
  }

  /**
   * Each seat inflates a new row and appends it to llSeatInfo. A null list adds nothing.
   */
  override fun onShowSeat(chooseSeats: List<OrderSeat>?) {
    itemInfoBinding.clear()

    chooseSeats?.forEach { orderSeat ->
      val binding =
        ItemOrderConfirmationTicketInfoBinding.inflate(requireActivity().layoutInflater)
      this@ConfirmPaymentFragment.binding.inSeatInfo.llSeatInfo.addView(binding.root)
      itemInfoBinding.add(binding)

      with(binding) {
        tvSeatName.text = orderSeat.seatName
        tvPriceDescr.text = orderSeat.description
        // Each food item becomes one line formatted from price, name and quantity. Lines are
        // joined with "\n", so two items give two lines.
        val mealsText =
          orderSeat.fnbItems?.joinToString(separator = "\n") { fnbItem ->
            getString(
              R.string.fragment_confirm_payment_meal_raw,
              fnbItem.price.toString(),
              fnbItem.name,
              fnbItem.quantity
            )
          }

        // Null fnbItems or an empty list both hide the meal row.
        if (mealsText.isNullOrEmpty()) {
          tvMealDescr.gone()
        } else {
          tvMealDescr.text = mealsText
        }
      }
    }
  }

  /**
   * With no cardInfo the number text becomes null, which a TextView shows as empty. That empty
   * text then hides the whole credit-card group.
   */
  override fun onShowAdditionalInfo(cardInfo: CardInfo?, basicPurchaseInfo: BasicPurchaseInfo?) {
    basicPurchaseInfo ?: return
    binding.orderInfo.tvCreditCardNumber.text = cardInfo?.cardNo?.toCardFormatMask()
    if (basicPurchaseInfo.cinemaId == "23") {
      binding.orderInfo.tvValueDeductedCreditCard.text = getString(R.string.value_mop, cardInfo?.amount.toString())
    } else {
      binding.orderInfo.tvValueDeductedCreditCard.text = getString(R.string.value_hk, cardInfo?.amount.toString())
    }
    // Visibility follows the text just set, not cardInfo itself, so it depends on toCardFormatMask
    // returning non-empty text.
    binding.orderInfo.groupUsingCreditCard.visibility = if (binding.orderInfo.tvCreditCardNumber.text.isEmpty()) View.GONE else View.VISIBLE
  }

  /**
   * Nothing changes unless both arguments are present. Each group is then hidden separately when
   * its text is empty.
   */
  override fun onShowGiftCardInfo(cardInfo: CardInfo?, basicPurchaseInfo: BasicPurchaseInfo?) {
    if (cardInfo != null && basicPurchaseInfo != null) {
      binding.orderInfo.tvGiftCardNumber.text = cardInfo.cardNo?.toCardFormat()
      if (basicPurchaseInfo.cinemaId == "23") {
        binding.orderInfo.tvValueDeductedFromG.text = getString(R.string.value_mop, cardInfo.amount.toString())
      } else {
        binding.orderInfo.tvValueDeductedFromG.text = getString(R.string.value_hk, cardInfo.amount.toString())
      }
      binding.orderInfo.groupGiftCardNumber.visibility = if (binding.orderInfo.tvGiftCardNumber.text.isEmpty()) View.GONE else View.VISIBLE
      binding.orderInfo.groupDeductedFromG.visibility = if (binding.orderInfo.tvValueDeductedFromG.text.isEmpty()) View.GONE else View.VISIBLE
    }
  }

  override fun onShowCoupons(names: MutableMap<String, Int>?) {
    names ?: return
    // Map entries become "name x count" lines. For example {"A"=2, "B"=1} gives "A x 2\nB x 1".
    binding.orderInfo.tvUsingCoupon.text = "${names.map { "${it.key} x ${it.value}" }.joinToString(separator = "\n") { it }}"
    binding.orderInfo.groupUsingCoupon.visibility =
      if (names.isNotEmpty()) View.VISIBLE else View.GONE
  }

  /**
   * The promo group is shown even when promoCode is null, leaving an empty field.
   */
  override fun onShowPromoCode(promoCode: String?) {
    binding.orderInfo.tvPromoCode.text = promoCode
    binding.orderInfo.groupPromoCode.show()
  }

  /**
   * Runs after presenter.confirm succeeds. All three inputs must be non-null or no controller is
   * created.
   */
  override fun onInitSuccess(
    paymentInitResponse: PaymentInitResponse?,
    payType: String?,
    basicPurchaseInfo: BasicPurchaseInfo?
  ) {
    if (paymentInitResponse == null || payType == null || basicPurchaseInfo == null) return
    hideProgress()

    // One of three controllers is built on binding.webView with the same arguments and
    // controllerCallback. Only the PaymentController instance is kept in a field.
    if(presenter.isAmex()) {
      AmexController(
        context = requireContext(),
        webView = binding.webView,
        payment = paymentInitResponse,
        basicPurchaseInfo = basicPurchaseInfo,
        callback = controllerCallback,
        payType = payType
      )
    } else {
      if (basicPurchaseInfo.cinemaId == "23") {
        paymentController = PaymentController(
          context = requireContext(),
          webView = binding.webView,
          payment = paymentInitResponse,
          basicPurchaseInfo = basicPurchaseInfo,
          callback = controllerCallback,
          payType = payType
        )
      } else {
        PayDollarController(
          context = requireContext(),
          webView = binding.webView,
          payment = paymentInitResponse,
          basicPurchaseInfo = basicPurchaseInfo,
          callback = controllerCallback,
          payType = payType
        )
      }
    }
  }

  /**
   * The same method is reached with insertPurchase false or true. Only true logs the success page
   * and asks the presenter to store the purchase with orderId.
   */
  override fun onComplete(orderId: String?, qrCodeInfo: QRCodeInfo?, basicPurchaseInfo: BasicPurchaseInfo?, insertPurchase: Boolean) {
    basicPurchaseInfo ?: return
    if (insertPurchase) {
      logPage(Page.SuccessTransaction)
      presenter.insertPurchase(orderId)
    }

    // Switches from the translucent, padded confirmation layout to the success layout. The toolbar
    // is restored only when the history button is tapped.
    visibleToolbar(false)

    disableTopPadding()

    binding.tvOrderId.text = getString(R.string.order_id_value, orderId)
    binding.tvSentTo.text =
      getString(R.string.email_sent_to, args.purchase.paymentInitBody.email)

    // The summary block is made invisible rather than gone, so it still takes up layout space.
    binding.labelTransactionIsNotComplete.gone()
    binding.viewSuccess.show()
    binding.tvThankYouForPurchasing.show()
    binding.llInfo.invisible()

    // The confirm button is reused: it is re-enabled, relabelled and given a new listener that
    // replaces presenter.confirm() with navigation to purchase history.
    binding.btnConfitm.enable()
    binding.btnConfitm.isAllCaps = false
    binding.btnConfitm.text = getString(R.string.view_purchase_history)
    binding.btnConfitm.setOnClickListener {
      visibleToolbar(true)
      findNavController().navigate(ConfirmPaymentFragmentDirections.actionPaymentToPurchaseHistory())
    }

    // Each QR button appears only if its ticket type exists in qrCodeInfo, and its tap goes
    // through the presenter, which calls onShowQRDialog.
    qrCodeInfo?.adultTicket?.let { qrCodeTicket ->
      binding.orderAdultQrButton.show()
      binding.orderAdultQrButton.setOnClickListener {
        presenter.showQRCode(qrTicketInfo = qrCodeTicket, isConcession =  false)
      }
    }

    qrCodeInfo?.concessionTicket?.let { qrCodeTicketInfo ->
      binding.orderConcessionQrButton.show()
      binding.orderConcessionQrButton.setOnClickListener {
        presenter.showQRCode(qrTicketInfo = qrCodeTicketInfo, isConcession = true)
      }
    }

    // banner
    val currentLanguage = Preferences(requireContext()).currentLocale.toString()
    // The banner image depends on two checks: whether the locale string equals "en" and whether
    // cinemaId is "23". Every non-"en" locale takes the second branch.
    var banner: String
    if (currentLanguage == "en") {
      if (basicPurchaseInfo.cinemaId == "23") {
        banner = "https://venue-banner.example/cinema/Cinema_640x96.png"
        Glide.with(requireContext()).load(banner).into(binding.ivBanner)
      } else {
        banner = "https://media.example/banner/kiosk-online-shop/kiosk-640.png"
        Glide.with(requireContext()).load(banner).into(binding.ivBanner)
      }
    } else {
      if (basicPurchaseInfo.cinemaId == "23") {
        banner = "https://venue-banner.example/cinema/Cinema_640x96.png"
        Glide.with(requireContext()).load(banner).into(binding.ivBanner)
      } else {
        banner = "https://media.example/banner/kiosk-online-shop/kiosk-640-chi.png"
        Glide.with(requireContext()).load(banner).into(binding.ivBanner)
      }
    }
    // The locale is read again at tap time, so the link follows the locale current at the click,
    // not at load. The same two checks pick one of four pages, opened with ACTION_VIEW.
    binding.ivBanner.setOnClickListener {
      val currentLanguage = Preferences(requireContext()).currentLocale.toString()
      val url: String
      if (currentLanguage == "en") {
        if (basicPurchaseInfo.cinemaId == "23") {
          url = "https://venue-site.example/en"
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          startActivity(intent)
        } else {
          url = "https://orderonline.foodcloud.hk/m5001/b0001/sov01/en/index-takeaway"
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          startActivity(intent)
        }
      } else {
        if (basicPurchaseInfo.cinemaId == "23") {
          url = "https://venue-site.example/tc"
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          startActivity(intent)
        } else {
          url = "https://orderonline.foodcloud.hk/m5001/b0001/sov01/zh-hk/index-takeaway"
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          startActivity(intent)
        }
      }
    }
  }

  /**
   * Re-enables the confirm button after the base message so a failed step can be retried.
   */
  override fun showMessage(message: String) {
    super.showMessage(message)

    binding.btnConfitm.enable()
  }

  override fun showAlertMessage(title: Int, message: Int) {
    super.showAlertMessage(title, message)

    binding.btnConfitm.enable()
  }

  override fun onShowEGiftCardRemark() {
    binding.tvThankYouForPurchasing.text =
      getText(R.string.confirm_payment_thank_you_for_purchasing_gift_card)
  }

  /**
   * Forwards a new intent to the stored controller. It relies on paymentController having been
   * assigned in onInitSuccess.
   */
  fun handleNewIntent(intent: Intent) {
    paymentController.handleNewIntent(intent)
  }

  /**
   * Closing this alert pops the back stack, leaving the confirmation screen.
   */
  override fun showAppAlertMessage(message: Int) {
    AlertDialog(
        requireContext(),
        message = getString(message),
        onClose = {
          findNavController().navigateUp()
        }
    ).show()
  }

  /**
   * Nothing happens without a translogId. When cinemaId is "23" the button appears only for
   * payType "10"; for any other cinema it appears only when presenter.isAmex() is false.
   */
  override fun onCitiPwPEligible(translogId: String?, payType: String?, cinemaId: String?) {
    translogId ?: return
    if (cinemaId == "23") {
      if (payType == "10") {
        binding.btnCitiPwP.visibility = View.VISIBLE

        // Sets vBottom's dimension ratio to "H,3.2:1" to make room for the newly shown button.
        val params = binding.vBottom.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "H,3.2:1"
        binding.vBottom.layoutParams = params
      }
    } else {
      if (!presenter.isAmex()) {
        binding.btnCitiPwP.visibility = View.VISIBLE

        val params = binding.vBottom.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "H,3.2:1"
        binding.vBottom.layoutParams = params
      }
    }

    // The listener is set even when the button stays hidden. The button disables itself on tap to
    // block repeat navigation.
    binding.btnCitiPwP.setOnClickListener {
      binding.btnCitiPwP.disable()

      // dropLast(5) removes the last five characters, so "ABCDEFGHIJ" becomes "ABCDE". An id of
      // five characters or fewer becomes an empty string.
      findNavController().navigate(ConfirmPaymentFragmentDirections.actionPaymentToCitiPwpEnroll(
        translogId = translogId.dropLast(5)
      ))
    }
  }

  /**
   * A null context means the fragment is detached, and the dialog is then skipped.
   */
  override fun onShowQRDialog(qrCode: QRTicketInfo?, isConcession: Boolean) {
    qrCode ?: return
    context?.let {
      QRCodeDialog(
          context = it,
          qrCode = qrCode,
          isConcession = isConcession
      ).show()
    }
  }

  /**
   * Row bindings refer to views of the destroyed hierarchy, so they are dropped here with it.
   */
  override fun onDestroyView() {
    super.onDestroyView()

    itemInfoBinding.clear()
  }

  companion object {

    const val TAG = "ConfirmPaymentFragment"
  }
}
