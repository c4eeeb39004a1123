/*
 * Builds the view state the MVP library asks for; every call yields a separate
 * MembershipLoginView$$State, never a shared instance.
 */
package gd.com.client.broadway.presentation.presenter.login.membership

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.login.membership.`MembershipLoginView$$State`

open class `MembershipLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MembershipLoginView$$State`()
    }
}
