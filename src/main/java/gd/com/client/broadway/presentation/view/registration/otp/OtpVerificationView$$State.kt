/*
 * Sits between a presenter and the attached OTP verification views, turning every call into a
 * ViewCommand before passing it on. Each method builds a command holding its arguments and hands
 * it to mViewCommands.beforeApply so the strategy can queue it. It then calls the same method on
 * every view in mViews and calls afterApply only after that. Every command here uses
 * OneExecutionStateStrategy, which queues on beforeApply and drops the command on afterApply. A
 * call made while views are attached therefore runs once and is forgotten, while a call made with
 * none attached stays queued until the next attach replays it through apply.
 */
package gd.com.client.broadway.presentation.view.registration.otp

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `OtpVerificationView$$State` : MvpViewState<OtpVerificationView>(), OtpVerificationView {
    /**
     * Reports that the code was sent. With no view attached, the command waits in the queue, so a
     * view attaching later (after a rotation, for example) still gets the callback once.
     */
    override fun onSuccessfullySend() {
        val onSuccessfullySendCommand = OnSuccessfullySendCommand()
        mViewCommands.beforeApply(onSuccessfullySendCommand)

        // This null and empty check keeps a detached call pending: afterApply is skipped, so the
        // one-shot strategy never removes the command queued just above.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onSuccessfullySend()
            }
            // Runs once after the loop rather than once per view, so a command that reached two
            // attached views is still removed in one step.
            mViewCommands.afterApply(onSuccessfullySendCommand)
        }
    }

    /**
     * Each call makes a new command, so two calls while detached leave two queued commands, and
     * both are replayed in call order.
     */
    override fun onSuccessfullyVerified() {
        val onSuccessfullyVerifiedCommand = OnSuccessfullyVerifiedCommand()
        mViewCommands.beforeApply(onSuccessfullyVerifiedCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onSuccessfullyVerified()
            }
            mViewCommands.afterApply(onSuccessfullyVerifiedCommand)
        }
    }

    /**
     * Failure is queued and delivered the same way as success; if failure and then success arrive
     * while detached, both replay, failure first.
     */
    override fun onFailureVerified() {
        val onFailureVerifiedCommand = OnFailureVerifiedCommand()
        mViewCommands.beforeApply(onFailureVerifiedCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onFailureVerified()
            }
            mViewCommands.afterApply(onFailureVerifiedCommand)
        }
    }

    /**
     * The message is kept in ShowMessageCommand so a queued call can be replayed with the same
     * text.
     */
    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showMessage(message)
            }
            mViewCommands.afterApply(showMessageCommand)
        }
    }

    /**
     * Show and hide are separate one-shot commands rather than one state, so a late-attaching view
     * replays every pending show and hide in order and ends in whatever state the last one leaves.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        mViewCommands.beforeApply(showProgressCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress()
            }
            mViewCommands.afterApply(showProgressCommand)
        }
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        mViewCommands.beforeApply(hideProgressCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideProgress()
            }
            mViewCommands.afterApply(hideProgressCommand)
        }
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val showProgressDialogCommand = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(showProgressDialogCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgressDialog(isCancelable)
            }
            mViewCommands.afterApply(showProgressDialogCommand)
        }
    }

    override fun hideProgressDialog() {
        val hideProgressDialogCommand = HideProgressDialogCommand()
        mViewCommands.beforeApply(hideProgressDialogCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideProgressDialog()
            }
            mViewCommands.afterApply(hideProgressDialogCommand)
        }
    }

    /**
     * Each of the three showAlertMessage overloads gets its own numbered command class, because
     * the argument types differ, but all three share the tag showAlertMessage.
     */
    override fun showAlertMessage(title: String, message: String) {
        val showAlertMessageCommand = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(showAlertMessageCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(showAlertMessageCommand)
        }
    }

    /**
     * Overload taking an Int title and a List<Int> message; the list goes into
     * ShowAlertMessage1Command as passed.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val showAlertMessage1Command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(showAlertMessage1Command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(showAlertMessage1Command)
        }
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val showAlertMessage2Command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(showAlertMessage2Command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(showAlertMessage2Command)
        }
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val showAlertMessageWithParamCommand = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(showAlertMessageWithParamCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessageWithParam(title, message, messageParam)
            }
            mViewCommands.afterApply(showAlertMessageWithParamCommand)
        }
    }

    /**
     * The listener travels inside the command, so while the call is queued for a detached view,
     * the command keeps the listener reachable.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val showAppAlertMessageCommand = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(showAppAlertMessageCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
            }
            mViewCommands.afterApply(showAppAlertMessageCommand)
        }
    }

    /**
     * Holds every argument of showAppAlertMessage so apply can repeat the exact call on a view
     * that attaches after the command was queued.
     */
    inner class ShowAppAlertMessageCommand(
            val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<OtpVerificationView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    /**
     * Replays showAlertMessageWithParam with the stored title, message and messageParam.
     */
    inner class ShowAlertMessageWithParamCommand(
            val title: Int, val message: Int, val messageParam: String) : ViewCommand<OtpVerificationView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Shares its tag with the other two alert commands; the one-shot strategy removes the exact
     * instance it applied, so the shared tag does not make one alert cancel another.
     */
    inner class ShowAlertMessage2Command(
            val title: Int, val message: Int) : ViewCommand<OtpVerificationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * apply picks the List<Int> overload at compile time from the field's type, which is why each
     * overload needs its own command class.
     */
    inner class ShowAlertMessage1Command(
            val title: Int, val message: List<Int>) : ViewCommand<OtpVerificationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand(
            val title: String, val message: String) : ViewCommand<OtpVerificationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Has no fields because hideProgressDialog takes no arguments. A new instance is still made
     * per call, so each call is queued and removed on its own.
     */
    inner class HideProgressDialogCommand : ViewCommand<OtpVerificationView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * isCancelable is stored so a replay rebuilds the dialog with the same cancel setting.
     */
    inner class ShowProgressDialogCommand(
            val isCancelable: Boolean) : ViewCommand<OtpVerificationView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand : ViewCommand<OtpVerificationView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<OtpVerificationView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.showProgress()
        }
    }

    /**
     * Keeps the message for a later apply on a newly attached view.
     */
    inner class ShowMessageCommand(
            val message: String) : ViewCommand<OtpVerificationView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Runs onFailureVerified only on the view passed in, which during a replay is the view that
     * just attached, not every view in mViews.
     */
    inner class OnFailureVerifiedCommand : ViewCommand<OtpVerificationView>("onFailureVerified", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.onFailureVerified()
        }
    }

    /**
     * Once replayed and removed, this command does not reach a second view that attaches
     * afterwards.
     */
    inner class OnSuccessfullyVerifiedCommand : ViewCommand<OtpVerificationView>("onSuccessfullyVerified", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.onSuccessfullyVerified()
        }
    }

    /**
     * The live path above calls the views directly, so apply runs only when a queued command is
     * replayed to an attaching view.
     */
    inner class OnSuccessfullySendCommand : ViewCommand<OtpVerificationView>("onSuccessfullySend", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OtpVerificationView) {
            mvpView.onSuccessfullySend()
        }
    }

}
