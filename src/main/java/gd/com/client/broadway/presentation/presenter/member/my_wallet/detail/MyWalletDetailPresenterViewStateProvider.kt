/*
 * Gives the wallet detail presenter its view state: each getViewState call builds a new
 * MyWalletDetailView$$State, which stands between the presenter and attached views.
 */
package gd.com.client.broadway.presentation.presenter.member.my_wallet.detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.my_wallet.detail.`MyWalletDetailView$$State`

open class `MyWalletDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MyWalletDetailView$$State`()

}
