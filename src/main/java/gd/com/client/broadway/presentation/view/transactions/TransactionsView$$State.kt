/*
 * Records each TransactionsView call as a Moxy ViewCommand and forwards it to the views attached
 * to this state. Each method builds its command and passes it to mViewCommands.beforeApply. It
 * then calls the same method on every view in mViews and finally calls afterApply. When no view is
 * attached, it returns after beforeApply, so the command stays queued for a view that attaches
 * later. OnShowDataCommand uses AddToEndStrategy, so the list stays queued for re-attached views.
 * Every other command uses OneExecutionStateStrategy and is dropped once applied.
 */
package gd.com.client.broadway.presentation.view.transactions

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import gd.com.client.broadway.entity.membership.Transaction

class `TransactionsView$$State` : MvpViewState<TransactionsView>(), TransactionsView {
    /**
     * Because its command uses AddToEndStrategy, each list passed here is kept in the queue, so a
     * view attaching later is shown the lists in the order they arrived.
     */
    override fun onShowData(data: List<Transaction>) {
        val onShowDataCommand = OnShowDataCommand(data)
        mViewCommands.beforeApply(onShowDataCommand)
        // With no attached views the method stops before afterApply and leaves the command queued;
        // mViews is checked for null first so isEmpty is never called on null.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onShowData(data)
        }
        // afterApply runs only after every view has handled the call and lets the strategy decide
        // whether the command stays queued: OnShowDataCommand does, the one-shot commands are
        // removed.
        mViewCommands.afterApply(onShowDataCommand)
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(showMessageCommand)
    }

    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        mViewCommands.beforeApply(showProgressCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress()
        }
        mViewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        mViewCommands.beforeApply(hideProgressCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideProgress()
        }
        mViewCommands.afterApply(hideProgressCommand)
    }

    /**
     * isCancelable is captured in the command so a deferred replay shows the dialog with the same
     * cancel behaviour.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val showProgressDialogCommand = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(showProgressDialogCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }
        mViewCommands.afterApply(showProgressDialogCommand)
    }

    override fun hideProgressDialog() {
        val hideProgressDialogCommand = HideProgressDialogCommand()
        mViewCommands.beforeApply(hideProgressDialogCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideProgressDialog()
        }
        mViewCommands.afterApply(hideProgressDialogCommand)
    }

    override fun showAlertMessage(title: String, message: String) {
        val showAlertMessageCommand = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(showAlertMessageCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(showAlertMessageCommand)
    }

    /**
     * Three overloads share the command tag showAlertMessage and differ only in argument types;
     * the numbered classes keep them apart, e.g. this Int plus List<Int> form builds
     * ShowAlertMessage1Command.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val showAlertMessage1Command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(showAlertMessage1Command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(showAlertMessage1Command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val showAlertMessage2Command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(showAlertMessage2Command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(showAlertMessage2Command)
    }

    /**
     * messageParam travels in the command with the two Int ids, so a queued replay passes the same
     * text.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val showAlertMessageWithParamCommand = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(showAlertMessageWithParamCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }
        mViewCommands.afterApply(showAlertMessageWithParamCommand)
    }

    /**
     * The listener object is stored in the command, so a replay to a later view reuses the same
     * DialogInterface.OnClickListener instance for the buttons.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val showAppAlertMessageCommand = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(showAppAlertMessageCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
        mViewCommands.afterApply(showAppAlertMessageCommand)
    }

    /**
     * Commands are inner classes, so each holds a reference to this state object alongside the
     * captured call arguments.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<TransactionsView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<TransactionsView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<TransactionsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<TransactionsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<TransactionsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showAlertMessage(title, message)
        }
    }

    /**
     * Commands without arguments, like this one, carry only the method tag and strategy, so apply
     * has nothing to replay but the call itself.
     */
    inner class HideProgressDialogCommand : ViewCommand<TransactionsView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<TransactionsView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand : ViewCommand<TransactionsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<TransactionsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showProgress()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<TransactionsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showMessage(message)
        }
    }

    /**
     * The only command with AddToEndStrategy; apply repeats onShowData with the list captured when
     * the command was built.
     */
    inner class OnShowDataCommand(val data: List<Transaction>) : ViewCommand<TransactionsView>("onShowData", AddToEndStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.onShowData(data)
        }
    }
}
