package gd.com.client.broadway

import android.app.NotificationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.firebase.MessagingService
import gd.com.client.broadway.ui.activity.main.MainActivity
import gd.com.client.broadway.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The branches the More and system jobs rest on: gift card errors, the optional update and an inbox push. */
class MoreRulesTest : AppTest() {

    /** The server answers 400 for a card it does not know and 404 for a wrong password. */
    @Test
    fun balanceCheckTellsAnUnknownCardFromAWrongPassword() {
        launch()
        // Navigating before the start destination is shown would fail, since the nav host is not
        // ready yet.
        waitForDestination(R.id.selectLanguageFragment)
        nav.navigate(R.id.checkBalanceFragment)
        waitForDestination(R.id.checkBalanceFragment)
        val cardNo = activity.findViewById<TextInputLayout>(R.id.tlCardNo)
        val password = activity.findViewById<TextInputLayout>(R.id.tlCardPassword)
        val check = activity.findViewById<android.view.View>(R.id.btnCheck)

        activity.findViewById<EditText>(R.id.etCardNo).setText("6000000000000009")
        activity.findViewById<EditText>(R.id.etCardPassword).setText("111111")
        check.performClick()
        waitUntil("the unknown card") { cardNo.error?.toString() == "Incorrect card number or password." }
        // An unknown card marks only the card number field; the password field stays free of
        // errors.
        assertNull(password.error)

        activity.findViewById<EditText>(R.id.etCardNo).setText("6000000000000001")
        activity.findViewById<EditText>(R.id.etCardPassword).setText("222222")
        // A tap on a disabled button does nothing, so the second check waits until the button is
        // enabled again.
        waitUntil("the check button") { check.isEnabled }
        check.performClick()
        waitUntil("the wrong password") { password.error?.toString() == "Invalid password" }
    }

    @Test
    fun optionalUpdateCanBeDeclined() {
        StubServer.setAppVersion(128, "optional")
        launch()
        val dialog = { ShadowDialog.getLatestDialog() as? AlertDialog }
        waitUntil("the update dialog") { dialog()?.isShowing == true }
        dialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil("the dialog to close") { dialog()?.isShowing == false }
        // Declining starts no other activity and leaves the app on its start screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(R.id.selectLanguageFragment, nav.currentDestination?.id)
    }

    /** An inbox push, tapped while a member is signed in, opens that message of the member's inbox. */
    @Test
    fun inboxPushOpensTheInboxMessage() {
        signIn(OrgId.BC, "bc@example.com", "Bc123456")
        // A new member passes the fingerprint and tutorial steps before reaching home.
        waitForDestination(R.id.enableFingerprintFragment)
        activity.findViewById<View>(R.id.btnEnableLater).performClick()
        waitForDestination(R.id.tutorialFragment)
        activity.findViewById<View>(R.id.btnAccept).performClick()
        waitForDestination(R.id.homeFragment)
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("broadway@fcm.googleapis.com").setData(mapOf(
                "inbox_type" to "movie", "id" to "2", "title" to "Now showing: Skyline Runners", "body" to "Book now.")).build())
        val notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitUntil("the posted notification") { notices.allNotifications.isNotEmpty() }
        // The notification's pending intent holds the intent a tap would send; its saved intent is
        // taken out to start the activity with.
        val tap = shadowOf(notices.allNotifications[0].contentIntent).savedIntent
        controller.pause().stop().destroy()
        // The controller is replaced, so activity, nav and tearDown all work on the activity
        // started from the tap.
        controller = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        waitForDestination(R.id.inboxDetailFragment)
        // A missing view gives a null title and keeps waiting; the wait ends once the pushed
        // message's title is shown.
        waitUntil("the message") { activity.findViewById<TextView>(R.id.tvInboxTitle)?.text == "Now showing: Skyline Runners" }
    }
}
