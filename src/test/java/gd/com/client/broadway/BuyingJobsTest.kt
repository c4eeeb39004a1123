/*
 * Drives whole purchases through the app's screens against StubServer: choosing seats, adding
 * food, pricing and paying an order by credit or gift card, enrolling in a card offer with an OTP
 * and redeeming points. BuyingTest holds the way there: startAsGuest or startAsMember, then
 * openSeatPlan and tap, toOrder, choose, chooseTicketType and enterCard on the order form,
 * goOnToConfirm, and payMarkedPaid or browsePaymentPage, which act as the browser for the payment
 * page. The server keeps seats, payments, coupons and gift card balances for the length of one
 * test, so a test changes them first with takeSeats or StubServer's mark calls and reads them back
 * afterwards to check the result. pageShown remembers the last payment page handled, so that a
 * second payment in the same test waits for a new page.
 */
package gd.com.client.broadway

import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.pritatro.hallschemelibrary.SeatPlanView
import com.pritatro.hallschemelibrary.seat.BaseSeat
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat
import gd.com.client.broadway.model.data.storage.LocalePreferences
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.model.interactor.more.GiftCardInteractor
import gd.com.client.broadway.model.interactor.movie.schedule.ScheduleInteractor
import gd.com.client.broadway.stub.StubServer
import gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.item.item.MealFragment
import gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.item.set.MealSetFragment
import gd.com.client.broadway.ui.fragment.ticketing.purchase.order.alert.RemarksAlertDialog
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.otp.PWPEnrollOTPFragment
import gd.com.client.broadway.ui.widget.AlertDialog
import gd.com.client.broadway.ui.widget.QRCodeDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView

/**
 * Buying tickets: from a showtime through the seat plan, food and drink, the order and
 * its payment, to the purchase history.
 */
class BuyingJobsTest : BuyingTest() {

    /**
     * Seat 104 of show 5001 is held before the app starts, so the plan loads it as taken. A tap on
     * it leaves the choice as it was, a tap away from the chosen seats starts a new choice, and
     * only that final choice reaches the food step.
     */
    @Test
    fun seatPlanSelectsFreeSeatsRefusesTakenOnesAndPassesThemToTheOrder() {
        takeSeats("5001", "104")
        startAsGuest()
        val plan = openSeatPlan("1001", "5001")
        tap(plan, "A4")
        tap(plan, "A5")
        // Found by grid position rather than by name, because seat() matches only
        // DrawableClickableSeat instances by their seat name.
        tap(plan, seats(plan).first { it.row == 0 && it.column == 4 }) // A3, taken by another buyer
        assertEquals(listOf("A4", "A5"), plan.clickedSeats.map { (it as DrawableClickableSeat).seatName })
        tap(plan, "B6") // away from the others: a new choice
        assertEquals(listOf("B6"), plan.clickedSeats.map { (it as DrawableClickableSeat).seatName })
        tap(plan, "B7")

        activity.findViewById<View>(R.id.btnBuy).performClick()
        waitForDestination(R.id.chooseMealFragment)
        @Suppress("UNCHECKED_CAST")
        val chosen = nav.currentBackStackEntry!!.arguments!!.getSerializable("seats arg") as List<DrawableClickableSeat>
        assertEquals(listOf("B6", "B7"), chosen.map { it.seatName })
    }

    @Test
    fun foodAndDrinkAreAddedToEachSeatWithCounts() {
        startAsGuest()
        val plan = openSeatPlan("1001", "5001")
        tap(plan, "A4")
        tap(plan, "A5")
        activity.findViewById<View>(R.id.btnBuy).performClick()
        waitForDestination(R.id.chooseMealFragment)

        // Waits until the first seat's food list is laid out; its first row is the one tapped
        // here.
        val rows = mealRows()
        val popcorn = rows.getChildAt(0)
        popcorn.findViewById<View>(R.id.tvAddBtn).performClick()
        // Add puts in one combo and plus raises it to two on the same row.
        popcorn.findViewById<View>(R.id.btnPlus).performClick()
        waitUntil("two popcorn combos") { popcorn.findViewById<TextView>(R.id.tvCount).text == "2" }

        activity.findViewById<View>(R.id.btnBuy).performClick()
        waitForDestination(R.id.orderInfoFragment)
        @Suppress("UNCHECKED_CAST")
        val meals = nav.currentBackStackEntry!!.arguments!!.getSerializable("selected meal arg") as HashMap<String, HashMap<String, Meal>>
        // Outer key is the seat id and inner key the meal id, with quantities mapped out of the
        // Meal objects. Only seat 105 carries food, since the rows tapped belong to the first
        // seat.
        assertEquals(mapOf("105" to mapOf("611" to 2)), meals.mapValues { (_, m) -> m.mapValues { it.value.quantity } })
        // The total is checked after navigating, since the order form prices the food
        // asynchronously.
        waitUntil("the food priced") { activity.findViewById<TextView>(R.id.tvTotal).text == "HK$116" }
    }

    @Test
    fun orderIsPricedCheckedHeldAndPaidByCardThenListedWithItsQr() {
        startAsGuest()
        toOrder("5003", "C4", "C5")
        // The payment type is picked before the ticket types, and the total is awaited only after
        // both are set.
        choose(activity.findViewById(R.id.dropdownPaymentType), "Credit card")
        chooseTicketType("Adult")
        // Two adult seats give HK$220, HK$110 each.
        waitUntil("the tickets priced") { text(R.id.tvTotal) == "HK$220" }
        activity.findViewById<EditText>(R.id.etEmail).setText("guest@example.com")
        // The agree control's first child is the tappable box; its label is a separate view.
        activity.findViewById<ViewGroup>(R.id.checkBoxAgree).getChildAt(0).performClick() // I agree

        activity.findViewById<View>(R.id.btnNext).performClick()
        // With no card entered, the first check to fail is the card code, shown in a dialog that
        // has to be dismissed before retrying.
        waitUntil("the empty card refused") { dialogTexts().contains(activity.getString(R.string.card_code_invalid)) }
        ShadowDialog.getLatestDialog().dismiss()
        // Month 01 of last year is already past, so the card is refused as expired.
        enterCard(expiryYear = LocalDate.now().year - 1)
        activity.findViewById<View>(R.id.btnNext).performClick()
        waitUntil("the expired card refused") {
            dialogTexts().contains(activity.getString(R.string.alert_input_credit_card_information))
        }
        ShadowDialog.getLatestDialog().dismiss()
        enterCard(expiryYear = LocalDate.now().year + 2)
        goOnToConfirm()
        // Once the order form hands on, the held seats C4 and C5 appear as sold, under ids 305 and
        // 306, in the server's seat plan.
        assertEquals(listOf("305", "306"), takenSeats("5003")) // held for this order

        // The billing stand-in answers unpaid until the test marks the payment paid.
        activity.findViewById<View>(R.id.btnConfitm).performClick()
        // The first payment is not marked paid, so the result page leads the app to its failure
        // snackbar.
        browsePaymentPage()
        waitUntil("the payment refused") { snackbarText() == "Payment failed" }
        // A second confirm loads a fresh payment page; pageShown makes postPaymentPage wait for
        // that new page, not the failed one.
        payMarkedPaid()
        activity.findViewById<View>(R.id.order_adult_qr_button).performClick()
        // The QR opens in its own dialog, which is dismissed before the order is closed.
        waitUntil("the QR") { ShadowDialog.getLatestDialog() is QRCodeDialog }
        ShadowDialog.getLatestDialog().dismiss()
        // The same confirm button, on the completed order, leads to the purchase history.
        activity.findViewById<View>(R.id.btnConfitm).performClick()
        waitForDestination(R.id.moreHistoryFragment)
    }

    @Test
    fun citiCardholderEnrolsWithTheOtpAndPaysPartWithPoints() {
        // Leaves the app on the enrolment screen of a paid order and keeps the order id, which the
        // OTP lookup and the payment key both need.
        val orderId = paidCardOrderToTheCitiEnrolment()
        val lastFour = activity.findViewById<EditText>(R.id.fragment_pwp_last_four_edit)
        val getOtp = activity.findViewById<View>(R.id.fragment_pwp_get_otp_btn)
        lastFour.setText("2222") // not the paying card's
        activity.findViewById<EditText>(R.id.fragment_pwp_mobile_no_edit).setText("91234567")
        getOtp.performClick()
        val error = activity.findViewById<TextView>(R.id.fragment_pwp_identity_error_message)
        waitUntil("the card refused") { error.isShown && error.text.toString() == activity.getString(R.string.citi_pwp_enroll_identity_invalid_cc_number) }
        // Get OTP stays enabled after the refusal, so the same button is tapped again with the
        // corrected digits.
        assertEquals(true, getOtp.isEnabled)
        lastFour.setText("1111")
        getOtp.performClick()
        waitForDestination(R.id.pwpEnrollOTPFragment)
        val otpInput = activity.findViewById<EditText>(R.id.fragment_pwp_otp_hidden_input)
        // Digits are appended one by one as a keyboard types them; nothing is tapped after that,
        // since the OTP screen moves on by itself once it has the full code.
        StubServer.lastOtp(orderId).forEach { otpInput.append(it.toString()) }
        waitForDestination(R.id.pwpRedeemFragment)

        // The redeem's payment is looked up under "citi:" plus the order id, so that key is marked
        // paid at StubServer before the redeem is tapped.
        StubServer.markPaid("citi:$orderId")
        val redeem = activity.findViewById<View>(R.id.fragment_pwp_redeem_btn)
        val points = activity.findViewById<TextView>(R.id.fragment_pwp_redeem_available_points_amt)
        // Redeem is tapped only once points are filled in, the button is enabled and no dialog is
        // showing over the screen.
        waitUntil("the points shown") { points.text.isNotEmpty() && redeem.isEnabled && ShadowDialog.getLatestDialog()?.isShowing != true }
        redeem.performClick()
        waitForDestination(R.id.pwpRedeemResultFragment)
        val result = nav.currentBackStackEntry!!.arguments!!
        assertEquals(true, result.getBoolean("redeemResult"))
        // The result's arguments carry both flags: the redeem succeeded, and the 5,000 points
        // crossed the threshold for the food coupon.
        assertEquals(true, result.getBoolean("exceedPromoThreshold")) // 5,000 points earn the food coupon
    }

    /** A guest pays two seats by card; the order's Citi offer opens its enrolment. Gives the order's id. */
    private fun paidCardOrderToTheCitiEnrolment(): String {
        startAsGuest()
        toOrder("5003", "C4", "C5")
        choose(activity.findViewById(R.id.dropdownPaymentType), "Credit card")
        chooseTicketType("Adult")
        activity.findViewById<EditText>(R.id.etEmail).setText("guest@example.com")
        activity.findViewById<ViewGroup>(R.id.checkBoxAgree).getChildAt(0).performClick() // I agree
        enterCard(expiryYear = LocalDate.now().year + 2)
        goOnToConfirm()
        // payMarkedPaid returns the BW order number shown on the completed order.
        val orderId = payMarkedPaid()
        val pwp = activity.findViewById<View>(R.id.btnCitiPwP)
        // The offer's button turns visible only after the completed order has loaded.
        waitUntil("the Citi offer") { pwp.visibility == View.VISIBLE }
        pwp.performClick()
        waitForDestination(R.id.pwpEnrollFragment)
        return orderId
    }

    /** The OTP's answer comes while the user is out of the app: back in it, the enrolment goes on to the points. */
    @Test
    fun citiOtpAnsweredWhileTheUserIsAwayGoesOnOnTheirReturn() {
        val orderId = paidCardOrderToTheCitiEnrolment()
        activity.findViewById<EditText>(R.id.fragment_pwp_last_four_edit).setText("1111")
        activity.findViewById<EditText>(R.id.fragment_pwp_mobile_no_edit).setText("91234567")
        activity.findViewById<View>(R.id.fragment_pwp_get_otp_btn).performClick()
        waitForDestination(R.id.pwpEnrollOTPFragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container)!!
        // The presenter is reached through the nav host's primary navigation fragment, which is
        // the OTP screen at this point.
        val otp = (host.childFragmentManager.primaryNavigationFragment as PWPEnrollOTPFragment).pwpOTPPresenter
        val otpInput = activity.findViewById<EditText>(R.id.fragment_pwp_otp_hidden_input)
        StubServer.lastOtp(orderId).forEach { otpInput.append(it.toString()) }
        // Stopping the activity before the looper runs again leaves the OTP answer to arrive while
        // the screen is not started.
        controller.pause().stop() // the user leaves the app before the answer
        // The scope's Job has no children once the OTP request's coroutine has ended, so this
        // waits for the answer without resuming the activity. The !! fails if the scope has no
        // Job.
        waitUntil("the OTP's answer") { otp.scope.coroutineContext[Job]!!.children.none() }
        controller.start().resume()
        // Only after resuming does the screen act on the stored answer and move on to the redeem
        // screen.
        waitForDestination(R.id.pwpRedeemFragment)
    }

    @Test
    fun memberAppliesACouponToASeatAndPaysTheRestWithAGiftCard() {
        startAsMember()
        toOrder("5003", "C4", "C5")
        val coupons = activity.findViewById<RecyclerView>(R.id.rvCoupons)
        waitUntil("the member's coupon") { coupons.isShown && coupons.childCount > 0 }
        // Row 0 is the member's own coupon 9001; the subtitle confirms it is held, not an offer to
        // claim.
        val coupon = coupons.getChildAt(0) // the coupons held come before the offers to claim
        assertEquals("2D movie ticket", coupon.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(activity.getString(R.string.owned_coupon_subtitle), coupon.findViewById<TextView>(R.id.tvCouponSubTitle).text.toString())
        choose(activity.findViewById(R.id.dropdownPaymentType), "Gift card")
        chooseTicketType("Adult")
        waitUntil("the tickets priced") { text(R.id.tvTotal) == "HK$220" }

        coupon.performClick()
        // The view is fetched from the list again on each round, since a rebind may replace the
        // row.
        waitUntil("the coupon marked chosen") { coupons.getChildAt(0).findViewById<View>(R.id.ivSelectedIcon).visibility == View.VISIBLE }
        val rows = activity.findViewById<ViewGroup>(R.id.llTicketsContainer)
        // Choosing the coupon adds its ticket type to the first row's list asynchronously, so the
        // row is read again until the entry appears.
        waitUntil("the coupon's ticket type") {
            val types = rows.getChildAt(0).findViewById<AutoCompleteTextView>(R.id.dropdownTicketType).adapter
            types != null && (0 until types.count).any { types.getItem(it).toString() == "2D movie ticket" }
        }
        choose(rows.getChildAt(0).findViewById(R.id.dropdownTicketType), "2D movie ticket")
        // The paid member is offered the member's ticket (85 + 10 service) besides the guest's.
        choose(rows.getChildAt(1).findViewById(R.id.dropdownTicketType), "Member")
        // The member ticket is HK$95, so the coupon's seat adds HK$10 to make HK$105.
        waitUntil("the coupon's and the member's price") { text(R.id.tvTotal) == "HK$105" }
        activity.findViewById<EditText>(R.id.etCardNo).setText("6000000000000001")
        activity.findViewById<EditText>(R.id.etPassword).setText("111111")
        activity.findViewById<ViewGroup>(R.id.checkBoxAgree).getChildAt(0).performClick() // I agree
        goOnToConfirm()
        // The confirmation lists the gift card and hides the credit card lines (no "HK$null").
        waitUntil("the gift card listed") { activity.findViewById<View>(R.id.tvGiftCardNumber).isShown }
        // The credit card line stays hidden because no credit card is part of this payment.
        assertFalse(activity.findViewById<View>(R.id.tvValueDeductedCreditCard).isShown)

        // A payment wholly by gift card has no bank page: confirming completes the order.
        StubServer.markNextPaymentPaid()
        activity.findViewById<View>(R.id.btnConfitm).performClick()
        waitUntil("the order completed") { text(R.id.tvOrderId).contains("BW") }
        // The interactors come from Koin and call StubServer directly. The 395 left is HK$105 less
        // than the 500 that the refusal in the gift card test below reports for the same card.
        val balance = runBlocking { GlobalContext.get().get<GiftCardInteractor>().checkBalance("6000000000000001", "111111") }
        assertEquals("395", balance.first?.remainAmount)
        val left = runBlocking { GlobalContext.get().get<CouponInteractor>().getCoupons() }
        // Coupon 9001 was spent on the ticket, so only 9002 is left.
        assertEquals(listOf(9002), left.first?.map { it.couponId })
    }

    /** GetMemberLambda's gate: a member whose membership has run out, logged in past the renewal prompt, is offered no coupons. */
    @Test
    fun memberWhoseMembershipHasRunOutIsOfferedNoCoupons() {
        // Member 200001's memberships ended yesterday, before the login asks for them.
        setMembershipExpiry("200001", -1)
        // Set before the login so the app's texts are the English ones the tests compare against.
        LocalePreferences.setLocale(RuntimeEnvironment.getApplication(), Locale.ENGLISH)
        submitLogin(OrgId.BC, "bc@example.com", "Bc123456")
        waitUntil("the renewal prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // Closing the renewal prompt without renewing lets the login continue.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose).performClick() // not now: the login goes on
        waitUntil("the login to hand on") { nav.currentDestination?.id != R.id.memberLoginFragment }
        // The test navigates straight to home, skipping whatever step the login handed on to.
        nav.navigate(R.id.action_to_home)
        waitForDestination(R.id.homeFragment)

        toOrder("5003", "C4", "C5")
        // The balance's answer hides the points of a run-out membership; the coupons were never asked for.
        waitUntil("the points hidden") { activity.findViewById<View>(R.id.tvPoints).visibility == View.GONE }
        // No coupon rows are laid out for a membership that has run out.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvCoupons).childCount)
    }

    @Test
    fun giftCardWithAWrongPasswordOrTooSmallABalanceIsRefused() {
        startAsMember()
        // Five adult seats cost HK$550, more than the card's balance.
        toOrder("5003", "C4", "C5", "C6", "C7", "C8")
        choose(activity.findViewById(R.id.dropdownPaymentType), "Gift card")
        chooseTicketType("Adult")
        waitUntil("the tickets priced") { text(R.id.tvTotal) == "HK$550" }
        activity.findViewById<ViewGroup>(R.id.checkBoxAgree).getChildAt(0).performClick() // I agree
        activity.findViewById<EditText>(R.id.etCardNo).setText("6000000000000001")
        activity.findViewById<EditText>(R.id.etPassword).setText("222222")
        activity.findViewById<View>(R.id.btnNext).performClick()
        val password = activity.findViewById<TextInputLayout>(R.id.tlPassword)
        // A wrong password is shown as the password field's error, not in a dialog.
        waitUntil("the wrong password refused") { password.error == activity.getString(R.string.invalid_password) }

        activity.findViewById<EditText>(R.id.etPassword).setText("111111")
        activity.findViewById<View>(R.id.btnNext).performClick()
        waitUntil("the balance refused") {
            // The refusal dialog's text is the string resource formatted with "500".
            dialogTexts().contains(activity.getString(R.string.payment_gift_card_balance_not_enough, "500"))
        }
        // After both refusals the app is still on the order form.
        assertEquals(R.id.orderInfoFragment, nav.currentDestination?.id)
    }
}

/** What the buying tests share: the way from a showtime to the order, as a guest or a member, and its payment pages. */
@Config(qualifiers = "w411dp-h1400dp") // a tall phone, so the food list shows below the order summary
abstract class BuyingTest : AppTest() {


    @Before
    fun deviceSettings() {
        // A device always has an ANDROID_ID and a screen brightness; Robolectric's settings start without them.
        val settings = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(settings, Settings.Secure.ANDROID_ID, "buying-test-device")
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS, 128)
    }

    /** From a showtime through the seat plan to the order form with these seats. */
    fun toOrder(showId: String, vararg seatNames: String) {
        // Movie 1001 is the movie every buying test uses; only the show differs.
        val plan = openSeatPlan("1001", showId)
        seatNames.forEach { tap(plan, it) }
        activity.findViewById<View>(R.id.btnBuy).performClick()
        waitForDestination(R.id.orderInfoFragment)
    }

    fun chooseTicketType(type: String) {
        val rows = activity.findViewById<ViewGroup>(R.id.llTicketsContainer)
        // All rows have to be ready, as the same type is then picked for each seat in turn.
        waitUntil("ticket types") {
            rows.childCount > 0 && (0 until rows.childCount).all { rows.getChildAt(it).findViewById<AutoCompleteTextView>(R.id.dropdownTicketType).adapter != null }
        }
        for (i in 0 until rows.childCount) choose(rows.getChildAt(i).findViewById(R.id.dropdownTicketType), type)
    }

    /**
     * The expiry month is always 01, so the year alone decides whether the card has run out.
     */
    fun enterCard(expiryYear: Int) {
        activity.findViewById<EditText>(R.id.etCardNumber).setText("4111111111111111")
        activity.findViewById<EditText>(R.id.etMM).setText("01")
        activity.findViewById<EditText>(R.id.etYear).setText(expiryYear.toString())
        activity.findViewById<EditText>(R.id.etCardCode).setText("123")
    }

    /** Next, read the remarks, and on to the confirmation once the seats are held. */
    fun goOnToConfirm() {
        activity.findViewById<View>(R.id.btnNext).performClick()
        // The remarks dialog comes first; dismissing it lets the app hold the seats and go on.
        waitUntil("the remarks") { ShadowDialog.getLatestDialog() is RemarksAlertDialog }
        ShadowDialog.getLatestDialog().dismiss()
        waitForDestination(R.id.confirmPaymentFragment)
    }

    /** Confirms with the payment marked paid at the billing stand-in; returns the order id shown. */
    fun payMarkedPaid(): String {
        // Marked before the tap, so the payment page's result is already paid.
        StubServer.markNextPaymentPaid()
        activity.findViewById<View>(R.id.btnConfitm).performClick()
        browsePaymentPage()
        waitUntil("the order completed") { text(R.id.tvOrderId).contains("BW") }
        // The order id is pulled from the shown text, so a text such as "Order BW123" gives
        // "BW123".
        return Regex("BW\\d+").find(text(R.id.tvOrderId))!!.value
    }

    fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Picks an entry of a drop-down list as a tap on it does. */
    fun choose(dropdown: AutoCompleteTextView, entry: String) {
        waitUntil("the choices of ${activity.resources.getResourceEntryName(dropdown.id)}") { dropdown.adapter != null && dropdown.adapter.count > 0 }
        // first throws NoSuchElementException if no entry has this text.
        val pos = (0 until dropdown.adapter.count).first { dropdown.adapter.getItem(it).toString() == entry }
        dropdown.setText(entry, false)
        dropdown.onItemClickListener.onItemClick(null, dropdown, pos, pos.toLong())
        // A condition that is already true runs the main looper once, so work the choice posted is
        // done before returning.
        waitUntil("$entry chosen") { true }
    }

    /**
     * Returns every TextView text in the latest dialog's window, found depth first, so buttons are
     * included as well. The list is empty when no dialog exists or the latest one is hidden.
     */
    fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        if (!dialog.isShowing) return emptyList()
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return out
    }

    /**
     * Acts as the browser for the payment page the app loads into its WebView: posts the page's form
     * to the gateway (the server's stand-in), follows it to the result page and hands that page back
     * to the app's WebViewClient.
     */
    private var pageShown: ShadowWebView.LoadDataWithBaseURL? = null

    /**
     * Posts the page's form to the gateway, follows it to the result page, records that page in
     * the WebView's history and reports it finished to the app's WebViewClient. It then answers
     * the app's latest JavaScript evaluation with the result page's body, so the app must have
     * asked for it in onPageFinished.
     */
    fun browsePaymentPage() {
        val web = activity.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(web)
        val c = postPaymentPage()
        // Reading the body follows the gateway's redirects, so c.url is the address of the result
        // page the app checks.
        val body = c.inputStream.readBytes().decodeToString()
        val url = c.url.toString()
        shadow.pushEntryToHistory(url)
        shadow.webViewClient.onPageFinished(web, url)
        // Greedy with DOT_MATCHES_ALL, so the match runs from the first <body> to the last </body>
        // across lines.
        val html = Regex("<body>.*</body>", RegexOption.DOT_MATCHES_ALL).find(body)!!.value
        // Quoted as a JSON string, the same form evaluateJavascript hands back its result in.
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(html))
    }

    /** Waits for a new payment page in the app's WebView and posts its form to the gateway, as a browser does. */
    fun postPaymentPage(): HttpURLConnection {
        val shadow = shadowOf(activity.findViewById<WebView>(R.id.webView))
        // The new page is recognised by object identity against pageShown, so the same data loaded
        // again does not count.
        waitUntil("the payment page") { shadow.lastLoadDataWithBaseURL.let { it != null && it !== pageShown } }
        pageShown = shadow.lastLoadDataWithBaseURL
        val page = pageShown!!.data
        // The first action attribute on the page is the form's target.
        val action = Regex("action=\"([^\"]*)\"").find(page)!!.groupValues[1]
        // Only name="…" value="…" pairs written in that order with a single space are sent; each
        // part is URL-encoded, so name="amt" value="220" becomes amt=220.
        val fields = Regex("name=\"([^\"]*)\" value=\"([^\"]*)\"").findAll(page)
            .joinToString("&") { URLEncoder.encode(it.groupValues[1], "UTF-8") + "=" + URLEncoder.encode(it.groupValues[2], "UTF-8") }
        val c = URL(action).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Writing the body sends the POST; the connection is handed back unread for the caller to
        // follow.
        c.outputStream.use { it.write(fields.toByteArray()) }
        return c
    }

    fun startAsGuest() {
        // The locale is set before launch so the first screen already comes up in English.
        LocalePreferences.setLocale(RuntimeEnvironment.getApplication(), Locale.ENGLISH)
        launch()
        // A guest starts at the login screen and leaves it through the guest button.
        waitForDestination(R.id.loginFragment)
        activity.findViewById<View>(R.id.btnUseAsGuest).performClick()
        waitForDestination(R.id.homeFragment)
    }

    /** Signed in as the seeded B Cine member (coupon 9001 for a 2D ticket), at home. */
    fun startAsMember() {
        LocalePreferences.setLocale(RuntimeEnvironment.getApplication(), Locale.ENGLISH)
        signInAsMemberAtHome()
    }

    /** From a showtime, through the preview and the guest's choice, to the seat plan. */
    fun openSeatPlan(movieId: String, showId: String): SeatPlanView {
        openShowtime(movieId, showId)
        // Buy does nothing until the preview has loaded the member and the show, so tap until it hands on.
        waitUntil("the buy to hand on") {
            // The tap is repeated each round, since a tap before the preview has loaded does
            // nothing.
            if (nav.currentDestination?.id == R.id.previewSeatPlanFragment) activity.findViewById<View>(R.id.btnBuy)?.performClick()
            nav.currentDestination?.id != R.id.previewSeatPlanFragment
        }
        if (nav.currentDestination?.id == R.id.loginPurchaseFragment) {
            waitUntil("the guest's choice") { activity.findViewById<View>(R.id.btnNonMember) != null }
            activity.findViewById<View>(R.id.btnNonMember).performClick()
        }
        waitForDestination(R.id.seatPlanFragment)
        val plan = activity.findViewById<SeatPlanView>(R.id.seatPlanView)
        // The width and the presence of A1 mean the seats have been measured and loaded, which
        // tap's coordinates rely on.
        waitUntil("seat plan drawn") { plan.width > 0 && seat(plan, "A1") != null }
        return plan
    }

    /** The food rows of the first seat's first set, as shown. */
    fun mealRows(): RecyclerView {
        // Assigned only inside the wait, once a list with rows has been found.
        lateinit var rv: RecyclerView
        waitUntil("food rows") {
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container)!!
            val choose = host.childFragmentManager.primaryNavigationFragment!!
            // The nested fragment chain is read again each round, and only resumed pages count, so
            // the visible set and its food page are found rather than ones paged off screen.
            val set = choose.childFragmentManager.fragments.firstOrNull { it is MealSetFragment && it.isResumed }
            val meal = set?.childFragmentManager?.fragments?.firstOrNull { it is MealFragment && it.isResumed }
            // The elvis binds before the comparison, so a missing list counts as zero rows.
            meal?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.also { rv = it }?.childCount ?: 0 > 0
        }
        return rv
    }

    fun openShowtime(movieId: String, showId: String) {
        val schedules = GlobalContext.get().get<ScheduleInteractor>()
        val (movie, schedule) = runBlocking {
            // first and second take the data half of the interactors' result pairs, and !! fails
            // the test if it is missing.
            val movie = schedules.getMovie(movieId).first!!
            val items = schedules.getScheduleShowingItems(movieId, null).second!!
            // first throws if the movie has no show with this id.
            movie to items.flatten().flatMap { it.schedulersList }.first { it.showId == showId }
        }
        // The keys match the preview's argument names, so the destination reads these as if the
        // showtimes screen had navigated here.
        nav.navigate(R.id.previewSeatPlanFragment, bundleOf("movie arg" to movie, "schedule arg" to schedule))
        waitForDestination(R.id.previewSeatPlanFragment)
    }

    /** The seats the server's seat plan shows as taken. */
    fun takenSeats(showId: String): List<String> {
        // Reads the guest English seat plan straight from StubServer, without going through the
        // app.
        val plan = JSONObject(URL(StubServer.baseUrl() + "v1/api/ticketing/seatplan/$showId/guest/en").readText())
        val seats = plan.getJSONObject("success").getJSONObject("content").getJSONObject("seatPlan").getJSONArray("seats")
        return (0 until seats.length()).map { seats.getJSONObject(it) }
            .filter { it.getString("purchaseStatus") == "sold" }.map { it.getString("id") }
    }

    /** Another buyer holds these seats (ids as the server numbers them: row * 100 + column). */
    fun takeSeats(showId: String, vararg seatIds: String) {
        val c = URL(StubServer.baseUrl() + "v1/api/payment/hold/$showId/en").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { out ->
            out.write(("{\"seat\":[" + seatIds.joinToString(",") { "{\"seatId\":\"$it\"}" } + "]}").toByteArray())
        }
        check(c.inputStream.readBytes().decodeToString().contains("orderID"))
    }

    /**
     * seats is a private field of SeatPlanView, read through reflection.
     */
    fun seats(plan: SeatPlanView): List<BaseSeat> =
        SeatPlanView::class.java.getDeclaredField("seats").let { it.isAccessible = true; @Suppress("UNCHECKED_CAST") (it.get(plan) as List<BaseSeat>) }

    fun seat(plan: SeatPlanView, name: String): BaseSeat? =
        seats(plan).firstOrNull { it is DrawableClickableSeat && it.seatName == name }

    /** Touches the plan in the middle of the seat's cell, as a finger does. */
    fun tap(plan: SeatPlanView, name: String) = tap(plan, seat(plan, name)!!)

    /**
     * Puts the plan in square cells, with the column count taken from the highest column plus one.
     * With 1080 px, no padding and 12 columns the cell is 90 and left is 0, so column 3 is tapped
     * at x 315. y starts below the paddingTop, twice font_size_22 and half of 24dp.
     */
    fun tap(plan: SeatPlanView, seat: BaseSeat) {
        val all = seats(plan)
        val columns = all.maxOf { it.column } + 1
        val cell = (plan.width - plan.paddingLeft - plan.paddingRight) / columns
        val density = plan.resources.displayMetrics.density
        val screenHeight = (plan.resources.getDimension(R.dimen.font_size_22) * 2).toInt()
        val left = (plan.width - cell * columns) / 2
        val top = plan.paddingTop + screenHeight + (24 * density).toInt() / 2
        val x = (left + seat.column * cell + cell / 2).toFloat()
        val y = (top + seat.row * cell + cell / 2).toFloat()
        // Down and up at the same point, 10 ms apart, so the plan sees a tap rather than a drag.
        plan.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        plan.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the main looper once so the plan's reaction to the tap is done before the caller
        // reads its state.
        waitUntil("the tap") { true }
    }
}
