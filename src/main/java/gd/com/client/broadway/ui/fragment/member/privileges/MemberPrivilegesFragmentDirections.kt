/*
 * Builds NavDirections for leaving the member privileges screen. One action, to a details screen,
 * is defined here as a private data class that packs a Promotion and a transition name into a
 * Bundle. Every other factory in the companion passes its arguments unchanged to
 * MainNavGraphDirections. Callers reach all of these through the companion, because the outer
 * class cannot be instantiated.
 */
package gd.com.client.broadway.ui.fragment.member.privileges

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

class MemberPrivilegesFragmentDirections private constructor() {
  private data class ActionMemberPrivilegeFragmentToDetailsFragment(
    val promotion: Promotion,
    val transitionName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_memberPrivilegeFragment_to_DetailsFragment

    /**
     * The casts below run only after the runtime type check shows that Promotion implements that
     * interface, so the warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Promotion that implements both is stored
        // with putParcelable under "promotion".
        if (Parcelable::class.java.isAssignableFrom(Promotion::class.java)) {
          result.putParcelable("promotion", this.promotion as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Promotion::class.java)) {
          result.putSerializable("promotion", this.promotion as Serializable)
        } else {
          // This is thrown when getArguments runs, not when the action is created, so a Promotion
          // lacking both interfaces fails only at that point.
          throw UnsupportedOperationException(Promotion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receiving destination must read the same key strings, "promotion" and
        // "transitionName", to get these values.
        result.putString("transitionName", this.transitionName)
        return result
      }
  }

  companion object {
    fun actionMemberPrivilegeFragmentToDetailsFragment(promotion: Promotion,
        transitionName: String): NavDirections = ActionMemberPrivilegeFragmentToDetailsFragment(promotion,
        transitionName)

    /**
     * Forwards the same way as actionGuestToAuthentication below, but both flags default to false
     * here, whereas the guest variant defaults both to true.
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
     * The parameter order is the reverse of actionToHome. A positional call such as
     * actionToHomeEventPage(true) sets isFromEventDetailPage, while actionToHome(true) sets
     * isStartMemberPage.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * With no arguments, this differs from actionToHome only in the default of isStartMemberPage,
     * which is true here.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean
        = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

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

    /**
     * Takes the same promotion and transitionName as the local action above, but returns the
     * graph-level action from MainNavGraphDirections.
     */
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
     * memberId defaults to a single space, not an empty string, and status defaults to
     * Status.EDIT, so only orgId has to be given.
     */
    fun actionMemberToRelogin(
        orgId: OrgId,
        status: Status = Status.EDIT,
        memberId: String = " ",
        showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType has no default even though it follows defaulted parameters. A caller that skips
     * plan and priceType must therefore pass it by name, as in actionToMemberRenewal(orgId, mId,
     * profile, renewalType = null).
     */
    fun actionToMemberRenewal(
        orgId: OrgId,
        mId: String,
        profile: Profile,
        plan: Plan? = null,
        priceType: PriceType? = null,
        renewalType: String?
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)

    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
