/*
 * Runs the order-info step of a ticket purchase. It loads payment types, then the ticket types for
 * the chosen payment type, along with member data, coupons and gift-card balance. It then verifies
 * the payment, holds the seats and builds the confirm-payment request. State lives in three
 * mutable bodies shared by all methods: orderInfo is sent with ticket-type and hold requests,
 * verifyPaymentBody carries seat choices, promo codes, coupons and cards, and paymentInitBody
 * collects wallet ids, email and the order id. Each request runs in scope.launch and switches to
 * Dispatchers.Main before it touches viewState. The expected order is: choose a payment type, pick
 * a ticket type per seat, onNextBtnClick, paymentVerify, then createMember or verifyThenHoldSeat,
 * holdSeat and onShowConfirmPayment.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.messaging.FirebaseMessaging
import com.mastercard.mp.checkout.Amount
import gd.com.client.broadway.BuildConfig
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.entity.coupon.Coupon
import gd.com.client.broadway.entity.gift.Balance
import gd.com.client.broadway.entity.membership.Client
import gd.com.client.broadway.entity.membership.Contacts
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.common.PaymentTypeBody
import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.entity.ticketing.purchase.order.CardBrand
import gd.com.client.broadway.entity.ticketing.purchase.order.CardFields
import gd.com.client.broadway.entity.ticketing.purchase.order.CardType
import gd.com.client.broadway.entity.ticketing.purchase.order.PaymentType
import gd.com.client.broadway.entity.ticketing.purchase.order.TicketType
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.toOrderInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.AmountByMethods
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.VerifyPaymentBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.isTicketTypeAllSelected
import gd.com.client.broadway.entity.ticketing.purchase.payment.masterpass.MasterPassInitSdkInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat
import gd.com.client.broadway.extension.encrypt
import gd.com.client.broadway.extension.isEn
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.more.GiftCardInteractor
import gd.com.client.broadway.model.interactor.redeem_success.RedeemSuccessInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.model.interactor.ticketing.purchase.order.OrderInfoInteractor
import gd.com.client.broadway.model.interactor.ticketing.purchase.payment.visa.VisaPaymentInteractor
import gd.com.client.broadway.presentation.view.registration.OrderInfoView
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * chooseSeats is turned into orderInfo once, at construction. selectedMeals is keyed first by seat
 * id, as onTicketTypeChange reads it with seatId, and its meals feed totalPriceFnB.
 */
@InjectViewState
class OrderInfoPresenter(
    private var purchaseInfo: PurchaseInfo,
    private var showId: String,
    internal var chooseSeats: List<DrawableClickableSeat>,
    private val selectedMeals: HashMap<String, HashMap<String, Meal>>?
) : BaseMvpPresenter<OrderInfoView>(), KoinComponent
{

    // Koin's inject() is lazy, so each dependency is resolved on first use, not when the presenter
    // is built.
    internal val interactor: OrderInfoInteractor by inject()
    private val visaInteractor: VisaPaymentInteractor by inject()
    private val redeemSuccessInteractor: RedeemSuccessInteractor by inject()
    private val shareInteractor: ShareInteractor by inject()
    private val couponInteractor: CouponInteractor by inject()
    private val giftCardInteractor: GiftCardInteractor by inject()
    private val preferences: Preferences by inject()
    private val registrationInteractor: RegistrationInteractor by inject()
    private val loginInteractor: LoginInteractor by inject()
    private val memberInteractor: MemberInteractor by inject()


    // Stays null until getPaymentType's request returns a list. onSdkMethod and
    // onPaymentTypePosChange index into it, so its positions must match the positions shown in the
    // view.
    internal var paymentTypes: List<PaymentType>? = null
    // Set only in getTicketType. While it is null, isPaymentTypeSelected fails, isGiftCardType is
    // false and no ticket-type request is sent.
    internal var currentPaymentType: PaymentType? = null
    // Built once from chooseSeats. Promo codes and coupon ids are later written into it so
    // ticket-type and hold requests carry them.
    internal var orderInfo: OrderInfoDTO = chooseSeats.toOrderInfoDTO()
    // Holds the card typed by hand. Its amount is the part of the total charged to that card;
    // onTicketTypeChange sets it to the whole total and calcAmount may lower it.
    private val cardInfo: CardInfo by lazy { CardInfo() }
    private val calendar: Calendar by lazy { Calendar.getInstance() }
    // Cached after the first fetch, so onInitVisa goes straight to setupVisaPayment on later
    // calls.
    internal var visaApiKey: String? = null
    // Cached like visaApiKey, so onInitMasterPass only fetches when it is still null.
    internal var masterPassInfo: MasterPassInitSdkInfo? = null
    // Its seat list is the source for calculateTotal, getServiceCharge and the ticket-type checks.
    // onShowConfirmPayment copies its lists into paymentInitBody.
    internal var verifyPaymentBody: VerifyPaymentBody = VerifyPaymentBody()
    // Collects the wallet ids (visaCheckoutCallID, mpsTransId), email, promotion choice and the
    // orderId from holdSeat. onNextBtnClick reads the wallet ids to decide whether to start an SDK
    // or to verify.
    internal var paymentInitBody: PaymentInitBody = PaymentInitBody()
    internal var previosPaymentType: PaymentType? = null
    // Holds the gift-card number and password typed by the user, and the amount that calcAmount
    // assigns to the gift card.
    private val giftCardInfo: CardInfo by lazy(GiftCardInfoProvider)
    // validate and calcAmount both read this; when it is null, each of them counts the balance as
    // 0.
    internal var giftCardBalance: Balance? = null
    private var credentials = Credential()
    // Passed to memberInteractor.createMember and to sendActivationEmail when a new member is
    // registered at payment.
    internal var keyForRegNewUser = ""
    // Sum of price times quantity over every meal of every seat. For example, seat A with one meal
    // at 50 times 2 and seat B with one meal at 30 times 1 give 100 + 30 = 130. A null map gives
    // 0. It is lazy, so the value is computed once and then reused.
    private val totalPriceFnB: Int by lazy {
        selectedMeals?.values?.sumOf { meals -> meals.values.sumOf { it.price * it.quantity } } ?: 0
    }
    private var currentCoupons = ArrayList<Coupon>()
    private var lastSelectedCoupon: Coupon? = null
    // Built on first use from the stored device id and the push token with an "fcm:" prefix. It is
    // used for guest login and for verifyIds.
    private val client: Client by lazy { Client(preferences.deviceId, "fcm:" + preferences.fcmToken) }


    // Moxy calls this once per presenter, when the first view attaches. The total shown here is
    // the food-and-drink part alone, because no seat has a ticket type yet. Payment types and the
    // member then load at the same time.
    override fun onFirstViewAttach()
    {
        super.onFirstViewAttach()

        purchaseInfo.basicPurchaseInfo?.let { viewState.onShowBasicInfo(it) }

        viewState.onShowApplyPromoCodeState()

        viewState.onShowTotal(totalPriceFnB.toString())

        getPaymentType()

        getMember()
    }

    // Unlike onFirstViewAttach, this runs on every attach, for example when the user comes back
    // from another screen. SUCCESS_CLAIM_OFFER is cleared before the coupons reload, so each
    // setting of the flag triggers one reload. NEW_MEMBER is not cleared here, so getMember runs
    // on every attach while it stays true.
    override fun attachView(view: OrderInfoView?)
    {
        super.attachView(view)

        if (shareInteractor.readBoolean(ShareInteractor.Key.SUCCESS_CLAIM_OFFER))
        {
            shareInteractor.putBoolean(
                ShareInteractor.Key.SUCCESS_CLAIM_OFFER,
                false
            )
            getCoupons(true)
        }
        if (shareInteractor.readBoolean(ShareInteractor.Key.NEW_MEMBER))
        {
            getMember()
        }
    }

    // Shows the alert and returns false when no payment type has been chosen yet.
    fun isPaymentTypeSelected(): Boolean
    {
        return if (currentPaymentType == null)
        {
            viewState.showAlertMessage(message = R.string.please_select_payment_type)
            false
        }
        else true
    }

    // Does nothing when the purchase has no offers. getCoupons(result, isUpdate) shows the coupons
    // and any message.
    internal fun getCoupons(isUpdate: Boolean)
    {
        // Coupons are requested for the offers together with the member's org id. The view is
        // updated only after switching to Main.
        scope.launch {
            purchaseInfo.basicPurchaseInfo?.offerInfo?.takeIf { it.isNotEmpty() }?.let { offers ->
                val member = interactor.getMember()
                val result = interactor.getCoupons(offers, member.memberOrgId)
                withContext(Dispatchers.Main) {
                    getCoupons(result, isUpdate)
                }
            }
        }
    }

    // GetMemberLambda shows the member's name or id, or the join section for a guest, and loads the
    // balance and the coupons.
    private fun getMember()
    {
        scope.launch {
            val member = interactor.getMember()
            withContext(Dispatchers.Main) {
                GetMemberLambda(member, this@OrderInfoPresenter)()
            }
        }
    }

    // Only members who are not guests have a balance; getBalance(response) shows it.
    internal fun getBalance()
    {
        // Guests skip the balance request entirely. Result subtypes other than Success and Failure
        // are ignored.
        scope.launch {
            val member = interactor.getMember()
            if (member.memberOrgId != OrgId.GUEST) {
                val response = redeemSuccessInteractor.getBalance()
                when (response) {
                    is Result.Success -> withContext(Dispatchers.Main) {
                        getBalance(response)
                    }
                    is Result.Failure -> showMessage(response.error.message)
                    else -> {}
                }
            }
        }
    }

    private fun getPaymentType()
    {
        // The progress bar is turned on before the request starts.
        viewState.onShowPayTypeProgressBar(true)
        scope.launch {
            // Returns a pair of list and message. Each part is handled separately, so a response
            // can both set paymentTypes and show a message. The seats in orderInfo are sent along
            // with the show id.
            val (paymentTypeList, msg) = interactor.getPaymentTypes(
                showId,
                PaymentTypeBody(orderInfo.seat)
            )
            paymentTypeList?.let {
                paymentTypes = it
                withContext(Dispatchers.Main) {
                    ShowPaymentTypesLambda(this@OrderInfoPresenter)()
                }
            }
            msg?.let {
                withContext(Dispatchers.Main) {
                    ShowPaymentTypeMessageLambda(this@OrderInfoPresenter, it)()
                }
            }
        }
    }

    // Sets currentPaymentType first, so isGiftCardType reflects the new choice. It then resets the
    // total to the food-and-drink part and disables confirm until ticket types return. A null
    // argument clears the selection and sends no request; a null member does the same.
    private fun getTicketType(paymentType: PaymentType?)
    {
        currentPaymentType = paymentType

        viewState.onEnableGiftCardInfo(isGiftCardType())
        viewState.onShowTotal(totalPriceFnB.toString())
        viewState.onConfirmBtnEnable(false)
        viewState.showProgress()

        scope.launch {
            val member = memberInteractor.getMember()
            val paymentTypeId = currentPaymentType?.id
            if (member != null && paymentTypeId != null)
            {
                val (seats, msg) = interactor.getTicketTypes(showId, paymentTypeId, member.membershipType, orderInfo)
                seats?.let {
                    withContext(Dispatchers.Main) {
                        // Uses the argument rather than currentPaymentType, so the response is
                        // handled with the type it was requested for.
                        paymentType?.let { type -> TicketTypesSelectedLambda(this@OrderInfoPresenter, type, it)() }
                    }
                }
                msg?.let {
                    withContext(Dispatchers.Main) {
                        TicketTypeErrorLambda(it, this@OrderInfoPresenter)()
                    }
                }
            }
            // Runs on every path, including when no request was sent because the member or the id
            // was missing.
            hideProgress()
        }
    }

    // Clearing the promo in both bodies keeps it out of later ticket-type and verify requests. The
    // field is enabled again so a new code can be typed.
    internal fun onInvalidPromo()
    {
        // Reset ui and params
        orderInfo.promocodes = null
        verifyPaymentBody.promocodes = null

        viewState.onEnabledPromoCode(true, true)
    }

    // True only for the "GC" and "MYGC" payment codes. It is false when no type is selected.
    private fun isGiftCardType(): Boolean
    {
        return when (currentPaymentType?.code)
        {
            GIFT_CARD, MY_GIFT_CARD -> true
            else -> false
        }
    }

    // Stores the key, then sets up the Visa view with the current total on Main. On the message
    // path, showMessage is called without a switch to Main.
    private fun getVisaSdkApiKey() {
        scope.launch {
            val (apiKey, msg) = visaInteractor.getVisaSdkApiKey()
            apiKey?.let {
                visaApiKey = it.apikey
                withContext(Dispatchers.Main) {
                    visaApiKey?.let {
                        setupVisaPayment(it, calculateTotal().toString())
                    }
                }
            }
            msg?.let {
                showMessage(it)
            }
        }
    }

    private fun visaPayInfo(callId: String) {
        scope.launch {
            val result = visaInteractor.visaPayInfo(callId)
            withContext(Dispatchers.Main) {
                handleVisaPayInfo(result)
            }
        }
    }

    // The call id is stored in both bodies before the pay info is fetched. Once
    // paymentInitBody.visaCheckoutCallID is set, onNextBtnClick goes on to paymentVerify instead
    // of starting Visa again.
    fun onVisaPaymentSuccess(callId: String) {
        paymentInitBody.visaCheckoutCallID = callId
        verifyPaymentBody.visaCheckoutCallID = callId
        visaPayInfo(callId)
    }

    fun onVisaBtnClick() {
        onSdkMethod(VISA_CODE)
    }

    fun onMasterPassBtnClick() {
        onSdkMethod(MASTER_PASS_CODE)
    }

    // If the tapped wallet is not the current type, the first tap selects it in the view and loads
    // its ticket types; a second tap starts the SDK. For example, with current id "3" and the
    // wallet's id "5", it switches. If the code is not in the list and no type is selected, both
    // ids are null and match, so checkAndStartSDK runs and does nothing.
    private fun onSdkMethod(methodCode: String) {
        val paymentTypeId = currentPaymentType?.id
        val typeId = paymentTypes?.firstOrNull{ it.code == methodCode }?.id
        if(paymentTypeId != typeId) {
            paymentTypes?.let {
                val index = it.indexOfFirst { it.code == methodCode }
                if (index < 0) return@let
                viewState.setPaymentTypePosition(index)
                onPaymentTypePosChange(index)
            }
        } else
        {
            checkAndStartSDK()
        }
    }

    // Reports a "success" status with the transaction id and the cart id from masterPassInfo. The
    // payment buttons are enabled again only when the second part of the result is non-null.
    private fun masterPassCallback(transactionId: String) {
        scope.launch {
            val cartId = masterPassInfo!!.cartId
            val result = visaInteractor.masterPassCallback(null, transactionId, null, null, "success", cartId)
            withContext(Dispatchers.Main) {
                applyMasterPassResult(result)
                result.second?.let {
                    viewState.onEnabledPaymentBtns(true)
                }
            }
        }
    }

    // Turns off the payment buttons before fetching; the result is handled by the overload with
    // the same name on Main.
    private fun getMasterPassInfo() {
        viewState.onEnabledPaymentBtns(false)
        scope.launch {
            val result = interactor.getMasterPassInfo()
            withContext(Dispatchers.Main) {
                getMasterPassInfo(result)
            }
        }
    }

    // Storing the id in paymentInitBody lets handleIntent skip a second callback for the same
    // transaction.
    fun onMasterPassSuccess(transLogId: String) {
        paymentInitBody.mpsTransId = transLogId
        masterPassCallback(transLogId)
    }

    // Goes ahead only when the stored transaction id is non-empty and differs from mpsTransId.
    // This way the same transaction is not sent twice when onMasterPassSuccess has already handled
    // it.
    fun handleIntent() {
        val id = shareInteractor.readString(ShareInteractor.Key.COMMERCE_TRANSACTION_ID)
        if(id.isNotEmpty() && paymentInitBody.mpsTransId != id) {
            paymentInitBody.mpsTransId = id
            masterPassCallback(id)
        }
    }

    // Writes the single code into both bodies and reloads ticket types for the current type. With
    // no type selected, updatePaymentTypes does nothing. Coupons are then refreshed, because a
    // promo can change which ones apply. onInvalidPromo reverts these steps.
    fun onApplyBtnClick(code: String)
    {
        viewState.onEnabledPromoCode(false, false)

        orderInfo.promocodes = listOf(code)
        verifyPaymentBody.promocodes = listOf(code)

        updatePaymentTypes()

        viewState.onEnabledPromoCode(true, false)
        viewState.onShowRemovePromoCodeState()

        getCoupons(true)
    }

    // Mirror of onApplyBtnClick: drops the code from both bodies, reloads ticket types, and
    // returns the field to its empty apply state.
    fun onRemoveBtnClick()
    {
        // Reset ui and params
        orderInfo.promocodes = null
        verifyPaymentBody.promocodes = null
        updatePaymentTypes()

        viewState.onShowApplyPromoCodeState()
        viewState.onEnabledPromoCode(true, true)
        viewState.onClearPromoCode()
    }

    fun onPaymentTypePosChange(position: Int)
    {
        // Throws if position is out of range.
        getTicketType(paymentTypes?.get(position))
    }

    // When the number or the password is missing, the result equals isGiftCardType(); when both
    // are filled, it is true whatever type is selected. For example, with a "GC" type and empty
    // fields the result is true; with a card type and empty fields it is false.
    fun isGiftCardAdded(): Boolean
    {
        val giftCardNo = giftCardInfo.cardNo
        val giftCardPwd = giftCardInfo.cardPwd
        return when (giftCardNo.isNullOrEmpty() || giftCardPwd.isNullOrEmpty())
        {
            true -> isGiftCardType()
            else -> true
        }
    }

    internal fun setupVisaPayment(apiKey: String, total: String) {
        viewState.onSetupVisaPayment(apiKey, total)
    }

    // The total from calculateTotal is wrapped in an Amount with the currency "HKD".
    internal fun setupMasterPass(masterPassInitSdkInfo: MasterPassInitSdkInfo, total: Long) {
        viewState.onSetupMasterPassSdk(masterPassInitSdkInfo, Amount(total, "HKD"))
    }

    // A card entry is added only when its amount is non-zero. A gift-card entry is added whenever
    // isGiftCardAdded is true, even if its amount is 0. For example, a total of 500 with a balance
    // of 200 gives card 300 and gift card 200, so two entries.
    private fun getAmountByMethods(): List<AmountByMethods>
    {
        val deductAmountByMethods = arrayListOf<AmountByMethods>()
        if (cardInfo.amount != 0)
        {
            val cardAmount = AmountByMethods(cardInfo.cardType, cardInfo.amount.toString())
            deductAmountByMethods.add(cardAmount)
        }

        if (isGiftCardAdded())
        {
            val giftCardType = giftCardInfo.cardType
            val giftCardAmount = AmountByMethods(giftCardType, giftCardInfo.amount.toString())
            deductAmountByMethods.add(giftCardAmount)
        }
        return deductAmountByMethods
    }

    // Adds seat prices, the food-and-drink total and service charges. For example, seats at 200
    // and 150 with a charge of 10 each, plus 130 of meals, give 350 + 130 + 20 = 500.
    internal fun calculateTotal(): Int
    {
        var total = 0
        verifyPaymentBody.seat.forEach {
            total += it.price
        }
        return total + totalPriceFnB + getServiceCharge()
    }

    private fun getServiceCharge(): Int
    {
        var total = 0
        verifyPaymentBody.seat.forEach {
            total += it.serviceCharge
        }
        return total
    }

    // Copies the chosen type's fields into the seat with the same id and attaches that seat's
    // meals. An unknown seat id changes nothing, but the names are still refreshed and the SDK
    // check still runs. The card amount is reset to the full total; calcAmount splits it at verify
    // time.
    fun onTicketTypeChange(seatId: String, ticketType: TicketType)
    {
        verifyPaymentBody.seat.firstOrNull { it.seatId == seatId }?.apply {
            this.ticketType = ticketType.ticketType
            price = ticketType.price
            lprice = ticketType.lprice
            seatName = ticketType.seatName
            serviceCharge = ticketType.serviceCharge
            fnbItems = selectedMeals?.get(seatId)?.values?.toMutableList()
            description = ticketType.description
            // Updating card payment amount
            cardInfo.amount = calculateTotal()
            viewState.onShowTotal(calculateTotal().toString())
        }
        viewState.onSetTicketTypeName(verifyPaymentBody.seat.toMutableList())
        checkAndStartSDK()
    }

    // An SDK starts only once every seat has a ticket type and the current type is Visa or
    // MasterPass; otherwise nothing happens.
    private fun checkAndStartSDK() {
        when {
            verifyPaymentBody.seat.isTicketTypeAllSelected() && currentPaymentType?.code == VISA_CODE -> onInitVisa()
            verifyPaymentBody.seat.isTicketTypeAllSelected() && currentPaymentType?.code == MASTER_PASS_CODE -> onInitMasterPass()
            else -> return
        }
    }

    // Turns off the payment buttons; onVisaPaymentInited turns them back on.
    private fun onInitVisa() {
        viewState.onEnabledPaymentBtns(false)
            when (val apiKey = this.visaApiKey)
            {
                null -> getVisaSdkApiKey()
                else -> setupVisaPayment(apiKey, calculateTotal().toString())
            }
    }

    // Unlike onInitVisa, this does not turn off the buttons itself; getMasterPassInfo does so on
    // the fetch path.
    private fun onInitMasterPass() {
        when (val info = this.masterPassInfo)
        {
            null -> getMasterPassInfo()
            else -> setupMasterPass(info, calculateTotal().toLong())
        }
    }

    fun onVisaPaymentInited()
    {
        viewState.onEnabledPaymentBtns(true)
    }

    // For a wallet type that has no id from its SDK yet, this starts the SDK instead of verifying.
    // Every other case, including all non-wallet types, goes to paymentVerify.
    fun onNextBtnClick(isNewUser: Boolean)
    {
        when
        {
            currentPaymentType?.code == VISA_CODE && paymentInitBody.visaCheckoutCallID == null -> onInitVisa()
            currentPaymentType?.code == VISA_CODE && paymentInitBody.visaCheckoutCallID != null -> paymentVerify(isNewUser)
            currentPaymentType?.code == MASTER_PASS_CODE && paymentInitBody.mpsTransId == null -> onInitMasterPass()
            currentPaymentType?.code == MASTER_PASS_CODE && paymentInitBody.mpsTransId != null -> paymentVerify(isNewUser)
            else -> paymentVerify(isNewUser)
        }
    }

    // The cards list is attached to the body before it is filled, so entries added later are part
    // of the body. The gift card is handled first because calcAmount must set cardInfo.amount;
    // when the gift card covers the whole total, the card amount is 0 and the card is left out.
    private fun paymentVerify(isNewMember: Boolean)
    {
        viewState.showProgress()
        scope.launch {
            val cards = arrayListOf<CardInfo>()
            verifyPaymentBody.apply {
                fee = getServiceCharge()
                this.cards = cards
            }
            if (isGiftCardAdded())
            {
                calcAmount()
                cards.add(giftCardInfo)
            }
            if (cardInfo.amount != 0)
            {
                cardInfo.removeHintStars()
                cards.add(cardInfo)
            }

            val member = interactor.getMember()
            // On success, a new member is created, or the seats are verified and held.
            // applyPaymentVerifyResult shows any error.
            val result = interactor.paymentVerify(showId, currentPaymentType?.id ?: "", member.membershipType, verifyPaymentBody)
            // A successful result leads either to registering the new member or to
            // verifyThenHoldSeat. applyPaymentVerifyResult then runs whether or not the result
            // succeeded.
            result.first?.let {
                if (isNewMember)
                {
                    createMember()
                }
                else
                {
                    withContext(Dispatchers.Main) {
                        verifyThenHoldSeat()
                    }
                }
            }
            withContext(Dispatchers.Main) {
                applyPaymentVerifyResult(result)
            }
            hideProgress()
        }
    }

    // On success, the order id is saved into paymentInitBody before the confirm step.
    // applyHoldSeatResult runs whether or not the hold succeeded.
    internal fun holdSeat()
    {
        viewState.showProgressDialog(false)

        scope.launch {
            val result = interactor.holdSeats(showId, orderInfo)
            result.first?.let {
                paymentInitBody.orderId = it.orderId
                withContext(Dispatchers.Main) {
                    showConfirmPaymentAfterHold()
                }
            }
            withContext(Dispatchers.Main) {
                applyHoldSeatResult(result)
            }
        }
    }

    // Nothing is shown when basicPurchaseInfo is null. toMutableList makes new lists, so later
    // edits to verifyPaymentBody do not change the request already shown.
    internal fun onShowConfirmPayment()
    {
        purchaseInfo.basicPurchaseInfo?.let { purchase ->
            paymentInitBody.apply {
                fee = verifyPaymentBody.fee
                seat = verifyPaymentBody.seat.toMutableList()
                cards = verifyPaymentBody.cards?.toMutableList()
                couponIds = verifyPaymentBody.couponIds?.toMutableList()
                promocodes = verifyPaymentBody.promocodes?.toMutableList()

                deductAmountByMethods = getAmountByMethods().toMutableList()
            }
            viewState.onShowConfirmPayment(Purchase(purchase, showId, currentPaymentType?.id, paymentInitBody), orderInfo)
        }
    }

    fun onCardNumber(cardNumber: String)
    {
        detectCard(cardNumber)
    }

    // The security code is 4 digits for American Express and 3 otherwise. A payment code starting
    // with "AE" always selects the Amex radio, even for a card detected as Visa;
    // cardNumberValidate then rejects that card.
    private fun detectCard(cardNumber: String)
    {
        val cardType = CardType.detect(cardNumber)
        cardInfo.cardType = CardBrand(cardType)
        cardInfo.cardNo = cardNumber
        cardInfo.cardCodeLength = if (CardType.AMERICAN_EXPRESS == cardType) 4 else 3
        when (currentPaymentType?.code?.startsWith("AE"))
        {
            true -> viewState.onCardType(R.id.radio_amex)
            else ->
            {
                when (cardType)
                {
                    CardType.VISA -> viewState.onCardType(R.id.radio_visa)
                    CardType.MASTERCARD -> viewState.onCardType(R.id.radio_master)
                    CardType.AMERICAN_EXPRESS -> viewState.onCardType(R.id.radio_amex)
                    else -> viewState.onCardType(-1)
                }
            }
        }
        viewState.onSetSecurityCodeLength(cardInfo.cardCodeLength ?: 3)
    }

    fun onCardMonthTextChange(month: String)
    {
        cardInfo.cardMth = month
    }

    // The Calendar is created lazily, so every check compares against the time of its first use.
    private fun cardMouthValidate() =  interactor.validateMonth(cardInfo.cardMth ?: "", cardInfo.cardYrs ?: "", calendar)

    fun onCardYearTextChange(year: String)
    {
        cardInfo.cardYrs = year
    }

    private fun cardYearValidate() =  interactor.validateYear(cardInfo.cardYrs ?: "", calendar)

    fun onCardCodeTextChange(code: String)
    {
        cardInfo.cardPwd = code
    }

    // A null code, or a code of the wrong length, fails. For example, "123" for an Amex card whose
    // cardCodeLength is 4 fails.
    private fun cardCodeValidate() = cardInfo.cardPwd?.length == cardInfo.cardCodeLength

    // Passes for any detected brand other than unknown. For "AE" payment codes, only American
    // Express passes.
    private fun cardNumberValidate(): Boolean
    {
        val isVisaMasterPass = cardInfo.cardType != CardBrand.UNKNOWN.value
        return when (currentPaymentType?.code?.startsWith("AE"))
        {
            true -> cardInfo.cardType == CardBrand.AMERICAN_EXPRESS.value
            else -> isVisaMasterPass
        }
    }

    fun onSetPromotionLetters(value: String)
    {
        paymentInitBody.emailPromotion = value
    }

    fun onEmailTextChange(email: String)
    {
        paymentInitBody.email = email
    }

    // Card validator
    fun validate(): Boolean
    {

        // Wallet payments skip every card check.
        if (currentPaymentType?.code == VISA_CODE || currentPaymentType?.code == MASTER_PASS_CODE) return true
        if (isGiftCardAdded())
        {
            if (!isGiftCardAdded()) return true
            // When the gift-card balance covers the whole total, the card fields are not checked.
            // For example, a total of 500 against a balance of 200 still needs a valid card.
            if (calculateTotal() <= (giftCardBalance?.amount() ?: 0)) return true
        }

        val rules = mutableMapOf<CardFields, Boolean>()
        rules[CardFields.CARD_CVC] = cardCodeValidate()
        rules[CardFields.CARD_MONTH] = cardMouthValidate()
        rules[CardFields.CARD_YEAR] = cardYearValidate()
        rules[CardFields.CARD_NUMBER] = cardNumberValidate()

        // When a gift card is in use, the failure is shown as a balance shortfall. Otherwise a bad
        // security code gets its own message, ahead of the general one.
        if (rules.containsValue(false))
        {
            viewState.hideProgress()

            if (isGiftCardAdded())
            {
                viewState.onBalanceGiftCardNotEnough(giftCardBalance?.amount()?.toString().orEmpty())
            } else
            {
                if (rules.filterValues { !it }.containsKey(CardFields.CARD_CVC))
                {
                    viewState.showAlertMessage(message = R.string.card_code_invalid)
                } else
                {
                    viewState.showAlertMessage(message = R.string.alert_input_credit_card_information)
                }
            }
        }
        return !rules.containsValue(false)
    }

    // The tapped coupon is remembered so onCouponSameCampaign can take it back out. The coupon
    // names are written into the purchase info for later screens.
    fun onCouponBtnClick(selected: List<Coupon>, currentSelected: Coupon?)
    {
        lastSelectedCoupon = currentSelected
        currentCoupons.clear()
        currentCoupons.addAll(selected)

        setCoupons(selected)


        purchaseInfo.basicPurchaseInfo?.couponNames = selected.mapNotNull { it.names }

    }

    // Removes the last tapped coupon and applies the rest again. If it is not found, the list is
    // applied unchanged. Passing null means a second call removes nothing more.
    internal fun onCouponSameCampaign()
    {
        val index = currentCoupons.indexOfFirst { it.couponId == lastSelectedCoupon?.couponId }
        if (index >= 0) currentCoupons.removeAt(index)

        onCouponBtnClick(currentCoupons.toMutableList(), null)
    }

    // Coupons with a null id are dropped. The same id list is set on both bodies, and ticket types
    // are then reloaded.
    private fun setCoupons(selectedCoupons: List<Coupon>)
    {
        val ids = selectedCoupons.mapNotNull { it.id }.toMutableList()
        verifyPaymentBody.couponIds = ids
        orderInfo.couponIds = ids

        viewState.onSelectCoupon(ids)

        updatePaymentTypes()

    }

    // Does nothing while no payment type is selected. Otherwise it clears the ticket types picked
    // in the view and requests them again for the current type.
    fun updatePaymentTypes() {
        currentPaymentType?.let {
            viewState.onClearTicketTypesToChooseSeats()
            getTicketType(it)
        }
    }


    fun onGiftCardNoOnChanged(cardNo: String)
    {
        giftCardInfo.cardNo = cardNo
    }

    fun onGiftCardPasswordOnChanged(password: String)
    {
        giftCardInfo.cardPwd = password
    }

    // A missing number or password is sent as an empty string. The confirm button stays off until
    // the result is handled.
    fun checkGiftCard()
    {
        viewState.showProgress()
        viewState.onConfirmBtnEnable(false)
        scope.launch {
            val giftCardNo = giftCardInfo.cardNo.orEmpty()
            val giftCardPwd = giftCardInfo.cardPwd.orEmpty()
            val result = giftCardInteractor.checkBalance(giftCardNo, giftCardPwd)
            withContext(Dispatchers.Main) {
                checkGiftCard(result)
            }
        }
    }

    // For example, a balance of 800 and a total of 500 give gift card 500 and card 0. A balance of
    // 200 gives gift card 200 and card 300. A balance equal to the total takes the else branch,
    // leaving the card at 0.
    private fun calcAmount()
    {
        val totalAmount = calculateTotal()
        val giftCardBalanceAmount = giftCardBalance?.remainAmount?.toInt() ?: 0

        if (giftCardBalanceAmount > totalAmount)
        {
            giftCardInfo.amount = totalAmount
            cardInfo.amount = 0
        } else
        {
            giftCardInfo.amount = giftCardBalanceAmount
            cardInfo.amount = (totalAmount - giftCardBalanceAmount)
        }
    }

    // The password is encrypted before it is stored. The credentials are kept for createMember
    // after payment verification.
    fun checkNewMemberData(userName: String, password: String, email: String)
    {
        val credential = Credential(
            password.encrypt(),
            email,
            userName
        )
        credentials = credential
        verifyNewMemberData()
    }

    // A guest login comes first. Only when it succeeds are the username and the email from
    // paymentInitBody checked for the FREE org, using the device language.
    private fun verifyNewMemberData()
    {
        viewState.showProgress()
        scope.launch {
            when (val forGuestToken = loginInteractor.guestLogin(client))
            {
                is Result.Failure ->
                {
                    withContext(Dispatchers.Main) {
                        handleVerifyNewMemberLoginFailure(forGuestToken)
                    }
                }
                is Result.Success ->
                {
                    val data = registrationInteractor.verifyIds(OrgId.FREE, credentials.username, paymentInitBody.email, client, Locale.getDefault().language)
                    withContext(Dispatchers.Main) {
                        handleVerifyNewMemberResult(data)
                    }
                }
                else -> {}
            }
        }
    }

    // An emailPromotion of "N" turns promotions off; null or any other value turns them on. On
    // success, the member is stored locally with id 1 and the new credentials. Topics are then
    // updated, the activation email is sent and NEW_MEMBER is set, so attachView reloads the
    // member before createMemberHold.
    private fun createMember() {
        scope.launch {
            val contacts = Contacts(email = paymentInitBody.email)
            val preference = Profile.Preference(paymentInitBody.emailPromotion?.equals("N") != true)
            val profile = Profile(contacts = contacts, preference = preference)

            when (val createMember = memberInteractor.createMember("y", OrgId.FREE.name, keyForRegNewUser, profile, credentials, null))
            {
                is Result.Failure -> {
                    withContext(Dispatchers.Main) {
                        createMemberFailure(createMember)
                    }
                }
                is Result.Success -> {
                    createMember.data.id = 1
                    createMember.data.credentials = credentials
                    memberInteractor.insertMember(createMember.data)
                    updateMemberTopic()
                    registrationInteractor.sendActivationEmail(keyForRegNewUser)

                    shareInteractor.putBoolean(
                        ShareInteractor.Key.NEW_MEMBER,
                        true
                    )

                    withContext(Dispatchers.Main)
                    {
                        viewState.hideProgress()
                        createMemberHold()
                    }
                }
                else -> {}
            }
        }
    }


    // Stops when no member is stored. The old topic and both language-wide topics of the build
    // flavor are unsubscribed, and initTopic runs. The member is then saved and subscribed to the
    // new topic plus only the current language's wide topic. dev and stage builds use the TEST
    // topics.
    fun updateMemberTopic() {
        scope.launch {
            val member = memberInteractor.getMember()?.apply {
                currentTopic?.let {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(it.value)
                    if (BuildConfig.FLAVOR != "dev" && BuildConfig.FLAVOR != "stage")
                    {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_CN.value)
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_EN.value)
                    } else
                    {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.TEST_ALL_CN.value)
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.TEST_ALL_EN.value)
                    }
                }
                initTopic()
            } ?: return@launch
            memberInteractor.updateMember(member)
            member.currentTopic?.let {
                subscribeToTopic(it.value)
                if (BuildConfig.FLAVOR != "dev" && BuildConfig.FLAVOR != "stage")
                {
                    subscribeToTopic(if (isEn()) TopicType.ALL_EN.value else TopicType.ALL_CN.value)
                } else
                {
                    subscribeToTopic(if (isEn()) TopicType.TEST_ALL_EN.value else TopicType.TEST_ALL_CN.value)
                }
            }
        }
    }

    // A null topic is ignored.
    private fun subscribeToTopic(topic: String?)
    {
        topic?.let { FirebaseMessaging.getInstance().subscribeToTopic(it) }
    }

    // Validate tickets

    fun checkPaymentTypeSelected(): Boolean
    {
        // An empty seat list in verifyPaymentBody counts as no payment type chosen, and shows the
        // same alert as isPaymentTypeSelected.
        return if (verifyPaymentBody.seat.isEmpty())
        {
            viewState.showAlertMessage(message = R.string.please_select_payment_type)
            false
        }
        else {
            checkTicketTypeSelected()
        }
    }

    private fun checkTicketTypeSelected(): Boolean
    {
        // The alert names the missing ticket type. The return value repeats the same check.
        if (!verifyPaymentBody.seat.isTicketTypeAllSelected())
        {
            viewState.showAlertMessage(message = R.string.please_select_ticket_type)
        }
        return verifyPaymentBody.seat.isTicketTypeAllSelected()
    }

    override fun destroyView(view: OrderInfoView?)
    {
        // The progress dialog, for example the one holdSeat shows, is dismissed before the view is
        // detached.
        view?.hideProgressDialog()
        super.destroyView(view)
    }

    companion object
    {
        const val ERROR_INVALID_COUPON = 422
        const val ERROR_NOT_FOR_TICKET_TYPE = 424
        const val ERROR_EXPIRED_PROMO = 429
        const val ERROR_COUPONS_AMOUNT = 426
        const val ERROR_COUPONS_EXCLUSIVE = 425
        const val ERROR_COUPONS_PROMOS_AMOUNT = 427
        const val ERROR_WRONG_TICKET_TYPE_SELECTED = 428
        const val ERROR_NOT_ABLE_FOUND_TICKET_TYPE = 601
        const val ERROR_INVALID_PROMO = 423
        const val ERROR_COUPON_PROMO_MULTI_REDEMPTION_SAME_CAMPAIGN = 433
        const val ERROR_COUPON_PROMO_COUNT_EXCEED_SEAT_COUNT = 432

        const val MAX_AFFECTED_COUPONS = 1

        // Payment-type codes that isGiftCardType treats as gift-card payments.
        const val GIFT_CARD = "GC"
        const val MY_GIFT_CARD = "MYGC"

        // Wallet payment codes, compared with currentPaymentType.code and used by onSdkMethod to
        // find a wallet's position in paymentTypes.
        const val VISA_CODE = "visa_checkout"
        const val MASTER_PASS_CODE = "masterpass"

    }
}
