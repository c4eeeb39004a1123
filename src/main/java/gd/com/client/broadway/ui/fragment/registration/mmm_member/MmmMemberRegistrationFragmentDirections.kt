/*
 * Supplies the navigation actions that the member registration screen can take, each returned as a
 * NavDirections for a NavController to follow. Only the move to the registration confirmation
 * screen is built here: a private data class holds its five arguments and packs them into a Bundle
 * under fixed string keys when getArguments is called. Every other factory forwards its arguments
 * unchanged to MainNavGraphDirections. Callers use the companion functions, because the class
 * itself cannot be instantiated.
 */
package gd.com.client.broadway.ui.fragment.registration.mmm_member

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import gd.com.client.broadway.entity.special.InboxList
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class MmmMemberRegistrationFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal fields compare equal and share a hashCode. The
   * key parameter defaults to a single space, not an empty string.
   */
  private data class ActionToConfirmRegistrationFragment(
    val orgId: OrgId,
    val key: String = " ",
    val profile: Profile,
    val credential: Credential,
    val survey: Survey
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_confirmRegistrationFragment

    /**
     * A fresh Bundle is built on every call, so changing it does not affect the action. The
     * receiving screen must read the same keys: orgId, key, profile, credential and survey.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made against the declared class, not the runtime object. If a type implements
      // both interfaces, the Parcelable branch wins.
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      } else {
        // Nothing is checked when the action is constructed, so an unsupported type only fails
        // here, when the arguments are requested during navigation.
        throw UnsupportedOperationException(OrgId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A String goes into the Bundle directly, with no type check.
      result.putString("key", this.key)
      if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putParcelable("profile", this.profile as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putSerializable("profile", this.profile as Serializable)
      } else {
        throw UnsupportedOperationException(Profile::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Credential::class.java)) {
        result.putParcelable("credential", this.credential as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Credential::class.java)) {
        result.putSerializable("credential", this.credential as Serializable)
      } else {
        throw UnsupportedOperationException(Credential::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Survey::class.java)) {
        result.putParcelable("survey", this.survey as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Survey::class.java)) {
        result.putSerializable("survey", this.survey as Serializable)
      } else {
        throw UnsupportedOperationException(Survey::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Only the first factory creates a local action. The rest repeat the parameters and defaults of
   * the MainNavGraphDirections functions they call, so a default changed there will not show up
   * here unless it is copied.
   */
  companion object {
    fun actionToConfirmRegistrationFragment(
      orgId: OrgId,
      key: String = " ",
      profile: Profile,
      credential: Credential,
      survey: Survey
    ): NavDirections = ActionToConfirmRegistrationFragment(orgId, key, profile, credential, survey)

    /**
     * Both flags default to false here, while the guest variant below defaults both to true.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * The two Boolean parameters come in the opposite order to actionToHomeEventPage. Named
     * arguments avoid mixing them up.
     */
    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * Unlike actionToHome, isStartMemberPage defaults to true here.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    /**
     * The organization id is the only argument, and the caller must supply it.
     */
    fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    /**
     * The transitionName is passed through as given, to pair with a shared element transition on
     * the destination.
     */
    fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String): NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    /**
     * The position and transitionName are forwarded together with the inbox item, and none of them
     * has a default.
     */
    fun actionToInboxDetailFragment(
      inbox: InboxList,
      position: Int,
      transitionName: String
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int) : NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * With no other values given, this opens in Status.EDIT with a one-space memberId and shows
     * the up button.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * Plan and priceType may be left out as null. renewalType is also nullable but has no default,
     * so it must always be given, even if only as null.
     */
    fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType,
        renewalType)

    /**
     * Both the organization id and the privilege type are required.
     */
    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

  /**
   * Takes no arguments and builds its action entirely in MainNavGraphDirections.
   */
  fun actionToMaintenanceNoticeFragment(): NavDirections = MainNavGraphDirections.actionToMaintenanceNoticeFragment()

  }
}
