/*
 * Returns a newly constructed MainView$$State on every getViewState call; the class is open, so a
 * subclass may override that choice.
 */
package gd.com.client.broadway.presentation.presenter.main

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.main.`MainView$$State`

open class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainView$$State`()
    }
}
