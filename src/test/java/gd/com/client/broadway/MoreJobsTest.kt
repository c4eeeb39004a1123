/*
 * Drives the More tab and system-level flows end to end under Robolectric. Each test starts from a
 * fresh launch and reaches home as a guest through guestHome, or the More list through moreTab. It
 * then clicks real views and blocks on navigation destinations or view states with the inherited
 * waitUntil and waitForDestination. views and shownText walk the whole window tree to find visible
 * text where no id is at hand, and tapMoreRow scrolls the More list so a row's view holder exists
 * before it is clicked. Some tests seed state before the screen that reads it opens: a Settings
 * value, a purchase inserted through the Koin-resolved PurchaseRepository, or the server's app
 * version. The push test posts notifications through MessagingService and replays their content
 * intents into a rebuilt or running MainActivity.
 */
package gd.com.client.broadway

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import gd.com.client.broadway.entity.membership.Names
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRCode
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRCodeInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.SeatInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.AmountByMethods
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat
import gd.com.client.broadway.firebase.MessagingService
import gd.com.client.broadway.model.data.storage.LocalePreferences
import gd.com.client.broadway.model.repository.storage.PurchaseRepository
import gd.com.client.broadway.stub.StubServer
import gd.com.client.broadway.ui.activity.main.MainActivity
import gd.com.client.broadway.ui.widget.QRCodeDialog
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The More tab and system jobs, each from the app's start against the stand-in server: purchase
 * history, gift card, web content, notification history, receiving a push and the
 * update prompt.
 */
class MoreJobsTest : AppTest() {

    /** A guest enters the app, in English. */
    private fun guestHome() {
        val app = RuntimeEnvironment.getApplication()
        // A device always has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "more-test-device")
        // The locale is written before launch() so startup already sees English. The waits below
        // then expect the login screen first, and the home screen only after the guest button is
        // clicked.
        LocalePreferences.setLocale(app, Locale.ENGLISH)
        launch()
        waitForDestination(R.id.loginFragment)
        activity.findViewById<View>(R.id.btnUseAsGuest).performClick()
        // waitForDestination returns only once the nav controller reports homeFragment, so every
        // caller can rely on home being current.
        waitForDestination(R.id.homeFragment)
    }

    /** The bottom menu's More tab, for a guest. */
    private fun moreTab() {
        guestHome()
        // Setting selectedItemId goes through the bottom bar's own selection handling, as a tap on
        // the More item would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.moreFragment
        // The wait is on the adapter reaching exactly 8 items rather than on the destination. This
        // ensures the rows later tapped by position (0 to 3) exist; any other count times out
        // here.
        waitUntil("the More list") { activity.findViewById<RecyclerView>(R.id.rvMore)?.adapter?.itemCount == 8 }
    }

    /**
     * Flattens the view tree depth first, each group before its children, starting at the window's
     * decor view by default. A group with two leaf children yields three entries.
     */
    private fun views(v: View = activity.window.decorView): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Returns the first TextView whose text equals the argument exactly and that isShown, meaning
     * it and all its ancestors are visible. Returns null otherwise, so partial or differently
     * cased text never matches.
     */
    private fun shownText(text: String) =
        views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    private fun tapMoreRow(position: Int) {
        val rv = activity.findViewById<RecyclerView>(R.id.rvMore)
        // RecyclerView binds only rows near the viewport, so the list is scrolled first. The wait
        // then lasts until a holder exists for that adapter position, which the !! below unwraps.
        rv.scrollToPosition(position)
        waitUntil("More row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The FAQ page comes from common/faq/{lang}. */
    @Test
    fun webContentShowsTheFaq() {
        moreTab()
        // Row 3 of the More list leads to the web content screen.
        tapMoreRow(3)
        waitForDestination(R.id.webContentFragment)
        val web = activity.findViewById<WebView>(R.id.webContent)
        // The page arrives through loadDataWithBaseURL, which the Robolectric shadow records. The
        // wait searches that recorded HTML for a known FAQ question; nothing is rendered.
        waitUntil("the FAQ page") { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("How do I collect my tickets?") == true }
    }

    /**
     * A new card gets its password, which is then changed (a wrong old password refused), and
     * its balance and status are checked with the new one.
     */
    @Test
    fun giftCardPasswordAndBalance() {
        moreTab()
        // Row 2 opens the gift card screen.
        tapMoreRow(2)
        waitForDestination(R.id.giftCardFragment)
        // A new card has no password yet: its status opens the PIN and password fields.
        setGiftCardPassword("5678", "654321")
        // A successful send returns to the gift card screen, so that destination is awaited again
        // before the second attempt begins.
        waitForDestination(R.id.giftCardFragment)
        // An activated card takes its old password in the PIN's place.
        setGiftCardPassword("111111", "765432")
        val pin = activity.findViewById<TextInputLayout>(R.id.tlPinNo)
        // The send with old password 111111 is refused. The error shows on the PIN field's layout
        // and the form stays open, so only that field is corrected and sent again.
        waitUntil("the wrong old password refused") { pin.error == activity.getString(R.string.gift_card_setup_invalid_pin_pass) }
        // The card number and new password typed by setGiftCardPassword are still in their fields,
        // so only the PIN field is retyped.
        activity.findViewById<EditText>(R.id.etPinNo).setText("654321")
        activity.findViewById<View>(R.id.btnSend).performClick()
        waitForDestination(R.id.giftCardFragment)

        activity.findViewById<View>(R.id.btnCheckBalance).performClick()
        waitForDestination(R.id.checkBalanceFragment)
        activity.findViewById<EditText>(R.id.etCardNo).setText("6000000000000002")
        // The balance check uses 765432, the password from the second, successful change, so a
        // balance reply shows that change took effect.
        activity.findViewById<EditText>(R.id.etCardPassword).setText("765432")
        activity.findViewById<View>(R.id.btnCheck).performClick()
        val balance = activity.findViewById<TextView>(R.id.tvBalane)
        // Waiting on the text, rather than asserting at once, lets the reply arrive; the status is
        // read only after the balance is shown.
        waitUntil("the balance") { balance.text.toString() == "HKD 300" }
        assertEquals("Activated", activity.findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    /** From the gift card screen, sends the card 6000000000000002's password form. */
    private fun setGiftCardPassword(pinOrOldPassword: String, password: String) {
        activity.findViewById<View>(R.id.btnSetupPassword).performClick()
        waitForDestination(R.id.setupPasswordFragment)
        activity.findViewById<EditText>(R.id.etCardNo).setText("6000000000000002")
        val result = activity.findViewById<TextView>(R.id.tvResult)
        // Entering the card number leads to a status lookup. The remaining fields are filled only
        // after the result reads Valid.
        waitUntil("the card's status") { result.text.toString() == "Valid" }
        activity.findViewById<EditText>(R.id.etPinNo).setText(pinOrOldPassword)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<EditText>(R.id.etRePassword).setText(password)
        // Ends at the click without waiting. Callers wait for the outcome themselves: success
        // returns to the gift card screen, and a refusal leaves an error on the form.
        activity.findViewById<View>(R.id.btnSend).performClick()
    }

    /** The pushed notices from common/push/all, one opened and its movie reached. */
    @Test
    fun notificationHistoryAndDetail() {
        moreTab()
        // Row 0 opens the notification history and row 1 the purchase history; both land on the
        // moreHistoryFragment destination.
        tapMoreRow(0)
        waitForDestination(R.id.moreHistoryFragment)
        // A lambda, so each call looks the RecyclerView up again instead of keeping a view found
        // before the list existed. The first lookups may be null, hence the ?. inside the wait.
        val list = { activity.findViewById<RecyclerView>(R.id.recyclerView) }
        waitUntil("the notification list") { list()?.findViewHolderForAdapterPosition(0) != null }
        val row = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Skyline Runners in IMAX", row.findViewById<TextView>(R.id.tv).text.toString())
        // The row's header is the clicked part that opens the notice detail.
        row.findViewById<View>(R.id.rl_header).performClick()
        waitForDestination(R.id.notificationDetailFragment)
        assertEquals("Skyline Runners in IMAX", activity.findViewById<TextView>(R.id.notificationTitle).text.toString())
        // Get Tickets on the notice leads to the movie detail destination.
        activity.findViewById<View>(R.id.btnGetTickets).performClick()
        waitForDestination(R.id.movieDetailsContainerFragment)
    }

    /** An app older than the server's latest version must update. */
    @Test
    fun forcedUpdatePrompt() {
        // The server is set to report version 128 with mode force before launch, so the version
        // check at startup already sees it.
        StubServer.setAppVersion(128, "force")
        launch()
        // Re-read on every use, since the dialog may appear only after the version reply. The safe
        // cast yields null for a dialog of any other kind.
        val dialog = { ShadowDialog.getLatestDialog() as? AlertDialog }
        waitUntil("the update dialog") { dialog()?.isShowing == true }
        assertEquals("A new version of the app is available.",
            dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Forced: no way past it but the store.
        assertFalse(dialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var store: Intent? = null
        // nextStartedActivity hands back and removes each started intent in turn, so the first
        // non-null one is kept in store for the checks below.
        waitUntil("the store page") { shadowOf(activity).nextStartedActivity?.also { store = it } != null }
        // The started intent's data is the Play Store details page for the app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=gd.com.client.broadway", store!!.dataString)
        assertEquals(true, dialog()!!.isShowing) // forced: the prompt stays
    }

    /** A stored purchase is listed, opened, and its ticket's QR shown. */
    @Test
    fun purchaseHistoryAndTicketQr() {
        // A device keeps a screen brightness setting (the QR dialog reads it); Robolectric starts without.
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        moreTab()
        // A finished order, stored as ConfirmPaymentPresenter.insertPurchase stores it.
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        // The QR image is an 8x8 PNG encoded as Base64 without line breaks. The seat's ticket id
        // TK-5001-1 is what the QR dialog must show at the end.
        val ticket = QRTicketInfo("TX5001", QRCode("BW-5001", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)),
            listOf(SeatInfo("F8", "F8", "TK-5001-1", "A", "Adult", "成人", "120")))
        val purchase = Purchase(
            BasicPurchaseInfo(movieName = Names(en = "Skyline Runners"), cinemaName = Names(en = "Broadway Harbour"),
                houseName = Names(en = "House 1"), offerInfo = listOf(), showTime = "20:00"),
            "5001", "card",
            PaymentInitBody(email = "guest@example.com", seat = mutableListOf(OrderSeat("F8")), couponIds = mutableListOf(),
                deductAmountByMethods = mutableListOf(AmountByMethods("card", "120"))),
            completeOrderId = "BW-5001", purchaseDatetime = System.currentTimeMillis(),
            qrCodeInfo = QRCodeInfo(null, ticket))
        // runBlocking finishes the suspending insert before the purchase history row is tapped, so
        // the record is stored by the time the list loads.
        runBlocking { GlobalContext.get().get<PurchaseRepository>().insert(purchase) }

        tapMoreRow(1)
        waitForDestination(R.id.moreHistoryFragment)
        waitUntil("the purchase in the list") { shownText("Broadway Harbour") != null }
        // The cinema name is found as shown text, then the walk climbs parents up to the view
        // whose parent is the RecyclerView. That view is the row's item view, and the whole row is
        // clicked.
        var row: View = shownText("Broadway Harbour")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        waitForDestination(R.id.purchaseHistoryDetailFragment)
        assertEquals("Skyline Runners", activity.findViewById<TextView>(R.id.tvMovie).text.toString())
        // The adult QR button opens a QRCodeDialog. Its ticket id text must match the stored
        // seat's TK-5001-1.
        activity.findViewById<View>(R.id.adult_qr_button).performClick()
        waitUntil("the ticket's QR") { ShadowDialog.getLatestDialog() is QRCodeDialog }
        assertEquals("TK-5001-1", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_qr_ticket_id).text.toString())
    }

    /**
     * Two movie pushes are posted; the second's tap opens its own notice, once, and the first's
     * tap with the app open opens the first's notice, and the notice the movie.
     */
    @Test
    fun pushOpensItsNoticeAndMovie() {
        guestHome()
        // The shadowed NotificationManager lists every posted notification, so the test can read
        // what MessagingService produced.
        val notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Delivers a push as Firebase does; gives the tap of the notification posted for it.
        fun push(title: String): Intent {
            // setupService builds the service and runs its onCreate. The message is then handed
            // straight to onMessageReceived, with movie data in its data map.
            Robolectric.setupService(MessagingService::class.java).onMessageReceived(
                RemoteMessage.Builder("broadway@fcm.googleapis.com").setData(mapOf(
                    "push_type" to "movie", "movie_id" to "1001", "title" to title,
                    "body" to "Tickets on sale now.", "content" to "<p>$title at Broadway Harbour.</p>")).build())
            var tap: Intent? = null
            waitUntil("the notification of $title") {
                // Each notification's content PendingIntent is unwrapped to the Intent saved in
                // it. The one whose title extra matches is the tap for this push; until it is
                // posted the wait keeps polling.
                tap = notices.allNotifications.map { shadowOf(it.contentIntent).savedIntent }.firstOrNull { it.getStringExtra("title") == title }
                tap != null
            }
            return tap!!
        }
        val first = push("Skyline Runners in IMAX")
        val second = push("Skyline Runners late shows")
        // The channel is checked on the first listed notification.
        assertEquals("Broadway PN", notices.allNotifications[0].channelId)
        // The second's tap starts MainActivity afresh; Back leaves its one notice.
        controller.pause().stop().destroy()
        // controller is replaced so later calls, such as newIntent, reach this new activity.
        controller = Robolectric.buildActivity(MainActivity::class.java, second).setup()
        waitForDestination(R.id.notificationDetailFragment)
        assertEquals("Skyline Runners late shows", activity.findViewById<TextView>(R.id.notificationTitle).text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.homeFragment)
        // The first's tap reaches the open app.
        controller.newIntent(first)
        waitForDestination(R.id.notificationDetailFragment)
        assertEquals("Skyline Runners in IMAX", activity.findViewById<TextView>(R.id.notificationTitle).text.toString())
        // From the pushed notice, Get Tickets reaches the movie detail destination.
        activity.findViewById<View>(R.id.btnGetTickets).performClick()
        waitForDestination(R.id.movieDetailsContainerFragment)
    }
}
