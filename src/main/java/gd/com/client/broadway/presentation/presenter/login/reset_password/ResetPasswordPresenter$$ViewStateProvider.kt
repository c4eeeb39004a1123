/*
 * On each getViewState request a new ResetPasswordView$$State is constructed, so any commands it
 * queues belong to that one caller only.
 */
package gd.com.client.broadway.presentation.presenter.login.reset_password

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.login.reset_password.`ResetPasswordView$$State`

open class `ResetPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ResetPasswordView$$State`()
    }
}
