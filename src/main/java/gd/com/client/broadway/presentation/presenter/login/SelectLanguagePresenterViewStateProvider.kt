/*
 * Supplies SelectLanguagePresenter's view state. Every getViewState call returns a fresh
 * SelectLanguageView$$State, typed as an MvpViewState of some MvpView.
 */
package gd.com.client.broadway.presentation.presenter.login

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.login.`SelectLanguageView$$State`

open class `SelectLanguagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectLanguageView$$State`()
    }
}
