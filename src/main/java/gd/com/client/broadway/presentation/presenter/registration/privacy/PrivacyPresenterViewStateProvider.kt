/*
 * Supplies a new PrivacyView$$State as the view state for PrivacyPresenter, so the Moxy framework
 * routes view commands through that state object.
 */
package gd.com.client.broadway.presentation.presenter.registration.privacy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.registration.privacy.`PrivacyView$$State`

class `PrivacyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PrivacyView$$State`()
}
