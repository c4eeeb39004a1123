/*
 * Acts as the Moxy view state for the membership login screen. It turns each view call into a
 * command object and sends that call straight to the views in mViews. Every method runs the same
 * steps: create the command, pass it to mViewCommands.beforeApply, deliver the call to each view,
 * and finally call afterApply. Because each command uses OneExecutionStateStrategy, only calls
 * that no view has received yet stay in the queue. Moxy replays them to the next view that
 * attaches, and the inner command classes carry the arguments needed for that replay.
 */
package gd.com.client.broadway.presentation.view.login.membership

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Holds no fields of its own; the attached views and the pending commands live in the inherited
 * mViews and mViewCommands.
 */
class `MembershipLoginView$$State` : MvpViewState<MembershipLoginView>(), MembershipLoginView {

    /**
     * The command is queued before any view sees it and is removed by afterApply only after every
     * attached view has been called. If mViews is null or empty, or if a view throws, afterApply
     * does not run and the message waits in the queue for the next attaching view.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach { it.showMessage(message) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Example: the view detaches, showProgress is called, and ShowProgressCommand is queued. On
     * reattach, Moxy applies the command once and removes it; a later attach finds nothing to
     * replay.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach { it.showProgress() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * hideProgress does not cancel a pending ShowProgressCommand. Both are replayed in the order
     * they were called, so an attaching view ends with the progress hidden.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach { it.hideProgress() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The cancelable flag travels inside the command, so a view reached only by a replay gets the
     * same flag.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach { it.showProgressDialog(isCancelable) }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach { it.hideProgressDialog() }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach { it.showAlertMessage(title, message) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * No copy of the list is made when the command is built. Changes that the caller makes to a
     * mutable list before a replay would appear in the replayed alert.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach { it.showAlertMessage(title, message) }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach { it.showAlertMessage(title, message) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The three arguments are kept in one command, so a replay cannot separate messageParam from
     * its title and message.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach { it.showAlertMessageWithParam(title, message, messageParam) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Until some view receives this alert, the queued command keeps a reference to the listener
     * through this view state.
     */
    override fun showAppAlertMessage(
        title: Int,
        message: Int,
        positiveBtnText: Int,
        cancelBtnText: Int,
        listener: DialogInterface.OnClickListener,
        showNegativeButton: Boolean,
        cancelable: Boolean
    ) {
        val command = ShowAppAlertMessageCommand(
            title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable
        )
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach { it.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The command classes are inner classes, so each one also holds a reference to this view
     * state. apply simply calls the matching view method with the stored values.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<MembershipLoginView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MembershipLoginView) { mvpView.showMessage(message) }
    }
    inner class ShowProgressCommand : ViewCommand<MembershipLoginView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MembershipLoginView) { mvpView.showProgress() }
    }
    inner class HideProgressCommand : ViewCommand<MembershipLoginView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MembershipLoginView) { mvpView.hideProgress() }
    }
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<MembershipLoginView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MembershipLoginView) { mvpView.showProgressDialog(isCancelable) }
    }
    inner class HideProgressDialogCommand : ViewCommand<MembershipLoginView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MembershipLoginView) { mvpView.hideProgressDialog() }
    }
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<MembershipLoginView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MembershipLoginView) { mvpView.showAlertMessage(title, message) }
    }
    /**
     * All three alert overloads report the tag showAlertMessage. Separate command classes keep
     * their argument types apart, and the one-execution strategy tracks each instance
     * individually.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<MembershipLoginView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MembershipLoginView) { mvpView.showAlertMessage(title, message) }
    }
    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<MembershipLoginView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MembershipLoginView) { mvpView.showAlertMessage(title, message) }
    }
    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<MembershipLoginView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MembershipLoginView) { mvpView.showAlertMessageWithParam(title, message, messageParam) }
    }
    /**
     * This command stores all seven arguments, including the listener, and apply passes them back
     * to the view in their original order.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<MembershipLoginView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MembershipLoginView) { mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }
    }
}
