/*
 * Supplies the Moxy view state for PWPRedeemPresenter by building a new PWPRedeemView$$State on
 * every call to getViewState.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.pwp.redemption

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.ticketing.pwp.redemption.`PWPRedeemView$$State`

open class `PWPRedeemPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return  `PWPRedeemView$$State`()
    }
}
