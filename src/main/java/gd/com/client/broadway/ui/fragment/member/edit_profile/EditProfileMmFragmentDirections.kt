/*
 * Builds the navigation actions available from the edit-profile screen, each returned as a
 * NavDirections value that a NavController can follow. Only the change-password and photo-editor
 * actions are defined here. The change-password action packs its OrgId into a Bundle when
 * getArguments is called. The photo-editor action carries no arguments. Every other factory
 * forwards to MainNavGraphDirections, and each keeps its own defaults for omitted flags, so
 * callers reach shared graph actions through this one object.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile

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

class EditProfileMmFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same orgId compare equal. The destination is fixed
   * by the action id, and orgId is the only payload.
   */
  private data class ActionToChangePasswordFragment(
    val orgId: OrgId
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_changePasswordFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The storage form is chosen at runtime from the OrgId type. A Parcelable type is checked
      // first and wins over Serializable.
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        // The key "orgId" must match the argument name that the change-password destination reads
        // back.
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      } else {
        // The failure happens when getArguments runs during navigation, not when the action is
        // built.
        throw UnsupportedOperationException(OrgId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionToChangePasswordFragment(orgId: OrgId): NavDirections =
        ActionToChangePasswordFragment(orgId)

    /**
     * Carries an empty argument bundle, so the photo editor gets its starting data from elsewhere.
     */
    public fun actionMemberFragmentToPhotoEditorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_memberFragment_to_photoEditorFragment)

    public fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * The guest variant defaults both flags to true, where actionToAuthentication defaults both to
     * false.
     */
    public fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The parameter order here is the reverse of actionToHome, so positional callers passing two
     * booleans must mind which comes first.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,isStartMemberPage)

    /**
     * This variant defaults isStartMemberPage to true, unlike actionToHome.
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,isFromEventDetailPage)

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

    /**
     * The return type is inferred from MainNavGraphDirections and is not declared here.
     */
    fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String) = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int) = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * When only orgId is given, the action uses status EDIT and shows the home-as-up arrow.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType has no default and follows two defaulted parameters. A caller that skips plan
     * and priceType must therefore pass renewalType by name.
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
