/*
 * Builds the navigation directions that the success-renewal screen hands to the navigation
 * controller. Each direction pairs an action resource ID with a Bundle of arguments. Two login
 * actions are built here as private data classes, which put their own values into the bundle.
 * Every other factory passes its arguments to MainNavGraphDirections and returns whatever that
 * call produces. Callers only ever get the NavDirections interface, so they depend on the action
 * ID and the argument keys, not on the concrete classes.
 */
package gd.com.client.broadway.ui.fragment.member.renewal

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

/**
 * The private constructor means no instance can be made, so the companion's factory functions are
 * the only way in.
 */
class SuccessRenewalFragmentDirections private constructor() {
  /**
   * As a data class it gets value equality, so two directions built with the same arguments
   * compare equal. Its defaults match the defaults of the actionToLoginFragment factory.
   */
  private data class ActionToLoginFragment(
    val orgId: OrgId = OrgId.FREE,
    val status: Status = Status.NONE,
    val memberId: String = " ",
    val showHomeAsUp: Boolean = true
  ) : NavDirections {
    /**
     * The receiving destination reads its arguments under the keys used below. Renaming a key here
     * means it must also change where the destination reads it.
     */
    override fun getActionId(): Int = R.id.action_to_loginFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check runs at runtime. If OrgId is Parcelable it is stored as a Parcelable,
      // otherwise as a Serializable. If it is neither, the orgId key is left out of the bundle
      // altogether.
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      }
      // Status goes through the same Parcelable-then-Serializable check as OrgId, with the same
      // effect: if it is neither, no status key is written.
      if (Parcelable::class.java.isAssignableFrom(Status::class.java)) {
        result.putParcelable("status", this.status as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Status::class.java)) {
        result.putSerializable("status", this.status as Serializable)
      }
      // The default memberId is a single space, not an empty string, and it is stored exactly as
      // given.
      result.putString("memberId", this.memberId)
      result.putBoolean("showHomeAsUp", this.showHomeAsUp)
      return result
    }
  }

  /**
   * Carries two boolean flags, both false by default, under the keys showHomeAsUp and
   * isHideGuestBtn.
   */
  private data class ActionToMainLoginFragment(
    val showHomeAsUp: Boolean = false,
    val isHideGuestBtn: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_mainLoginFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showHomeAsUp", this.showHomeAsUp)
      result.putBoolean("isHideGuestBtn", this.isHideGuestBtn)
      return result
    }
  }

  /**
   * Only the first two factories build local classes. All the others delegate, so their action IDs
   * and bundle contents come from MainNavGraphDirections.
   */
  companion object {
    fun actionToLoginFragment(
      orgId: OrgId = OrgId.FREE,
      status: Status = Status.NONE,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = ActionToLoginFragment(orgId, status, memberId, showHomeAsUp)

    fun actionToMainLoginFragment(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
      NavDirections = ActionToMainLoginFragment(showHomeAsUp, isHideGuestBtn)

    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
      NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    /**
     * Both flags default to true here, which is the opposite of actionToAuthentication even though
     * the two take the same parameters.
     */
    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
      NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
      NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * The parameter order is the reverse of actionToHome. Callers passing positional booleans
     * should use named arguments to avoid swapping them.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * Same parameters as actionToHome, but isStartMemberPage defaults to true.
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
        NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    fun actionToInboxDetailFragment(
      inbox: InboxList,
      position: Int,
      transitionName: String
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
      transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections =
        MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * Unlike actionToLoginFragment, orgId must be given and status defaults to Status.EDIT.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType can be null but has no default. Because it comes after defaulted parameters, it
     * has to be passed explicitly, usually as a named argument.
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
