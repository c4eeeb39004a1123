/*
 * Gives `EditProfilePresenter` its view state object.
 */
package gd.com.client.broadway.presentation.presenter.member.edit_profile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.edit_profile.`EditProfileView$$State`

class `EditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new `EditProfileView$$State` instance; none is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditProfileView$$State`()
    }
}
