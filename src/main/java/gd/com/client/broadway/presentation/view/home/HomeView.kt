/*
 * Declares the home screen's two page-switch calls, both marked SkipStrategy, so they reach only
 * views attached at call time.
 */
package gd.com.client.broadway.presentation.view.home

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface HomeView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showEventPage()

    @StateStrategyType(SkipStrategy::class)
    fun showMemberPage()
}
