/*
 * Declares the calls that can be made on the member screen, from switching between guest and the
 * member variants to setting name, dates, balance and unread count, and to renewal and logout
 * actions. The @StateStrategyType annotations match the strategies MemberView$$State uses:
 * unannotated methods are kept with AddToEndStrategy there, SkipStrategy calls are not kept, and
 * onLogOut runs once.
 */
package gd.com.client.broadway.presentation.view.member

import android.os.Bundle
import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.membership.enums.OrgId

interface MemberView : BaseMvpView {

    fun onGuest()

    fun onAmcMember()

    fun onMmmMember()

    fun onBcMember()

    fun setName(name: String)

    fun setSince(date: String)

    fun setExpiry(basic: String, advanced: String)

    @StateStrategyType(SkipStrategy::class)
    fun onEdit(orgId: OrgId)

    fun showBalance(balance: BalanceResponse)

    fun setUnreadCount(unreadMessagesCount: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLogOut()

    @StateStrategyType(SkipStrategy::class)
    fun onRenewMembership(bundle: Bundle)

    @StateStrategyType(SkipStrategy::class)
    fun onMemberExpired(orgId: OrgId, isExpired: Boolean, expiredAt: String)

    @StateStrategyType(SkipStrategy::class)
    fun showRenewButton()

}
