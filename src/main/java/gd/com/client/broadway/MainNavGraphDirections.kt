/*
 * Builds the NavDirections objects that the main navigation graph's actions use. Each companion
 * factory either wraps a bare action id in ActionOnlyNavDirections or builds a private data class
 * that carries typed arguments. When navigation runs, the Navigation library reads getActionId for
 * the action and getArguments for a fresh Bundle. That Bundle stores each field under a fixed
 * string key, and the destination must read it back with the same name. Object arguments are
 * stored as Parcelable or Serializable, chosen at runtime by a reflection check on their class, so
 * a type that supports neither fails only when the arguments are built.
 */
package gd.com.client.broadway

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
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
 * The private constructor stops anyone from creating the class, so the companion factories are the
 * only entry point. Because every argument-carrying class is private, callers only ever hold the
 * NavDirections interface.
 */
class MainNavGraphDirections private constructor() {
  /**
   * Being a data class gives equals and hashCode over the arguments, so two directions with the
   * same action and values compare equal.
   */
  private data class ActionToAuthentication(
    val showHomeAsUp: Boolean = false,
    val isHideGuestBtn: Boolean = false
  ) : NavDirections {
    /**
     * A new Bundle is built on every call, so changing the returned Bundle never affects the
     * directions object. The key strings must match the argument names the destination reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showHomeAsUp", this.showHomeAsUp)
      result.putBoolean("isHideGuestBtn", this.isHideGuestBtn)
      return result
    }

    override fun getActionId(): Int = R.id.action_to_authentication
  }

  /**
   * Uses the same keys as ActionToAuthentication, but both flags default to true and it uses a
   * different action id. Calling with no arguments therefore gives the opposite flag values of
   * actionToAuthentication().
   */
  private data class ActionGuestToAuthentication(
    val showHomeAsUp: Boolean = true,
    val isHideGuestBtn: Boolean = true
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showHomeAsUp", this.showHomeAsUp)
      result.putBoolean("isHideGuestBtn", this.isHideGuestBtn)
      return result
    }

    override fun getActionId(): Int = R.id.action_guest_to_authentication
  }

  /**
   * Parameter order here is isStartMemberPage then isFromEventDetailPage. ActionToHomeEventPage
   * declares them the other way round, so positional calls differ: actionToHome(true) sets
   * isStartMemberPage, while actionToHomeEventPage(true) sets isFromEventDetailPage.
   */
  private data class ActionToHome(
    val isStartMemberPage: Boolean = false,
    val isFromEventDetailPage: Boolean = false
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isStartMemberPage", this.isStartMemberPage)
      result.putBoolean("isFromEventDetailPage", this.isFromEventDetailPage)
      return result
    }

    override fun getActionId(): Int = R.id.action_to_home
  }

  /**
   * Both flags default to false, so only the action id separates a no-argument call from
   * actionToHome().
   */
  private data class ActionToHomeEventPage(
    val isFromEventDetailPage: Boolean = false,
    val isStartMemberPage: Boolean = false
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isFromEventDetailPage", this.isFromEventDetailPage)
      result.putBoolean("isStartMemberPage", this.isStartMemberPage)
      return result
    }

    override fun getActionId(): Int = R.id.action_to_home_event_page
  }

  /**
   * isStartMemberPage defaults to true, so a no-argument call writes isStartMemberPage=true and
   * isFromEventDetailPage=false under this action id.
   */
  private data class ActionToHomeStartMemberPage(
    val isStartMemberPage: Boolean = true,
    val isFromEventDetailPage: Boolean = false
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isStartMemberPage", this.isStartMemberPage)
      result.putBoolean("isFromEventDetailPage", this.isFromEventDetailPage)
      return result
    }

    override fun getActionId(): Int = R.id.action_to_home_start_member_page
  }

  private data class ActionLoginFragmentToRegisterAsMemberFragment(
    val orgId: OrgId
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a class implementing both interfaces is written with
      // putParcelable. Java enums always implement Serializable, which is why the message accepts
      // an Enum: an enum that is not Parcelable takes the second branch.
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      } else {
        // The throw happens inside getArguments, at navigation time, not when the factory builds
        // the directions object.
        throw UnsupportedOperationException("${OrgId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_loginFragment_to_registerAsMemberFragment
  }

  private data class ActionToMemberPrivilegesDetailsFragment(
    val promotion: Promotion,
    val transitionName: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Promotion::class.java)) {
        // The cast is unchecked at compile time and relies on the isAssignableFrom test just
        // above, so the two must stay paired if the type changes.
        result.putParcelable("promotion", this.promotion as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Promotion::class.java)) {
        result.putSerializable("promotion", this.promotion as Serializable)
      } else {
        throw UnsupportedOperationException("${Promotion::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      // transitionName is passed through as a plain string with no check for empty values.
      result.putString("transitionName", this.transitionName)
      return result
    }

    override fun getActionId(): Int = R.id.action_to_memberPrivilegesDetailsFragment
  }

  private data class ActionToInboxDetailFragment(
    val inbox: InboxList,
    val position: Int,
    val transitionName: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(InboxList::class.java)) {
        result.putParcelable("inbox", this.inbox as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InboxList::class.java)) {
        result.putSerializable("inbox", this.inbox as Serializable)
      } else {
        throw UnsupportedOperationException("${InboxList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      // position is written as an Int with no range check, so a negative or out-of-range value
      // reaches the destination unchanged.
      result.putInt("position", this.position)
      result.putString("transitionName", this.transitionName)
      return result
    }

    override fun getActionId(): Int = R.id.action_to_inboxDetailFragment
  }

  private data class ActionToNotificationDetailFragment(
    val notification: NotificationList,
    val position: Int
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NotificationList::class.java)) {
        result.putParcelable("notification", this.notification as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NotificationList::class.java)) {
        result.putSerializable("notification", this.notification as Serializable)
      } else {
        throw UnsupportedOperationException("${NotificationList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      // The notification object and its position both travel in the same Bundle, under the keys
      // notification and position.
      result.putInt("position", this.position)
      return result
    }

    override fun getActionId(): Int = R.id.action_to_notificationDetailFragment
  }

  /**
   * status defaults to Status.EDIT and memberId defaults to a single space, not an empty string. A
   * caller that omits memberId therefore sends " ".
   */
  private data class ActionMemberToRelogin(
    val orgId: OrgId,
    val status: Status = Status.EDIT,
    val memberId: String = " ",
    val showHomeAsUp: Boolean = true
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      } else {
        throw UnsupportedOperationException("${OrgId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      // Unlike orgId, this check has no else branch. If Status implemented neither interface, the
      // status key would be left out of the Bundle and no exception would be thrown.
      if (Parcelable::class.java.isAssignableFrom(Status::class.java)) {
        result.putParcelable("status", this.status as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Status::class.java)) {
        result.putSerializable("status", this.status as Serializable)
      }

      // memberId and showHomeAsUp are always written, including the default values.
      result.putString("memberId", this.memberId)
      result.putBoolean("showHomeAsUp", this.showHomeAsUp)
      return result
    }

    override fun getActionId(): Int = R.id.action_member_to_relogin
  }

  /**
   * plan and priceType are optional, but renewalType has no default even though it comes after
   * them. A caller must always supply renewalType, by name when plan or priceType are left out.
   */
  private data class ActionToMemberRenewal(
    val orgId: OrgId,
    val mId: String,
    val profile: Profile,
    val plan: Plan? = null,
    val priceType: PriceType? = null,
    val renewalType: String?
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      } else {
        throw UnsupportedOperationException("${OrgId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      // mId is written as a plain string between the object arguments. Key order does not matter
      // to a Bundle.
      result.putString("mId", this.mId)
      if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putParcelable("profile", this.profile as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putSerializable("profile", this.profile as Serializable)
      } else {
        throw UnsupportedOperationException("${Profile::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
        // The cast is to a nullable type, so a null plan is stored as the plan key mapped to null
        // rather than being left out. The destination sees the key present with no value.
        result.putParcelable("plan", this.plan as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
        result.putSerializable("plan", this.plan as Serializable?)
      }

      // Like plan, this has no else branch and accepts null. A PriceType implementing neither
      // interface would be silently omitted.
      if (Parcelable::class.java.isAssignableFrom(PriceType::class.java)) {
        result.putParcelable("priceType", this.priceType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PriceType::class.java)) {
        result.putSerializable("priceType", this.priceType as Serializable?)
      }

      // putString accepts null, so a null renewalType is stored as a null entry.
      result.putString("renewalType", this.renewalType)
      return result
    }

    override fun getActionId(): Int = R.id.action_to_memberRenewal
  }

  private data class ActionToDetailPrivilegesDialog(
    val orgId: OrgId,
    val type: TypePrivileges
  ) : NavDirections {
    /**
     * Both orgId and type are required. Each throws if its class supports neither Parcelable nor
     * Serializable, and orgId is checked first.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putParcelable("orgId", this.orgId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
        result.putSerializable("orgId", this.orgId as Serializable)
      } else {
        throw UnsupportedOperationException("${OrgId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      if (Parcelable::class.java.isAssignableFrom(TypePrivileges::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TypePrivileges::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException("${TypePrivileges::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }

    override fun getActionId(): Int = R.id.action_to_DetailPrivilegesDialog
  }

  /**
   * The factory defaults repeat the data class defaults. Changing a default on one side without
   * the other changes what no-argument calls send.
   */
  companion object {
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections = ActionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
        NavDirections = ActionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = ActionToHome(isStartMemberPage, isFromEventDetailPage)

    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = ActionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * The defaults make a bare actionToHomeStartMemberPage() equivalent to passing true and false
     * explicitly.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage:
        Boolean = false): NavDirections = ActionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * ActionOnlyNavDirections holds just the action id, and its getArguments returns an empty
     * Bundle. These actions therefore pass no arguments.
     */
    fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_membershipLoginFragment)

    fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        ActionLoginFragmentToRegisterAsMemberFragment(orgId)

    fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_movieDetailsContainerFragment)

    fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_purchaseFragment)

    fun actionToEventsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_eventsListFragment)

    /**
     * A new data class instance is built on every call. Building it never touches the Bundle, so
     * serialization errors appear only when navigation happens.
     */
    fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = ActionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_movieDetailsContainerFragment)

    fun actionToInboxDetailFragment(
      inbox: InboxList,
      position: Int,
      transitionName: String
    ): NavDirections = ActionToInboxDetailFragment(inbox, position, transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = ActionToNotificationDetailFragment(notification, position)

    /**
     * The defaults here match ActionMemberToRelogin: EDIT status, a single-space memberId and
     * showHomeAsUp true. Only orgId must be given.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = ActionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

    /**
     * Because renewalType follows two defaulted parameters and has no default of its own,
     * positional calls must pass all six values. Otherwise renewalType must be named.
     */
    fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ): NavDirections = ActionToMemberRenewal(orgId, mId, profile, plan, priceType, renewalType)

    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        ActionToDetailPrivilegesDialog(orgId, type)

    /**
     * This is the last argument-free action. Like the other ActionOnlyNavDirections factories, it
     * returns a new object on each call.
     */
    fun actionToMaintenanceNoticeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_MaintenanceNoticeFragment)
  }
}
