/*
 * Builds the NavDirections objects that move the user away from the email confirmation screen. Two
 * private data classes hold the actions tied to this screen: each returns its action id and packs
 * its fields into a Bundle when getArguments is called. The companion functions are the only way
 * to create these objects, and each returns the plain NavDirections type. The other companion
 * functions pass their arguments straight to MainNavGraphDirections, so those graph-wide actions
 * keep that class's bundles, and callers hand any result to a NavController.
 */
package gd.com.client.broadway.ui.fragment.registration.email_confirmation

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
 * The private constructor means the class is never instantiated, so every action is reached
 * through the companion object.
 */
class EmailConfirmationFragmentDirections private constructor() {
  /**
   * Takes a required orgId with no default, and as a data class two instances with the same orgId
   * compare equal.
   */
  private data class ActionToPrivilegesFragment(
    val orgId: OrgId
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_privileges_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Picks the Bundle method from OrgId's runtime type, and Parcelable is checked first. A
      // Kotlin enum class is Serializable through java.lang.Enum, so an enum OrgId would take the
      // second branch.
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      } else {
        // The failure shows up when getArguments runs during navigation, not when the directions
        // object is built.
        throw UnsupportedOperationException(OrgId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Every argument has a default, so the no-argument form gives orgId FREE, status NONE, memberId
   * as a single space and showHomeAsUp true.
   */
  private data class ActionToMemberLoginFragment(
    val orgId: OrgId = OrgId.FREE,
    val status: Status = Status.NONE,
    val memberId: String = " ",
    val showHomeAsUp: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_memberLoginFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // There is no throwing else branch here, so if OrgId or Status implements neither interface,
      // that key is left out of the Bundle without any error.
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      }
      if (Parcelable::class.java.isAssignableFrom(Status::class.java)) {
        result.putParcelable("status", this.status as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Status::class.java)) {
        result.putSerializable("status", this.status as Serializable)
      }
      // memberId is stored exactly as given, including the one-space default.
      result.putString("memberId", this.memberId)
      result.putBoolean("showHomeAsUp", this.showHomeAsUp)
      return result
    }
  }

  companion object {
    fun actionToPrivilegesFragment(orgId: OrgId): NavDirections =
        ActionToPrivilegesFragment(orgId)

    /**
     * The defaults repeat those of ActionToMemberLoginFragment, so both ways of calling build the
     * same arguments.
     */
    fun actionToMemberLoginFragment(
      orgId: OrgId = OrgId.FREE,
      status: Status = Status.NONE,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = ActionToMemberLoginFragment(orgId, status, memberId, showHomeAsUp)

    /**
     * These defaults are false and false, while actionGuestToAuthentication below uses true and
     * true.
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
     * The two Boolean parameters come in the opposite order from actionToHome, so positional
     * callers must follow each signature.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false,
        isStartMemberPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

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

    fun actionToInboxDetailFragment(
      inbox: InboxList,
      position: Int,
      transitionName: String
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * Here status defaults to EDIT, unlike the NONE default of actionToMemberLoginFragment, and
     * orgId has no default.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType is nullable but has no default and comes after the defaulted parameters. Callers
     * must therefore name it or pass every argument in order, even when it is null.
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
