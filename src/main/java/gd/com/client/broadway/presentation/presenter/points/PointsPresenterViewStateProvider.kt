/*
 * Gives Moxy a new PointsView$$State as the view state for PointsPresenter. Commands sent through
 * viewState go to that object and are then passed on to the attached views.
 */
package gd.com.client.broadway.presentation.presenter.points

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.points.`PointsView$$State`

// Moxy finds this provider by its generated class name
open class `PointsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PointsView$$State`()
    }
}
