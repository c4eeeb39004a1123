/*
 * Supplies Moxy with the view state that holds and replays commands sent to InboxDetailView.
 */
package gd.com.client.broadway.presentation.presenter.member.inbox

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.member.inbox.`InboxDetailView$$State`

class `InboxDetailPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {

        // Each call builds a new state object.
        return `InboxDetailView$$State`()

    }

}
