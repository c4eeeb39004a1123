/*
 * Builds NavDirections objects, each pairing an action id with an argument Bundle, for leaving the
 * BC member registration screen. A private data class covers the move to the registration
 * confirmation screen and packs its five arguments into a Bundle only when navigation asks for
 * them. The companion object holds the factory for that class, plus factories that pass their
 * arguments straight to MainNavGraphDirections. Callers take a value from a companion function and
 * hand it to a NavController.
 */
package gd.com.client.broadway.ui.fragment.registration.bc_member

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
 * The private constructor stops instances being made, so every entry point is a companion
 * function.
 */
class BcMemberRegistrationFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two directions built with equal arguments are equal.
   * Outside this file it is reachable only through the companion factory.
   */
  private data class ActionBcMemberRegistrationFragmentToConfirmRegistrationFragment(
    val orgId: OrgId,
    val key: String = " ",
    val profile: Profile,
    val credential: Credential,
    val survey: Survey
  ) : NavDirections {
    /**
     * The navigation graph must define this action, or navigating with these directions fails.
     */
    override fun getActionId(): Int = R.id.action_bcMemberRegistrationFragment_to_confirmRegistrationFragment

    /**
     * The casts below compile against any type, so the warning is silenced; the class checks
     * before each cast decide which one runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        // Each call builds a new Bundle. Its keys must match the argument names the destination
        // reads.
        val result = Bundle()
        // The check uses the declared type OrgId, not the runtime object. Parcelable wins if a
        // type is both. If it is neither, the exception is thrown when the arguments are
        // requested, not when the directions are created.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // With the default key the destination receives a single space, not a missing value.
        result.putString("key", this.key)
        // Same Parcelable-then-Serializable choice as for orgId, keyed "profile".
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putSerializable("profile", this.profile as Serializable)
        } else {
          throw UnsupportedOperationException(Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same pattern, keyed "credential".
        if (Parcelable::class.java.isAssignableFrom(Credential::class.java)) {
          result.putParcelable("credential", this.credential as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Credential::class.java)) {
          result.putSerializable("credential", this.credential as Serializable)
        } else {
          throw UnsupportedOperationException(Credential::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same pattern, keyed "survey". A failure here comes after the earlier puts, but the
        // half-filled Bundle is dropped.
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

  companion object {
    /**
     * This is the only way to build the private class. The return type is the NavDirections
     * interface, so callers never see the concrete class.
     */
    fun actionBcMemberRegistrationFragmentToConfirmRegistrationFragment(
      orgId: OrgId,
      key: String = " ",
      profile: Profile,
      credential: Credential,
      survey: Survey
    ): NavDirections =
        ActionBcMemberRegistrationFragmentToConfirmRegistrationFragment(orgId, key, profile,
        credential, survey)

    /**
     * Both flags default to false here. In actionGuestToAuthentication both default to true.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * isStartMemberPage comes first here, but second in actionToHomeEventPage. Named arguments
     * avoid swapping the two Booleans.
     */
    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * This differs from actionToHome only in defaulting isStartMemberPage to true.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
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
     * If left out, status is Status.EDIT and memberId is a single space.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * plan and priceType default to null. renewalType is nullable but has no default, so every
     * caller must pass it, even as null.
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

    /**
     * Both arguments are required and passed through unchanged.
     */
    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    /**
     * Takes no arguments, so the returned directions carry only the action.
     */
    fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
