/*
 * Supplies the presenter's view state by creating a new MovieSchedulerView$$State each time the
 * MVP library asks for one.
 */
package gd.com.client.broadway.presentation.presenter.cinema

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.cinema.`MovieSchedulerView$$State`

class `MovieSchedulerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MovieSchedulerView$$State`()
    }
}
