/*
 * Stands between a presenter and its MainView instances: every MainView call becomes a ViewCommand
 * that is offered to the stored command list, forwarded to each attached view, and then handed
 * back to the list. The ViewCommand inner classes carry the call's arguments and the strategy
 * class that decides whether the command is kept for replay, and their apply methods repeat the
 * call on a given view. Shared state lives in mViewCommands and mViews, both inherited from
 * MvpViewState. Every method follows the same order, beforeApply, then delivery, then afterApply,
 * and the strategies depend on that order.
 */
package gd.com.client.broadway.presentation.view.main

import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.IntentFilter

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.entity.more.AppVersion
import gd.com.client.broadway.entity.special.Inbox
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.ui.common.RxEvent

/**
 * Implements MainView itself so a presenter can call it directly, while the MvpViewState base
 * attaches views and uses the commands kept in mViewCommands to bring a newly attached view up to
 * date.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {
    /**
     * Trace with no view attached: SkipStrategy stores nothing in beforeApply, then the early
     * return follows, so the destination is lost. With one attached view the call is delivered
     * once, and afterApply again stores nothing.
     */
    override fun setStartDestination(startDestId: Int) {
        val command= SetStartDestinationCommand(startDestId)
        // beforeApply must run before the empty check so that strategies which keep commands can
        // record this one even when no view is there to receive it.
        mViewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a OneExecutionStateStrategy command stays in
        // the list and runs once on the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setStartDestination(startDestId)
        }
        // afterApply lets the strategy drop the command now that every attached view has seen it:
        // OneExecutionStateStrategy removes it here, and AddToEndStrategy leaves it in place.
        mViewCommands.afterApply(command)
    }

    /**
     * SetThemeCommand uses AddToEndStrategy, so each call is appended and never removed. After
     * three theme changes, a newly attached view replays all three in order and ends on the last
     * styleId.
     */
    override fun setTheme(styleId: Int) {
        val command= SetThemeCommand(styleId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTheme(styleId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Trace: with two attached views, both receive onMovie and afterApply then removes the
     * command, so a third view attaching later sees nothing. With no views, the command waits and
     * reaches only the first view to attach.
     */
    override fun onMovie(movie: Movie) {
        val command= OnMovieCommand(movie)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onMovie(movie)
        }
        mViewCommands.afterApply(command)
    }

    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        val command= OnSpecialEventCommand(specialEvent)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onSpecialEvent(specialEvent)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the same list object it was given, not a copy, so changes made to that
     * list before a delayed delivery are what the view receives.
     */
    override fun onStandardNotification(notificationList: List<Notification>, position: Int) {
        val command= OnStandardNotificationCommand(notificationList, position)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onStandardNotification(notificationList, position)
        }
        mViewCommands.afterApply(command)
    }

    override fun onInboxNotification(inboxList: List<Inbox>, position: Int) {
        val command= OnInboxNotificationCommand(inboxList, position)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onInboxNotification(inboxList, position)
        }
        mViewCommands.afterApply(command)
    }

    override fun onLoginPage(event: RxEvent.EventLoginPage) {
        val command= OnLoginPageCommand(event)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onLoginPage(event)
        }
        mViewCommands.afterApply(command)
    }

    override fun onNoConnection() {
        val command= OnNoConnectionCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onNoConnection()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the queued command keeps the receiver and filter referenced until a
     * view attaches, and only then does registration happen.
     */
    override fun onRegisterReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        val command= OnRegisterReceiverCommand(receiver, filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onRegisterReceiver(receiver, filter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This goes through the same queue as onRegisterReceiver, so the two calls reach a view in the
     * order they were made, even when both were issued while detached.
     */
    override fun unregisterReceiver(broadcastReceiver: BroadcastReceiver) {
        val command= UnregisterReceiverCommand(broadcastReceiver)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.unregisterReceiver(broadcastReceiver)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * checkAppVersion takes a typed AppVersion, while checkAppVersionDialog below takes Any. Both
     * are one-shot and are queued the same way.
     */
    override fun checkAppVersion(appVersion: AppVersion) {
        val command= CheckAppVersionCommand(appVersion)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.checkAppVersion(appVersion)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command holds appVersion exactly as passed, so whatever object the presenter supplies
     * reaches the view unchanged.
     */
    override fun checkAppVersionDialog(appVersion: Any) {
        val command= CheckAppVersionDialogCommand(appVersion)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.checkAppVersionDialog(appVersion)
        }
        mViewCommands.afterApply(command)
    }

    override fun checkAppVersionDialogNothing() {
        val command= CheckAppVersionDialogNothingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.checkAppVersionDialogNothing()
        }
        mViewCommands.afterApply(command)
    }

    override fun refreshMain() {
        val command= RefreshMainCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.refreshMain()
        }
        mViewCommands.afterApply(command)
    }

    override fun onSystemMaintenance() {
        val command= OnSystemMaintenanceCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onSystemMaintenance()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The methods from here on are inherited by MainView from BaseMvpView. Each follows the same
     * four steps, and every one of their commands uses OneExecutionStateStrategy.
     */
    override fun showMessage(message: String) {
        val command= ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command= ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate one-shot commands. If both are issued while
     * detached, both are queued and replayed in call order, so the view ends with progress hidden.
     */
    override fun hideProgress() {
        val command= HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command= ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command= HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideProgressDialog()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * There are three showAlertMessage overloads, and each builds its own command class so that
     * replay calls the matching overload.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command= ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The title and message are passed through as an Int and a List of Ints without any lookup
     * here; the receiving view decides how to use them.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command= ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command= ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command= ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * All seven arguments, including the click listener, are held in the command, so a queued
     * alert keeps its listener reachable until a view attaches and the alert is delivered.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command= ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText,listener,showNegativeButton,cancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText,listener,showNegativeButton,cancelable)
        }
        mViewCommands.afterApply(command)
    }
     /**
      * The string passed to ViewCommand is the command tag, and the class is its strategy. Here
      * that is SkipStrategy, matching the annotation on MainView.setStartDestination.
      */
     inner class SetStartDestinationCommand(val startDestId:Int)
         : ViewCommand<MainView>("setStartDestination", SkipStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.setStartDestination(startDestId)
        }
    }
     /**
      * MainView declares no strategy for setTheme, so it is this AddToEndStrategy argument that
      * decides how theme calls are stored.
      */
     inner class SetThemeCommand(val styleId:Int)
         : ViewCommand<MainView>("setTheme", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.setTheme(styleId)
        }
    }
     /**
      * Every command class has this shape: constructor vals capture the arguments, and apply
      * repeats the call on the view it is given, which is how a stored command is replayed.
      */
     inner class OnMovieCommand(val movie: Movie)
         : ViewCommand<MainView>("onMovie", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.onMovie(movie)
        }
    }
     inner class OnSpecialEventCommand(val specialEvent: SpecialEvent)
         : ViewCommand<MainView>("onSpecialEvent", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.onSpecialEvent(specialEvent)
        }
    }
     inner class OnStandardNotificationCommand(val notificationList: List<Notification>, val position: Int)
         : ViewCommand<MainView>("onStandardNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.onStandardNotification(notificationList, position)
        }
    }
     inner class OnInboxNotificationCommand( val inboxList: List<Inbox>, val position: Int)
         : ViewCommand<MainView>("onInboxNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.onInboxNotification(inboxList, position)
        }
    }
     inner class OnLoginPageCommand(val event: RxEvent.EventLoginPage)
         : ViewCommand<MainView>("onLoginPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.onLoginPage(event)
        }
    }
     /**
      * Commands with no arguments still get a fresh instance per call. Two onNoConnection calls
      * while detached therefore queue two commands, and the view receives the call twice.
      */
     inner class OnNoConnectionCommand()
         : ViewCommand<MainView>("onNoConnection", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.onNoConnection()
        }
    }
     inner class OnRegisterReceiverCommand(val receiver: BroadcastReceiver, val filter: IntentFilter)
         : ViewCommand<MainView>("onRegisterReceiver", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.onRegisterReceiver(receiver, filter)
        }
    }
     inner class UnregisterReceiverCommand(val broadcastReceiver: BroadcastReceiver)
         : ViewCommand<MainView>("unregisterReceiver", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.unregisterReceiver(broadcastReceiver)
        }
    }
     inner class CheckAppVersionCommand(val appVersion: AppVersion)
         : ViewCommand<MainView>("checkAppVersion", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.checkAppVersion(appVersion)
        }
    }
     inner class CheckAppVersionDialogCommand(val appVersion: Any)
         : ViewCommand<MainView>("checkAppVersionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.checkAppVersionDialog(appVersion)
        }
    }
     inner class CheckAppVersionDialogNothingCommand()
         : ViewCommand<MainView>("checkAppVersionDialogNothing", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.checkAppVersionDialogNothing()
        }
    }
     inner class RefreshMainCommand()
         : ViewCommand<MainView>("refreshMain", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.refreshMain()
        }
    }
    /**
     * Like the other no-argument commands, this one only carries its tag and strategy.
     */
    inner class OnSystemMaintenanceCommand()
        : ViewCommand<MainView>("onSystemMaintenance", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.onSystemMaintenance()
        }
    }
    /**
     * ShowMessageCommand and the commands below serve the BaseMvpView methods, and all of them use
     * OneExecutionStateStrategy.
     */
    inner class ShowMessageCommand(val message: String)
         : ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showMessage(message)
        }
    }
     inner class ShowProgressCommand()
         : ViewCommand<MainView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showProgress()
        }
    }
     inner class HideProgressCommand()
         : ViewCommand<MainView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.hideProgress()
        }
    }
     inner class ShowProgressDialogCommand(val isCancelable: Boolean)
         : ViewCommand<MainView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }
     inner class HideProgressDialogCommand()
         : ViewCommand<MainView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.hideProgressDialog()
        }
    }
     inner class ShowAlertMessageCommand(val title: String, val message: String)
         : ViewCommand<MainView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showAlertMessage(title, message)
        }
    }
     /**
      * This shares the tag showAlertMessage with ShowAlertMessageCommand and
      * ShowAlertMessage2Command, so the tag alone does not identify the overload; the class and
      * its field types do.
      */
     inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>)
         : ViewCommand<MainView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showAlertMessage(title, message)
        }
    }
     inner class ShowAlertMessage2Command(val title: Int, val message: Int)
         : ViewCommand<MainView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showAlertMessage(title, message)
        }
    }
     inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String)
         : ViewCommand<MainView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }
     /**
      * The fields are stored in declaration order and passed back in the same order. Reordering
      * either list would silently swap arguments of the same type, such as positiveBtnText and
      * cancelBtnText, or the two Boolean flags, without a compile error.
      */
     inner class ShowAppAlertMessageCommand(val title: Int, val message: Int,
                                            val positiveBtnText: Int, val cancelBtnText: Int,
                                            val listener: DialogInterface.OnClickListener,
                                            val showNegativeButton :Boolean ,
                                            val cancelable: Boolean)
         : ViewCommand<MainView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText,cancelBtnText,listener,showNegativeButton,cancelable)
        }
    }
}
