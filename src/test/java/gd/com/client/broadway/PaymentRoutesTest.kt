package gd.com.client.broadway

import android.app.Activity
import android.os.Looper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.mastercard.commerce.CommerceWebSdk
import com.pelvinex.checkout.VisaCheckoutSdk
import gd.com.client.broadway.stub.StubServer
import gd.com.client.broadway.ui.activity.main.MainActivity
import gd.com.client.broadway.ui.activity.payment.CheckoutActivity
import java.net.URL
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The wallet and bank payment routes of the order: each reaches its billing stand-in, which
 * answers unpaid unless the test marks the payment paid.
 */
class PaymentRoutesTest : BuyingTest() {

    @Test
    fun webCheckoutPlugInLeavesTheCardEmptyUnlessPaidThenFillsItAndEndsInTickets() {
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
        payToTickets()
    }

    @Test
    fun masterpassLeavesTheCardEmptyUnlessPaidThenFillsItAndEndsInTickets() {
        toWalletOrder("Masterpass")
        val masterpass = activity.findViewById<View>(R.id.btnMasterPass)
        val card = activity.findViewById<EditText>(R.id.etCardNumber)

        masterpassCheckout() // the SDK's return carries no transaction: not paid
        assertEquals("", card.text.toString())
        assertTrue(masterpass.isEnabled) // the user may try again

        CommerceWebSdk.setNextResultPaid("mp-txn-1")
        StubServer.markPaid("mp-txn-1")
        masterpassCheckout()
        waitUntil("the paid card filled in") { card.text.toString().endsWith("4444") }
        payToTickets()
    }

    /** Taps Masterpass, goes through the card checkout and its return to the app, and hands its result back. */
    private fun masterpassCheckout() {
        activity.findViewById<View>(R.id.btnMasterPass).performClick()
        // The app's launch carries the checkout info.
        var checkout: Intent? = null
        waitUntil("the card checkout opened") {
            checkout = checkout ?: shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.hasExtra("info") }
            checkout != null
        }
        // The order screen may start the checkout more than once: the launches and returns of other
        // rounds are passed over, and the SDK's return to the app (the one with data) is taken.
        shadowOf(activity).clearNextStartedActivities()
        val first = Robolectric.buildActivity(CheckoutActivity::class.java, checkout).setup()
        val back = generateSequence { shadowOf(first.get()).nextStartedActivity }.first { it.data != null }
        Robolectric.buildActivity(CheckoutActivity::class.java, back).setup()
        first.pause().resume() // back from the checkout: closes
        assertEquals(true, first.get().isFinishing)
        shadowOf(activity).receiveResult(checkout, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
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

    @Test
    fun icbcGoesThroughTheBankAppAndIsRefusedUnlessPaid() {
        startAsGuest()
        toOrder("5009", "C4", "C5") // the Macau cinema, "23"
        choose(activity.findViewById(R.id.dropdownPaymentType), "ICBC (Macau)")
        chooseTicketType("Adult")
        waitUntil("the tickets priced") { text(R.id.tvTotal) == "MOP$220" }
        activity.findViewById<EditText>(R.id.etEmail).setText("guest@example.com")
        activity.findViewById<ViewGroup>(R.id.checkBoxAgree).getChildAt(0).performClick() // I agree
        goOnToConfirm()

        activity.findViewById<View>(R.id.btnConfitm).performClick()
        payInTheBankApp()
        waitUntil("the payment refused") { snackbarText() == "Payment failed" }
        StubServer.markNextPaymentPaid()
        activity.findViewById<View>(R.id.btnConfitm).performClick()
        payInTheBankApp()
        waitUntil("the order completed") { text(R.id.tvOrderId).contains("BW") }
    }

    /**
     * Acts as the browser and the bank's app for the ICBC page the app loads: posts the page's form to
     * the ICBC gateway (the server's stand-in), follows its link to the bank's app, comes back to the
     * app as the bank's app does, and hands the return page to the app's WebViewClient.
     */
    private fun payInTheBankApp() {
        val web = activity.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(web)
        val c = postPaymentPage()
        val bankLink = Regex("href=\"([^\"]*)\"").find(c.inputStream.readBytes().decodeToString())!!.groupValues[1]
        shadow.webViewClient.onPageFinished(web, c.url.toString())
        assertEquals(true, shadow.webViewClient.shouldOverrideUrlLoading(web, mainFrameRequest(bankLink)))
        val bank = shadowOf(activity).nextStartedActivity
        assertEquals("com.icbc.mobile.abroadbank", bank.`package`)

        val back = Intent(Intent.ACTION_VIEW, Uri.parse(bank.data!!.getQueryParameter("returnUrl")))
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(back, 0)?.activityInfo?.name)
        controller.newIntent(back)
        val returnUrl = shadow.lastLoadedUrl
        // The stand-in server speaks plain http on the loopback address.
        val body = URL(returnUrl.replace("https:", "http:")).readText()
        shadow.webViewClient.onPageFinished(web, returnUrl)
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote("<body><pre>$body</pre></body>"))
    }

    /** With the wallet's card filled in: contact, the confirmation and the payment page, to the tickets. */
    private fun payToTickets() {
        activity.findViewById<EditText>(R.id.etEmail).setText("guest@example.com")
        activity.findViewById<ViewGroup>(R.id.checkBoxAgree).getChildAt(0).performClick() // I agree
        goOnToConfirm()
        activity.findViewById<View>(R.id.btnConfitm).performClick()
        browsePaymentPage()
        waitUntil("the order completed") { text(R.id.tvOrderId).contains("BW") }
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
