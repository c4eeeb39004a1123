/*
 * Supplies the Moxy view state for NotificationDetailPresenter: each getViewState call builds a
 * new NotificationDetailView$$State, which sits between the presenter and its view.
 */
package gd.com.client.broadway.presentation.presenter.more.history.notification

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.more.history.notification.`NotificationDetailView$$State`

class `NotificationDetailPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `NotificationDetailView$$State`()
}
