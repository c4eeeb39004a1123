/*
 * Builds the navigation targets that the privacy screen can move to, each as a NavDirections value
 * carrying an action id and an argument Bundle. Three actions are private data classes that write
 * their own Bundle keys. All other actions forward to MainNavGraphDirections, so their ids and
 * keys are defined there. Callers use only the companion factory functions and pass the result to
 * navigation, which reads getActionId and getArguments at that point.
 */
package gd.com.client.broadway.ui.fragment.registration.privacy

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
 * The private constructor means nothing creates an instance, so the companion object is the only
 * entry point.
 */
class PrivacyFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built with equal arguments compare equal and share a
   * hashCode.
   */
  private data class ActionPrivacyFragmentToMemberLoginFragment(
    val orgId: OrgId = OrgId.FREE,
    val status: Status = Status.NONE,
    val memberId: String = " ",
    val showHomeAsUp: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_privacyFragment_to_memberLoginFragment

    /**
     * Writes one Bundle entry per property under the key names that the destination reads back.
     */
    @SuppressWarnings("CheckResult")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The Parcelable check comes before the Serializable one, so a type that is both is stored
        // as a Parcelable. If OrgId is a Kotlin enum that isn't Parcelable, it takes the
        // Serializable branch, because every enum is Serializable. With no else branch here, a
        // type that is neither leaves the "orgId" key absent instead of throwing.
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
        // The default memberId is a single space, not an empty string, and it is written as given.
        result.putString("memberId", this.memberId)
        result.putBoolean("showHomeAsUp", this.showHomeAsUp)
        return result
      }
  }

  /**
   * orgId, profile, credential and survey have no defaults and are non-null, so callers must
   * supply all four; only key falls back to a single space.
   */
  private data class ActionToTermsConditionFragment(
    val orgId: OrgId,
    val key: String = " ",
    val profile: Profile,
    val credential: Credential,
    val survey: Survey
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_termsConditionFragment

    @SuppressWarnings("CheckResult")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          // The throw happens when getArguments runs, not when the object is built, so an
          // unsupported type only fails when navigation reads the arguments.
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // key goes in before profile, credential and survey. If one of those later throws, the
        // whole Bundle is lost anyway, because nothing is returned.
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
   * Both flags default to false, so actionToLoginFragment() yields a Bundle of
   * {showHomeAsUp=false, isHideGuestBtn=false}.
   */
  private data class ActionToLoginFragment(
    val showHomeAsUp: Boolean = false,
    val isHideGuestBtn: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_loginFragment

    @SuppressWarnings("CheckResult")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("showHomeAsUp", this.showHomeAsUp)
        result.putBoolean("isHideGuestBtn", this.isHideGuestBtn)
        return result
      }
  }

  /**
   * The first three functions build the private classes above; every later one delegates to
   * MainNavGraphDirections with its arguments unchanged.
   */
  companion object {
    /**
     * These defaults repeat the data class defaults, so a call with no arguments gives orgId FREE,
     * status NONE, memberId " " and showHomeAsUp true.
     */
    fun actionPrivacyFragmentToMemberLoginFragment(
      orgId: OrgId = OrgId.FREE,
      status: Status = Status.NONE,
      memberId: String = " ",
      showHomeAsUp: Boolean = true,
    ): NavDirections = ActionPrivacyFragmentToMemberLoginFragment(orgId, status, memberId,
        showHomeAsUp)

    fun actionToTermsConditionFragment(
      orgId: OrgId,
      key: String = " ",
      profile: Profile,
      credential: Credential,
      survey: Survey,
    ): NavDirections = ActionToTermsConditionFragment(orgId, key, profile, credential, survey)

    fun actionToLoginFragment(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections = ActionToLoginFragment(showHomeAsUp, isHideGuestBtn)

    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections =
        MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    /**
     * This function differs from actionToAuthentication only in its defaults, both true:
     * actionGuestToAuthentication() passes (true, true), while actionToAuthentication() passes
     * (false, false).
     */
    fun actionGuestToAuthentication(
      showHomeAsUp: Boolean = true,
      isHideGuestBtn: Boolean = true,
    ): NavDirections =
        MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * The parameter order is the reverse of actionToHome, with isFromEventDetailPage first. A
     * positional call actionToHomeEventPage(true) therefore sets isFromEventDetailPage, whereas
     * actionToHome(true) sets isStartMemberPage.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * The default for isStartMemberPage is true here, unlike in actionToHome and
     * actionToHomeEventPage.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean =
        false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    /**
     * orgId has no default, so the caller must state which OrgId the registration uses.
     */
    fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    fun actionToEventsListFragment(): NavDirections = MainNavGraphDirections.actionToEventsListFragment()

    /**
     * transitionName is passed through as given; it carries no default.
     */
    fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String): NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    /**
     * position is an Int passed straight through, with no range check made here.
     */
    fun actionToInboxDetailFragment(
      inbox: InboxList,
      position: Int,
      transitionName: String,
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * status defaults to EDIT here, whereas actionPrivacyFragmentToMemberLoginFragment defaults it
     * to NONE, and orgId has no default.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true,
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType is nullable but has no default, so callers must pass it explicitly, even as
     * null. plan and priceType may be left out and then become null.
     */
    fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?,
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)

    /**
     * Both arguments are required and forwarded in this order.
     */
    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
