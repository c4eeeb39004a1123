/*
 * Records every CheckBalanceView call as a command object and forwards it to each attached view,
 * so a view that attaches later can be brought up to date. Each method builds its command, hands
 * it to mViewCommands.beforeApply to enter the state queue under that command's strategy, calls
 * the same method on every view in mViews, and then calls afterApply. The three balance results
 * use AddToEndStrategy and stay queued, so they are replayed to views that attach later. The
 * progress, message and alert calls from BaseMvpView use OneExecutionStateStrategy and leave the
 * queue once delivered. A call made with no view attached returns before afterApply, so its
 * command waits in the queue until a view attaches.
 */
package gd.com.client.broadway.presentation.view.more.gift_card

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Views attach to and detach from this object through MvpViewState: mViews holds the attached
 * views and mViewCommands holds the queue that is replayed on attach.
 */
class `CheckBalanceView$$State` : MvpViewState<CheckBalanceView>(), CheckBalanceView {

    /**
     * The card number, expiry date, status and amount arrive as ready-made strings and are passed
     * through unchanged.
     */
    override fun onSuccess(cardNo: String, expiryDate: String, status: String, amount: String) {
        val command = OnSuccessCommand(cardNo, expiryDate, status, amount)
        // The command is queued before dispatch so it is recorded even with no view attached;
        // AddToEndStrategy appends it, so two lookups leave two onSuccess commands queued in
        // order.
        mViewCommands.beforeApply(command)

        // With no attached view this returns early: afterApply is skipped and the command waits in
        // the queue for the next view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSuccess(cardNo, expiryDate, status, amount)
        }

        // afterApply runs only after every attached view got the call; AddToEndStrategy leaves the
        // command queued, so a view that attaches later still receives this result.
        mViewCommands.afterApply(command)
    }

    /**
     * Carries no data, but it is queued with AddToEndStrategy like the other lookup outcomes, so a
     * reattached view sees it again in order after any earlier onSuccess.
     */
    override fun onWrongPassword() {
        val command = OnWrongPasswordCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onWrongPassword()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * message is stored in the command, so the same text is replayed on every later attach.
     */
    override fun onCardNotFound(message: String) {
        val command = OnCardNotFoundCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onCardNotFound(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * From here on the methods implement BaseMvpView calls; each follows the same queue, dispatch
     * and afterApply sequence, but under OneExecutionStateStrategy.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        // Returning before afterApply is what keeps a one-shot message queued: it is delivered
        // once to the next view that attaches and then removed.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate one-shot commands; if both are called while no
     * view is attached, both stay queued and run in call order on attach, so the later call takes
     * effect last.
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
     * isCancelable is captured in the command, so a dialog shown after a later attach keeps the
     * cancel setting requested here.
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
     * There are three showAlertMessage overloads: String title and message here, an Int title with
     * a List<Int> message, and an Int title with an Int message; each has its own command class.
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
     * The List<Int> overload uses ShowAlertMessage1Command, which keeps it apart from the Int/Int
     * overload and its ShowAlertMessage2Command.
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
     * messageParam is stored alongside the two Int values and handed to the view unchanged.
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
     * The command holds the listener object; with no view attached, the listener stays referenced
     * in the queue until a view attaches and the command runs.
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
     * Replays a stored balance result. The tag string and the AddToEndStrategy class go to
     * ViewCommand, and apply is what runs for views that attach later.
     */
    class OnSuccessCommand(val cardNo: String, val expiryDate: String, val status: String, val amount: String) : ViewCommand<CheckBalanceView>("onSuccess", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.onSuccess(cardNo, expiryDate, status, amount)
        }
    }

    class OnWrongPasswordCommand : ViewCommand<CheckBalanceView>("onWrongPassword", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.onWrongPassword()
        }
    }

    class OnCardNotFoundCommand(val message: String) : ViewCommand<CheckBalanceView>("onCardNotFound", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.onCardNotFound(message)
        }
    }

    /**
     * OneExecutionStateStrategy does not use the tag: it adds this exact command object and
     * removes it again in afterApply.
     */
    class ShowMessageCommand(val message: String) : ViewCommand<CheckBalanceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.showMessage(message)
        }
    }

    class ShowProgressCommand : ViewCommand<CheckBalanceView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.showProgress()
        }
    }

    class HideProgressCommand : ViewCommand<CheckBalanceView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.hideProgress()
        }
    }

    class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<CheckBalanceView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    class HideProgressDialogCommand : ViewCommand<CheckBalanceView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.hideProgressDialog()
        }
    }

    class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<CheckBalanceView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * This command shares the "showAlertMessage" tag with the other two alert commands. Under
     * OneExecutionStateStrategy the shared tag neither merges nor replaces them, so each call
     * stays its own queued command.
     */
    class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<CheckBalanceView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<CheckBalanceView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<CheckBalanceView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * apply passes all seven stored values to the view, the captured listener included, in the
     * interface method's parameter order.
     */
    class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<CheckBalanceView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckBalanceView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
