/*
 * Supplies a new `WebContentView$$State` on each call as the view state for WebContentPresenter,
 * so the MVP library can hold commands for that view.
 */
package gd.com.client.broadway.presentation.presenter.more.web

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.more.web.`WebContentView$$State`

open class `WebContentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WebContentView$$State`()
    }
}
