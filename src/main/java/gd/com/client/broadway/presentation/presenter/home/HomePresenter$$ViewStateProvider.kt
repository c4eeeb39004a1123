/*
 * Gives the MVP library its view state; each getViewState call constructs a fresh HomeView$$State
 * rather than reusing one instance.
 */
package gd.com.client.broadway.presentation.presenter.home

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.home.`HomeView$$State`

open class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeView$$State`()
    }
}
