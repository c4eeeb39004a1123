/*
 * Builds the NavDirections objects that the Navigation component uses to leave the
 * register-as-member screen, each made of an action id and an argument Bundle. Actions that belong
 * only to this screen are built here. Shared actions are passed to MainNavGraphDirections with the
 * same arguments. The private data class holds an OrgId and packs it into a Bundle only when
 * getArguments is called. The private constructor leaves the companion functions as the only entry
 * point.
 */
package gd.com.client.broadway.ui.fragment.registration

import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

class RegisterAsMemberFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same orgId compare equal and share a hashCode.
   */
  private data class ActionRegisterAsMemberFragmentToPrivilegesFragment(
    val orgId: OrgId
  ) : NavDirections {
    /**
     * Navigation resolves the target from this id, so it must name an action reachable from the
     * current destination.
     */
    override fun getActionId(): Int = R.id.action_registerAsMemberFragment_to_PrivilegesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        // A fresh Bundle is built on every call, and the receiving screen reads the value under
        // the key "orgId".
        val result = Bundle()
        // The check is made against the OrgId class, not the value. If OrgId is a Kotlin enum
        // class, it extends java.lang.Enum, which is Serializable, so it takes the second branch
        // unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          // Parcelable is tested first, so a type that implements both interfaces is stored as
          // Parcelable.
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          // This is thrown when the arguments are read, not when the directions object is created.
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
     */
    public fun actionRegisterAsMemberFragmentToFreeMemberRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerAsMemberFragment_to_freeMemberRegistrationFragment)

    public fun actionRegisterAsMemberFragmentToPrivilegesFragment(orgId: OrgId): NavDirections =
        ActionRegisterAsMemberFragmentToPrivilegesFragment(orgId)

    public fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * The defaults here are true, while actionToAuthentication defaults both flags to false.
     */
    public fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections =
        MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The parameter order is the reverse of actionToHome, so positional callers must swap the two
     * flags.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * This differs from actionToHome only in its isStartMemberPage default, which is true.
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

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

    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String): NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    public fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    public fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * memberId defaults to a single space, not an empty string.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType is nullable but has no default, and it follows defaulted parameters. Callers
     * must pass it by name or supply every argument in order.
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
  }
}
