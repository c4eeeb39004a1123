/*
 * Stands in for InboxView so inbox list calls either reach attached views or wait in a command
 * queue. Each override builds a ViewCommand from its arguments, passes it to
 * mViewCommands.beforeApply, calls the same method on each view in mViews and finishes with
 * afterApply. Whether a command survives afterApply depends on its strategy. onInboxList and the
 * BaseMvpView calls use OneExecutionStateStrategy, while setCount and onDelete use
 * AddToEndStrategy and so are replayed to every view that attaches later. Returning early when no
 * view is attached leaves the command queued for the next attach.
 */
package gd.com.client.broadway.presentation.view.member.inbox

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.special.Inbox

class `InboxView$$State` : MvpViewState<InboxView>(), InboxView {


    /**
     * A null list is forwarded as is; a list sent while detached is delivered once to the next
     * attached view and then dropped, so a later reattach does not receive it again.
     */
    override fun onInboxList(list: List<Inbox>?) {

        val command = OnInboxListCommand(list)
        // Recording must come before delivery, because beforeApply is where the strategy places
        // the command in the queue.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onInboxList(list)
        }
        mViewCommands.afterApply(command)

    }

    /**
     * Every call adds another command that is never removed: after setCount(3) then setCount(5), a
     * newly attached view receives setCount(3) followed by setCount(5) and ends showing 5.
     */
    override fun setCount(count: Int) {
        val command = SetCountCommand(count)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCount(count)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndStrategy, so onDelete reaches the view again each time one attaches
     * after the call.
     */
    override fun onDelete() {
        val command = OnDeleteCommand()
        mViewCommands.beforeApply(command)


        // An empty or null mViews means no delivery now; skipping afterApply keeps the command
        // queued either way.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onDelete()
        }
        mViewCommands.afterApply(command)
    }


    /**
     * The following overrides implement BaseMvpView members and repeat the same queue-then-deliver
     * steps.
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
        // For this OneExecutionStateStrategy command, afterApply removes it, so the message is
        // shown only once.
        mViewCommands.afterApply(command)
    }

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
     * A replay passes the stored isCancelable, so a dialog shown again after reattach keeps its
     * cancel behaviour.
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
     * This overload takes an Int title and message and is backed by ShowAlertMessage2Command; the
     * List<Int> overload below uses ShowAlertMessage1Command.
     */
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
     * The OnClickListener travels inside the command, so a queued dialog shown later still calls
     * back into the same listener object.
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
     * Inner commands keep the call's arguments as properties and replay them through apply on
     * whichever view the queue is applied to.
     */
    inner class ShowProgressCommand : ViewCommand<InboxView>("showProgress", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.showProgress(
            )
        }
    }

    inner class HideProgressCommand : ViewCommand<InboxView>("hideProgress", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<InboxView>("showProgressDialog", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<InboxView>("hideProgressDialog", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<InboxView>("showMessage", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.showMessage(message)
        }
    }

    /**
     * The three showAlertMessage command classes pass the same tag; their argument types tell them
     * apart.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<InboxView>("showAlertMessage", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<InboxView>("showAlertMessage", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<InboxView>("showAlertMessage", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<InboxView>("showAlertMessageWithParam", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }
    }


    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<InboxView>("showAppAlertMessage", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }


    /**
     * The list reaches the view through apply only if no view was attached when onInboxList ran;
     * otherwise it was already delivered directly and the command removed.
     */
    inner class OnInboxListCommand(val list: List<Inbox>?) : ViewCommand<InboxView>("onInboxList", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.onInboxList(list)
        }
    }

    /**
     * AddToEndStrategy keeps each count command, so the queue grows by one per setCount call.
     */
    inner class SetCountCommand(val count: Int) : ViewCommand<InboxView>("setCount", AddToEndStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.setCount(count)
        }
    }

    /**
     * Like SetCountCommand, this stays in the queue after delivery because AddToEndStrategy leaves
     * the queue unchanged in afterApply.
     */
    inner class OnDeleteCommand( ) : ViewCommand<InboxView>("onDelete", AddToEndStrategy :: class.java) {
        override fun apply(view: InboxView) {
            view.onDelete()
        }
    }


}
