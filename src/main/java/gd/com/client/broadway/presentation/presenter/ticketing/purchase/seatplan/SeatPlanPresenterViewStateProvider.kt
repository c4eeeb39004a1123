/*
 * Supplies SeatPlanPresenter's view state: every getViewState call returns a new
 * SeatPlanView$$State, typed as MvpViewState.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.seatplan

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.ticketing.purchase.`SeatPlanView$$State`

class `SeatPlanPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SeatPlanView$$State`()
}
