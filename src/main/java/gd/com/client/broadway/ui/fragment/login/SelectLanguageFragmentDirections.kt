/*
 * Builds NavDirections objects for navigation that starts at the language screen. The only action
 * owned by this screen leads to the login fragment and packs its two flags into a Bundle. Every
 * other factory forwards its arguments unchanged to the matching global action in
 * MainNavGraphDirections, so callers here can reach those destinations too. Each factory returns a
 * new object, and default argument values differ from action to action, so callers that rely on
 * defaults get whatever each function sets.
 */
package gd.com.client.broadway.ui.fragment.login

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
 * The private constructor means the class is never instantiated; all access goes through the
 * companion factories.
 */
class SelectLanguageFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same flags are equal and share a hash code.
   */
  private data class ActionToLoginFragment(
    val showHomeAsUp: Boolean = true,
    val isHideGuestBtn: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_loginFragment

    /**
     * A fresh Bundle is built on each call; the keys must match the argument names the login
     * destination declares, or the destination will not find these values.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showHomeAsUp", this.showHomeAsUp)
      result.putBoolean("isHideGuestBtn", this.isHideGuestBtn)
      return result
    }
  }

  companion object {
    /**
     * Defaults are true and false; SelectLanguageFragment overrides them by passing false for both
     * flags.
     */
    fun actionToLoginFragment(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = false):
        NavDirections = ActionToLoginFragment(showHomeAsUp, isHideGuestBtn)

    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    /**
     * Unlike actionToAuthentication, whose flags default to false, this guest variant defaults
     * both flags to true.
     */
    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The parameter order here is the reverse of actionToHome; named arguments keep the two flags
     * from being swapped.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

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
        NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    fun actionToInboxDetailFragment(
      inbox: InboxList,
      position: Int,
      transitionName: String
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(
        inbox, position,
        transitionName
    )

    fun actionToNotificationDetailFragment(
      notification: NotificationList,
      position: Int
    ): NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * memberId defaults to a single space, not an empty string, and status defaults to
     * Status.EDIT.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * plan and priceType may be left out and become null, but renewalType has no default and must
     * always be passed, even as null.
     */
    fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ):
        NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)

    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
