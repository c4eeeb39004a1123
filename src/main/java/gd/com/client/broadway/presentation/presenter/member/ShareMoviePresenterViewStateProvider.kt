/*
 * Returns a new `ShareMovieView$$State` on each request, giving ShareMoviePresenter the view state
 * its `viewState` calls go through.
 */
package gd.com.client.broadway.presentation.presenter.member

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.`ShareMovieView$$State`

open class `ShareMoviePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ShareMovieView$$State`()
}
