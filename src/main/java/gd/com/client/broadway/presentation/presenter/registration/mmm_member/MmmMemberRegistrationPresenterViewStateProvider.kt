/*
 * Supplies the view state for MmmMemberRegistrationPresenter; getViewState returns a new
 * FreeMemberRegistrationView$$State on every call, the same state type the free-member provider
 * builds.
 */
package gd.com.client.broadway.presentation.presenter.registration.mmm_member

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.registration.free_member.`FreeMemberRegistrationView$$State`

class `MmmMemberRegistrationPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `FreeMemberRegistrationView$$State`()
}
