/*
 * Moxy calls getViewState to get a new `TransactionsView$$State` for TransactionsPresenter, and
 * the view state replays commands to the attached view.
 */
package gd.com.client.broadway.presentation.presenter.transactions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.transactions.`TransactionsView$$State`

open class `TransactionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransactionsView$$State`()
}
