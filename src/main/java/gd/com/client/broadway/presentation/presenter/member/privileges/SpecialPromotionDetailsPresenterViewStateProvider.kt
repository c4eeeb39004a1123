/*
 * Supplies this presenter's view state: getViewState returns a new
 * SpecialPromotionDetailsView$$State instance on every call, typed as the library's MvpViewState.
 */
package gd.com.client.broadway.presentation.presenter.member.privileges

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.privileges.`SpecialPromotionDetailsView$$State`

class `SpecialPromotionDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpecialPromotionDetailsView$$State`()
    }
}
