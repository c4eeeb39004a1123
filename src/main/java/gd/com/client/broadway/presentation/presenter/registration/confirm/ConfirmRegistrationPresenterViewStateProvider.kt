/*
 * Tells Moxy which view-state object to use for ConfirmRegistrationPresenter. Each getViewState
 * call builds a new ConfirmRegistrationView state.
 */
package gd.com.client.broadway.presentation.presenter.registration.confirm

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.registration.confirm.`ConfirmRegistrationView$$State`

class `ConfirmRegistrationPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ConfirmRegistrationView$$State`()
    }
}
