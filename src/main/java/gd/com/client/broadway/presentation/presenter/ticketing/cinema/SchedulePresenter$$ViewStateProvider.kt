/*
 * Supplies SchedulePresenter's view state by building a new ScheduleView$$State on each
 * getViewState call.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.cinema

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.ticketing.cinema.`ScheduleView$$State`

open class `SchedulePresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `ScheduleView$$State`()
}
