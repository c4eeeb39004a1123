/*
 * Builds the navigation requests that the confirm-registration screen hands to the Navigation
 * component. Two private data classes describe the screen's own actions, to the privacy page and
 * to the OTP verification page. Each pairs a navigation-graph action id with a Bundle of orgId,
 * key, profile, credential and survey. The companion object is the only public way to create them,
 * and it returns them as plain NavDirections. The remaining companion functions pass their
 * arguments straight to MainNavGraphDirections, so the graph-wide actions can also be reached
 * through this class.
 */
package gd.com.client.broadway.ui.fragment.registration.confirm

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
 * The private constructor stops callers from making instances, so every direction comes from the
 * companion functions.
 */
public class ConfirmRegistrationFragmentDirections private constructor() {
  /**
   * As a data class, equals and hashCode compare all five arguments, so two requests with the same
   * values count as equal. The default key is a one-space string, not an empty one.
   */
  private data class ActionConfirmRegistrationFragmentToPrivacyFragment(
    public val orgId: OrgId,
    public val key: String = " ",
    public val profile: Profile,
    public val credential: Credential,
    public val survey: Survey
  ) : NavDirections {
    /**
     * Points at the graph action to the privacy page, so the resource id must stay in the
     * navigation graph.
     */
    public override fun getActionId(): Int = R.id.action_confirmRegistrationFragment_to_privacyFragment

    /**
     * The casts below run only after a class check has proved the type implements that interface,
     * so the warning does not apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on the declared class, not on the value, so the branch chosen is the same for
      // every instance. Kotlin enums extend java.lang.Enum, which is Serializable, so an enum
      // OrgId takes the second branch.
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      } else {
        // This fails only when arguments are built, at navigation time, not when the direction is
        // created. Any entries already put are lost with the discarded Bundle.
        throw UnsupportedOperationException(OrgId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Key strings such as "key" and "orgId" must match the names the destination reads its
      // arguments under.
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
      // The Bundle holds exactly five entries, one for each constructor property.
      return result
    }
  }

  /**
   * Holds the same five arguments as the privacy action, and its argument names and defaults
   * match. Any change to one should be matched in the other.
   */
  private data class ActionConfirmRegistrationFragmentToOtpVerificationFragment(
    public val orgId: OrgId,
    public val key: String = " ",
    public val profile: Profile,
    public val credential: Credential,
    public val survey: Survey
  ) : NavDirections {
    /**
     * Only the action id differs from the privacy direction, so the two requests reach different
     * pages with identical argument bundles.
     */
    public override fun getActionId(): Int =
        R.id.action_confirmRegistrationFragment_to_otpVerificationFragment

    /**
     * The same class-based Parcelable-then-Serializable choice is made for each argument, in the
     * same order as the privacy action.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      } else {
        throw UnsupportedOperationException(OrgId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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
   * Callers get only the NavDirections interface, so the concrete private classes can change
   * without affecting them.
   */
  public companion object {
    /**
     * Creates the privacy direction. Because key has a default but later parameters do not, a
     * caller that omits key must name profile, credential and survey.
     */
    public fun actionConfirmRegistrationFragmentToPrivacyFragment(
      orgId: OrgId,
      key: String = " ",
      profile: Profile,
      credential: Credential,
      survey: Survey
    ): NavDirections = ActionConfirmRegistrationFragmentToPrivacyFragment(orgId, key, profile,
        credential, survey)

    /**
     * Has the same signature as the privacy factory, so a call can switch between the privacy and
     * OTP pages by changing only the function name.
     */
    public fun actionConfirmRegistrationFragmentToOtpVerificationFragment(
      orgId: OrgId,
      key: String = " ",
      profile: Profile,
      credential: Credential,
      survey: Survey
    ): NavDirections = ActionConfirmRegistrationFragmentToOtpVerificationFragment(orgId, key,
        profile, credential, survey)

    /**
     * Both flags default to false here. The guest variant below defaults both to true.
     */
    public fun actionToAuthentication(showHomeAsUp: Boolean = false,
        isHideGuestBtn: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    /**
     * Unlike actionToAuthentication, this defaults showHomeAsUp and isHideGuestBtn to true. A bare
     * call therefore shows the up button and hides the guest button.
     */
    public fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * Takes isStartMemberPage first, while actionToHomeEventPage takes isFromEventDetailPage
     * first. Positional calls must follow each function's own order.
     */
    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The parameter order is swapped relative to actionToHome, and it is forwarded in that same
     * order.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean
        = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * This is the only home variant whose isStartMemberPage defaults to true.
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    /**
     * Forwards orgId unchanged. Its Bundle handling happens in MainNavGraphDirections, not in this
     * class.
     */
    public fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    public fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    public fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    public fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    /**
     * Passes transitionName through unchanged, to be used for the shared-element transition on the
     * destination side.
     */
    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    /**
     * Forwards the inbox item, its position and a transition name without checking that position
     * is in range.
     */
    public fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    public fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * Defaults status to Status.EDIT, memberId to a one-space string and showHomeAsUp to true.
     * Only orgId is required.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType is nullable but has no default, so it must always be passed, even as null.
     * Because it comes after the defaulted plan and priceType, a call that skips those must pass
     * renewalType by name.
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

    /**
     * Forwards both the organisation and the privilege type, so the dialog is picked by this pair.
     */
    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    /**
     * Takes no arguments and returns the graph-wide maintenance-notice action as is.
     */
    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
