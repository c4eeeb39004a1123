/*
 * Supplies the navigation actions available from the points screen, each returned as a
 * NavDirections object that the caller passes to a NavController. Only the coupon redemption
 * action is built here, as a private data class that packs its own arguments into a Bundle. Every
 * other factory forwards its arguments unchanged to the matching MainNavGraphDirections factory
 * and returns that result, so those destinations and argument keys are set by the main graph. The
 * private constructor leaves the companion object as the only entry point.
 */
package gd.com.client.broadway.ui.fragment.points

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.coupon.Offer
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
 * Never instantiated; callers use only the companion factories.
 */
class PointsFragmentDirections private constructor() {
  /**
   * Being a data class gives equality on offer and isPurchaseFlow, so two actions with the same
   * arguments compare equal.
   */
  private data class ActionToCouponRedemptionFragment(
    val offer: Offer,
    val isPurchaseFlow: Boolean = false) : NavDirections {
    /**
     * Resolves to the action id from R, which the navigation graph maps to the coupon redemption
     * destination.
     */
    override fun getActionId(): Int = R.id.action_to_couponRedemptionFragment

    /**
     * Builds a fresh Bundle on every call, keyed "offer" and "isPurchaseFlow"; the receiving
     * destination must read these exact keys.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The storage method is picked from the Offer class at runtime: Parcelable is checked
        // first, so a class implementing both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putSerializable("offer", this.offer as Serializable)
        } else {
          // Neither interface applies, so the action cannot be turned into arguments and
          // navigation fails at this call.
          throw UnsupportedOperationException(Offer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Always written, so the destination gets false when the caller relied on the default.
        result.putBoolean("isPurchaseFlow", this.isPurchaseFlow)
        return result
      }
  }

  companion object {
    fun actionToCouponRedemptionFragment(offer: Offer, isPurchaseFlow: Boolean = false): NavDirections =
        ActionToCouponRedemptionFragment(offer, isPurchaseFlow)

    /**
     * Both flags default to false here, while the guest variant below defaults both to true.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * Arguments are passed with isFromEventDetailPage first, matching this factory's own parameter
     * order rather than that of actionToHome.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * Differs from actionToHome only in defaulting isStartMemberPage to true.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    fun actionLoginFragmentToMembershipLoginFragment(): NavDirections = MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections = MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections = MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    fun actionHomeFragmentToPurchaseFragment(): NavDirections = MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    fun actionToEventsListFragment(): NavDirections = MainNavGraphDirections.actionToEventsListFragment()

    fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String): NavDirections = MainNavGraphDirections.Companion.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections = MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int): NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * memberId defaults to a single space, not an empty string, and status defaults to
     * Status.EDIT.
     */
    fun actionMemberToRelogin(
        orgId: OrgId,
        status: Status = Status.EDIT,
        memberId: String = " ",
        showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.Companion.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

    /**
     * renewalType has no default and follows defaulted parameters, so a caller that skips plan or
     * priceType must pass renewalType by name.
     */
    fun actionToMemberRenewal(
        orgId: OrgId,
        mId: String,
        profile: Profile,
        plan: Plan? = null,
        priceType: PriceType? = null,
        renewalType: String?
    ): NavDirections = MainNavGraphDirections.Companion.actionToMemberRenewal(orgId, mId, profile, plan, priceType, renewalType)

    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    fun actionToMaintenanceNoticeFragment(): NavDirections = MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
