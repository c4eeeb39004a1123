/*
 * Records every RegisterAsMemberView call in Moxy's command queue and passes it on to any attached
 * views, so calls made while no view is attached are not lost. Each override wraps its arguments
 * in a matching inner command and hands it to mViewCommands.beforeApply. It then calls the same
 * method on every view in mViews and finishes with afterApply. Every command here uses
 * OneExecutionStateStrategy, so each call is delivered once: at once if views are attached, or
 * when a view next attaches. The mViews and mViewCommands fields come from MvpViewState and are
 * shared by all overrides.
 */
package gd.com.client.broadway.presentation.view.registration

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends MvpViewState and also implements the view interface, so a presenter calls these methods
 * as if on a view and every call goes through the command queue.
 */
class `RegisterAsMemberView$$State` : MvpViewState<RegisterAsMemberView>(), RegisterAsMemberView {
    /**
     * The four steps below repeat in every override; only the command class and the forwarded
     * arguments change.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // beforeApply runs before the views check, so the strategy records the command even when
        // no view is attached; that queued copy is what a later view receives.
        mViewCommands.beforeApply(command)
        // With no views the method returns without calling afterApply, so the command stays
        // queued; the field is checked for null as well as for being empty.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Every attached view gets the same call, in the iteration order of mViews.
        for (view in mViews) {
            view.showMessage(message)
        }
        // afterApply runs only after delivery; under OneExecutionStateStrategy it removes the
        // command, so a view attaching later does not get the message again.
        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate commands. If showProgress and then hideProgress both run with no
     * view attached, both stay queued, and the next view gets show and then hide, ending with
     * progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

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
     * isCancelable is stored in the command, so a delayed delivery uses the value from the
     * original call.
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
     * There are three showAlertMessage overloads: text, an id with a list of ids, and two ids.
     * Each has its own command class, so a delayed delivery calls the matching overload.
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
     * messageParam is stored along with the two ids, so a delayed alert shows the same parameter
     * text.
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

    override fun showAppAlertMessage(
        title: Int,
        message: Int,
        positiveBtnText: Int,
        cancelBtnText: Int,
        listener: DialogInterface.OnClickListener,
        showNegativeButton: Boolean,
        cancelable: Boolean) {
        // The command holds the listener as well as the ids and flags, so the listener stays
        // referenced for as long as the command waits in the queue.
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
     * Each command carries a tag string and a strategy class; apply calls the method on one view
     * with the values stored at construction. Being inner, each command also keeps a reference to
     * this view state.
     */
    inner class ShowMessageCommand(val message: String) :
            ViewCommand<RegisterAsMemberView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegisterAsMemberView) = mvpView.showMessage(message)
    }

    inner class ShowProgressCommand : ViewCommand<RegisterAsMemberView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegisterAsMemberView) = mvpView.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<RegisterAsMemberView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegisterAsMemberView) = mvpView.hideProgress()
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) :
            ViewCommand<RegisterAsMemberView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegisterAsMemberView) = mvpView.showProgressDialog(isCancelable)
    }

    inner class HideProgressDialogCommand : ViewCommand<RegisterAsMemberView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegisterAsMemberView) = mvpView.hideProgressDialog()
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) :
            ViewCommand<RegisterAsMemberView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegisterAsMemberView) = mvpView.showAlertMessage(title, message)
    }

    /**
     * This class shares the showAlertMessage tag with the other two alert commands, so only the
     * class, not the tag, tells the overloads apart.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) :
            ViewCommand<RegisterAsMemberView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegisterAsMemberView) = mvpView.showAlertMessage(title, message)
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) :
            ViewCommand<RegisterAsMemberView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegisterAsMemberView) = mvpView.showAlertMessage(title, message)
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) :
            ViewCommand<RegisterAsMemberView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegisterAsMemberView) = mvpView.showAlertMessageWithParam(title, message, messageParam)
    }

    inner class ShowAppAlertMessageCommand(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean) :
            ViewCommand<RegisterAsMemberView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        /**
         * apply passes the stored arguments in the interface's parameter order, including the
         * stored listener.
         */
        override fun apply(mvpView: RegisterAsMemberView) = mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
    }
}
