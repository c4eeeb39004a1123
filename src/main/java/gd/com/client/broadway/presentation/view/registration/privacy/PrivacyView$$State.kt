/*
 * Relays registration results, together with message, progress and alert calls, from a presenter
 * to the attached privacy views, turning each call into a ViewCommand first. The order is fixed:
 * beforeApply lets the command's strategy enqueue it, the call goes to every view in mViews, and
 * afterApply runs once after the loop. All commands use OneExecutionStateStrategy. A call
 * delivered to live views is dropped from the queue, while a call made with no view attached
 * waits, reaches the next view that attaches, and is then dropped. onRegisterSuccess and
 * onRegisterFail carry the registration outcome, and the rest mirror the shared view methods.
 */
package gd.com.client.broadway.presentation.view.registration.privacy

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `PrivacyView$$State` : MvpViewState<PrivacyView>(), PrivacyView {
    /**
     * mId goes into the command as well as to the views, so a success reported while no view is
     * attached still reaches the next view with the same id.
     */
    override fun onRegisterSuccess(mId: String) {
        val onRegisterSuccessCommand = OnRegisterSuccessCommand(mId)
        mViewCommands.beforeApply(onRegisterSuccessCommand)

        // A null or empty mViews skips both the loop and afterApply, so the command queued by
        // beforeApply is what later delivers the result.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onRegisterSuccess(mId)
            }
            // Runs after every view has been called, so if a view throws inside onRegisterSuccess,
            // the loop stops before afterApply and the command stays queued.
            mViewCommands.afterApply(onRegisterSuccessCommand)
        }
    }

    /**
     * Uses the one-shot strategy, like the other commands here. The command leaves the queue after
     * it runs, so a later attach does not replay onRegisterFail.
     */
    override fun onRegisterFail() {
        val onRegisterFailCommand = OnRegisterFailCommand()
        mViewCommands.beforeApply(onRegisterFailCommand)

        // When no view is attached this block is skipped, so the failure stays queued and the next
        // attach delivers it once before dropping it.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onRegisterFail()
            }
            // Under the one-shot strategy this removes the command, so repeated failures do not
            // pile up for replay.
            mViewCommands.afterApply(onRegisterFailCommand)
        }
    }

    /**
     * Messages sent while detached queue one command per call, and all of them are shown on the
     * next attach in the order they were sent.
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
     * Showing and hiding progress are separate one-shot commands, so replay runs every pending
     * call in order and the last one decides whether progress ends up visible.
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

    /**
     * The command keeps isCancelable so a replayed dialog has the same cancel behaviour.
     */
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
     * First of three overloads. Each has its own command class because the argument types differ,
     * while all three use the tag showAlertMessage.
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

    /**
     * messageParam travels with the two Int values so the replay shows the same filled-in message.
     */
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
     * The command holds the listener as well as the Int and Boolean options, keeping the listener
     * reachable until the command is applied and removed.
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
     * apply repeats the original call on the view it is given, which during a replay is only the
     * view being attached.
     */
    inner class ShowAppAlertMessageCommand(
            val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<PrivacyView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand(
            val title: Int, val message: Int, val messageParam: String) : ViewCommand<PrivacyView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Numbered suffixes keep the overload commands apart. Their shared tag has no effect under the
     * one-shot strategy, which removes the exact instance it applied.
     */
    inner class ShowAlertMessage2Command(
            val title: Int, val message: Int) : ViewCommand<PrivacyView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Holds the List<Int> message for the overload that takes a list.
     */
    inner class ShowAlertMessage1Command(
            val title: Int, val message: List<Int>) : ViewCommand<PrivacyView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand(
            val title: String, val message: String) : ViewCommand<PrivacyView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * No fields are needed since hideProgressDialog has no arguments. Each call still makes its
     * own instance, so queued hides are kept separately.
     */
    inner class HideProgressDialogCommand : ViewCommand<PrivacyView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(
            val isCancelable: Boolean) : ViewCommand<PrivacyView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand : ViewCommand<PrivacyView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<PrivacyView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.showProgress()
        }
    }

    /**
     * Keeps the message text for replay on a late-attaching view.
     */
    inner class ShowMessageCommand(
            val message: String) : ViewCommand<PrivacyView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * The strategy chosen here decides that neither failure nor success is replayed on a later
     * attach. Changing either class changes what the user sees after a screen rotation.
     */
    inner class OnRegisterFailCommand : ViewCommand<PrivacyView>("onRegisterFail", OneExecutionStateStrategy::class.java) {
        /**
         * The live path above calls the views directly, so apply runs when the queued command is
         * replayed to an attaching view.
         */
        override fun apply(mvpView: PrivacyView) {
            mvpView.onRegisterFail()
        }
    }

    /**
     * Keeps mId so the replayed success carries the same id the presenter passed.
     */
    inner class OnRegisterSuccessCommand(
            val mId: String) : ViewCommand<PrivacyView>("onRegisterSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PrivacyView) {
            mvpView.onRegisterSuccess(mId)
        }
    }
}
