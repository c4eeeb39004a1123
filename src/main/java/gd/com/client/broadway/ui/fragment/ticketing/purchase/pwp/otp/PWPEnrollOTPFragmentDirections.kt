/*
 * Builds the navigation requests that leave the OTP enrollment screen. Each companion factory
 * returns a NavDirections, which pairs a navigation action id with a Bundle of arguments for a
 * NavController to follow. The four private data classes handle the actions that belong to this
 * screen. Each packs its constructor values into the Bundle under fixed string keys, and the
 * destination must read them back under the same keys. The other factories pass their arguments
 * unchanged to MainNavGraphDirections, so the graph-wide actions can also be reached through this
 * class.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.otp

import android.os.Bundle

import androidx.navigation.NavDirections

import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import gd.com.client.broadway.entity.special.InboxList
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType

/**
 * The private constructor blocks instances, so callers only use the companion factories, which
 * expose each request as plain NavDirections.
 */
class PWPEnrollOTPFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same translogId compare equal and hash alike.
   */
  private data class ActionPWPEnrollOTPFragmentToPWPRedeemFragment(
    public val translogId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_PWPEnrollOTPFragment_to_PWPRedeemFragment

    /**
     * A new Bundle is built on every call, so changing the returned Bundle does not affect later
     * calls.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("translogId", this.translogId)
        return result
      }
  }

  /**
   * Carries the same single translogId argument as the redeem action and differs only in the
   * action id it reports.
   */
  private data class ActionPWPEnrollOTPFragmentToPWPEnrollFragment(
    public val translogId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_PWPEnrollOTPFragment_to_PWPEnrollFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("translogId", this.translogId)
        return result
      }
  }

  /**
   * Both flags default to false.
   */
  private data class ActionPWPEnrollOTPFragmentToHomeFragment(
    public val isStartMemberPage: Boolean = false,
    public val isFromEventDetailPage: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_PWPEnrollOTPFragment_to_homeFragment

    /**
     * Both booleans are always written, so the destination receives an explicit false rather than
     * a missing key when the defaults are used.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isStartMemberPage", this.isStartMemberPage)
        result.putBoolean("isFromEventDetailPage", this.isFromEventDetailPage)
        return result
      }
  }

  /**
   * redeemAmount falls back to the string "not_eligible" when the caller omits it. redeemPoint,
   * exceedPromoThreshold and showPromoMessage have no defaults and must always be given.
   */
  private data class ActionPWPEnrollOTPFragmentToPWPResultFragment(
    public val redeemResult: Boolean = false,
    public val redeemAmount: String = "not_eligible",
    public val redeemPoint: String,
    public val exceedPromoThreshold: Boolean,
    public val showPromoMessage: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_PWPEnrollOTPFragment_to_PWPResultFragment

    /**
     * All five values are written on every call, including defaulted ones.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("redeemResult", this.redeemResult)
        result.putString("redeemAmount", this.redeemAmount)
        result.putString("redeemPoint", this.redeemPoint)
        result.putBoolean("exceedPromoThreshold", this.exceedPromoThreshold)
        result.putBoolean("showPromoMessage", this.showPromoMessage)
        return result
      }
  }

  public companion object {
    public fun actionPWPEnrollOTPFragmentToPWPRedeemFragment(translogId: String): NavDirections =
        ActionPWPEnrollOTPFragmentToPWPRedeemFragment(translogId)

    public fun actionPWPEnrollOTPFragmentToPWPEnrollFragment(translogId: String): NavDirections =
        ActionPWPEnrollOTPFragmentToPWPEnrollFragment(translogId)

    public fun actionPWPEnrollOTPFragmentToHomeFragment(isStartMemberPage: Boolean = false,
        isFromEventDetailPage: Boolean = false): NavDirections =
        ActionPWPEnrollOTPFragmentToHomeFragment(isStartMemberPage, isFromEventDetailPage)

    /**
     * The defaulted parameters come before the required ones, so skipping them needs named
     * arguments. For example, (redeemPoint = "100", exceedPromoThreshold = false, showPromoMessage
     * = true) yields redeemResult false and redeemAmount "not_eligible".
     */
    public fun actionPWPEnrollOTPFragmentToPWPResultFragment(redeemResult: Boolean = false,
        redeemAmount: String = "not_eligible", redeemPoint: String, exceedPromoThreshold: Boolean,
        showPromoMessage: Boolean): NavDirections =
        ActionPWPEnrollOTPFragmentToPWPResultFragment(redeemResult, redeemAmount, redeemPoint, exceedPromoThreshold, showPromoMessage)

    /**
     * Both flags default to false here, while the guest variant below defaults both to true.
     */
    public fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    public fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The two flags come in the reverse order from actionToHome, so positional calls must match
     * this order or the values swap.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * Unlike actionToHome, isStartMemberPage defaults to true.
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    /**
     * orgId has no default and must always be supplied.
     */
    public fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    public fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    public fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    public fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    /**
     * The promotion and the transitionName are both required and are forwarded together.
     */
    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    /**
     * The inbox item, its position and the transition name all pass through in this order.
     */
    public fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    public fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * When omitted, status defaults to Status.EDIT, memberId to a single-space string and
     * showHomeAsUp to true.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * plan and priceType default to null, but renewalType is nullable with no default, so callers
     * must pass it explicitly even when it is null.
     */
    public fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)

    /**
     * Both the organisation and the privilege type are required to build this request.
     */
    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges):
        NavDirections = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    /**
     * Takes no arguments and returns the graph-wide request unchanged.
     */
    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
