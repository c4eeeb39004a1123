/*
 * Records each GiftCardView call as a command and forwards it to every view attached to this
 * state, keeping undelivered commands for views that attach later. Each method wraps its arguments
 * in a command, registers it with mViewCommands.beforeApply, invokes the same method on each view
 * in mViews and finishes with afterApply. All ten commands use OneExecutionStateStrategy, so the
 * queue holds only calls not yet delivered. Once the attached views have run a command, it is
 * removed and never replayed. When no view is attached, a method returns before afterApply and its
 * command stays queued.
 */
package gd.com.client.broadway.presentation.view.more.gift_card

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * GiftCardView adds no methods, so every override here implements a BaseMvpView call.
 */
class `GiftCardView$$State` : MvpViewState<GiftCardView>(), GiftCardView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // beforeApply puts the command into the queue first, so it is kept even if the check below
        // finds no view.
        mViewCommands.beforeApply(command)

        // With no view attached, dispatch and afterApply are both skipped, and the message is
        // shown once when a view next attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        // afterApply removes the one-shot command now that each attached view has received it.
        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are independent commands; calls made while no view is attached are
     * delivered in the order they were made.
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
     * The cancel flag travels in the command, so a delayed delivery still uses the value given
     * here.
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
     * The List<Int> overload needs its own class, ShowAlertMessage1Command, because the Int/Int
     * overload already uses ShowAlertMessage2Command.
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
     * If this runs with no view attached, the queued command keeps the listener referenced until a
     * view attaches and receives it.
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
     * Each command class only holds its arguments and replays them in apply; the "showMessage" tag
     * and the strategy class go to the ViewCommand constructor.
     */
    class ShowMessageCommand(val message: String) : ViewCommand<GiftCardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GiftCardView) {
            mvpView.showMessage(message)
        }
    }

    class ShowProgressCommand : ViewCommand<GiftCardView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GiftCardView) {
            mvpView.showProgress()
        }
    }

    class HideProgressCommand : ViewCommand<GiftCardView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GiftCardView) {
            mvpView.hideProgress()
        }
    }

    class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<GiftCardView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GiftCardView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    class HideProgressDialogCommand : ViewCommand<GiftCardView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GiftCardView) {
            mvpView.hideProgressDialog()
        }
    }

    class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<GiftCardView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GiftCardView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Its tag matches the other two alert commands, but OneExecutionStateStrategy tracks the
     * command object itself, so the shared tag has no effect on queuing.
     */
    class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<GiftCardView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GiftCardView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<GiftCardView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GiftCardView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<GiftCardView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GiftCardView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * apply hands the view the stored ids, flags and listener in the interface's parameter order.
     */
    class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<GiftCardView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GiftCardView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
