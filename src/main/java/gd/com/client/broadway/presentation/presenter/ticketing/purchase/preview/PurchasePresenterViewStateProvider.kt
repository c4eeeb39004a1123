/*
 * Supplies the Moxy view state for PurchasePresenter: each getViewState call builds a new
 * PurchaseView$$State instead of reusing one.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.preview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.purchase.`PurchaseView$$State`

class `PurchasePresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PurchaseView$$State`()
    }
}
