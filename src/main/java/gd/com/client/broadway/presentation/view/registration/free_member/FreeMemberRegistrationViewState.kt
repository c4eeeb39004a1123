/*
 * Sends every FreeMemberRegistrationView call through Moxy's command queue before it reaches the
 * real views. Each override wraps its arguments in a matching inner ViewCommand and passes it to
 * mViewCommands.beforeApply. If at least one view is attached, it then calls that method on every
 * view and calls afterApply. If no view is attached, it stops after queuing. Moxy later replays
 * queued commands through their apply methods, which make the same call on the view that attaches.
 * All commands use OneExecutionStateStrategy, so each one is kept only until it has been delivered
 * once.
 */
package gd.com.client.broadway.presentation.view.registration.free_member

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.Member

// Moxy resolves the view state by this generated class name.
class `FreeMemberRegistrationView$$State` : MvpViewState<FreeMemberRegistrationView>(), FreeMemberRegistrationView {

    /**
     * Every override below follows the same order: queue the call, return early if no view is
     * listening, otherwise deliver it to all views and let the strategy drop the command.
     */
    override fun onSuccessfulVerify(key: String?) {
        // The key may be null and is stored unchanged, so a replay hands the view exactly what the
        // presenter passed.
        val command = OnSuccessfulVerifyCommand(key)
        // Recording has to come before the view check, because if the early return came first, a
        // call made while no view is attached would be lost instead of waiting in the queue.
        mViewCommands.beforeApply(command)
        // Example: verification finishes while the screen is being recreated, so mViews is empty
        // and the method returns with the command still queued; OnSuccessfulVerifyCommand.apply
        // then delivers the key when the new view attaches.
        if (mViews == null || mViews.isEmpty())
        {
            return
        }
        // Views are called directly rather than through command.apply, and both paths invoke the
        // same view method with the same arguments.
        for (view in mViews) {
            view.onSuccessfulVerify(key)
        }
        // This runs only after delivery; under OneExecutionStateStrategy it removes the command,
        // so a later reattach does not repeat the result.
        mViewCommands.afterApply(command)
    }

    override fun onEmailExists() {
        // These commands carry no data, only their tag and strategy, so a replay only needs to
        // call the view method again.
        val command = OnEmailExistsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
        {
            return
        }
        for (view in mViews) {
            view.onEmailExists()
        }
        mViewCommands.afterApply(command)
    }

    override fun onBlacklisted() {
        val command = OnBlacklistedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
        {
            return
        }
        for (view in mViews) {
            view.onBlacklisted()
        }
        mViewCommands.afterApply(command)
    }

    override fun onLoginExists() {
        val command = OnLoginExistsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
        {
            return
        }
        for (view in mViews) {
            view.onLoginExists()
        }
        mViewCommands.afterApply(command)
    }

    override fun onMemberInfoRetrieved(member: Member?) {
        // The command keeps a reference to the member object, not a copy, so if Member is mutable,
        // a delayed replay shows any changes made before the view attached.
        val command = OnMemberInfoRetrievedCommand(member)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
        {
            return
        }
        for (view in mViews) {
            view.onMemberInfoRetrieved(member)
        }
        mViewCommands.afterApply(command)
    }

    override fun onMSIDNExists() {
        // Follows the same queue-then-deliver steps as the other outcome callbacks, with no
        // arguments to capture.
        val command = OnMSIDNExistsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
        {
            return
        }
        for (view in mViews) {
            view.onMSIDNExists()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * From here on the overrides cover the BaseMvpView calls, using the identical sequence so that
     * messages and progress changes are also kept for a view that is not yet attached.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
        {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
        {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        // Show and hide progress each get their own command, so if both were queued while
        // detached, both are replayed in queue order when a view attaches, and the view ends up
        // hidden.
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
        {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        // isCancelable is fixed in the command at call time, so a replay uses the value from the
        // original call.
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
        {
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

        if (mViews == null || mViews.isEmpty())
        {
            return
        }

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        // The three showAlertMessage overloads need separate command classes (no suffix, 1 and 2)
        // because their parameter types differ, even though each class forwards to a method of the
        // same name.
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
        {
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

        if (mViews == null || mViews.isEmpty())
        {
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

        if (mViews == null || mViews.isEmpty())
        {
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

        if (mViews == null || mViews.isEmpty())
        {
            return
        }

        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        // The listener is held inside the command, so it stays referenced while the command waits
        // in the queue and is released only when the command is removed after delivery.
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
        {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command's apply makes exactly the call its override makes, so replay and direct
     * delivery behave the same; being inner classes, commands also hold a reference to this state
     * object.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<FreeMemberRegistrationView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<FreeMemberRegistrationView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }
    /**
     * This class shares the showAlertMessage tag with the other two alert commands;
     * OneExecutionStateStrategy adds and removes commands by instance, so the shared tag does not
     * let one overload remove another's pending command.
     */
    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<FreeMemberRegistrationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.showAlertMessage(title, message)
        }
    }
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<FreeMemberRegistrationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.showAlertMessage(title, message)
        }
    }
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<FreeMemberRegistrationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.showAlertMessage(title, message)
        }
    }
    /**
     * This command has no fields, so a queued hide can only close whatever dialog the view shows
     * at replay time.
     */
    inner class HideProgressDialogCommand : ViewCommand<FreeMemberRegistrationView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.hideProgressDialog()
        }
    }
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<FreeMemberRegistrationView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }
    inner class HideProgressCommand : ViewCommand<FreeMemberRegistrationView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.hideProgress()
        }
    }
    inner class ShowProgressCommand : ViewCommand<FreeMemberRegistrationView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.showProgress()
        }
    }
    /**
     * The message string is captured at call time, so a replay shows the text from the original
     * call.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<FreeMemberRegistrationView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.showMessage(message)
        }
    }
    inner class OnMSIDNExistsCommand : ViewCommand<FreeMemberRegistrationView>("onMSIDNExists", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.onMSIDNExists()
        }
    }
    /**
     * member may be null and is forwarded as is; the view's onMemberInfoRetrieved must handle null
     * whether the call comes directly or from replay.
     */
    inner class OnMemberInfoRetrievedCommand(val member: Member?) : ViewCommand<FreeMemberRegistrationView>("onMemberInfoRetrieved", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.onMemberInfoRetrieved(member)
        }
    }
    inner class OnLoginExistsCommand : ViewCommand<FreeMemberRegistrationView>("onLoginExists", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.onLoginExists()
        }
    }
    inner class OnBlacklistedCommand : ViewCommand<FreeMemberRegistrationView>("onBlacklisted", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.onBlacklisted()
        }
    }
    inner class OnEmailExistsCommand : ViewCommand<FreeMemberRegistrationView>("onEmailExists", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.onEmailExists()
        }
    }
    /**
     * The key is kept nullable here to match onSuccessfulVerify, so a null key survives queuing
     * and reaches the view unchanged.
     */
    inner class OnSuccessfulVerifyCommand(val key: String?) : ViewCommand<FreeMemberRegistrationView>("onSuccessfulVerify", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FreeMemberRegistrationView) {
            mvpView.onSuccessfulVerify(key)
        }
    }
}
