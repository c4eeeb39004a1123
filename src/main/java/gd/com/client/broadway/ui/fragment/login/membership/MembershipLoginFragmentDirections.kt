/*
 * Builds navigation requests that leave the membership login screen. Only the free-member login
 * action is defined locally, as a private data class whose getArguments packs its four fields into
 * a Bundle under fixed string keys. Every other companion function forwards its arguments
 * unchanged to the matching global action in MainNavGraphDirections, so those actions keep their
 * own defaults.
 */
package gd.com.client.broadway.ui.fragment.login.membership

import android.os.Bundle
import android.os.Parcelable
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

class MembershipLoginFragmentDirections private constructor() {
  /**
   * Defaults mirror the companion factory, so a request built with no arguments targets OrgId.FREE
   * and Status.NONE with showHomeAsUp true.
   */
  private data class ActionMembershipLoginFragmentToFreeMemberLoginFragment(
    public val orgId: OrgId = OrgId.FREE,
    public val status: Status = Status.NONE,
    public val memberId: String = " ",
    public val showHomeAsUp: Boolean = true
  ) : NavDirections {
    /**
     * The navigation library uses this id to find the action and passes it the Bundle from
     * getArguments.
     */
    public override fun getActionId(): Int =
        R.id.action_membershipLoginFragment_to_freeMemberLoginFragment

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the declared enum class, not on the value, so every OrgId takes the same
        // branch. A Kotlin enum is Serializable through java.lang.Enum, so unless OrgId implements
        // Parcelable, OrgId.BC is stored with putSerializable("orgId", BC). If the type were
        // neither, the key would be left out.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          // The cast is required because putParcelable takes a Parcelable while the field is typed
          // OrgId.
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId)
        }
        // Status follows the same rule as orgId.
        if (Parcelable::class.java.isAssignableFrom(Status::class.java)) {
          result.putParcelable("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Status::class.java)) {
          result.putSerializable("status", this.status)
        }
        // Strings and booleans go in directly, and memberId is stored even when it still holds its
        // default.
        result.putString("memberId", this.memberId)
        result.putBoolean("showHomeAsUp", this.showHomeAsUp)
        return result
      }
  }

  public companion object {
    /**
     * The two authentication entries have opposite defaults: actionToAuthentication defaults both
     * flags to false, while actionGuestToAuthentication defaults both to true.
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
     * The parameters come in the reverse order of actionToHome, with isFromEventDetailPage first,
     * so positional calls must follow each signature.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    public fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    public fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    public fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    public fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    public fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    public fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * Unlike the local free-member action, status defaults to Status.EDIT here.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType has no default but follows defaulted parameters, so a caller that skips plan or
     * priceType must pass renewalType by name.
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

    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()

    /**
     * This is the only factory that builds the local data class instead of forwarding, and it
     * resolves to R.id.action_membershipLoginFragment_to_freeMemberLoginFragment.
     */
    public fun actionMembershipLoginFragmentToFreeMemberLoginFragment(
      orgId: OrgId = OrgId.FREE,
      status: Status = Status.NONE,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections =
        ActionMembershipLoginFragmentToFreeMemberLoginFragment(orgId, status, memberId, showHomeAsUp)
  }
}
