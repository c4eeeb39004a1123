/*
 * Gives Moxy the view-state for ScheduleDetailPresenter: each getViewState call builds a new
 * ScheduleQueueView$$State, typed as a generic MvpViewState.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.cinema

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.ticketing.cinema.`ScheduleQueueView$$State`

class `ScheduleDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScheduleQueueView$$State`()
    }

}
