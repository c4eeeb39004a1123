/*
 * Creates a fresh `ChangePasswordView$$State` each time one is requested, giving
 * ChangePasswordPresenter the view state that its `viewState` calls pass through.
 */
package gd.com.client.broadway.presentation.presenter.member.edit_profile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.edit_profile.`ChangePasswordView$$State`

open class `ChangePasswordPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `ChangePasswordView$$State`()
}
