/*
 * Creates navigation actions for the purchase-login screen. ActionToLoginFragment is the only
 * action defined here: it packs an organisation id, a status, a member id and an up-arrow flag
 * into a Bundle under fixed keys, and the receiving destination must read those same keys. Every
 * other companion factory passes its arguments unchanged to MainNavGraphDirections and only
 * declares its own defaults. The private constructor leaves the companion factories as the only
 * entry point.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.login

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

class LoginPurchaseFragmentDirections private constructor() {
  /**
   * As a data class, two actions built with the same four arguments compare equal.
   */
  private data class ActionToLoginFragment(
    val orgId: OrgId,
    val status: Status,
    val memberId: String,
    val showHomeAsUp: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_loginFragment

    /**
     * Chooses the Bundle method for each argument type at runtime, trying Parcelable first and
     * then Serializable. An enum class implements Serializable, so an enum type that is not
     * Parcelable is stored with putSerializable.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // orgId has no fallback: if its type is neither Parcelable nor Serializable, getArguments
        // throws UnsupportedOperationException when navigation reads the arguments.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Status::class.java)) {
          result.putParcelable("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Status::class.java)) {
          result.putSerializable("status", this.status as Serializable)
        }
        // Strings and booleans need no type check and are stored directly under their keys.
        result.putString("memberId", this.memberId)
        result.putBoolean("showHomeAsUp", this.showHomeAsUp)
        return result
      }
  }

  companion object {
    /**
     * The defaults make this the purchase-login entry point: status PURCHASE_LOGIN, memberId a
     * single space and the up arrow shown. A caller usually passes only orgId, for example
     * actionToLoginFragment(OrgId.BC).
     */
    fun actionToLoginFragment(
      orgId: OrgId,
      status: Status = Status.PURCHASE_LOGIN,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = ActionToLoginFragment(orgId, status, memberId, showHomeAsUp)

    /**
     * The plain authentication action hides the up arrow and shows the guest button by default.
     * The guest variant below does the opposite on both flags.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * The three home actions take the same two flags in different parameter orders, and each
     * forwards them in its own order. Callers should name the arguments so the flags are not
     * swapped.
     */
    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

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
      transitionName: String,
      ): NavDirections =
        MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * Takes the same arguments as actionToLoginFragment but goes through the graph-wide relogin
     * action, with status EDIT by default.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType has no default, so callers must pass it, even as null. plan and priceType can be
     * left out and default to null.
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
