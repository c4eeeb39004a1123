package gd.com.client.broadway.presentation.presenter.more.history

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.more.history.`NotificationView$$State`

// Moxy resolves this class by name from the presenter's class name
class `NotificationPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new NotificationView$$State on each call, so every presenter buffers its own
     * commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NotificationView$$State`()

}
