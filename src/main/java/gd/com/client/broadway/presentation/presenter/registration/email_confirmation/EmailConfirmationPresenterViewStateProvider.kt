/*
 * Tells Moxy which view-state object to use for EmailConfirmationPresenter. Each getViewState call
 * builds a new EmailConfirmationView state that records view commands.
 */
package gd.com.client.broadway.presentation.presenter.registration.email_confirmation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.registration.email_confirmation.`EmailConfirmationView$$State`

class `EmailConfirmationPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmailConfirmationView$$State`()
    }
}
