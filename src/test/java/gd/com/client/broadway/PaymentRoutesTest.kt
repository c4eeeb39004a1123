package gd.com.client.broadway

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.pelvinex.checkout.VisaCheckoutSdk
import gd.com.client.broadway.stub.StubServer
import gd.com.client.broadway.ui.activity.payment.CheckoutActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The wallet payment routes of the order (J22): each reaches its billing stand-in, which answers
 * unpaid unless the test marks the payment paid.
 */
class PaymentRoutesTest : BuyingTest() {

    @Test
    fun webCheckoutPlugInLeavesTheCardEmptyUnlessPaidThenFillsItFromThePayInfo() {
        toWalletOrder("Visa Checkout")
        val visa = activity.findViewById<View>(R.id.btnVisa)
        val card = activity.findViewById<EditText>(R.id.etCardNumber)

        visa.performClick()
        waitUntil("the checkout to end") { visa.isEnabled }
        assertEquals("", card.text.toString()) // not paid: no card

        VisaCheckoutSdk.markNextCheckoutPaid("visa-call-1")
        StubServer.markPaid("visa-call-1")
        visa.performClick()
        waitUntil("the paid card filled in") { card.text.toString().endsWith("1111") }
    }

    @Test
    fun masterpassCheckoutReturningWithoutATransactionLeavesTheCardEmpty() {
        toWalletOrder("Masterpass")
        activity.findViewById<View>(R.id.btnMasterPass).performClick()
        waitUntil("the card checkout opened") {
            shadowOf(activity).peekNextStartedActivityForResult()?.intent?.component?.className == CheckoutActivity::class.java.name
        }
        val checkout = shadowOf(activity).nextStartedActivityForResult.intent
        val first = Robolectric.buildActivity(CheckoutActivity::class.java, checkout).setup()
        val callback = shadowOf(first.get()).nextStartedActivity // the SDK's return to the app
        Robolectric.buildActivity(CheckoutActivity::class.java, callback).setup()
        first.pause().resume() // back from the checkout: closes
        assertEquals(true, first.get().isFinishing)
        shadowOf(activity).receiveResult(checkout, Activity.RESULT_CANCELED, null)
        waitUntil("the result handled") { true }
        assertEquals("", activity.findViewById<EditText>(R.id.etCardNumber).text.toString()) // not paid: no card
    }

    @Test
    fun amexCardGoesThroughTheAmexPageAndIsRefusedUnlessPaid() {
        toWalletOrder("American Express")
        activity.findViewById<EditText>(R.id.etEmail).setText("guest@example.com")
        activity.findViewById<ViewGroup>(R.id.checkBoxAgree).getChildAt(0).performClick() // I agree
        activity.findViewById<EditText>(R.id.etCardNumber).setText("378282246310005")
        activity.findViewById<EditText>(R.id.etMM).setText("01")
        activity.findViewById<EditText>(R.id.etYear).setText((LocalDate.now().year + 2).toString())
        activity.findViewById<EditText>(R.id.etCardCode).setText("1234")
        goOnToConfirm()

        activity.findViewById<View>(R.id.btnConfitm).performClick()
        browsePaymentPage()
        waitUntil("the payment refused") { snackbarText() == "Payment failed" }
    }

    /** As a guest, to the order for two seats with this payment type chosen and the tickets typed. */
    private fun toWalletOrder(type: String) {
        startAsGuest()
        toOrder("5003", "C4", "C5")
        choose(activity.findViewById(R.id.dropdownPaymentType), type)
        chooseTicketType("Adult")
        waitUntil("the tickets priced") { text(R.id.tvTotal) == "HK$220" }
    }
}
