/*
 * Supplies a new `PurchaseHistoryDetailView$$State` on each call as the view state for
 * PurchaseHistoryDetailPresenter, so the MVP library can hold commands sent to that view.
 */
package gd.com.client.broadway.presentation.presenter.more.history.purchase_history

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.more.history.purchase_history.`PurchaseHistoryDetailView$$State`

open class `PurchaseHistoryDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PurchaseHistoryDetailView$$State`()
    }
}
