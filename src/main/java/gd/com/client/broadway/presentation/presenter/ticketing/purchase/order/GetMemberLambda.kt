/*
 * Fills the order screen's member section from a Member, picking by its org id which name to show,
 * whether to load a balance and whether to show the free-member join section, then loads coupons
 * when the member qualifies.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.enums.OrgId

internal class GetMemberLambda(
    private val member: Member,
    private val presenter: OrderInfoPresenter
){
    operator fun invoke() {
        // MM and BC show the member id with the flag false and also load the balance, FREE shows
        // the username with the flag true, and any other id besides GUEST changes nothing here.
        when (member.memberOrgId) {
            OrgId.MM, OrgId.BC -> {
                presenter.viewState.onShowUserNameOrMemberId(member.mId ?: "", false)
                presenter.viewState.onSetEmail(member.profile?.contacts?.email ?: "")
                presenter.getBalance()
            }
            OrgId.FREE -> {
                presenter.viewState.onShowUserNameOrMemberId(member.credentials?.username ?: "", true)
                presenter.viewState.onSetEmail(member.profile?.contacts?.email ?: "")
            }
            OrgId.GUEST -> presenter.viewState.onShowJoinCinemaFreeMemberSection(true)
            else -> {
            }
        }

        // Runs after the branch for every org id but GUEST, and a null memberships, basic or
        // isExpired counts as not expired, so coupons still load then.
        if (member.memberOrgId != OrgId.GUEST && member.memberships?.basic?.isExpired != true) presenter.getCoupons(false)
    }
}
