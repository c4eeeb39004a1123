/*
 * Tells the view-state machinery to use a new instance of the generated MyWalletView state class
 * as the view state for this presenter.
 */
package gd.com.client.broadway.presentation.presenter.member.my_wallet

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.my_wallet.`MyWalletView$$State`

open class `MyWalletPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView>? {
        return `MyWalletView$$State`()
    }

}
