/*
 * Every getViewState call constructs a new MyMovieSearchView$$State, giving each caller its own
 * record of commands to replay to views.
 */
package gd.com.client.broadway.presentation.presenter.member

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.`MyMovieSearchView$$State`

open class `MyMovieSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyMovieSearchView$$State`()
    }
}
