/*
 * Drives two member-area refusals through the screens as a signed-in member would: redeeming a
 * coupon that costs more points than the member holds, and changing the password with a wrong old
 * password. Each test taps through to the request, then waits for a dialog that is showing and
 * carries the refusal text. It ends by checking that navigation is still on the screen where the
 * request was made, so a refusal never moves the member on.
 */
package gd.com.client.broadway

import android.view.View
import android.widget.EditText
import gd.com.client.broadway.entity.membership.enums.OrgId
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Rules the member-area jobs rest on, where they refuse. */
class MemberAreaRulesTest : MemberAreaTest() {

    @Test
    fun aCouponCostingMorePointsThanTheMemberHasIsRefused() {
        // The Movie Mate member has 120 points; the 2D ticket costs 300.
        memberPage(OrgId.MM, "mm@example.com", "Mm123456")
        click(R.id.btnRedeemNow)
        waitForDestination(R.id.pointsFragment)
        waitUntil("the offers") { row(R.id.rvOffers, "2D movie ticket") != null }
        // The first Redeem Now opens the points screen; this one, inside the offer's own row,
        // opens that coupon's redemption screen.
        row(R.id.rvOffers, "2D movie ticket")!!.findViewById<View>(R.id.btnRedeemNow).performClick()
        waitForDestination(R.id.couponRedemptionFragment)
        click(R.id.btnRedeemNow)
        // Only a dialog that is still showing counts, so an older closed dialog cannot end the
        // wait.
        waitUntil("the refusal") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView).any { t -> t.contains("Not enough points") } } == true
        }
        waitForDestination(R.id.couponRedemptionFragment)
    }

    @Test
    fun aPasswordChangeWithAWrongOldPasswordIsRefused() {
        memberPage(OrgId.BC, "bc@example.com", "Bc123456")
        // Edit lives in the options menu rather than in a view, so the item is clicked through the
        // activity's shadow.
        shadowOf(activity).clickMenuItem(R.id.action_edit)
        waitForDestination(R.id.editProfileBcFragment)
        click(R.id.tvChangePassword)
        waitForDestination(R.id.changePasswordFragment)
        activity.findViewById<EditText>(R.id.etOldPassword).setText("Wrong123")
        activity.findViewById<EditText>(R.id.etPassword).setText("Bc654321")
        activity.findViewById<EditText>(R.id.etReEnterPassword).setText("Bc654321")
        click(R.id.btnConfirm)
        waitUntil("the refusal") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView).contains(activity.getString(R.string.change_password_failure)) } == true
        }
        waitForDestination(R.id.changePasswordFragment)
    }
}
