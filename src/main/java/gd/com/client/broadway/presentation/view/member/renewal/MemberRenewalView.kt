/*
 * Declares a renewal callback, onTokenValid, whose SkipStrategy delivers it only to views attached
 * at call time.
 */
package gd.com.client.broadway.presentation.view.member.renewal

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface MemberRenewalView : BaseMvpView {
    @StateStrategyType(value = SkipStrategy::class)
    fun onTokenValid()
}
