/*
 * Exposes navigation actions for this fragment as companion functions that all forward to
 * MainNavGraphDirections, so the global graph actions can be reached through this fragment's
 * Directions type. No function builds its own action. Each one passes its arguments through
 * unchanged and only adds default values, so the defaults here decide what a caller gets when it
 * leaves arguments out.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.tnc

import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.entity.membership.enums.OrgId

/**
 * The constructor is private and the class holds no state, so it is used only through its
 * companion functions.
 */
class PWPTnCFragmentDirections private constructor() {
    companion object {

        /**
         * The defaults are false and false, whereas the guest variant below defaults both flags to
         * true.
         */
        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false,
        ) = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true,
        ) = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionToHome(
            isStartMemberPage: Boolean = false,
            isFromEventDetailPage: Boolean = false,
        ) = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * The parameter order is the reverse of actionToHome. A positional call such as
         * actionToHomeEventPage(true) sets isFromEventDetailPage, not isStartMemberPage, so named
         * arguments are safer.
         */
        fun actionToHomeEventPage(
            isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false,
        ) = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)


        /**
         * This differs from actionToHome only in its default: isStartMemberPage is true.
         */
        fun actionToHomeStartMemberPage(
            isStartMemberPage: Boolean = true,
            isFromEventDetailPage: Boolean = false,
        ) =
            MainNavGraphDirections.actionToHomeStartMemberPage(
                isStartMemberPage,
                isFromEventDetailPage)


        fun actionLoginFragmentToMembershipLoginFragment() =
            MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()


        /**
         * orgId has no default, so every caller must choose one.
         */
        fun actionLoginFragmentToRegisterAsMemberFragment(
            orgId: OrgId,
        ) = MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment() =
            MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment() =
            MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment() =
            MainNavGraphDirections.actionToEventsListFragment()

        fun actionToMemberPrivilegesDetailsFragment(
            promotion: gd.com.client.broadway.entity.special.Promotion,
            transitionName: kotlin.String,
        ) =
            MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
                transitionName)

        fun actionToMovieDetailsContainerFragment() =
            MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        /**
         * All three arguments are required and are forwarded in the same order.
         */
        fun actionToInboxDetailFragment(
            inbox: gd.com.client.broadway.entity.special.InboxList,
            position: kotlin.Int,
            transitionName: kotlin.String,
        ) =
            MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(
            notification: gd.com.client.broadway.entity.common.NotificationList,
            position: kotlin.Int,
        ) =
            MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * Only orgId is required. Status defaults to Status.EDIT and showHomeAsUp defaults to
         * true.
         */
        fun actionMemberToRelogin(
            orgId: gd.com.client.broadway.entity.membership.enums.OrgId,
            status: gd.com.client.broadway.entity.membership.enums.Status = gd.com.client.broadway.entity.membership.enums.Status.EDIT,
            memberId: kotlin.String = " ",
            showHomeAsUp: kotlin.Boolean = true,
        ) =
            MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * plan and priceType default to null, but renewalType has no default even though it is
         * nullable. Because it comes after the defaulted parameters, a caller who relies on those
         * defaults must pass renewalType by name.
         */
        fun actionToMemberRenewal(
            orgId: gd.com.client.broadway.entity.membership.enums.OrgId,
            mId: kotlin.String,
            profile: gd.com.client.broadway.entity.membership.Profile,
            plan: gd.com.client.broadway.entity.membership.Plan?? = null,
            priceType: gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType?? = null,
            renewalType: kotlin.String?,
        ) =
            MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType, renewalType)

        /**
         * Both enum arguments are required and passed through as given.
         */
        fun actionToDetailPrivilegesDialog(
            orgId: gd.com.client.broadway.entity.membership.enums.OrgId,
            type: gd.com.client.broadway.entity.membership.enums.TypePrivileges,
        ) =
            MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        /**
         * This takes no arguments and forwards directly to the global action.
         */
        fun actionToMaintenanceNoticeFragment() =
            MainNavGraphDirections.actionToMaintenanceNoticeFragment()

    }
}
