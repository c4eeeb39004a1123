/*
 * Stands between a presenter and the attached PriviledgesView instances, so calls made while no
 * view is attached are not lost. Every method follows one order: wrap the arguments in a command,
 * pass it to mViewCommands.beforeApply, return if mViews is null or empty, call each attached
 * view, then call afterApply. All commands here use OneExecutionStateStrategy, so each call
 * reaches a view once, either directly or by replay when a view attaches, and is then removed.
 */
package gd.com.client.broadway.presentation.view.registration.priviledges

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements PriviledgesView itself so a presenter can call it like a view; MvpViewState supplies
 * mViews, the attached views, and mViewCommands, the command queue that is replayed on attach.
 */
class `PriviledgesView$$State` : MvpViewState<PriviledgesView>(), PriviledgesView {

    /**
     * Worked case: if this is called while no view is attached, the command is queued and
     * afterApply is skipped. The next attached view gets onSuccessGetPlan once, and a further
     * reattach gets nothing.
     */
    override fun onSuccessGetPlan() {
        val command = OnSuccessGetPlanCommand()
        // beforeApply must run before the attached-views check so the command is recorded even
        // when nobody can receive it yet.
        mViewCommands.beforeApply(command)

        // A null or empty mViews means there is no view to call; returning here leaves the command
        // in the queue for later replay instead of losing it.
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.onSuccessGetPlan() }

        // afterApply runs only after delivery; under OneExecutionStateStrategy it removes the
        // command so a later reattach does not repeat it.
        mViewCommands.afterApply(command)
    }

    /**
     * This method and the ones below come from BaseMvpView and follow the same record, deliver,
     * settle order, each with its own command class.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showMessage(message) }

        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showProgress() }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideProgress() }

        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showProgressDialog(isCancelable) }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideProgressDialog() }

        mViewCommands.afterApply(command)
    }

    /**
     * There are three showAlertMessage overloads, and each builds a distinct command class (String
     * pair, Int with List<Int>, Int pair), so a replay calls the overload with matching argument
     * types.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAlertMessage(title, message) }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAlertMessage(title, message) }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAlertMessage(title, message) }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAlertMessageWithParam(title, message, messageParam) }

        mViewCommands.afterApply(command)
    }

    /**
     * The listener is stored in the queued command, so it stays referenced until the command is
     * delivered and removed; each attached view receives it unchanged.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int,
                                     listener: DialogInterface.OnClickListener, showNegativeButton: Boolean,
                                     cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText,
                listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }

        mViewCommands.afterApply(command)
    }


    /**
     * Each inner command pairs a tag string with a strategy class, and its apply repeats the view
     * call with the stored arguments when the queue is replayed.
     */
    inner class OnSuccessGetPlanCommand : ViewCommand<PriviledgesView>("onSuccessGetPlan", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.onSuccessGetPlan() }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<PriviledgesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.showMessage(message) }
    }

    inner class ShowProgressCommand : ViewCommand<PriviledgesView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.showProgress() }
    }

    inner class HideProgressCommand : ViewCommand<PriviledgesView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.hideProgress() }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<PriviledgesView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.showProgressDialog(isCancelable) }
    }

    inner class HideProgressDialogCommand : ViewCommand<PriviledgesView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.hideProgressDialog() }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<PriviledgesView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.showAlertMessage(title, message) }
    }

    /**
     * Shares the tag "showAlertMessage" with the other two alert overload commands; the class, not
     * the tag, decides which overload apply calls.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<PriviledgesView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.showAlertMessage(title, message) }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<PriviledgesView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.showAlertMessage(title, message) }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<PriviledgesView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.showAlertMessageWithParam(title, message, messageParam) }
    }

    /**
     * Holds all seven dialog arguments, including the click listener, so a replayed dialog keeps
     * the same texts, buttons, cancel behaviour and callback.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int,
                                           val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<PriviledgesView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriviledgesView) { mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }
    }
}
