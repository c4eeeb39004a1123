/*
 * Tells Moxy which view-state object to build for BcMemberRegistrationPresenter. Each getViewState
 * call returns a new FreeMemberRegistrationView state instead of one shared instance.
 */
package gd.com.client.broadway.presentation.presenter.registration.bc_member

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.registration.free_member.`FreeMemberRegistrationView$$State`

class `BcMemberRegistrationPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FreeMemberRegistrationView$$State`()
    }
}
