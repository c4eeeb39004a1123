/*
 * Builds the NavDirections objects that the PWP enroll screen hands to a NavController to leave
 * that screen. Three actions belong to this screen alone. Two of them are private data classes
 * that pair an action id with a Bundle of arguments, and the third takes no arguments and uses
 * ActionOnlyNavDirections. Every other function passes its parameters straight to
 * MainNavGraphDirections for actions shared across the graph. Nothing is stored between calls.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.enroll

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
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
 * The private constructor blocks instances, so callers reach every action through the companion
 * functions.
 */
class PWPEnrollFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same translogId compare equal and share a hash
   * code.
   */
  private data class ActionPWPEnrollFragmentToPWPEnrollOTPFragment(
    val translogId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_PWPEnrollFragment_to_PWPEnrollOTPFragment

    /**
     * Each call builds a fresh Bundle, so a receiver that changes it does not affect later calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination must read this value under the same key, "translogId", or it will not
        // find it.
        result.putString("translogId", this.translogId)
        return result
      }
  }

  private data class ActionPWPEnrollFragmentToHomeFragment(
    val isStartMemberPage: Boolean = false,
    val isFromEventDetailPage: Boolean = false
  ) : NavDirections {
    /**
     * This id is looked up among the actions reachable from the current destination, so it only
     * works while this screen is on top.
     */
    override fun getActionId(): Int = R.id.action_PWPEnrollFragment_to_homeFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Both flags are always written, even when false, so the destination gets explicit values;
        // with defaults it receives false and false.
        result.putBoolean("isStartMemberPage", this.isStartMemberPage)
        result.putBoolean("isFromEventDetailPage", this.isFromEventDetailPage)
        return result
      }
  }

  companion object {
    /**
     * The translogId is wrapped as given, with no checks, so an empty string reaches the OTP
     * screen unchanged.
     */
    fun actionPWPEnrollFragmentToPWPEnrollOTPFragment(translogId: String): NavDirections =
        ActionPWPEnrollFragmentToPWPEnrollOTPFragment(translogId)

    fun actionPWPEnrollFragmentToHomeFragment(isStartMemberPage: Boolean = false,
        isFromEventDetailPage: Boolean = false): NavDirections =
        ActionPWPEnrollFragmentToHomeFragment(isStartMemberPage, isFromEventDetailPage)

    /**
     * With no arguments, ActionOnlyNavDirections returns an empty Bundle.
     */
    fun actionPWPEnrollFragmentToPWPTncFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PWPEnrollFragment_to_PWPTncFragment)

    /**
     * The defaults here are false and false, while actionGuestToAuthentication below defaults both
     * flags to true.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The two flags come in the reverse order from actionToHome, so positional callers must match
     * this order.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * Only isStartMemberPage defaults to true here, unlike actionToHome where both default to
     * false.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * The EDIT status and showHomeAsUp default of true are filled in here before forwarding.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections =
        MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

    /**
     * renewalType has no default even though it follows defaulted parameters, so a caller that
     * skips plan or priceType must pass renewalType by name.
     */
    fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ): NavDirections =
        MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType,
        renewalType)

    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
