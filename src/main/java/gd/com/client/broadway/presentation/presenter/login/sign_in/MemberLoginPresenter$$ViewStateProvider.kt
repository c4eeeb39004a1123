/*
 * Supplies the view state for the Moxy presenter: each getViewState call builds a new
 * MemberLoginView$$State for the login view.
 */
package gd.com.client.broadway.presentation.presenter.login.sign_in

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.login.sign_in.`MemberLoginView$$State`

class `MemberLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MemberLoginView$$State`()
}
