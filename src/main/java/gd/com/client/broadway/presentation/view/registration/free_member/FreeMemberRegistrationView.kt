/*
 * Declares the registration outcomes a presenter can push to its screen, in addition to the
 * messaging and progress calls inherited from BaseMvpView. Each method uses
 * OneExecutionStateStrategy, so an outcome reaches a view once and is not shown again later.
 */
package gd.com.client.broadway.presentation.view.registration.free_member

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.membership.Member

interface FreeMemberRegistrationView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessfulVerify(key: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEmailExists()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlacklisted()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoginExists()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onMemberInfoRetrieved(member: Member?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onMSIDNExists()

}
