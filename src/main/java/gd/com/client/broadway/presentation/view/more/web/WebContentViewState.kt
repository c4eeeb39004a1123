/*
 * Sits between a presenter and any attached WebContentView, turning each call into a command that
 * runs on the views attached now and is also kept in the Moxy command queue for views that attach
 * later. Every override follows the same path: build the command, let its strategy file it through
 * beforeApply, forward the call to each attached view, then let the strategy prune the queue
 * through afterApply. setContent uses AddToEndStrategy, so its commands pile up. Every other call
 * uses OneExecutionStateStrategy and is dropped once it has reached a view.
 */
package gd.com.client.broadway.presentation.view.more.web

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * mViews, the attached views, and mViewCommands, the replay queue, come from MvpViewState and are
 * shared by every override below.
 */
class `WebContentView$$State` : MvpViewState<WebContentView>(), WebContentView {

    /**
     * Nothing is ever removed under AddToEndStrategy. After setContent("a") then setContent("b"),
     * both commands stay queued, and a view attaching later is given a and then b, ending on b.
     */
    override fun setContent(content: String) {
        val command = SetContentCommand(content)
        // beforeApply runs before the view check so the command is queued even when no view is
        // attached; that is how content reaches a view created afterwards.
        mViewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so even a one-shot command
        // is not pruned and waits to replay on the next view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setContent(content)
        }
        // AddToEndStrategy does nothing in afterApply, so the content stays queued after delivery.
        mViewCommands.afterApply(command)
    }

    /**
     * apply re-issues the call with the stored string when the queue is replayed onto a newly
     * attached view.
     */
    inner class SetContentCommand(val content: String) : ViewCommand<WebContentView>("setContent", AddToEndStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
            mvpView.setContent(content)
        }
    }

    /**
     * OneExecutionStateStrategy queues the command, shows it on attached views, then removes it in
     * afterApply, so a message appears once and does not come back when the screen is recreated.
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

    inner class ShowMessageCommand(val message: String) : ViewCommand<WebContentView>("showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * showProgress and hideProgress are separate one-shot commands. A view attaching after one of
     * them was delivered is not told the current progress state.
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

    inner class ShowProgressCommand : ViewCommand<WebContentView>("showProgress", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
            mvpView.showProgress()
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

    inner class HideProgressCommand : ViewCommand<WebContentView>("hideProgress", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
            mvpView.hideProgress()
        }
    }

    /**
     * isCancelable is fixed in the command when it is built, so a delayed replay uses the flag
     * passed at call time.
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

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<WebContentView>("showProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
            mvpView.showProgressDialog(isCancelable)
        }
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

    inner class HideProgressDialogCommand : ViewCommand<WebContentView>("hideProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
            mvpView.hideProgressDialog()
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

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<WebContentView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * There are three showAlertMessage overloads, each with its own command class, and all share
     * the "showAlertMessage" tag. The one-shot strategy removes the exact command it delivered, so
     * one overload never cancels another.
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

    /**
     * Stores the list it is given without copying it.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<WebContentView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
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

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<WebContentView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
            mvpView.showAlertMessage(title, message)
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

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<WebContentView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The command captures all seven arguments, including the click listener. While it waits in
     * the queue for a view, the command keeps the listener, and whatever that listener references,
     * alive.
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
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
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
        mViewCommands.afterApply(command)
    }

    inner class ShowAppAlertMessageCommand(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) : ViewCommand<WebContentView>("showAppAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: WebContentView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
