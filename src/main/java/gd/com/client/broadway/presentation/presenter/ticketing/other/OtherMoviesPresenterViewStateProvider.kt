/*
 * Supplies the view state for OtherMoviesPresenter by creating a new OtherMoviesView$$State each
 * time getViewState is called.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.other

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.ticketing.other.`OtherMoviesView$$State`

class `OtherMoviesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OtherMoviesView$$State`()
    }
}
