/*
 * Stands between a presenter and its attached ContainerTicketingView instances. Each interface
 * call is wrapped in a ViewCommand, offered to the queue in mViewCommands, then delivered directly
 * to every attached view. How the queue treats a command depends on the strategy named in it:
 * AddToEndSingleStrategy keeps the latest onMember for views that attach later, SkipStrategy keeps
 * nothing, and OneExecutionStateStrategy holds a command until it has run once. Every override
 * follows the same order: beforeApply, an early return when no view is attached, forwarding, then
 * afterApply.
 */
package gd.com.client.broadway.presentation.view.ticketing.purchase

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import gd.com.client.broadway.entity.membership.Popup
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

// Records view commands and forwards them to the attached views; the class name is resolved by Moxy.
class `ContainerTicketingView$$State` : MvpViewState<ContainerTicketingView>(), ContainerTicketingView {
    /**
     * Stores the organisation id so that a view attaching later can receive it through apply.
     * Under AddToEndSingleStrategy a newer onMember call replaces an older queued one, so only the
     * latest id is replayed.
     */
    inner class OnMemberCommand(val orgId: OrgId) : ViewCommand<ContainerTicketingView>("onMember", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.onMember(orgId)
        }
    }

    override fun onMember(orgId: OrgId) {
        val command = OnMemberCommand(orgId)
        // Queues the command before any view sees it, so an onMember call made while no view is
        // attached still reaches the next view that attaches.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply and leaves the queue as
        // beforeApply left it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onMember(orgId)
        }

        // Runs only after every attached view has been called; under AddToEndSingleStrategy the
        // command stays queued for views that attach later.
        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy queues nothing, so popups sent while no view is attached are dropped and never
     * replayed.
     */
    inner class OnShowPopupsCommand(val popups: MutableList<Popup>) : ViewCommand<ContainerTicketingView>("onShowPopups", SkipStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.onShowPopups(popups)
        }
    }

    override fun onShowPopups(popups: MutableList<Popup>) {
        val command = OnShowPopupsCommand(popups)
        mViewCommands.beforeApply(command)

        // beforeApply queued nothing for this command, so returning here means views that attach
        // afterwards never see these popups.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowPopups(popups)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Like the popups, a special event reaches only the views that are attached at the moment of
     * the call.
     */
    inner class OnSpecialEventCommand(val specialEvent: SpecialEvent) : ViewCommand<ContainerTicketingView>("onSpecialEvent", SkipStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.onSpecialEvent(specialEvent)
        }
    }

    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        val command = OnSpecialEventCommand(specialEvent)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSpecialEvent(specialEvent)
        }

        mViewCommands.afterApply(command)
    }

    inner class OnMovieCommand(val movie: Movie) : ViewCommand<ContainerTicketingView>("onMovie", SkipStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.onMovie(movie)
        }
    }

    /**
     * A movie sent while no view is attached is lost, unlike onMember, which is replayed on
     * attach.
     */
    override fun onMovie(movie: Movie) {
        val command = OnMovieCommand(movie)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onMovie(movie)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * OneExecutionStateStrategy queues the message in beforeApply and removes it in afterApply. A
     * message sent while no view is attached is therefore shown once to the next view that
     * attaches, and not again on later attaches.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ContainerTicketingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, which keeps a one-shot command queued until a view
        // exists to run it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries no data, but each call creates a new command, so two showProgress calls made with no
     * view attached queue two commands.
     */
    inner class ShowProgressCommand : ViewCommand<ContainerTicketingView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.showProgress()
        }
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

    inner class HideProgressCommand : ViewCommand<ContainerTicketingView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Queued as its own command rather than cancelling a pending showProgress. A show followed by
     * a hide while no view is attached replays both, in that order.
     */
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
     * isCancelable is fixed when the command is created, so a replayed dialog uses the value from
     * the original call.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<ContainerTicketingView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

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

    inner class HideProgressDialogCommand : ViewCommand<ContainerTicketingView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.hideProgressDialog()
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

    /**
     * The three showAlertMessage overloads share the tag showAlertMessage. Separate numbered
     * command classes keep them apart by argument types: two Strings, an Int with a List of Int,
     * or two Ints.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<ContainerTicketingView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.showAlertMessage(title, message)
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

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<ContainerTicketingView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.showAlertMessage(title, message)
        }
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

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<ContainerTicketingView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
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

    /**
     * messageParam is stored with the two Int values, so a replayed alert shows the same parameter
     * as the original call.
     */
    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<ContainerTicketingView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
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

    /**
     * The command keeps the listener until it runs, so while no view is attached the queue holds a
     * reference to that listener.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<ContainerTicketingView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContainerTicketingView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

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
}
