/*
 * Each getViewState call returns a newly built LoginView$$State, so every caller gets its own
 * queue of view commands.
 */
package gd.com.client.broadway.presentation.presenter.login

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.login.`LoginView$$State`

open class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LoginView$$State`()
    }
}
