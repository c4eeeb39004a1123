/*
 * Mirrors a presenter's calls to featured-events views. Each override builds an inner command,
 * queues it through mViewCommands.beforeApply, forwards the call to every attached view, and only
 * then runs afterApply. The strategy given to each command controls replay. onEvents, onNoEvents
 * and onBookmarkUpdate use AddToEndStrategy and build up in call order for views that attach
 * later. onBookmark, messages, alerts and progress use OneExecutionStateStrategy and are removed
 * once some view has received them. The strategy for onBookmark matches its annotation on
 * FeatureView.
 */
package gd.com.client.broadway.presentation.view.events.feature

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.events.Event

// Records each view call as a command and forwards it to the attached views.
class `FeatureView$$State` : MvpViewState<FeatureView>(), FeatureView {

    /**
     * Each call appends to the history. For example, onEvents(x) followed by onNoEvents() leaves
     * both queued, so a new view first gets the list and then the no-events call.
     */
    override fun onEvents(list: List<Event>) {
        val command = OnEventsCommand(list)
        // Queueing comes first, so the command is recorded even when no view is attached to
        // receive it now.
        mViewCommands.beforeApply(command)
        // A null or empty view set skips both delivery and afterApply, which leaves the command
        // queued for the next attached view.
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.onEvents(list)
            }
            // For AddToEndStrategy commands this call leaves the queue unchanged. For the one-shot
            // commands in the overrides below, the same call removes the command just delivered.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * A bookmark result produced while no view is attached stays queued and goes to the next view
     * once. afterApply then removes it, so it is not repeated to any view after that.
     */
    override fun onBookmark(success: Boolean, eventId: String) {
        val command = OnBookmarkCommand(success, eventId)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.onBookmark(success, eventId)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * ids is appended, not swapped in. Calls with [a] and then [a, b] replay both lists in that
     * order to a newly attached view.
     */
    override fun onBookmarkUpdate(ids: List<String>) {
        val command = OnBookmarkUpdateCommand(ids)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.onBookmarkUpdate(ids)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Kept under AddToEndStrategy, so after an earlier onEvents it replays later in the sequence,
     * matching the order the presenter called them.
     */
    override fun onNoEvents() {
        val command = OnNoEventsCommand()
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.onNoEvents()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The message goes to every attached view in one pass. Only after all of them have it is the
     * command removed by its one-shot strategy.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showMessage(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * showProgress and hideProgress queued with no view attached are both replayed in order, so
     * the final state is whichever was called last.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.hideProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The flag travels inside the command, so a view receiving it late gets the same cancelable
     * setting.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showProgressDialog(isCancelable)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.hideProgressDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each of the three showAlertMessage overloads below creates a different command class, so a
     * replay still calls the overload with the original parameter types.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The List of Int is kept by reference in the command and handed unchanged to each view.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * All three arguments are captured together, so a delayed delivery passes the String parameter
     * along with both ints.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showAlertMessageWithParam(title, message, messageParam)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The click listener is stored in the command. While the command waits for a view, the queue
     * holds a reference to that listener.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: android.content.DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Replays all seven arguments exactly as given. OneExecutionStateStrategy drops the command
     * after its first delivery to a view.
     */
    inner class ShowAppAlertMessageCommand internal constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: android.content.DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<FeatureView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(val title: Int, val message: Int, val messageParam: String) : ViewCommand<FeatureView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Shares the showAlertMessage tag with the other two alert commands. The class and its Int
     * fields select the Int, Int overload in apply.
     */
    inner class ShowAlertMessage2Command internal constructor(val title: Int, val message: Int) : ViewCommand<FeatureView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * The list variant of the alert. Its stored List of Int is passed to the view exactly as
     * received.
     */
    inner class ShowAlertMessage1Command internal constructor(val title: Int, val message: List<Int>) : ViewCommand<FeatureView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand internal constructor(val title: String, val message: String) : ViewCommand<FeatureView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * One-shot. When queued after ShowProgressDialogCommand with no view attached, it replays
     * second and closes the dialog that was just shown.
     */
    inner class HideProgressDialogCommand internal constructor() : ViewCommand<FeatureView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean) : ViewCommand<FeatureView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    /**
     * Has no arguments. Its position relative to ShowProgressCommand in the queue decides the
     * final progress state on replay.
     */
    inner class HideProgressCommand internal constructor() : ViewCommand<FeatureView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<FeatureView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) : ViewCommand<FeatureView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Remains in the history under AddToEndStrategy, so every later-attached view is told there
     * are no events, in sequence with any onEvents commands.
     */
    inner class OnNoEventsCommand internal constructor() : ViewCommand<FeatureView>("onNoEvents", AddToEndStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.onNoEvents()
        }
    }

    /**
     * Each instance keeps its own ids list. Repeated updates therefore all replay rather than only
     * the latest.
     */
    inner class OnBookmarkUpdateCommand internal constructor(val ids: List<String>) : ViewCommand<FeatureView>("onBookmarkUpdate", AddToEndStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.onBookmarkUpdate(ids)
        }
    }

    /**
     * The only data command here under OneExecutionStateStrategy, which matches the annotation on
     * FeatureView.onBookmark. success and eventId reach the view once and are then dropped.
     */
    inner class OnBookmarkCommand internal constructor(val success: Boolean, val eventId: String) : ViewCommand<FeatureView>("onBookmark", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.onBookmark(success, eventId)
        }
    }

    /**
     * The list is kept as given and passed to each view on delivery and on every later replay.
     */
    inner class OnEventsCommand internal constructor(val list: List<Event>) : ViewCommand<FeatureView>("onEvents", AddToEndStrategy::class.java) {

        override fun apply(mvpView: FeatureView) {
            mvpView.onEvents(list)
        }
    }
}
