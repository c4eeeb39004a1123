/*
 * Supplies the Moxy view state for FreeMemberRegistrationPresenter; each getViewState call builds
 * a fresh FreeMemberRegistrationView$$State, so no recorded view commands are shared between
 * calls.
 */
package gd.com.client.broadway.presentation.presenter.registration.free_member

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.registration.free_member.`FreeMemberRegistrationView$$State`

class `FreeMemberRegistrationPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `FreeMemberRegistrationView$$State`()
}
