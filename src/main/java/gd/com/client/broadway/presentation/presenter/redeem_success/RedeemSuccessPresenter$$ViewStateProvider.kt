/*
 * Supplies the view state for RedeemSuccessPresenter by creating a new RedeemSuccessView$$State
 * object on every getViewState call.
 */
package gd.com.client.broadway.presentation.presenter.redeem_success

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.redeem_success.`RedeemSuccessView$$State`

open class `RedeemSuccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RedeemSuccessView$$State`()
    }
}
