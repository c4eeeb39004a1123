/*
 * Supplies the view state used by the calendar presenter. Every getViewState call builds a new
 * `CalendarView$$State`, so calls never share an instance.
 */
package gd.com.client.broadway.presentation.presenter.events.calendar

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.events.calendar.`CalendarView$$State`

class `CalendarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CalendarView$$State`()
}
