/*
 * Builds NavDirections for leaving the inbox screen, each pairing a navigation action id with a
 * Bundle of arguments for the NavController. A private data class covers the one local action, to
 * the inbox detail, and packs its inbox, position and transition name into a Bundle on request.
 * The companion factories either construct that class or pass their arguments, defaults included,
 * straight to MainNavGraphDirections for the graph-wide actions. The class cannot be instantiated,
 * so callers only use the companion functions.
 */
package gd.com.client.broadway.ui.fragment.member.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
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
import java.io.Serializable

class InboxFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal inbox, position and transitionName compare equal and
   * share a hash code.
   */
  private data class ActionToDetailInbox(
    val inbox: InboxList,
    val position: Int,
    val transitionName: String
  ) : NavDirections {
    /**
     * Resource id of the action in the navigation graph; the NavController resolves the
     * destination from it.
     */
    override fun getActionId(): Int = R.id.action_to_detail_inbox

    /**
     * Builds a fresh Bundle on every call; the keys inbox, position and transitionName have to
     * match the argument names the destination reads back.
     */
    override fun getArguments(): Bundle {
          val result = Bundle()
          // The type check runs on InboxList at runtime: Parcelable wins if it implements both,
          // Serializable is the fallback, and a type with neither makes this call throw
          // UnsupportedOperationException rather than failing when the action is built.
          if (Parcelable::class.java.isAssignableFrom(InboxList::class.java)) {
            result.putParcelable("inbox", this.inbox as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(InboxList::class.java)) {
            result.putSerializable("inbox", this.inbox as Serializable)
          } else {
            throw UnsupportedOperationException(InboxList::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          result.putInt("position", this.position)
          result.putString("transitionName", this.transitionName)
          return result
        }
  }

  companion object {
    @CheckResult
    public fun actionToDetailInbox(
      inbox: InboxList,
      position: Int,
      transitionName: String
    ): NavDirections = ActionToDetailInbox(inbox, position, transitionName)

    @CheckResult
    public fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean =
        false): NavDirections =
        MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    /**
     * Unlike actionToAuthentication above, both flags default to true here, so a bare call
     * forwards true for showHomeAsUp and isHideGuestBtn.
     */
    @CheckResult
    public fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections =
        MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    @CheckResult
    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The parameter order is swapped compared with actionToHome, with isFromEventDetailPage first,
     * so positional callers must follow this order; both default to false.
     */
    @CheckResult
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false,
        isStartMemberPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * Only isStartMemberPage defaults to true; a call with no arguments forwards (true, false).
     */
    @CheckResult
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

    @CheckResult
    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    @CheckResult
    public fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    @CheckResult
    public fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    @CheckResult
    public fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    @CheckResult
    public fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    @CheckResult
    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion,
        transitionName: String): NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    @CheckResult
    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    /**
     * Reaches the inbox detail through the graph-wide action, while actionToDetailInbox above uses
     * this fragment's own action id with the same three arguments.
     */
    @CheckResult
    public fun actionToInboxDetailFragment(
      inbox: InboxList,
      position: Int,
      transitionName: String
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    @CheckResult
    public fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * When only orgId is given, the defaults forward Status.EDIT, a memberId of a single space and
     * showHomeAsUp true.
     */
    @CheckResult
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * plan and priceType default to null, but renewalType, though nullable, has no default and
     * must always be passed, even as null.
     */
    @CheckResult
    public fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)

    @CheckResult
    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    @CheckResult
    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
