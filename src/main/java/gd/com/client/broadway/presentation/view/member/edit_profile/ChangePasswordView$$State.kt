/*
 * Stands between a presenter and any attached ChangePasswordView, turning each call into a queued
 * ViewCommand. The command is delivered at once to attached views and then kept or dropped
 * according to its strategy. Every method follows one order: build the command, pass it to
 * mViewCommands.beforeApply, call the same method on each attached view, then call afterApply only
 * if at least one view was there. onSuccess and onFailure use AddToEndStrategy and remain queued
 * for replay. The message, progress and alert calls use OneExecutionStateStrategy and are removed
 * once a view has run them.
 */
package gd.com.client.broadway.presentation.view.member.edit_profile

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Inherits mViews, the attached views, and mViewCommands, the queue that MvpViewState replays into
 * each view as it attaches.
 */
class `ChangePasswordView$$State` : MvpViewState<ChangePasswordView>(), ChangePasswordView {

    override fun onSuccess() {
        val command = OnSuccessCommand()

        // Because the command is queued before delivery, a success reported while no view is
        // attached is not lost; the first view to attach receives it.
        mViewCommands.beforeApply(command)

        // Skipping afterApply on an empty view set is what keeps one-shot commands queued until
        // some view has actually run them.
        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.onSuccess()
            }

            // AddToEndStrategy removes nothing here, so a view attaching after a success still
            // receives onSuccess, once for each time it was reported.
            mViewCommands.afterApply(command)
        }
    }

    inner class OnSuccessCommand(): ViewCommand<ChangePasswordView>("onSuccess", AddToEndStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.onSuccess()
        }
    }

    /**
     * If both outcomes are reported, for example failure and then success, both commands stay
     * queued, and a newly attached view runs onFailure and then onSuccess in that order.
     */
    override fun onFailure() {
        val command = OnFailureCommand()

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.onFailure()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class OnFailureCommand(): ViewCommand<ChangePasswordView>("onFailure", AddToEndStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.onFailure()
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.showMessage(message)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Delivered once: with a view attached it is shown and then dropped from the queue; without
     * one it waits, is shown to the first view that attaches, and is then dropped.
     */
    inner class ShowMessageCommand(val message: String): ViewCommand<ChangePasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.showMessage(message)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.showProgress()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowProgressCommand(): ViewCommand<ChangePasswordView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.hideProgress()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class HideProgressCommand(): ViewCommand<ChangePasswordView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.hideProgress()
        }
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.showProgressDialog(isCancelable)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The cancelable flag travels inside the command, so a deferred dialog keeps the flag from the
     * original call.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean): ViewCommand<ChangePasswordView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.hideProgressDialog()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class HideProgressDialogCommand(): ViewCommand<ChangePasswordView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.hideProgressDialog()
        }
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.showAlertMessage(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String): ViewCommand<ChangePasswordView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.showAlertMessage(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Shares the showAlertMessage tag with the other two overloads, and this one carries an Int
     * list as its message.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>): ViewCommand<ChangePasswordView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.showAlertMessage(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int): ViewCommand<ChangePasswordView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.showAlertMessageWithParam(title, message, messageParam)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * messageParam is kept next to the two Int values and passed on unchanged, whether the command
     * is delivered at once or replayed.
     */
    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String): ViewCommand<ChangePasswordView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener,
                                     showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener,
                showNegativeButton, cancelable)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ChangePasswordView in mViews) {
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener,
                        showNegativeButton, cancelable)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * While no view is attached, the queued command keeps the dialog listener referenced; the
     * reference is released once a view has run the command and it leaves the queue.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int,
                                           val cancelBtnText: Int, val listener: DialogInterface.OnClickListener,
                                           val showNegativeButton: Boolean, val cancelable: Boolean): ViewCommand<ChangePasswordView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ChangePasswordView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener,
                    showNegativeButton, cancelable)
        }
    }

}
