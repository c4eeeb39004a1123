/*
 * Builds the navigation requests used to leave the order-info screen, each pairing an action id
 * with a Bundle of arguments. Three private data classes hold the arguments for the
 * confirm-payment, coupon-redemption and web-content actions, and write them into a Bundle only
 * when getArguments is called. The companion object is the only way to create any of them. One
 * action carries no arguments, and every function from actionToAuthentication on passes its
 * parameters straight to MainNavGraphDirections. Callers give the returned NavDirections to a
 * NavController, which reads getActionId and getArguments.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.common.Source
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import gd.com.client.broadway.entity.special.InboxList
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and serves only as a namespace
 * for its companion functions.
 */
class OrderInfoFragmentDirections private constructor() {
    /**
     * Being a data class, two instances built from equal purchase and orderInfo values compare
     * equal and share a hash code.
     */
    private data class ActionOrderInfoFragmentToConfirmPaymentFragment(
        val purchase: Purchase,
        val orderInfo: OrderInfoDTO,
    ) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_orderInfoFragment_to_confirmPaymentFragment

        /**
         * The casts are guarded by the runtime isAssignableFrom checks below, not by the type
         * system, so the cast warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The branch is chosen from the declared class Purchase, not from the runtime
                // object. Parcelable is tested first, so a type that implements both interfaces is
                // stored with putParcelable. The key "purchase" must match the argument name the
                // destination reads.
                if (Parcelable::class.java.isAssignableFrom(Purchase::class.java)) {
                    result.putParcelable("purchase", this.purchase as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Purchase::class.java)) {
                    result.putSerializable("purchase", this.purchase as Serializable)
                } else {
                    // If Purchase implements neither interface, nothing fails when the object is
                    // built. The exception is thrown only when getArguments runs, at the moment of
                    // navigation.
                    throw UnsupportedOperationException(Purchase::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same rule applies to orderInfo, under the key "orderInfo". A failure here
                // discards the Bundle that already holds "purchase".
                if (Parcelable::class.java.isAssignableFrom(OrderInfoDTO::class.java)) {
                    result.putParcelable("orderInfo", this.orderInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderInfoDTO::class.java)) {
                    result.putSerializable("orderInfo", this.orderInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(OrderInfoDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * isPurchaseFlow defaults to true and is declared before offer. A caller who relies on that
     * default must pass offer by name.
     */
    private data class ActionToCouponRedemptionFragment(
        val isPurchaseFlow: Boolean = true,
        val offer: Offer,
    ) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_to_couponRedemptionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The Boolean is always written, even when it holds the default true, so the
                // destination reads an explicit value rather than falling back to its own default.
                result.putBoolean("isPurchaseFlow", this.isPurchaseFlow)
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putParcelable("offer", this.offer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putSerializable("offer", this.offer as Serializable)
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * title is nullable and defaults to null, while source is required.
     */
    private data class ActionToWebContent(
        val title: String? = null,
        val source: Source,
    ) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_to_web_content

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // When title is null, putString still stores the key "title", with a null value.
                result.putString("title", this.title)
                if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each function returns its action only as the NavDirections interface, so callers depend on
     * the action id and arguments and never on the private classes.
     */
    companion object {
        fun actionOrderInfoFragmentToConfirmPaymentFragment(
            purchase: Purchase,
            orderInfo: OrderInfoDTO,
        ): NavDirections =
                ActionOrderInfoFragmentToConfirmPaymentFragment(purchase, orderInfo)

        fun actionToCouponRedemptionFragment(
            isPurchaseFlow: Boolean = true,
            offer: Offer,
        ): NavDirections = ActionToCouponRedemptionFragment(isPurchaseFlow, offer)

        /**
         * This action takes no arguments. ActionOnlyNavDirections supplies the id, and its
         * getArguments yields an empty Bundle.
         */
        fun actionGiftCardToSetupPassword(): NavDirections =
                ActionOnlyNavDirections(R.id.action_gift_card_to_setup_password)

        fun actionToWebContent(title: String? = null, source: Source):
                NavDirections = ActionToWebContent(title, source)

        /**
         * The defaults are false and false here, while actionGuestToAuthentication below takes the
         * same two flags with defaults of true and true.
         */
        fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
                NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
                NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
                NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * Unlike actionToHome and actionToHomeStartMemberPage, this function lists
         * isFromEventDetailPage first. Positional calls must follow each function's own order, or
         * the two flags are swapped.
         */
        fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
                false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
                isStartMemberPage)

        /**
         * isStartMemberPage defaults to true here, against false in actionToHome, so calling this
         * function with no arguments differs from calling actionToHome with none.
         */
        fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean
                = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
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
                NavDirections =
                MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections =
                MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        /**
         * position and transitionName are forwarded unchanged along with the inbox item. Any check
         * on them is left to MainNavGraphDirections.
         */
        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String,
        ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
                transitionName)

        fun actionToNotificationDetailFragment(
            notification: NotificationList,
            position: Int,
        ): NavDirections =
                MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * With the defaults, status is Status.EDIT and memberId is a single space rather than an
         * empty string, and showHomeAsUp is true. Only orgId is required.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true,
        ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
                showHomeAsUp)

        /**
         * plan and priceType default to null, but renewalType, though nullable, has no default.
         * Every caller must pass it explicitly, even when the value is null.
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
         * Both orgId and type are required, and there are no defaults to fall back on.
         */
        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges):
                NavDirections = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment(): NavDirections =
                MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
