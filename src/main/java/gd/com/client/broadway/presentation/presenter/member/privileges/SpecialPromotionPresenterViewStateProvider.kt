/*
 * Supplies the presenter's view state: each getViewState call returns a new
 * SpecialPromotionView$$State, which the MVP library uses to hold and replay commands for the
 * view.
 */
package gd.com.client.broadway.presentation.presenter.member.privileges

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.privileges.`SpecialPromotionView$$State`

open class `SpecialPromotionPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpecialPromotionView$$State`()
    }
}
