/*
 * Builds the navigation requests that the member login screen can fire. Each companion factory
 * returns a NavDirections object, which pairs an action id with an argument Bundle. Four actions
 * (smart payment, reset password, tutorial, enable fingerprint) are backed by private data classes
 * in this class, and each of these writes its own Bundle in getArguments. Every other factory
 * passes its arguments unchanged to the matching MainNavGraphDirections function, so those actions
 * share their id and argument keys with the main graph.
 */
package gd.com.client.broadway.ui.fragment.login.sign_in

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

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class MemberLoginFragmentDirections private constructor() {
  companion object {
    /**
     * planId falls back to 1 and key to a single space. token, plan and priceType fall back to
     * null, so a caller can skip them.
     */
    fun actionMemberLoginToSmartPayment(
      orgId: OrgId,
      mId: String,
      planId: Int = 1,
      key: String = " ",
      profile: Profile,
      token: String? = null,
      plan: Plan? = null,
      priceType: PriceType? = null
    ): NavDirections = ActionMemberLoginToSmartPayment(orgId, mId, planId, key, profile, token,
        plan, priceType)

    /**
     * Only the organisation id travels to the reset password screen.
     */
    fun actionToResetPasswordFragment(orgId: OrgId): NavDirections =
        ActionToResetPasswordFragment(orgId)

    /**
     * isWithoutEGift is true unless the caller asks for false.
     */
    fun actionToTutorialFragment(orgId: OrgId, isWithoutEGift: Boolean = true): NavDirections =
        ActionToTutorialFragment(orgId, isWithoutEGift)

    fun actionToEnableFingerPrintFragment(orgId: OrgId): NavDirections =
        ActionToEnableFingerPrintFragment(orgId)

    /**
     * Both flags default to false here, while actionGuestToAuthentication below defaults both to
     * true, so a guest caller gets the other defaults by calling the other factory.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(
      showHomeAsUp: Boolean = true,
      isHideGuestBtn: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The two flags are in reverse order compared with actionToHome, so a positional call has to
     * follow this function's own order.
     */
    fun actionToHomeEventPage(
      isFromEventDetailPage: Boolean = false,
      isStartMemberPage: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * This differs from actionToHome only in that isStartMemberPage defaults to true.
     */
    fun actionToHomeStartMemberPage(
      isStartMemberPage: Boolean = true,
      isFromEventDetailPage: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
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
        NavDirections =
        MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * status defaults to Status.EDIT, memberId to a single space and showHomeAsUp to true.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType has no default and comes after parameters that have defaults, so a caller who
     * skips plan or priceType has to pass renewalType by name.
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

  /**
   * As a data class, two instances with equal fields compare equal. The defaults match those of
   * the companion factory.
   */
  private data class ActionMemberLoginToSmartPayment(
    val orgId: OrgId,
    val mId: String,
    val planId: Int = 1,
    val key: String = " ",
    val profile: Profile,
    val token: String? = null,
    val plan: Plan? = null,
    val priceType: PriceType? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_memberLogin_to_smartPayment

    /**
     * Each call creates a new Bundle. The keys written here are the names the destination reads
     * its arguments by.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object. Every Kotlin enum is
        // Serializable, so an enum OrgId takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          // This failure is raised only when the Bundle is built, not when the directions object
          // is created.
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
        // A null token is stored under "token" as a null entry.
        result.putString("token", this.token)
        // A null plan casts to null and is stored as a null entry. If Plan is neither Parcelable
        // nor Serializable, no "plan" key is written and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
          result.putParcelable("plan", this.plan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
          result.putSerializable("plan", this.plan as Serializable?)
        }
        // priceType follows the same rule as plan: a null value is stored as null, and no key is
        // written if the type implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(PriceType::class.java)) {
          result.putParcelable("priceType", this.priceType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PriceType::class.java)) {
          result.putSerializable("priceType", this.priceType as Serializable?)
        }
        return result
      }
  }

  /**
   * This action carries only orgId, written by the same Parcelable or Serializable check used
   * above.
   */
  private data class ActionToResetPasswordFragment(
    val orgId: OrgId
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_resetPasswordFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action carries orgId plus the tutorial flag.
   */
  private data class ActionToTutorialFragment(
    val orgId: OrgId,
    val isWithoutEGift: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_tutorialFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is stored as a plain boolean under "isWithoutEGift".
        result.putBoolean("isWithoutEGift", this.isWithoutEGift)
        return result
      }
  }

  /**
   * This action carries only orgId. It differs from the reset password action only in its action
   * id.
   */
  private data class ActionToEnableFingerPrintFragment(
    val orgId: OrgId
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_enableFingerPrintFragment

    /**
     * This builds the same single-key Bundle as the reset password action, and it fails the same
     * way if OrgId is neither Parcelable nor Serializable.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
