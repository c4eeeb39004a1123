/*
 * Drives the order-details screen of the ticket purchase flow. It collects payment, coupon,
 * contact, gift-card and optional free-member sign-up input, and forwards each edit to
 * OrderInfoPresenter. The presenter calls back through the OrderInfoView methods to fill or reset
 * widgets and to report errors. The Next button starts a chained check: validateFields runs the
 * local checks, and some of them hand off to the presenter. The presenter later resumes the chain
 * through onSuccessfulVerifyNewUser or onGiftCardAvailable, which lead to the remarks dialog and
 * onNextBtnClick. The per-seat ticket-type rows are kept in dropdownTicketBinding, which
 * onShowChooseSeats must fill before ticket types are attached to it by index.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.mastercard.mp.checkout.Amount
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.pelvinex.checkout.Profile
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentOrderInfoBinding
import gd.com.client.broadway.databinding.ItemPaymentSeatBinding
import gd.com.client.broadway.entity.common.Source
import gd.com.client.broadway.entity.coupon.Coupon
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.entity.ticketing.purchase.order.ShowingCoupon
import gd.com.client.broadway.entity.ticketing.purchase.order.TicketType
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PayInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket.TicketTypeError
import gd.com.client.broadway.entity.ticketing.purchase.payment.masterpass.MasterPassInitSdkInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat
import gd.com.client.broadway.entity.ticketing.special.MovieAttr
import gd.com.client.broadway.extension.VisaPayment
import gd.com.client.broadway.extension.afterTextChanged
import gd.com.client.broadway.extension.allowOnlyAlphaNumericCharacters
import gd.com.client.broadway.extension.allowOnlyAlphaNumericCharactersDot
import gd.com.client.broadway.extension.argument
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.hideKeyboard
import gd.com.client.broadway.extension.initVisaPayment
import gd.com.client.broadway.extension.limitLength
import gd.com.client.broadway.extension.onCardErrorMessage
import gd.com.client.broadway.extension.onErrorMessage
import gd.com.client.broadway.extension.setArrayAdapter
import gd.com.client.broadway.extension.setClearFocusAfterActionDone
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.showError
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.extension.validate
import gd.com.client.broadway.extension.validateEmail
import gd.com.client.broadway.extension.validateGiftCardNo
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.extension.setVisible
import gd.com.client.broadway.logging.Page
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.order.OrderInfoPresenter
import gd.com.client.broadway.presentation.view.registration.OrderInfoView
import gd.com.client.broadway.ui.activity.payment.CheckoutActivity
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.common.HorizontalMarginItemDecorator
import gd.com.client.broadway.ui.fragment.ticketing.purchase.order.alert.CardHelpAlertDialog
import gd.com.client.broadway.ui.fragment.ticketing.purchase.order.alert.RemarksAlertDialog
import gd.com.client.broadway.ui.widget.AlertDialog

/**
 * Fragment that renders the order form and implements OrderInfoView, keeping no purchase logic of
 * its own beyond field validation.
 */
class OrderInfoFragment : BaseBindingFragment<FragmentOrderInfoBinding>(), OrderInfoView {

    /**
     * Keys under which the navigation arguments below are read; callers must put values under
     * exactly these strings.
     */
    companion object {
        const val TAG = "OrderInfoFragment"
        const val PURCHASE_INFO_ARG = "purchase info arg"
        const val SHOW_ID_ARG = "show id arg"
        const val CHOOSE_SEATS_ARG = "choose id arg"
        const val SELECTED_MEAL_ARG = "selected meal arg"
    }

    /**
     * Navigation arguments passed unchanged into the presenter; selectedMeals may be absent.
     */
    private val purchaseInfo by argument<PurchaseInfo>(PURCHASE_INFO_ARG)
    private val showId by argument<String>(SHOW_ID_ARG)
    private val chooseSeats by argument<List<DrawableClickableSeat>>(CHOOSE_SEATS_ARG)
    private val selectedMeals by argument<HashMap<String, HashMap<String, Meal>>?>(SELECTED_MEAL_ARG)

    /**
     * Created lazily but forced at construction, because couponsDelegateAdapter reads
     * couponsAdapter.items in its initializer.
     */
    private val couponsAdapter by lazy { BaseCouponsAdapter() }

    /**
     * Injected by the presenter library using providePresenter, so it is only usable after the
     * fragment's creation callbacks have run.
     */
    @InjectPresenter
    lateinit var orderInfoPresenter: OrderInfoPresenter

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the activity-result API requires. The returned result is ignored and the presenter is simply
     * told to handle the return.
     */
    private val checkoutResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        orderInfoPresenter.handleIntent()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderInfoBinding
        = FragmentOrderInfoBinding::inflate

    /**
     * Builds the presenter from the four navigation arguments; these are read when the presenter
     * is created, so the arguments bundle must already be set.
     */
    @ProvidePresenter
    fun providePresenter() =
        OrderInfoPresenter(
            purchaseInfo,
            showId,
            chooseSeats,
            selectedMeals
        )

    /**
     * Wires coupon cards to three callbacks: a selection toggle goes to the presenter, an offer
     * tap opens the coupon-redemption screen with true as its first argument, and the last
     * callback asks whether a payment type is chosen.
     */
    private val couponsDelegateAdapter = CouponsDelegateAdapter(
        couponsAdapter.items,
        { listSelected, coupon ->
            orderInfoPresenter.onCouponBtnClick(listSelected, coupon)
        },
        { offer ->
            findNavController().navigate(
                OrderInfoFragmentDirections.actionToCouponRedemptionFragment(
                    true,
                    offer
                )
            )
        },
        {
            // Result of this lambda is what the delegate receives for the payment-type question.
            orderInfoPresenter.isPaymentTypeSelected()
        })

    /**
     * One row binding per chosen seat, in seat order; indexes here are the pos values used by
     * onShowTicketTypesToChooseSeat.
     */
    private val dropdownTicketBinding = arrayListOf<ItemPaymentSeatBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logPage(Page.OrderInfo)

        enableTopPadding()
        translucentToolbar(true)
        binding.itemFreeMember.etUsername.allowOnlyAlphaNumericCharactersDot()
        binding.itemFreeMember.etMemberPassword.allowOnlyAlphaNumericCharacters()

        // When cinemaId equals "23", the credit-card and gift-card sections are hidden.
        // basicPurchaseInfo must be non-null here, otherwise the !! throws.
        if (purchaseInfo.basicPurchaseInfo!!.cinemaId == "23") {
            view.findViewById<View>(R.id.itemCreditCard).visibility = View.GONE
            view.findViewById<View>(R.id.itemGiftCard).visibility = View.GONE
        }

        // Installs the input mask from the string resource on the card-number field and forwards
        // only the extracted, unformatted value to the presenter.
        MaskedTextChangedListener.installOn(
            binding.itemCreditCard.etCardNumber,
            getString(R.string.fragment_order_info_email_mask),
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    orderInfoPresenter.onCardNumber(extractedValue)
                }
            })

        // Gift-card number is masked as four groups of four digits. The presenter receives the
        // digits without the separating spaces, for example 16 digits for a full entry.
        MaskedTextChangedListener.installOn(
            binding.itemGiftCard.etCardNo,
            "[0000] [0000] [0000] [0000]",
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    orderInfoPresenter.onGiftCardNoOnChanged(extractedValue)
                }
            })

        // Each edit of the gift-card password is pushed to the presenter immediately rather than
        // read at submit time.
        binding.itemGiftCard.etPassword.afterTextChanged {
            orderInfoPresenter.onGiftCardPasswordOnChanged(it)
        }

        // Payment-button taps only notify the presenter; the presenter decides whether to start a
        // checkout, through onSetupVisaPayment or onSetupMasterPassSdk.
        binding.itemPayment.btnVisa.setOnClickListener {
            orderInfoPresenter.onVisaBtnClick()
        }

        binding.itemPayment.btnMasterPass.setOnClickListener {
            orderInfoPresenter.onMasterPassBtnClick()
        }

        // Month, year and security code are streamed to the presenter on every change, so the
        // presenter keeps the current card state.
        binding.itemCreditCard.etMM.afterTextChanged {
            orderInfoPresenter.onCardMonthTextChange(it)
        }
        binding.itemCreditCard.etYear.afterTextChanged {
            orderInfoPresenter.onCardYearTextChange(it)
        }
        binding.itemCreditCard.etCardCode.afterTextChanged {
            orderInfoPresenter.onCardCodeTextChange(it)
        }
        binding.itemCreditCard.etCardCode.setClearFocusAfterActionDone()

        // The checked radio button's tag, converted to a string, is the value sent as the
        // promotion-letter choice. Each button in the group therefore needs a tag.
        binding.itemContactInfo.radioGroupPromotions.setOnCheckedChangeListener { group, id ->
            orderInfoPresenter.onSetPromotionLetters(group.findViewById<View>(id).tag.toString())
        }

        binding.itemContactInfo.etEmail.afterTextChanged {
            orderInfoPresenter.onEmailTextChange(it)
        }

        binding.itemCreditCard.tvWhatIsIts.setOnClickListener {
            CardHelpAlertDialog(requireContext()).show()
        }

        // Touching the scroll area moves focus onto the container and hides the keyboard.
        // Returning false leaves the touch unconsumed, so scrolling still works.
        binding.scrollContainer.setOnTouchListener { _, _ ->
            binding.scrollContainer.requestFocus()
            hideKeyboard()
            return@setOnTouchListener false
        }

        binding.itemGiftCard.btnPersonalPassword.setOnClickListener {
            findNavController().navigate(OrderInfoFragmentDirections.actionGiftCardToSetupPassword())
        }

        // Opens the shared web-content destination with the privacy source and an empty title.
        binding.itemContactInfo.tvPrivacy.setOnClickListener {
            findNavController().navigate(
                R.id.action_to_web_content,
                Bundle().apply {
                    putSerializable("source", Source.PRIVACY)
                    putString("title", "")
                })
        }

        // Only when validateFields returns true does the remarks dialog open here. Checks that
        // return false after handing off to the presenter reach the dialog later through presenter
        // callbacks.
        binding.btnNext.setOnClickListener {
            if (validateFields()) {
                showRemarksAlert()
            }
        }

        // Scrolls the coupon strip by one card. With 5 coupons and the last visible at index 2, it
        // scrolls to 3; when index 4 is visible, nothing happens.
        binding.itemPayment.icScrollRight.setOnClickListener {
            val layout = binding.itemPayment.rvCoupons.layoutManager as LinearLayoutManager
            val pos = layout.findLastVisibleItemPosition()
            if (pos < couponsAdapter.itemCount - 1) {
                binding.itemPayment.rvCoupons.smoothScrollToPosition(pos + 1)
            }
        }

        // Expanding is one-way here: a tap only expands a collapsed promo panel and hides the
        // arrow, and nothing in this listener collapses it.
        binding.itemPayment.itemPromoCode.llExpandPromo.setOnClickListener{
            if(!binding.itemPayment.itemPromoCode.elPromo.isExpanded){
                binding.itemPayment.itemPromoCode.elPromo.expand()
                binding.itemPayment.itemPromoCode.ivRightArrow.visible(false)
            }
        }
    }

    /**
     * The second argument tells the dialog whether movieAttrs contains the 3D attribute; it is
     * null when basicPurchaseInfo or movieAttrs is null.
     */
    private fun showRemarksAlert() {
        RemarksAlertDialog(
            requireContext(),
            purchaseInfo.basicPurchaseInfo?.movieAttrs?.contains(MovieAttr.ThreeD.attr)
        ) {
            // Next is disabled before the presenter call so it cannot be submitted twice.
            // showMessage, showAlertMessage and the "already used" and balance callbacks enable it
            // again.
            onConfirmBtnEnable(false)
            orderInfoPresenter.onNextBtnClick(isNewUser())
        }.show()
    }

    /**
     * Single point for toggling the Next button from the presenter and from the error callbacks.
     */
    override fun onConfirmBtnEnable(isEnabled: Boolean) {
        if (binding.btnNext != null) binding.btnNext.isEnabled = isEnabled
    }

    /**
     * Launches CheckoutActivity through checkoutResult, so its return lands in
     * orderInfoPresenter.handleIntent.
     */
    override fun onSetupMasterPassSdk(masterPassInitSdkInfo: MasterPassInitSdkInfo, amount: Amount) {
        checkoutResult.launch(
            CheckoutActivity.newIntent(
                requireContext(),
                masterPassInitSdkInfo,
                amount
            )
        )
    }

    /**
     * Movie, cinema and house names go through the name() extension; cinema and house are left
     * null when absent.
     */
    override fun onShowBasicInfo(basicPurchaseInfo: BasicPurchaseInfo) {
        binding.tvMovie.text = basicPurchaseInfo.movieName.name()
        binding.tvCinema.text = basicPurchaseInfo.cinemaName?.name()
        binding.tvHouseName.text = basicPurchaseInfo.houseName?.name()
        binding.tvCategory.text = basicPurchaseInfo.categoryName
        binding.tvShowTime.text = basicPurchaseInfo.showTime
    }

    /**
     * Switches the promo button to "apply" and replaces its click listener. The code is sent only
     * when a payment type is selected and the trimmed-field value is non-empty.
     */
    override fun onShowApplyPromoCodeState() {
        binding.itemPayment.itemPromoCode.tlPromoCode.error = null
        binding.itemPayment.itemPromoCode.btnPromoCode.text =
            getString(R.string.fragment_order_info_btn_apply_txt)
        binding.itemPayment.itemPromoCode.btnPromoCode.setOnClickListener {
            if (orderInfoPresenter.isPaymentTypeSelected() && binding.itemPayment.itemPromoCode.etPromoCode.value().isNotEmpty())
                orderInfoPresenter.onApplyBtnClick(binding.itemPayment.itemPromoCode.etPromoCode.value())
        }
    }

    /**
     * Setting null text empties the promo input.
     */
    override fun onClearPromoCode() {
        binding.itemPayment.itemPromoCode.etPromoCode.setText(null)
    }

    /**
     * Switches the same button to "remove" by replacing its listener, so only one action is
     * attached at a time.
     */
    override fun onShowRemovePromoCodeState() {
        binding.itemPayment.itemPromoCode.btnPromoCode.text =
            getString(R.string.fragment_order_info_btn_remove_txt)
        binding.itemPayment.itemPromoCode.btnPromoCode.setOnClickListener {
            orderInfoPresenter.onRemoveBtnClick()
        }
    }

    /**
     * Button and input are toggled separately, which allows the button to stay active while the
     * input is locked, for example to remove an applied code.
     */
    override fun onEnabledPromoCode(enabled: Boolean, inputEnabled: Boolean) {
        binding.itemPayment.itemPromoCode.btnPromoCode.isEnabled = enabled
        binding.itemPayment.itemPromoCode.etPromoCode.isEnabled = inputEnabled
    }

    override fun onShowErrorPromoCode(error: String) {
        binding.itemPayment.itemPromoCode.tlPromoCode.onErrorMessage(error)
    }

    override fun onShowVisa() {
        binding.itemPayment.btnVisa.show()
    }

    override fun onShowMasterPass() {
        binding.itemPayment.btnMasterPass.show()
    }

    /**
     * Fills the payment-type dropdown and reports the picked index to the presenter, which maps it
     * back to a type.
     */
    override fun onShowPaymentTypes(paymentTypes: List<String>) {
        binding.itemPayment.dropdownPaymentType.setArrayAdapter(paymentTypes, true)
        binding.itemPayment.dropdownPaymentType.setOnItemClickListener { _, _, pos, _ ->
            orderInfoPresenter.onPaymentTypePosChange(pos)
        }
    }

    /**
     * Shows the adapter item at position without filtering. onShowPaymentTypes must have set the
     * adapter first, and position must be within it.
     */
    override fun setPaymentTypePosition(position: Int) {
        binding.itemPayment.dropdownPaymentType.setText(
            binding.itemPayment.dropdownPaymentType.adapter.getItem(position).toString(), false
        )
    }

    /**
     * Inflates one seat row per seat, attaches it to the tickets container and records its
     * binding. Rows are only built while the fragment has an activity and a layout inflater.
     */
    override fun onShowChooseSeats(seats: List<DrawableClickableSeat>) {
        dropdownTicketBinding.clear()
        // If this check fails, the list stays empty after the clear above, so any later index into
        // it has nothing to find.
        if (this.activity != null && this.activity?.layoutInflater != null)
            seats.forEach {
                dropdownTicketBinding.add(
                    ItemPaymentSeatBinding.inflate(
                        layoutInflater,
                        binding.itemPayment.llTicketsContainer, true
                    )
                )
                dropdownTicketBinding.last().tvSeatName.text = it.seatName
            }
    }

    /**
     * Each triple is (seatId, ticket types, row index) and is applied to the matching seat row.
     */
    override fun onSetTicketTypesAdapters(list: List<Triple<String, List<TicketType>, Int>>) {
        list.forEach {
            onShowTicketTypesToChooseSeat(it.first, it.second, it.third)
        }
    }

    /**
     * pos selects the row built by onShowChooseSeats, so it must be a valid index into
     * dropdownTicketBinding.
     */
    private fun onShowTicketTypesToChooseSeat(
        seatId: String,
        ticketTypes: List<TicketType>,
        pos: Int
    ) {
        val dropdown =
            dropdownTicketBinding[pos].dropdownTicketType
        if (dropdown.context != null) {
            dropdown.setArrayAdapter(ticketTypes.map { it.description }, true)
            // The lambda's pos shadows the row index. Here it is the picked item's position, which
            // matches ticketTypes because the adapter is built from ticketTypes in the same order.
            dropdown.setOnItemClickListener { _, _, pos, _ ->
                orderInfoPresenter.onTicketTypeChange(
                    seatId,
                    ticketTypes[pos]
                )
            }
        }
    }

    /**
     * Enabling or disabling the card group also clears all four card fields, so switching payment
     * method never leaves old card data behind.
     */
    override fun onEnableGroupCreditCardInfo(enabled: Boolean) {
        binding.itemCreditCard.etYear.isEnabled = enabled
        binding.itemCreditCard.etMM.isEnabled = enabled
        binding.itemCreditCard.etCardCode.isEnabled = enabled
        binding.itemCreditCard.etCardNumber.isEnabled = enabled
        binding.itemCreditCard.etYear.text?.clear()
        binding.itemCreditCard.etMM.text?.clear()
        binding.itemCreditCard.etCardCode.text?.clear()
        binding.itemCreditCard.etCardNumber.text?.clear()
    }

    /**
     * With pswEnabled the code field is emptied and editable; otherwise it shows "***" and is
     * locked, while the stored month, year and number are filled in.
     */
    override fun onSetCardData(payInfo: PayInfo, pswEnabled: Boolean) {
        binding.itemCreditCard.etYear.setText(payInfo.cardYrs)
        binding.itemCreditCard.etMM.setText(payInfo.cardMth)
        binding.itemCreditCard.etCardCode.setText(if (pswEnabled) "" else "***")
        binding.itemCreditCard.etCardCode.isEnabled = pswEnabled
        binding.itemCreditCard.etCardNumber.setText(payInfo.cardNo)
    }

    /**
     * The progress bar and the payment-type field are shown alternately. INVISIBLE keeps the
     * field's space in the layout, so the form does not shift while loading.
     */
    override fun onShowPayTypeProgressBar(show: Boolean) {
        binding.itemPayment.payTypeProgressBar.setVisible(show)
        binding.itemPayment.tlPaymentType.visibility = if (!show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Empties the chosen ticket type in every seat row but keeps the rows themselves.
     */
    override fun onClearTicketTypesToChooseSeats() {
        dropdownTicketBinding.forEach {
            it.dropdownTicketType.text.clear()
        }
    }

    override fun choosePreviousTicketType() {
    }

    /**
     * Matches each seat row to an OrderSeat by comparing the seat name with the row's label. Rows
     * with no match keep their current text, and setText with false avoids dropdown filtering.
     */
    override fun onSetTicketTypeName(seats: List<OrderSeat>) {
        dropdownTicketBinding.forEach {
            seats.find { osObj -> osObj.seatName?.equals(it.tvSeatName.text) == true }?.let { seat ->
                it.dropdownTicketType.setText(seat.description, false)
            }
        }
    }

    /**
     * Builds a checkout profile from apiKey and a purchase of total, parsed as BigDecimal in HKD.
     * A non-numeric total makes toBigDecimal throw.
     */
    override fun onSetupVisaPayment(apiKey: String, total: String) {
        var VISA_PAYMENT_INITED = false
        requireActivity().initVisaPayment(
            Profile.ProfileBuilder(apiKey, "https://secure.checkout.pelvinex.com")
                .setDisplayName("Broadway").build(),
            com.pelvinex.checkout.PurchaseInfo.PurchaseInfoBuilder(total.toBigDecimal(), "HKD").build(),
            {
                // Success reports the call id and then the init signal, in that order. An error
                // reports only the init signal, so the presenter is told in both cases that the
                // Visa flow has finished starting.
                when (it) {
                    is VisaPayment.Success -> {
                        orderInfoPresenter.onVisaPaymentSuccess(it.callId)
                        orderInfoPresenter.onVisaPaymentInited()
                    }
                    is VisaPayment.Error -> {
                        orderInfoPresenter.onVisaPaymentInited()
                    }
                }
            },
            {
                if (!VISA_PAYMENT_INITED) {
                    VISA_PAYMENT_INITED = true
                }
            })
    }

    /**
     * Payment buttons are re-enabled every time the screen resumes, including after returning from
     * a checkout activity.
     */
    override fun onResume() {
        super.onResume()
        onEnabledPaymentBtns(true)
    }

    override fun onEnabledPaymentBtns(enabled: Boolean) {
        binding.itemPayment.btnVisa.isEnabled = enabled
        binding.itemPayment.btnMasterPass.isEnabled = enabled
    }

    override fun onCardType(resId: Int) {
        binding.itemCreditCard.radioGroup.check(resId)
    }

    /**
     * A length of 3 shows the 3-digit hint; any other value shows the 4-digit hint, while the
     * input is capped at the given length.
     */
    override fun onSetSecurityCodeLength(length: Int) {
        binding.itemCreditCard.etCardCode.limitLength(length)
        binding.itemCreditCard.etCardCode.hint =
            if (length == 3)
                getString(R.string.item_credit_card_information_3_digit_code)
            else
                getString(R.string.item_credit_card_information_4_digit_code)
    }

    /**
     * The total string uses the mop_total format when cinemaId equals "23" and the hk_total format
     * otherwise.
     */
    override fun onShowTotal(total: String) {
        if (purchaseInfo.basicPurchaseInfo?.cinemaId == "23")
            binding.itemPayment.tvTotal.text = getString(R.string.mop_total, total)
        else
            binding.itemPayment.tvTotal.text = getString(R.string.hk_total, total)
    }

    /**
     * A non-empty email is locked against editing. An empty one leaves the field in its current
     * enabled state.
     */
    override fun onSetEmail(email: String) {
        binding.itemContactInfo.etEmail.setText(email)
        if (email.isNotEmpty()) {
            binding.itemContactInfo.etEmail.isEnabled = false
        }
    }

    /**
     * GONE removes the gift-card block from the layout entirely rather than only hiding it.
     */
    override fun onEnableGiftCardInfo(enabled: Boolean) {
        binding.itemGiftCard.root.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * messageId is a string resource resolved here before it is shown on the card-number field.
     */
    override fun onCardNotFound(messageId: Int) {
        binding.itemGiftCard.tlCardNo.onCardErrorMessage(getString(messageId))
    }

    override fun onWrongPassword() {
        binding.itemGiftCard.tlPassword.showError(R.string.invalid_password)
    }

    /**
     * Hands the built Purchase and the held-order DTO to the confirm-payment screen.
     */
    override fun onShowConfirmPayment(paymentArgument: Purchase, orderInfoDTO: OrderInfoDTO) {
        findNavController().navigate(
            OrderInfoFragmentDirections.actionOrderInfoFragmentToConfirmPaymentFragment(
                paymentArgument,
                orderInfoDTO
            )
        )
    }

    /**
     * The label changes to "member id" only when the value is not a username. A later username
     * call does not reset it.
     */
    override fun onShowUserNameOrMemberId(value: String, isUsername: Boolean) {
        binding.itemMemberSection.tvUserName.text = value
        binding.itemMemberSection.root.show()
        if (!isUsername) binding.itemMemberSection.tvLabelUserName.text =
            getString(R.string.member_id)
    }

    /**
     * A null expiry flag counts as not expired. Points are shown only when the count string is
     * non-empty; an expired membership hides both views.
     */
    override fun onShowBalance(totalBonusCount: String, isMembershipExpired: Boolean?) {

        // For example, "120" with false or null shows the points line, while "" hides the label
        // and the value.
        if (isMembershipExpired != true) {
            binding.itemMemberSection.tvLabelPoints.visibility =
                if (totalBonusCount.isNotEmpty()) View.VISIBLE else View.GONE
            binding.itemMemberSection.tvPoints.visibility =
                if (totalBonusCount.isNotEmpty()) View.VISIBLE else View.GONE

            binding.itemMemberSection.tvPoints.text = getString(R.string.pt, totalBonusCount)
        } else {
            binding.itemMemberSection.tvLabelPoints.gone()
            binding.itemMemberSection.tvPoints.gone()
        }
    }

    /**
     * GONE removes the free-member sign-up block from the layout.
     */
    override fun onShowJoinCinemaFreeMemberSection(show: Boolean) {
        binding.itemFreeMember.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Configures the coupon strip as a horizontal list without item animations, then loads the
     * list.
     */
    override fun onShowCoupons(list: List<ShowingCoupon>, isMembershipExpired: Boolean?) {

        // Runs on every call, as do the layout manager and item-decoration setup below.
        couponsAdapter.addDelegate(couponsDelegateAdapter)

        binding.itemPayment.rvCoupons.layoutManager =
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        binding.itemPayment.rvCoupons.adapter = couponsAdapter
        binding.itemPayment.rvCoupons.itemAnimator = null
        binding.itemPayment.rvCoupons.addItemDecoration(
            HorizontalMarginItemDecorator(
                R.dimen.coupon_margin,
                R.dimen.coupon_margin
            )
        )

        // The strip, its title and its scroll arrow are shown only for a non-empty list with a
        // membership that is not expired. A null expiry flag counts as not expired.
        val showCoupons = list.isNotEmpty() && isMembershipExpired != true
        binding.itemPayment.icScrollRight.visibility = if (showCoupons) View.VISIBLE else View.GONE
        binding.itemPayment.tvUseCoupons.visibility = if (showCoupons) View.VISIBLE else View.GONE
        binding.itemPayment.rvCoupons.visibility = if (showCoupons) View.VISIBLE else View.GONE

        couponsAdapter.setData(list)
    }

    /**
     * Replaces the coupon data while keeping acceptance only on incoming coupons that equal one
     * currently accepted.
     */
    override fun onUpdateCoupons(list: List<ShowingCoupon>, listSelected: List<Int>) {
        // Only Coupon items take part; other ShowingCoupon kinds pass through unchanged.
        val selected = couponsAdapter.items.filterIsInstance<Coupon>()
        val accepted = selected.filter { it.isAccepted == true }
        list.forEach {
            if (it is Coupon && !accepted.contains(it)) it.isAccepted = false
        }
        couponsAdapter.setData(list)
        // After the new data is set, the selected positions are redrawn through onSelectCoupon.
        listSelected?.let { onSelectCoupon(it) }
    }

    /**
     * Final local checks; passing opens the remarks dialog, which leads to the presenter's Next
     * handling.
     */
    private fun lastStepValidate() {
        if (validate())
            showRemarksAlert()
    }

    /**
     * Called by the presenter when the gift card is usable, resuming the chain that
     * validateGiftCardFields started.
     */
    override fun onGiftCardAvailable() {
        lastStepValidate()
    }

    /**
     * After a new member's data is accepted, the chain continues with the gift-card check if a
     * card was added, otherwise with the final checks.
     */
    override fun onSuccessfulVerifyNewUser() {
        if (orderInfoPresenter.isGiftCardAdded())
            validateGiftCardFields()
        else
            lastStepValidate()
    }

    /**
     * True when either sign-up field has text. A username alone or a password alone both count, so
     * both fields are then validated.
     */
    private fun isNewUser(): Boolean {
        val emptyUserName = binding.itemFreeMember.etUsername.value()
        val emptyPassword = binding.itemFreeMember.etMemberPassword.value()
        return emptyUserName.isNotEmpty() || emptyPassword.isNotEmpty()
    }


    /**
     * Returns true only when no sign-up is wanted. Otherwise it returns false and, if the fields
     * pass, asks the presenter to check the new member, which may continue through
     * onSuccessfulVerifyNewUser.
     */
    private fun validateJoinFreeMemberFields(): Boolean {
        if (isNewUser()) {
            val list = arrayListOf<Boolean>()
            binding.itemFreeMember.etMemberPassword.validate(6, 10, R.string.invalid_password_format) { emp ->
                list.add(emp)
            }
            binding.itemFreeMember.etUsername.validate(5, 10, R.string.invalid_username) { emp ->
                list.add(emp)
            }
            // Each validate callback appends its Boolean, and any false blocks the check. If no
            // callback reports, the list stays empty and the check proceeds.
            if (!list.contains(false))
                orderInfoPresenter.checkNewMemberData(
                    binding.itemFreeMember.etUsername.value(),
                    binding.itemFreeMember.etMemberPassword.value(),
                    binding.itemContactInfo.etEmail.value()
                )
        } else
            return true

        return false
    }

    /**
     * Always returns false, so the Next tap never opens the dialog directly. When password, card
     * number and email all pass, checkGiftCard runs and the chain may resume in
     * onGiftCardAvailable.
     */
    private fun validateGiftCardFields(): Boolean {
        val list = arrayListOf<Boolean>()
        binding.itemGiftCard.tlPassword.validate(6, 10, R.string.invalid_password) { emp ->
            list.add(emp)
        }
        binding.itemGiftCard.tlCardNo.validateGiftCardNo { emp ->
            list.add(emp)
        }
        binding.itemContactInfo.tlEmail.validateEmail { emp ->
            list.add(emp)
        }
        if (!list.contains(false)) {
            orderInfoPresenter.checkGiftCard()
        }

        return false
    }

    /**
     * Returns false when no payment type is selected. Otherwise it chooses one branch: sign-up
     * checks, then gift-card checks, then the plain final checks.
     */
    private fun validateFields(): Boolean {
        var res = false
        if (orderInfoPresenter.checkPaymentTypeSelected()) {
            res =
                if (isNewUser()) {
                    validateJoinFreeMemberFields()
                } else {
                    if (orderInfoPresenter.isGiftCardAdded())
                        validateGiftCardFields()
                    else
                        validate()
                }
        }
        return res
    }

    /**
     * Every check runs without stopping early, so each failing field can show its own error at
     * once; the result is true only if none reported false.
     */
    private fun validate(): Boolean {
        val list = arrayListOf<Boolean>()

        binding.itemContactInfo.checkBoxAgree.validate { emp ->
            list.add(emp)
        }
        binding.itemContactInfo.tlEmail.validateEmail { emp ->
            list.add(emp)
        }
        
        // The presenter's own validation is skipped when cinemaId equals "23", the same id for
        // which onViewCreated hides the card and gift-card sections.
        if (purchaseInfo.basicPurchaseInfo?.cinemaId != "23") {
            list.add(orderInfoPresenter.validate())
        }

        return !list.contains(false)
    }

    /**
     * Redraws only the listed adapter positions.
     */
    override fun onSelectCoupon(list: List<Int>) {
        couponsAdapter.notifyItemChanged(list)
    }


    override fun onNavUp() {
        findNavController().navigateUp()
    }

    /**
     * Shows the error on the username field and enables Next again, which
     * onConfirmBtnEnable(false) had disabled.
     */
    override fun onLoginExists() {
        binding.itemFreeMember.etUsername.showError(R.string.login_already_used)
        binding.btnNext.enable()
    }

    override fun onEmailExists() {
        binding.itemContactInfo.tlEmail.showError(R.string.email_already_used)
        binding.btnNext.enable()
    }

    /**
     * Both message paths also enable Next again, so any presenter error shown through them
     * unblocks submission.
     */
    override fun showMessage(message: String) {
        super.showMessage(message)
        onConfirmBtnEnable(true)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        super.showAlertMessage(title, message)
        onConfirmBtnEnable(true)
    }

    /**
     * Formats the remaining balance amount into the alert and unblocks Next.
     */
    override fun onBalanceGiftCardNotEnough(amount: String) {
        val text = getString(R.string.payment_gift_card_balance_not_enough, amount)
        showAlertMessage(message = text)
        binding.btnNext.enable()
    }

    /**
     * The count is coupons plus promo codes. More than one gives the generic message; otherwise
     * the name comes from the last coupon id, or from the last promo code when the adapter gives
     * no name. A count of 0 also takes the single-item branch.
     */
    override fun onExclusiveCouponError(ticketTypeError: TicketTypeError) {
        val size =
            (ticketTypeError?.coupons?.size ?: 0) + (ticketTypeError?.promocodes?.size ?: 0)
        if (size > 1) {
            val message = getString(R.string.exclusive_coupons_error_several)
            showAlertMessage(message = message)
        } else {
            // For example, with no coupons and promocodes ["A1"], the coupon lookup gets null, and
            // if it returns null, "A1" fills the message.
            val couponName = couponsAdapter.getCouponNameById(ticketTypeError?.coupons?.lastOrNull())
                ?: ticketTypeError?.promocodes?.lastOrNull()
            val message = getString(R.string.exclusive_coupons_error_one, couponName)
            showAlertMessage(message = message)
        }
    }

    /**
     * Same counting and naming rule as onExclusiveCouponError, but with the coupon-amount
     * messages.
     */
    override fun onSeveralCouponsError(ticketTypeError: TicketTypeError) {
        val size =
            (ticketTypeError?.coupons?.size ?: 0) + (ticketTypeError?.promocodes?.size ?: 0)
        if (size > 1) {
            val message = getString(R.string.amount_coupons_error_several)
            showAlertMessage(message = message)
        } else {
            val couponName = couponsAdapter.getCouponNameById(ticketTypeError?.coupons?.lastOrNull())
                ?: ticketTypeError?.promocodes?.lastOrNull()
            val message = getString(R.string.amount_coupons_error_one, couponName)
            showAlertMessage(message = message)
        }
    }

    /**
     * These errors always show a fixed message; the TicketTypeError details are not used.
     */
    override fun onSeveralCouponsPromosError(ticketTypeError: TicketTypeError) {
        val message = getString(R.string.amount_coupons_promos_error_several)
        showAlertMessage(message = message)
    }

    override fun onSeveralCouponPromoExceedSeatError(ticketTypeError: TicketTypeError) {
        val message = getString(R.string.error_coupon_promo_exceed_seat)
        showAlertMessage(message = message)
    }

    override fun onMultiRedemptionSameCampaignError(ticketTypeError: TicketTypeError) {
        val message = getString(R.string.error_multi_redemption_same_campaign)
        showAlertMessage(message = message)
    }


    /**
     * Chooses between the plural and singular message by the combined coupon and promo-code count;
     * no name is inserted.
     */
    override fun onCouponTicketTypeError(ticketTypeError: TicketTypeError) {
        val size = (ticketTypeError?.coupons?.size ?: 0) +
                (ticketTypeError?.promocodes?.size ?: 0)
        if (size > 1) {
            val message = getString(R.string.not_for_ticket_type_coupons_error_several)
            showAlertMessage(message = message)
        } else {
            val message = getString(R.string.not_for_ticket_type_coupons_error_one)
            showAlertMessage(message = message)
        }
    }

    /**
     * Confirming the dialog asks the presenter to reload payment types.
     */
    override fun onInvalidCouponError() {
        AlertDialog(requireContext(), message = getString(R.string.invalid_coupon_error),
            onClickListener = {
                orderInfoPresenter.updatePaymentTypes()
            }, buttonText = getString(R.string.invalid_coupon_confirm),
            cancelable = true)
            .show()

    }

    /**
     * Promo errors are set straight on the promo input layout rather than shown in a dialog.
     */
    override fun onInvalidPromoError() {
        binding.itemPayment.itemPromoCode.tlPromoCode.error =
            getString(R.string.invalid_promo_code_error)
    }

    override fun onExpiredPromoError() {
        binding.itemPayment.itemPromoCode.tlPromoCode.error =
            getString(R.string.expired_promo_code_error)
    }

    /**
     * Phone-number and username clashes both show the same "login already used" alert.
     */
    override fun onMSISDNExists() {
        showAlertMessage(R.string.error_dialog_title, R.string.login_already_used)
    }

    override fun onUsernameExists() {
        showAlertMessage(R.string.error_dialog_title, R.string.login_already_used)
    }

    /**
     * Informational dialog with only a confirm button; dismissing it triggers no presenter action.
     */
    override fun onNotAbleFindTicketType() {
        AlertDialog(
            requireContext(),
            message = getString(R.string.error_not_able_to_found_ticket_type),
            buttonText = getString(R.string.confirm),
            cancelable = true
        ).show()
    }

    /**
     * Drops the seat-row bindings together with the view, so none is used after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dropdownTicketBinding.clear()
    }
}
