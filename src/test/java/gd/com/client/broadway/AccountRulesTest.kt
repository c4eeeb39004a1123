/*
 * Drives the member login through Robolectric for several days-to-expiry values and checks whether
 * an AlertDialog appears. Each round sets the expiry, navigates to the login with the MM org id
 * and submits fixed credentials. It then waits for either a new dialog or a move away from the
 * screen, dismisses whatever dialog is shown, and waits until the login screen is left before the
 * next round.
 */
package gd.com.client.broadway

import android.view.View
import android.widget.EditText
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.ui.fragment.login.sign_in.MemberLoginFragmentArgs
import gd.com.client.broadway.ui.widget.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Rules the account jobs rest on. */
class AccountRulesTest : AppTest() {

    /** The renewal prompt shows on exactly 30, 15 and 1 days left; other days log straight in. */
    @Test
    fun renewalPromptOnlyAt30_15And1DaysLeft() {
        launch()
        waitUntil("the start destination") { runCatching { nav.currentDestination }.getOrNull() != null }
        // 14 and 2 sit next to the prompted days, so a range check would fail where an exact-day
        // rule passes.
        for ((days, prompted) in listOf(30L to true, 15L to true, 1L to true, 14L to false, 2L to false)) {
            setMembershipExpiry("300001", days)
            nav.navigate(R.id.memberLoginFragment, MemberLoginFragmentArgs(orgId = OrgId.MM).toBundle())
            waitForDestination(R.id.memberLoginFragment)
            // Taken before the click, so a dialog left from an earlier round is not counted as
            // this round's prompt.
            val before = ShadowDialog.getLatestDialog()
            activity.findViewById<EditText>(R.id.etUsername).setText("mm@example.com")
            activity.findViewById<EditText>(R.id.etPassword).setText("Mm123456")
            activity.findViewById<View>(R.id.btnLogin).performClick()
            waitUntil("the login's answer at $days days") {
                ShadowDialog.getLatestDialog() !== before || nav.currentDestination?.id != R.id.memberLoginFragment
            }
            val dialog = ShadowDialog.getLatestDialog()
            // The identity comparison with the earlier dialog decides whether a new prompt
            // appeared.
            assertEquals("prompt at $days days", prompted, dialog !== before && dialog is AlertDialog)
            dialog?.dismiss()
            // The next round navigates to the login again, so it waits for this one to finish.
            waitUntil("the login to hand on") { nav.currentDestination?.id != R.id.memberLoginFragment }
        }
    }
}
