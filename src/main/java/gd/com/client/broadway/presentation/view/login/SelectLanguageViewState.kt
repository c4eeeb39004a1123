/*
 * Records each call on the select-language view as a Moxy command and forwards it to every
 * attached view. Each method keeps one order: build the command, pass it to
 * mViewCommands.beforeApply, call the same method on each view in mViews, then call afterApply.
 * Every command uses OneExecutionStateStrategy, so a command stays queued only until a view has
 * received it, and Moxy replays that queue when a view attaches. The inner command classes store
 * the call's arguments so that a replay repeats the call exactly.
 */
package gd.com.client.broadway.presentation.view.login

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Renders nothing itself; its only state is the mViews set and the mViewCommands queue inherited
 * from MvpViewState.
 */
class `SelectLanguageView$$State` : MvpViewState<SelectLanguageView>(), SelectLanguageView {

    /**
     * beforeApply queues the command first. afterApply, which removes it again under the
     * one-execution strategy, runs only after the message reaches the views. If mViews is null or
     * empty, the command stays queued, so a view that attaches later still shows the message once.
     * If a view's showMessage throws, afterApply is skipped and the command also stays queued.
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
     * Example: calling showProgress with no view attached leaves ShowProgressCommand queued. When
     * a view attaches, Moxy applies the command and the strategy drops it, so a second attach does
     * not show the progress again.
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
     * If showProgress and hideProgress are both called while no view is attached, both commands
     * stay queued in call order. A view that attaches later shows the progress and then hides it,
     * so it ends hidden.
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
     * isCancelable is captured in the command, so a replay uses the value passed here.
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

    /**
     * This is the first of three showAlertMessage overloads. Each overload builds its own command
     * class, so the argument types are kept in the queue.
     */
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
     * The command stores the list without copying it. If the caller later changes that list, a
     * replay shows the changed contents.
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
     * messageParam is kept in the same command as the two Int values, so a replay passes all three
     * together.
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
     * The listener is stored in the queued command. While no view is attached, this view state
     * keeps a reference to it until some view receives the alert.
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
     * Each command's apply repeats the original call on the view that Moxy hands it during replay.
     * The tag string and strategy class are passed to ViewCommand.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<SelectLanguageView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLanguageView) { mvpView.showMessage(message) }
    }
    inner class ShowProgressCommand : ViewCommand<SelectLanguageView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLanguageView) { mvpView.showProgress() }
    }
    inner class HideProgressCommand : ViewCommand<SelectLanguageView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLanguageView) { mvpView.hideProgress() }
    }
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<SelectLanguageView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLanguageView) { mvpView.showProgressDialog(isCancelable) }
    }
    inner class HideProgressDialogCommand : ViewCommand<SelectLanguageView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLanguageView) { mvpView.hideProgressDialog() }
    }
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<SelectLanguageView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLanguageView) { mvpView.showAlertMessage(title, message) }
    }
    /**
     * This command shares the tag showAlertMessage with the other two alert commands. Under
     * OneExecutionStateStrategy each queue entry is added and removed as its own command instance,
     * so the shared tag does not merge them.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<SelectLanguageView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLanguageView) { mvpView.showAlertMessage(title, message) }
    }
    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<SelectLanguageView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLanguageView) { mvpView.showAlertMessage(title, message) }
    }
    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<SelectLanguageView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLanguageView) { mvpView.showAlertMessageWithParam(title, message, messageParam) }
    }
    /**
     * Holds all seven arguments, including the listener, until apply passes them back in the same
     * order.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<SelectLanguageView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLanguageView) { mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }
    }
}
