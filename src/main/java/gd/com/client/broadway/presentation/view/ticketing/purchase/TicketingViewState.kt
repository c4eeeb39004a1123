/*
 * Buffers every TicketingView call, including the ones inherited from BaseMvpView, so a presenter
 * can drive the screen whether or not a view is attached. Each override wraps its arguments in a
 * ViewCommand and passes it to mViewCommands.beforeApply, where the command's strategy decides
 * whether to queue it. It then calls the same method on every attached view, and only after that
 * calls afterApply. With no attached view, afterApply is skipped and the queued command waits for
 * Moxy to replay it to the next attached view. The two screen-specific commands keep only their
 * latest call, while every base-view command is delivered once and then dropped.
 */
package gd.com.client.broadway.presentation.view.ticketing.purchase

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import gd.com.client.broadway.entity.ticketing.common.MovieType

/**
 * The presenter holds this object in place of a real screen and reaches attached views only
 * through the loops below. The replay strategy of each call is fixed inside its command class, not
 * read from the interface annotation at run time.
 */
class `TicketingView$$State` : MvpViewState<TicketingView>(), TicketingView {

    /**
     * 페이징 새로고침, 더보기
     */
    override fun onShowPaginatorProgress(show: Boolean) {
        // AddToEndSingleStrategy makes beforeApply remove any earlier queued command of this class
        // before adding the new one. Calling with true and then false while detached leaves only
        // the false command, so a reattached view hides the paginator progress instead of flashing
        // it on.
        val command = OnShowPaginatorProgressCommand(show)
        this.mViewCommands.beforeApply(command)
        // afterApply sits inside the check, so with no view the command simply stays where
        // beforeApply put it. AddToEndSingleStrategy does nothing in afterApply, so even after
        // delivery the latest paginator state remains queued for a recreated view.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onShowPaginatorProgress(show)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * 그리드 '영화 종류' 목록 표시
     */
    override fun onShowMovieAttribute(list: List<MovieType>) {
        // Only the newest movie-type list survives in the queue. A view attached after two loads
        // receives the second list once, not both lists in turn.
        val command = OnShowMovieAttributeCommand(list)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onShowMovieAttribute(list)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Each inner command keeps the call's arguments as fields and replays them through apply. The
     * tag string and strategy class given to ViewCommand decide how mViewCommands stores the
     * command.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String) :
        ViewCommand<TicketingView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<TicketingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Show and hide progress are separate one-shot commands. If both are issued while detached,
     * both stay queued in call order and are replayed in that order, so the view ends in the state
     * of the last call.
     */
    inner class ShowProgressCommand :
        ViewCommand<TicketingView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<TicketingView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.hideProgress()
        }
    }

    /**
     * isCancelable is captured when the command is built, so a replayed dialog uses the value from
     * the original call.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) :
        ViewCommand<TicketingView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand :
        ViewCommand<TicketingView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * This command shares the showAlertMessage tag with the String and Int overload commands. The
     * separate classes keep the overloads apart, and each apply calls its matching overload.
     * OneExecutionStateStrategy only appends and later removes, so the shared tag does not merge
     * them.
     */
    inner class ShowAlertMessage1Command(
        val title: Int,
        val message: List<Int>
    ) :
        ViewCommand<TicketingView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) :
        ViewCommand<TicketingView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(
        val title: Int,
        val message: Int,
        val messageParam: String
    ) :
        ViewCommand<TicketingView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The command keeps a reference to the click listener until it is delivered, so a queued alert
     * still carries its handler when a view attaches.
     */
    inner class ShowAppAlertMessageCommand(
        val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean
    ) :
        ViewCommand<TicketingView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    override fun showAlertMessage(title: String, message: String) {
        // When a view is attached, beforeApply appends the command and afterApply removes it right
        // after the loop, leaving the queue as it was. When none is attached, the command stays
        // queued until replay delivers it once.
        val command = ShowAlertMessageCommand(title, message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAlertMessage(title, message)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Calling showMessage twice while detached queues two commands, and a reattached view shows
     * both messages in call order.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showMessage(message)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showProgress()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.hideProgress()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Dialog commands follow the same one-shot rule as the plain progress commands above.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showProgressDialog(isCancelable)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.hideProgressDialog()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAlertMessage(title, message)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAlertMessage(title, message)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAlertMessageWithParam(title, message, messageParam)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * All seven arguments go unchanged to each attached view and are also stored in the command
     * for a possible replay.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int,
                                     listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * This strategy matches the interface-level annotation on TicketingView, unlike the base-view
     * commands above, which use OneExecutionStateStrategy.
     */
    inner class OnShowPaginatorProgressCommand(val show: Boolean) :
        ViewCommand<TicketingView>("onShowPaginatorProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.onShowPaginatorProgress(show)
        }
    }

    /**
     * apply hands over the list reference held since construction, so a replay shows the data from
     * the last call and does not trigger a new load.
     */
    inner class OnShowMovieAttributeCommand(val list: List<MovieType>) :
        ViewCommand<TicketingView>("onShowMovieAttribute", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TicketingView) {
            mvpView.onShowMovieAttribute(list)
        }
    }

}
