/*
 * Builds the navigation actions that the edit-profile screen can fire, each as a NavDirections
 * value that a NavController turns into a move to the destination named by its action id. One
 * action carries an OrgId in a Bundle that it builds itself. Another carries no arguments. The
 * remaining factories forward their parameters unchanged to MainNavGraphDirections. No state is
 * kept, and each call returns a new object.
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

/**
 * The private constructor means the class is never created; callers use only the companion
 * factories.
 */
class EditProfileBcFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal orgId compare as equal. Being private, callers only
   * ever see it through the NavDirections interface.
   */
  private data class ActionToChangePasswordFragment(
    val orgId: OrgId
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_changePasswordFragment

    /**
     * The storage form is picked by testing the OrgId class at run time, not the value. Parcelable
     * is tried first. A Kotlin enum implements Serializable through java.lang.Enum, so an enum
     * without Parcelable takes the second branch.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        // The destination must read the argument back under the same "orgId" key.
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      } else {
        // This throws only when the arguments are read during navigation, not when the action is
        // created.
        throw UnsupportedOperationException(OrgId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionToChangePasswordFragment(orgId: OrgId): NavDirections =
        ActionToChangePasswordFragment(orgId)

    /**
     * There are no arguments here, so ActionOnlyNavDirections wraps just the id and yields an
     * empty Bundle.
     */
    fun actionMemberFragmentToPhotoEditorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_memberFragment_to_photoEditorFragment)

    /**
     * Both flags are always passed on, so the defaults set here win over any defaults in the
     * shared graph. Here they are false, while the guest variant below defaults both to true.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false,
        isHideGuestBtn: Boolean = false): NavDirections = MainNavGraphDirections.actionToAuthentication(
        showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true,
        isHideGuestBtn: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false,
        isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * The flags come in the reverse order from actionToHome, so naming the arguments avoids
     * swapping them.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false,
        isStartMemberPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * This differs from actionToHome only in that isStartMemberPage defaults to true.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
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

    fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion,
        transitionName: String): NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    fun actionToInboxDetailFragment(inbox: InboxList, position: Int,
        transitionName: String): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(
        inbox, position, transitionName
    )

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * When omitted, status becomes Status.EDIT and memberId becomes a single space rather than an
     * empty string.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status,
        memberId, showHomeAsUp)

    /**
     * renewalType has no default even though it follows defaulted parameters. It must always be
     * supplied, by name when plan or priceType are left out.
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
