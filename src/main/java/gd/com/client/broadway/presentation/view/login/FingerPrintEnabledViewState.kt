/*
 * Stands in for the view. Each method wraps its arguments in a command object, records it in
 * mViewCommands with beforeApply, calls every attached view directly, and then calls afterApply.
 * When no view is attached, the method stops after recording, so the command waits in the queue
 * and later reaches an attaching view through its apply method. onShowHome and onShowTutorial use
 * AddToEndStrategy and stay queued after delivery, so they are replayed on later attaches. Every
 * other command uses OneExecutionStateStrategy and leaves the queue once it is delivered.
 */
package gd.com.client.broadway.presentation.view.login

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `FingerPrintEnabledView$$State` : MvpViewState<FingerPrintEnabledView>(), FingerPrintEnabledView {
    /**
     * apply is how a view that attaches later receives the call, in place of the direct one made
     * below.
     */
    inner class OnShowHomeCommand : ViewCommand<FingerPrintEnabledView>("onShowHome", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.onShowHome()
        }
    }

    override fun onShowHome() {
        val command = OnShowHomeCommand()
        // Recording comes first so that the command is queued even when the check below finds no
        // view; AddToEndStrategy appends it to the end of the queue.
        mViewCommands.beforeApply(command)

        // A null or empty view set returns before afterApply and leaves the command queued, so
        // calling onShowHome while nothing is attached delivers it to the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowHome()
        }

        // AddToEndStrategy does nothing in afterApply, so the command outlives delivery: a call
        // made while view A is attached also reaches view B when B attaches later, and two calls
        // leave two commands.
        mViewCommands.afterApply(command)
    }

    inner class OnShowTutorialCommand : ViewCommand<FingerPrintEnabledView>("onShowTutorial", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.onShowTutorial()
        }
    }

    /**
     * This shares onShowHome's strategy, so both callbacks keep their call order in the queue: a
     * home call followed by a tutorial call replays to a new view as home, then tutorial.
     */
    override fun onShowTutorial() {
        val command = OnShowTutorialCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowTutorial()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<FingerPrintEnabledView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        // Under OneExecutionStateStrategy, afterApply removes the command once the views have it.
        // A message shown to an attached view is therefore not shown again to a later one, while a
        // message sent with no view attached is delivered once, to the first view that attaches.
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<FingerPrintEnabledView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        // Show and hide are separate commands: calling showProgress and then hideProgress while
        // detached queues both, and the attaching view receives them in that order, ending with
        // progress hidden.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<FingerPrintEnabledView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.hideProgress()
        }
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
     * isCancelable is fixed when the command is built, so a queued dialog replays with the value
     * passed at call time.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<FingerPrintEnabledView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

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

    inner class HideProgressDialogCommand : ViewCommand<FingerPrintEnabledView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * This pairs with showProgressDialog the way hideProgress pairs with showProgress; a queued
     * show without a later hide reaches a new view on its own.
     */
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
     * This class and the next two all register under the tag showAlertMessage, one per overload,
     * and are told apart by their argument types.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<FingerPrintEnabledView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.showAlertMessage(title, message)
        }
    }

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
     * The caller's list reference is stored as given; no copy is made here.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<FingerPrintEnabledView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.showAlertMessage(title, message)
        }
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

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<FingerPrintEnabledView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.showAlertMessage(title, message)
        }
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
     * messageParam is carried alongside the two Ints, so a queued call replays with the same text.
     */
    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<FingerPrintEnabledView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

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
     * The command holds the DialogInterface.OnClickListener itself, so the listener and whatever
     * it references stay reachable from this state for as long as the command is queued.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<FingerPrintEnabledView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FingerPrintEnabledView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        // Once afterApply removes the delivered command, the queue no longer references the
        // listener; if there were no views, the return above skips this step and the listener
        // stays held.
        mViewCommands.afterApply(command)
    }

}
