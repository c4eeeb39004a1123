/*
 * Records each call on CinemaDetailsContainerView as a command object and forwards it to every
 * attached view, so that Moxy can replay stored commands to views that attach later. Every public
 * method follows the same order: build the command, hand it to mViewCommands.beforeApply so its
 * strategy can store it, call each attached view directly, then call afterApply so the strategy
 * can drop what it no longer needs. The inner command classes carry the arguments and a tag, and
 * their apply re-invokes the matching view method during replay. The three screen-specific calls
 * use SkipStrategy, while every progress, alert and message call uses OneExecutionStateStrategy.
 */
package gd.com.client.broadway.presentation.view.cinema

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import gd.com.client.broadway.entity.membership.Popup
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

/**
 * mViews and mViewCommands are inherited from MvpViewState: the currently attached views and the
 * command queue replayed to a view when it attaches.
 */
class `CinemaDetailsContainerView$$State` : MvpViewState<CinemaDetailsContainerView>(), CinemaDetailsContainerView {

    /**
     * OnMovieCommand uses SkipStrategy, so beforeApply stores nothing and a movie sent while no
     * view is attached is lost, not delivered later.
     */
    override fun onMovie(movie: Movie) {
        val command = OnMovieCommand(movie)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so anything beforeApply queued stays for the next view
        // that attaches; under SkipStrategy nothing was queued.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onMovie(movie)
        }

        // Reached only after at least one view has received the call directly.
        mViewCommands.afterApply(command)
    }

    /**
     * Same Skip behaviour as onMovie: the special event reaches only views attached right now.
     */
    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        val command = OnSpecialEventCommand(specialEvent)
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
     * Popups are also skipped when no view is attached, so showing them again later requires
     * another call.
     */
    override fun onShowPopups(popups: List<Popup>) {
        val command = OnShowPopupsCommand(popups)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowPopups(popups)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, beforeApply queues the command; afterApply removes it once
     * the attached views have run it.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        // Example: showProgress with no view attached leaves ShowProgressCommand queued; when a
        // view attaches it runs once and is then removed.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A queued hideProgress is independent of a queued showProgress; both stay in the queue until
     * a view attaches, and then each is applied once.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One command carries the flag, so the same path serves both showing and hiding.
     */
    override fun onShowProgress(show: Boolean) {
        val command = OnShowProgressCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowProgress(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The cancelable flag is stored in the command, so a delayed replay opens the dialog with the
     * value given at call time.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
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
        val command = HideProgressDialogCommand()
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
     * The three showAlertMessage overloads build three distinct command classes so replay calls
     * the right overload; all three share the tag "showAlertMessage", so any strategy that matches
     * by tag would treat them as one.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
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
     * The list of resource ids is stored by reference in the command and read again if the command
     * is replayed.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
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
        val command = ShowAlertMessage2Command(title, message)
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
     * messageParam is stored with the two resource ids so a replay rebuilds the same message.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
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
     * The listener is held inside the queued command, so a call made with no view attached keeps
     * it referenced until a view attaches and runs the command.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued once like the other messages, so the text appears a single time even if several views
     * attach one after another.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Inner class, so each command holds a reference to this state object; apply is invoked by
     * Moxy when replaying, and the !! throws if it is handed a null view.
     */
    inner class OnShowPopupsCommand(val popups: List<Popup>) : ViewCommand<CinemaDetailsContainerView>("onShowPopups", SkipStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.onShowPopups(popups)
        }
    }

    inner class OnSpecialEventCommand(val specialEvent: SpecialEvent) : ViewCommand<CinemaDetailsContainerView>("onSpecialEvent", SkipStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.onSpecialEvent(specialEvent)
        }
    }

    inner class OnMovieCommand(val movie: Movie) : ViewCommand<CinemaDetailsContainerView>("onMovie", SkipStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.onMovie(movie)
        }
    }

    /**
     * Strategy matches the one chosen by onShowProgress above, keeping direct calls and replays
     * consistent.
     */
    inner class OnShowProgressCommand(val show: Boolean) : ViewCommand<CinemaDetailsContainerView>("onShowProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.onShowProgress(show)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CinemaDetailsContainerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.showMessage(message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<CinemaDetailsContainerView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<CinemaDetailsContainerView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<CinemaDetailsContainerView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<CinemaDetailsContainerView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<CinemaDetailsContainerView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.showAlertMessage(title, message)
        }
    }

    /**
     * Suffix 1 only tells this overload's command apart from the other two with the same tag.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<CinemaDetailsContainerView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<CinemaDetailsContainerView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<CinemaDetailsContainerView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Every dialog argument, including the listener, is kept so replay shows an identical dialog.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<CinemaDetailsContainerView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaDetailsContainerView?) {
            mvpView!!.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
