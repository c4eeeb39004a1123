/*
 * Supplies the view state for UpcomingPresenter, creating a new `UpcomingView$$State` instance on
 * every getViewState call.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.upcoming.container

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.ticketing.upcoming.`UpcomingView$$State`

open class `UpcomingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UpcomingView$$State`()
}
