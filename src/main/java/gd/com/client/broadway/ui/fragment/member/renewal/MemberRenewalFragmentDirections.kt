/*
 * Builds the NavDirections objects used to navigate away from the member renewal screen. Only the
 * smart-payment action packs its own argument Bundle. The success-renewal action carries an action
 * ID alone, and every other factory passes its parameters unchanged to MainNavGraphDirections.
 * Callers get a NavDirections from the companion object and give it to a NavController, which
 * reads getActionId and getArguments when it navigates.
 */
package gd.com.client.broadway.ui.fragment.member.renewal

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
 * The private constructor means no instance is ever made, so all use goes through the companion
 * object.
 */
class MemberRenewalFragmentDirections private constructor() {
  /**
   * Holds the smart-payment arguments, and as a data class two instances with equal fields compare
   * equal. planId defaults to 1, and key defaults to a single space character rather than an empty
   * string.
   */
  private data class ActionToSmartPayment(
    val orgId: OrgId,
    val mId: String,
    val planId: Int = 1,
    val key: String = " ",
    val profile: Profile,
    val token: String? = null,
    val plan: Plan? = null,
    val priceType: PriceType? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_smartPayment

    /**
     * Builds a new Bundle on each call. The destination reads these values back by the same string
     * keys, so renaming a key here must be matched on the receiving side.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type test runs against the declared class, not the value, so the same branch is
        // taken on every call whatever orgId holds.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          // orgId and profile are required, so a type that can be neither parcelled nor serialized
          // fails here instead of being silently dropped.
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("mId", this.mId)
        result.putInt("planId", this.planId)
        result.putString("key", this.key)
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putSerializable("profile", this.profile as Serializable)
        } else {
          throw UnsupportedOperationException(Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // token may be null, and the key is still written, holding null.
        result.putString("token", this.token)
        // plan and priceType are optional, and a null value is still written under its key. Unlike
        // orgId and profile there is no throwing branch, so a type that fits neither test leaves
        // the key out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
          result.putParcelable("plan", this.plan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
          result.putSerializable("plan", this.plan as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PriceType::class.java)) {
          result.putParcelable("priceType", this.priceType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PriceType::class.java)) {
          result.putSerializable("priceType", this.priceType as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * These defaults match those of ActionToSmartPayment: leaving out planId gives 1, and leaving
     * out key gives a single space.
     */
    fun actionToSmartPayment(
      orgId: OrgId,
      mId: String,
      planId: Int = 1,
      key: String = " ",
      profile: Profile,
      token: String? = null,
      plan: Plan? = null,
      priceType: PriceType? = null
    ): NavDirections = ActionToSmartPayment(orgId, mId, planId, key, profile, token, plan,
        priceType)

    /**
     * Carries only the action ID, with an empty argument set.
     */
    fun actionToSuccessRenewal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_successRenewal)

    /**
     * The two authentication factories differ only in their defaults. Called with no arguments,
     * this one passes false, false, while actionGuestToAuthentication passes true, true.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections =
        MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections =
        MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * The parameter order here is isFromEventDetailPage then isStartMemberPage, the reverse of
     * actionToHome, so positional calls must follow each signature.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * isStartMemberPage defaults to true here, unlike in actionToHome.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean =
        false): NavDirections =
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
     * When left out, status is Status.EDIT and memberId is a single space.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType has no default but comes after two defaulted parameters, so a caller that skips
     * plan or priceType must pass renewalType by name.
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
