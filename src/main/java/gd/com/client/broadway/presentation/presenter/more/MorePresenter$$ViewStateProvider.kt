/*
 * getViewState returns a new MoreView$$State on each call, supplying MorePresenter's MvpViewState
 * through ViewStateProvider.
 */
package gd.com.client.broadway.presentation.presenter.more

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.more.`MoreView$$State`

class `MorePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `MoreView$$State`()
}
