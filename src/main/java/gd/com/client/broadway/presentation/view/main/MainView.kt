/*
 * Declares the calls a presenter makes on the main screen: the navigation start point, the theme,
 * opening a movie, a special event or a notification, the login page, no-connection and
 * maintenance notices, broadcast receiver registration and app version checks. Each
 * StateStrategyType tells MainView$$State how to hold a call while no view is attached. Most calls
 * run once. setStartDestination is dropped rather than queued. setTheme has no annotation here.
 */
package gd.com.client.broadway.presentation.view.main

import android.content.BroadcastReceiver
import android.content.IntentFilter

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.entity.more.AppVersion
import gd.com.client.broadway.entity.special.Inbox
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.ui.common.RxEvent

interface MainView : BaseMvpView {

    /**
     * SkipStrategy means only views attached at that moment receive the call, and it is never
     * replayed to a view that attaches later.
     */
    @StateStrategyType(SkipStrategy::class) fun setStartDestination(startDestId: Int)
    /**
     * With no annotation here, MainView$$State files this call under AddToEndStrategy, so every
     * theme call is kept and replayed in order to each view that attaches.
     */
    fun setTheme(styleId:Int)
    @StateStrategyType(OneExecutionStateStrategy::class) fun onMovie(movie: Movie)
    @StateStrategyType(OneExecutionStateStrategy::class) fun onSpecialEvent(specialEvent: SpecialEvent)
    @StateStrategyType(OneExecutionStateStrategy::class) fun onStandardNotification(notificationList: List<Notification>, position: Int)
    @StateStrategyType(OneExecutionStateStrategy::class) fun onInboxNotification(inboxList: List<Inbox>, position:Int)
    @StateStrategyType(OneExecutionStateStrategy::class) fun onLoginPage(event: RxEvent.EventLoginPage)
    @StateStrategyType(OneExecutionStateStrategy::class) fun onNoConnection()
    @StateStrategyType(OneExecutionStateStrategy::class) fun onRegisterReceiver(receiver: BroadcastReceiver, filter: IntentFilter)
    @StateStrategyType(OneExecutionStateStrategy::class) fun unregisterReceiver(broadcastReceiver: BroadcastReceiver)
    @StateStrategyType(OneExecutionStateStrategy::class) fun checkAppVersion(appVersion: AppVersion)
    /**
     * appVersion is typed Any, so implementations must check what kind of object they were given.
     */
    @StateStrategyType(OneExecutionStateStrategy::class) fun checkAppVersionDialog(appVersion: Any)
    @StateStrategyType(OneExecutionStateStrategy::class) fun checkAppVersionDialogNothing()
    @StateStrategyType(OneExecutionStateStrategy::class) fun refreshMain()
    @StateStrategyType(OneExecutionStateStrategy::class) fun onSystemMaintenance()
}
