/*
 * Returns a new InboxView$$State on each getViewState call, so the MVP library gets a fresh view
 * state object for InboxView.
 */
package gd.com.client.broadway.presentation.presenter.member.inbox

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.member.inbox.`InboxView$$State`

open class `InboxPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InboxView$$State`()
}
