/*
 * Sits between a presenter and PWPEnrollView: each call is recorded as a ViewCommand and forwarded
 * to all attached views. Every override builds its command and lets mViewCommands.beforeApply
 * apply the command's strategy. It then loops over mViews and calls afterApply only when at least
 * one view was present. onOTPRequested and onTnCClick use SkipStrategy, so they are never queued
 * and are lost if no view is attached when called. The two error callbacks and all BaseMvpView
 * messages and progress calls are one-shot: queued while detached, replayed once, then removed.
 */
package gd.com.client.broadway.presentation.view.ticketing.pwp.enroll

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Replay behaviour is fixed by the strategy class passed in each command's constructor below.
 * Changing an annotation on PWPEnrollView without changing the matching command here leaves the
 * runtime behaviour as it was.
 */
class `PWPEnrollView$$State` : MvpViewState<PWPEnrollView>(), PWPEnrollView {
    /**
     * OTP 발송 요청 - green pass 등록 인증번호 발송 요청
     */
    override fun onOTPRequested() {
        // SkipStrategy's beforeApply and afterApply leave the queue untouched, so this reaches
        // only views attached right now. A view attached afterwards is never told that an OTP was
        // requested.
        val command = OnOTPRequestedCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onOTPRequested()
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * 등록 실패시 처리
     */
    override fun onEnrollError() {
        val command = OnEnrollErrorCommand()
        // OneExecutionStateStrategy keeps the error queued only until a view has received it once.
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onEnrollError()
            }

            // After delivery, the command is removed from the queue. A recreated view does not
            // handle the enroll error again.
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * 서버 에러 처리
     */
    override fun onServerError() {
        val command = OnServerErrorCommand()
        // Server errors are handled like enroll errors: each is delivered to a view at most once.
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onServerError()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun onTnCClick() {
        // As with onOTPRequested, a terms click is not kept. If the presenter calls this while the
        // screen is detached, nothing is shown and nothing is replayed later.
        val command = OnTnCClickCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onTnCClick()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * These command classes carry the BaseMvpView calls. Each is one-shot, so a message or alert
     * issued while the screen is detached appears once on the next attached view and then leaves
     * the queue.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<PWPEnrollView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.showAlertMessage(title, message);
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<PWPEnrollView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * showProgress and hideProgress are independent commands rather than one toggled state.
     * Calling show and then hide while detached replays both in order, so the view ends hidden.
     */
    inner class ShowProgressCommand : ViewCommand<PWPEnrollView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.showProgress(); 
        }
    }

    inner class HideProgressCommand : ViewCommand<PWPEnrollView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.hideProgress(); 
        }
    }

    /**
     * isCancelable is captured at construction, so a replayed dialog keeps the cancel setting of
     * the original call.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<PWPEnrollView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.showProgressDialog(isCancelable);
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<PWPEnrollView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.hideProgressDialog(); 
        }
    }

    /**
     * Three commands share the showAlertMessage tag. Their separate classes keep the String,
     * Int-list and Int overloads apart, and each apply calls its matching overload.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<PWPEnrollView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.showAlertMessage(title, message);
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) :ViewCommand<PWPEnrollView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.showAlertMessage(title, message);
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<PWPEnrollView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam);
        }
    }

    /**
     * The command keeps a reference to the click listener until delivery, so a queued alert still
     * carries its handler when replayed.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int,
                                           val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean)
        : ViewCommand<PWPEnrollView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable);
        }
    }

    override fun showAlertMessage(title: String, message: String) {
        // With a view attached, beforeApply queues the alert, the loop shows it, and afterApply
        // removes it, leaving the queue unchanged overall. Without a view, the alert stays queued
        // until replay.
        val command = ShowAlertMessageCommand(title, message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAlertMessage(title, message);
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showMessage(message: String) {
        // Calling showMessage twice while detached queues two commands, and both messages are
        // shown in order on the next attached view.
        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showMessage(message);
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showProgress();
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.hideProgress();
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showProgressDialog(isCancelable);
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.hideProgressDialog();
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAlertMessage(title, message);
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAlertMessage(title, message);
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAlertMessageWithParam(title, message, messageParam);
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int,
                                     listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        // All seven arguments reach each attached view unchanged and are also stored in the
        // command in case a replay is needed.
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable);
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * mViewCommands never holds this command under SkipStrategy, so its apply is not reached
     * through replay. The live call in onOTPRequested goes to the views directly.
     */
    inner class OnOTPRequestedCommand :
        ViewCommand<PWPEnrollView>("onOTPRequested", SkipStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.onOTPRequested()
        }
    }

    /**
     * OneExecutionStateStrategy is used here so each enroll error is handled at most once.
     */
    inner class OnEnrollErrorCommand :
        ViewCommand<PWPEnrollView>("onEnrollError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.onEnrollError()
        }
    }

    /**
     * This has the same one-shot handling as OnEnrollErrorCommand but its own tag and class. A
     * queued server error and a queued enroll error are both replayed, in the order they were
     * raised.
     */
    inner class OnServerErrorCommand :
        ViewCommand<PWPEnrollView>("onServerError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.onServerError()
        }
    }

    /**
     * Like OnOTPRequestedCommand, this is never stored, so a terms click raised while detached has
     * no later effect.
     */
    inner class OnTnCClickCommand :
        ViewCommand<PWPEnrollView>("onTnCClick", SkipStrategy::class.java) {
        override fun apply(mvpView: PWPEnrollView) {
            mvpView.onTnCClick()
        }
    }
}
