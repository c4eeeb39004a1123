/*
 * Builds the navigation actions for the free-member registration screen. Each companion function
 * returns a NavDirections object, which a NavController uses to pair an action resource id with an
 * argument Bundle. Only the move to the confirm-registration screen is built here: a private data
 * class packs the org id, key, profile, credential and survey into the Bundle. Every other
 * function forwards to MainNavGraphDirections. Nothing is kept between calls, and the Bundle is
 * built only when getArguments runs.
 */
package gd.com.client.broadway.ui.fragment.registration.free_member

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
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
 * The private constructor prevents instances, so callers reach the actions only through the
 * companion object.
 */
class FreeMemberRegistrationFragmentDirections private constructor() {
  /**
   * As a data class, two instances compare equal exactly when all five arguments are equal. The
   * key defaults to a single space when the caller leaves it out.
   */
  private data class ActionFreeMemberRegistrationFragmentToConfirmRegistrationFragment(
    val orgId: OrgId,
    val key: String = " ",
    val profile: Profile,
    val credential: Credential,
    val survey: Survey
  ) : NavDirections {
    /**
     * The receiving screen reads the Bundle entries below by their string keys, so those keys and
     * this action id must stay in step with the navigation graph.
     */
    override fun getActionId(): Int =
        R.id.action_freeMemberRegistrationFragment_to_confirmRegistrationFragment

    /**
     * The lint suppression silences the warning about where CheckResult is placed. CheckResult
     * marks the returned Bundle as a value the caller should use.
     */
    @SuppressLint("SupportAnnotationUsage")
    @CheckResult
    override fun getArguments(): Bundle {
        // A fresh Bundle is created on every call, so editing one result never affects another.
        val result = Bundle()
        // The test checks the declared class, not the runtime value, so the chosen branch is fixed
        // for each type. Parcelable is checked first, so a type that implements both interfaces is
        // stored as Parcelable. An enum that is not Parcelable falls to the Serializable branch,
        // because every Kotlin enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          // This is reached only if the type implements neither interface. It throws when the
          // arguments are requested, not when the direction object is created.
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is stored directly as a String, and its non-nullable type keeps null out of the
        // Bundle.
        result.putString("key", this.key)
        // Profile, credential and survey follow the same order as orgId, trying Parcelable before
        // Serializable, each under its own key.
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

  companion object {
    /**
     * The result is exposed only as NavDirections, so callers can read the action id and the
     * Bundle but not the private fields.
     */
    fun actionFreeMemberRegistrationFragmentToConfirmRegistrationFragment(
      orgId: OrgId,
      key: String = " ",
      profile: Profile,
      credential: Credential,
      survey: Survey
    ): NavDirections =
        ActionFreeMemberRegistrationFragmentToConfirmRegistrationFragment(orgId = orgId, key = key,
            profile = profile, credential = credential, survey = survey)

    /**
     * From here on, each function passes its arguments unchanged to MainNavGraphDirections, so
     * these shared actions behave the same as on other screens. Only the default values are set
     * here.
     */
    fun actionToAuthentication(
      showHomeAsUp: Boolean = false,
      isHideGuestBtn: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp = showHomeAsUp,
        isHideGuestBtn = isHideGuestBtn)

    /**
     * Unlike actionToAuthentication, both flags default to true here.
     */
    fun actionGuestToAuthentication(
      showHomeAsUp: Boolean = true,
      isHideGuestBtn: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp =
        showHomeAsUp, isHideGuestBtn = isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage =
        isStartMemberPage, isFromEventDetailPage = isFromEventDetailPage)

    /**
     * The flags are declared in the opposite order from actionToHome, so positional callers must
     * swap them. The forwarding uses named arguments, so the values still reach the right
     * parameters.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage = isFromEventDetailPage,
        isStartMemberPage = isStartMemberPage)

    /**
     * This differs from actionToHome only in that isStartMemberPage defaults to true.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean =
        false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage =
        isStartMemberPage, isFromEventDetailPage = isFromEventDetailPage)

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
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * When the caller omits them, status defaults to Status.EDIT and memberId to a single space.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId = orgId, status = status,
        memberId = memberId, showHomeAsUp = showHomeAsUp)

    /**
     * plan and priceType can be left out and then become null. renewalType has no default, so
     * every caller must pass it explicitly, although null is allowed.
     */
    fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId = orgId, mId = mId,
        profile = profile, plan = plan, priceType = priceType, renewalType = renewalType)

    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
