/*
 * Records each call a presenter makes on ShareMovieView and forwards it to whatever views are
 * attached, so a view that attaches later still gets the calls it should see. Every method wraps
 * its arguments in an inner ViewCommand. It lets mViewCommands apply that command's strategy,
 * calls the same method on each attached view, and then runs the strategy's after-delivery step.
 * Commands tagged AddToEndStrategy stay queued for replay. Commands tagged
 * OneExecutionStateStrategy leave the queue once some view has run them.
 */
package gd.com.client.broadway.presentation.view.member

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.Member

/**
 * Acts as the view the presenter talks to. mViews, the attached views, and mViewCommands, the
 * command queue, come from MvpViewState, which replays the queue into each view as it attaches.
 */
class `ShareMovieView$$State` : MvpViewState<ShareMovieView>(), ShareMovieView {

    override fun onSetMember(member: Member?) {
        val command = OnSetMemberCommand(member)

        // beforeApply runs first so the command is queued even when no view is attached. With
        // AddToEndStrategy it is appended, so calling this with member A and then member B leaves
        // both queued, and a newly attached view gets A and then B.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here: the command waits in the queue and
        // afterApply is skipped until a view attaches and the queue is replayed into it.
        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.onSetMember(member)
            }

            // AddToEndStrategy leaves the command queued at this step, so every view that attaches
            // later is handed this member again.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Holds the member, which may be null, until delivery or replay; the tag string and strategy
     * class tell mViewCommands how to queue it.
     */
    inner class OnSetMemberCommand(val member: Member?): ViewCommand<ShareMovieView>("onSetMember", AddToEndStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.onSetMember(member)
        }
    }

    override fun onShowShare(absFilePath: String?) {
        val command = OnShowShareCommand(absFilePath)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.onShowShare(absFilePath)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * A null path is stored and passed on unchanged, and like the member it is handed again to
     * every view that attaches later.
     */
    inner class OnShowShareCommand(val absFilePath: String?): ViewCommand<ShareMovieView>("onShowShare", AddToEndStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.onShowShare(absFilePath)
        }
    }

    /**
     * Although it takes no arguments, each call still adds its own AddToEndStrategy command, so a
     * view that attaches later runs onTakeScreenShoot once per earlier call.
     */
    override fun onTakeScreenShoot() {
        val command = OnTakeScreenShootCommand()

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.onTakeScreenShoot()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class OnTakeScreenShootCommand(): ViewCommand<ShareMovieView>("onTakeScreenShoot", AddToEndStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.onTakeScreenShoot()
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.showMessage(message)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy drops this command in afterApply, so a message already shown is
     * not shown again on reattach. A message sent while no view is attached stays queued and is
     * shown to the first view that attaches.
     */
    inner class ShowMessageCommand(val message: String): ViewCommand<ShareMovieView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.showMessage(message)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.showProgress()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Show and hide are separate one-shot commands. If no view is attached during either call, a
     * view that attaches afterwards receives show and then hide, in call order.
     */
    inner class ShowProgressCommand(): ViewCommand<ShareMovieView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.hideProgress()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class HideProgressCommand(): ViewCommand<ShareMovieView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.hideProgress()
        }
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.showProgressDialog(isCancelable)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * isCancelable is captured at call time, so a deferred dialog uses the value that was passed
     * then.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean): ViewCommand<ShareMovieView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.hideProgressDialog()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class HideProgressDialogCommand(): ViewCommand<ShareMovieView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.hideProgressDialog()
        }
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.showAlertMessage(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String): ViewCommand<ShareMovieView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.showAlertMessage(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * All three showAlertMessage overloads send the same tag string; only these numbered class
     * names tell their commands apart.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>): ViewCommand<ShareMovieView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.showAlertMessage(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int): ViewCommand<ShareMovieView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.showAlertMessageWithParam(title, message, messageParam)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String): ViewCommand<ShareMovieView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener,
                                     showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener,
                showNegativeButton, cancelable)

        mViewCommands.beforeApply(command)

        if (!mViews.isNullOrEmpty()) {
            for (view : ShareMovieView in mViews) {
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener,
                        showNegativeButton, cancelable)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The command holds the listener until it leaves the queue, so while no view is attached this
     * state object keeps the listener referenced.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int,
                                           val cancelBtnText: Int, val listener: DialogInterface.OnClickListener,
                                           val showNegativeButton: Boolean, val cancelable: Boolean): ViewCommand<ShareMovieView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView : ShareMovieView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener,
                    showNegativeButton, cancelable)
        }
    }

}
