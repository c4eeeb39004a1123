/*
 * Records each LoginPurchaseView call as a command in the view state's queue and forwards it to
 * every attached view, so a view that attaches later can be brought up to date by replay. onNavUp
 * is queued with AddToEndStrategy, which appends every call and removes none. The message,
 * progress and alert commands use OneExecutionStateStrategy and are removed once applied. Every
 * method runs the same steps: build the command, beforeApply, deliver it or stop early if no view
 * is attached, then afterApply.
 */
package gd.com.client.broadway.presentation.view.ticketing.login

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements LoginPurchaseView so the presenter talks to this object; the attached views and the
 * command queue come from MvpViewState.
 */
class `LoginPurchaseView$$State` : MvpViewState<LoginPurchaseView>(), LoginPurchaseView {
    /**
     * Worked case: onNavUp is called twice. AddToEndStrategy keeps both commands, so a view
     * attaching afterwards receives onNavUp twice, and each later reattach repeats them.
     */
    override fun onNavUp() {
        val command = OnNavUpCommand()
        // beforeApply runs ahead of the attached-views check, so the call is recorded whether or
        // not anyone receives it now.
        mViewCommands.beforeApply(command)

        // With no views the method returns before afterApply, so a OneExecution command is not yet
        // removed and waits for the restore on attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Views receive the call in mViews iteration order.
        for (view in mViews) {
            view.onNavUp()
        }

        // AddToEndStrategy does nothing in afterApply, so this command stays queued after
        // delivery.
        mViewCommands.afterApply(command)
    }

    /**
     * This and the methods after it use OneExecutionStateStrategy commands, whose afterApply
     * removes the command once it has been delivered.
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
     * A showProgress then a hideProgress made while detached replay in that order when a view
     * attaches, leaving progress hidden.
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
     * The flag is saved in the command, so delayed delivery uses the value from the original call.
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
     * Each alert overload queues a distinct command class, which is how a replay reaches the
     * matching overload.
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
     * messageParam is kept next to both ids for delayed delivery.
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
        cancelable: Boolean
    ) {
        // Keeps a reference to the listener, so a dialog delivered later still reports clicks to
        // that listener.
        val command = ShowAppAlertMessageCommand(
            title,
            message,
            positiveBtnText,
            cancelBtnText,
            listener,
            showNegativeButton,
            cancelable
        )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(
                title,
                message,
                positiveBtnText,
                cancelBtnText,
                listener,
                showNegativeButton,
                cancelable
            )
        }

        // Removal here means a view attaching later does not see a dialog that was already
        // delivered.
        mViewCommands.afterApply(command)
    }

    /**
     * The only command here declared with AddToEndStrategy; its block-bodied apply has the same
     * effect as the expression form used below.
     */
    inner class OnNavUpCommand : ViewCommand<LoginPurchaseView>(
        "onNavUp",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: LoginPurchaseView) {
            mvpView.onNavUp()
        }
    }

    /**
     * Each remaining command uses its interface method name as tag and holds its arguments as
     * fields for apply.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<LoginPurchaseView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginPurchaseView) =
            mvpView.showMessage(message)
    }

    inner class ShowProgressCommand :
        ViewCommand<LoginPurchaseView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginPurchaseView) =
            mvpView.showProgress()
    }

    inner class HideProgressCommand :
        ViewCommand<LoginPurchaseView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginPurchaseView) =
            mvpView.hideProgress()
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) :
        ViewCommand<LoginPurchaseView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginPurchaseView) =
            mvpView.showProgressDialog(isCancelable)
    }

    inner class HideProgressDialogCommand :
        ViewCommand<LoginPurchaseView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginPurchaseView) =
            mvpView.hideProgressDialog()
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) :
        ViewCommand<LoginPurchaseView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginPurchaseView) =
            mvpView.showAlertMessage(title, message)
    }

    /**
     * Shares the showAlertMessage tag with the other two alert commands; only the class differs.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) :
        ViewCommand<LoginPurchaseView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginPurchaseView) =
            mvpView.showAlertMessage(title, message)
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) :
        ViewCommand<LoginPurchaseView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginPurchaseView) =
            mvpView.showAlertMessage(title, message)
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) :
        ViewCommand<LoginPurchaseView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginPurchaseView) =
            mvpView.showAlertMessageWithParam(title, message, messageParam)
    }

    /**
     * Seven constructor fields mirror the parameters of showAppAlertMessage, including the click
     * listener held until apply.
     */
    inner class ShowAppAlertMessageCommand(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) :
        ViewCommand<LoginPurchaseView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        /**
         * The four Int fields must be passed in this order: the compiler cannot catch swapped
         * title, message or button ids.
         */
        override fun apply(mvpView: LoginPurchaseView) =
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
    }
}
