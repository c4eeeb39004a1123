package gd.com.client.broadway.presentation.presenter.more.history

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.more.history.`MoreHistoryView$$State`

// Moxy resolves this class by name from the presenter's class name
class `MoreHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new MoreHistoryView$$State on each call. That object records commands sent to
     * viewState and replays them to views that attach later.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `MoreHistoryView$$State`()

}
