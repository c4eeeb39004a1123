/*
 * Builds the NavDirections objects used to leave the history screen. Three private data classes
 * each pair one action id with a Bundle of arguments, and the companion object's factory functions
 * return them typed only as NavDirections. The remaining factories forward to
 * MainNavGraphDirections, so graph-wide actions can be reached through this same entry point.
 * Callers hand the result to a NavController, which reads the action id and the Bundle. Argument
 * keys in each Bundle are fixed strings and must match the names the destination reads back.
 */
package gd.com.client.broadway.ui.fragment.more.history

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
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import java.io.Serializable

/**
 * The private constructor prevents instances, so every direction is obtained through the companion
 * object.
 */
class MoreHistoryFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two directions built from equal arguments compare
   * equal.
   */
  private data class ActionHistoryToNotificationDetail(
    val notification: gd.com.client.broadway.entity.common.NotificationList,
    val position: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_history_to_notification_detail

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The runtime type check tries Parcelable first, so a class implementing both interfaces
        // is stored as Parcelable. A class implementing neither makes getArguments throw, which
        // only happens when navigation builds the Bundle, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(gd.com.client.broadway.entity.common.NotificationList::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(gd.com.client.broadway.entity.common.NotificationList::class.java)) {
          result.putSerializable("notification", this.notification as Serializable)
        } else {
          throw UnsupportedOperationException(gd.com.client.broadway.entity.common.NotificationList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Position travels as a plain Int beside the notification, so the destination can refer
        // back to the list row it came from.
        result.putInt("position", this.position)
        return result
      }
  }

  /**
   * Carries only the purchase, with no row position, unlike the notification and inbox actions.
   */
  private data class ActionHistoryPurchaseDetail(
    val purchase: Purchase
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_history_purchase_detail

    override fun getArguments(): Bundle {
        // Uses the same Parcelable-then-Serializable choice as the notification action, under the
        // key "purchase".
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Purchase::class.java)) {
          result.putParcelable("purchase", this.purchase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Purchase::class.java)) {
          result.putSerializable("purchase", this.purchase as Serializable)
        } else {
          throw UnsupportedOperationException(Purchase::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Besides the inbox item and its position, this action carries a transition name string, stored
   * unchanged under "transitionName".
   */
  private data class ActionHistoryToInboxDetail(
    val inbox: gd.com.client.broadway.entity.special.InboxList,
    val position: Int,
    val transitionName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_history_to_inboxDetail

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(gd.com.client.broadway.entity.special.InboxList::class.java)) {
          result.putParcelable("inbox", this.inbox as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(gd.com.client.broadway.entity.special.InboxList::class.java)) {
          result.putSerializable("inbox", this.inbox as Serializable)
        } else {
          throw UnsupportedOperationException(gd.com.client.broadway.entity.special.InboxList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("position", this.position)
        result.putString("transitionName", this.transitionName)
        return result
      }
  }

  companion object {
    public fun actionHistoryToNotificationDetail(notification: gd.com.client.broadway.entity.common.NotificationList,
        position: Int): NavDirections = ActionHistoryToNotificationDetail(notification, position)

    public fun actionHistoryPurchaseDetail(purchase: Purchase): NavDirections =
        ActionHistoryPurchaseDetail(purchase)

    public fun actionHistoryToInboxDetail(
      inbox: gd.com.client.broadway.entity.special.InboxList,
      position: Int,
      transitionName: String
    ): NavDirections = ActionHistoryToInboxDetail(inbox, position, transitionName)

    /**
     * Both authentication factories forward the same two flags; they differ only in defaults,
     * false and false here and true and true in the guest variant.
     */
    public fun actionToAuthentication(
      showHomeAsUp: Boolean = false,
      isHideGuestBtn: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    public fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * actionToHome and actionToHomeStartMemberPage take the same flags in the same order but
     * default isStartMemberPage to false and true respectively.
     */
    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The parameter order is reversed compared with actionToHome: isFromEventDetailPage comes
     * first, so positional calls must follow this order.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    public fun actionToHomeStartMemberPage(
      isStartMemberPage: Boolean = true,
      isFromEventDetailPage: Boolean = false
    ): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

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

    public fun actionToInboxDetailFragment(
      inbox: gd.com.client.broadway.entity.special.InboxList,
      position: Int,
      transitionName: String
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    public fun actionToNotificationDetailFragment(notification:
        gd.com.client.broadway.entity.common.NotificationList, position: Int): NavDirections =
        MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * Defaults are status EDIT, a memberId holding a single space, and showHomeAsUp true; only
     * orgId is required.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

    /**
     * plan and priceType default to null, but renewalType after them has no default. A caller that
     * skips either nullable value must therefore pass renewalType by name.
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
