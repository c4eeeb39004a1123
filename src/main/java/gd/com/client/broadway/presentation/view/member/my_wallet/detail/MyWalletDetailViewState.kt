/*
 * Logs every call made on the wallet detail view as a command and relays it to each view currently
 * attached, so a view that attaches later can catch up. All methods run the same steps in the same
 * order: create the command, hand it to mViewCommands.beforeApply, stop if mViews is null or
 * empty, invoke the method on every view, then hand the command to afterApply. The inner command
 * classes carry the arguments and repeat the call in apply. AddToEndStrategy keeps
 * onRedeemSuccessful for every replay, while each of the other calls uses
 * OneExecutionStateStrategy and is delivered once.
 */
package gd.com.client.broadway.presentation.view.member.my_wallet.detail

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * The queue in mViewCommands and the set in mViews come from MvpViewState and are shared by all
 * the methods below.
 */
class `MyWalletDetailView$$State` : MvpViewState<MyWalletDetailView>(), MyWalletDetailView {
    override fun onRedeemSuccessful() {
        val command = OnRedeemSuccessfulCommand()
        // The command is queued before the view check, and AddToEndStrategy never drops it
        // afterwards, so each successful redeem adds one more command that a reattaching view will
        // replay. Example: two redeems with no view attached, then one attach, calls
        // onRedeemSuccessful twice.
        mViewCommands.beforeApply(command)

        // A null or empty mViews ends the call before afterApply; the null test comes first, so
        // isEmpty is never called on null.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onRedeemSuccessful()
        }

        // For AddToEndStrategy this step leaves the queue as it is.
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // The message is queued and, once delivered, taken off the queue by afterApply; if no view
        // is attached, it waits in the queue and is shown a single time on the next attach.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        // Each progress call is its own one-shot command, so while detached, showProgress followed
        // by hideProgress queues both, and an attaching view receives them in that order.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        // The cancelable flag is captured now and reused unchanged if the dialog command is
        // replayed.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        // The command keeps the title and the list of message ids and hands them to the view on
        // replay exactly as received here.
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        // This overload queues ShowAlertMessage2Command, the Int-and-Int form; its two siblings
        // use the String and List forms.
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        // messageParam is kept with both ids, so a replay shows the same filled-in message.
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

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
        // The command keeps a reference to the click listener for as long as it stays queued, so a
        // replayed alert reports clicks to that same listener.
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

        if (mViews == null || mViews.isEmpty()) return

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

        mViewCommands.afterApply(command)
    }

    /**
     * This is the only command here built with AddToEndStrategy; it takes no arguments, so every
     * queued copy makes the same call.
     */
    inner class OnRedeemSuccessfulCommand :
        ViewCommand<MyWalletDetailView>(
            "onRedeemSuccessful",
            AddToEndStrategy::class.java
        ) {
        /**
         * Used when queued commands are replayed to a view; the direct loop in onRedeemSuccessful
         * calls the view itself instead of going through apply.
         */
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.onRedeemSuccessful()
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<MyWalletDetailView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<MyWalletDetailView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<MyWalletDetailView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) :
        ViewCommand<MyWalletDetailView>(
            "showProgressDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand :
        ViewCommand<MyWalletDetailView>(
            "hideProgressDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) :
        ViewCommand<MyWalletDetailView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Shares the showAlertMessage tag with two other classes; the argument types in apply, an Int
     * and a List<Int>, select the overload.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) :
        ViewCommand<MyWalletDetailView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) :
        ViewCommand<MyWalletDetailView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(
        val title: Int,
        val message: Int,
        val messageParam: String
    ) :
        ViewCommand<MyWalletDetailView>(
            "showAlertMessageWithParam",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Holds every argument of showAppAlertMessage, listener included, so a replay rebuilds the
     * alert with the same buttons and flags.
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
        ViewCommand<MyWalletDetailView>(
            "showAppAlertMessage",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * If showAppAlertMessage gains or loses a parameter, this call, the constructor and the
         * forwarding method above must all change together.
         */
        override fun apply(mvpView: MyWalletDetailView) {
            mvpView.showAppAlertMessage(
                title,
                message,
                positiveBtnText,
                cancelBtnText,
                listener,
                showNegativeButton,
                cancelable
            )
        }
    }
}
