/*
 * Builds NavDirections objects that pair a navigation action id with an argument Bundle. Two
 * actions are local: private data classes hold a single argument and copy it into a fresh Bundle
 * when getArguments is called. All other factories in the companion object forward their arguments
 * unchanged to MainNavGraphDirections. The companion object is the only way to get a direction,
 * because the constructor is private.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.confirm

import android.os.Bundle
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

/**
 * The private constructor means this class is never instantiated, so every direction comes from
 * the companion object's factories.
 */
class ConfirmPaymentFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same currentItem are equal and share a hash code. Its
   * default of 1 matches the factory's default.
   */
  private data class ActionPaymentToPurchaseHistory(
    val currentItem: Int = 1
  ) : NavDirections {
    /**
     * This refers to an id in the R class, so the action must exist in the navigation resources
     * for this line to compile.
     */
    override fun getActionId(): Int = R.id.action_payment_to_purchase_history

    /**
     * A new Bundle is built on every call, so changing a returned Bundle does not affect later
     * calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Any reader must use the exact key "currentItem" to get the value back. For example,
        // actionPaymentToPurchaseHistory() with no argument gives a Bundle where currentItem = 1.
        result.putInt("currentItem", this.currentItem)
        return result
      }
  }

  private data class ActionPaymentToCitiPwpEnroll(
    val translogId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_payment_to_citi_pwp_enroll

    override fun getArguments(): Bundle {
        val result = Bundle()
        // translogId is a non-null String, so the Bundle never holds null under the key
        // "translogId".
        result.putString("translogId", this.translogId)
        return result
      }
  }

  companion object {
    /**
     * @param currentItem 1
     */
    public fun actionPaymentToPurchaseHistory(currentItem: Int = 1): NavDirections =
        ActionPaymentToPurchaseHistory(currentItem)

    /**
     * translogId has no default, so callers must always supply it, and it is wrapped as given.
     */
    public fun actionPaymentToCitiPwpEnroll(translogId: String): NavDirections =
        ActionPaymentToCitiPwpEnroll(translogId)

    /**
     * @param showHomeAsUp false
     * @param isHideGuestBtn false
     */
    public fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * @param showHomeAsUp true
     * @param isHideGuestBtn true
     */
    public
        /**
         * Unlike actionToAuthentication, both flags default to true here, so a call with no
         * arguments passes true, true to MainNavGraphDirections.
         */
        fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * @param isStartMemberPage false
     * @param isFromEventDetailPage false
     */
    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * @param isFromEventDetailPage false
     * @param isStartMemberPage false
     */
    public
        /**
         * The parameters come in the order isFromEventDetailPage, then isStartMemberPage, which is
         * the reverse of actionToHome. Callers who pass arguments by position must keep this
         * order. Both values are forwarded in the order they are received.
         */
        fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * @param isStartMemberPage true
     * @param isFromEventDetailPage false
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    /**
     * This factory and each one below it builds nothing locally. Each forwards its arguments
     * unchanged to MainNavGraphDirections and returns its result.
     */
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

    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    /**
     * inbox, position and transitionName are passed through in that order, and nothing here checks
     * the range of position.
     */
    public fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    public
        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int): NavDirections
        = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * @param status EDIT
     * @param memberId " "
     * @param showHomeAsUp true
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * @param plan null
     * @param priceType null
     */
    public fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)

    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
