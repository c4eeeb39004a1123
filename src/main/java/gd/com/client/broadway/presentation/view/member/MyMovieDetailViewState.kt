/*
 * Stands between a presenter and its attached MyMovieDetailView instances, turning every view call
 * into a ViewCommand object. Each override builds the command and lets the inherited command queue
 * record it through beforeApply. It then forwards the call to every attached view and calls
 * afterApply, so the command's strategy can drop or keep it. When no view is attached, the method
 * returns before afterApply, so the recorded command stays queued and the MvpViewState base
 * replays it through apply once a view attaches. The BaseMvpView calls use
 * OneExecutionStateStrategy, while onShowMyMovieDetail uses AddToEndStrategy and is therefore kept
 * for replay.
 */
package gd.com.client.broadway.presentation.view.member

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

/**
 * Implements MyMovieDetailView itself, so a presenter can call it like a view; mViews and
 * mViewCommands come from the MvpViewState base.
 */
class `MyMovieDetailView$$State`: MvpViewState<MyMovieDetailView>(), MyMovieDetailView {
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // Recording must happen before the attached-view check so the message survives when no
        // view is attached yet.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves the command in the queue for the next view
        // that attaches.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        // Each attached view gets the same call directly; on this live path the command object is
        // used only for queue bookkeeping.
        for (view in mViews!!) {
            view.showMessage(message)
        }
        // For a one-execution command this removes it from the queue, so a view attaching later
        // will not see the message again.
        mViewCommands!!.afterApply(command)
    }

    /**
     * Holds the argument so the call can be repeated later; apply is what the base class invokes
     * when restoring a newly attached view.
     */
    inner class ShowMessageCommand internal constructor(val message: String)
            : ViewCommand<MyMovieDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Same record, deliver, release sequence as showMessage, with no arguments to capture.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showProgress()
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowProgressCommand internal constructor()
            : ViewCommand<MyMovieDetailView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.hideProgress()
        }
        mViewCommands!!.afterApply(command)
    }

    inner class HideProgressCommand internal constructor()
            : ViewCommand<MyMovieDetailView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.hideProgress()
        }
    }

    /**
     * isCancelable is captured in the command, so a deferred replay shows the dialog with the
     * value passed at call time.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showProgressDialog(isCancelable)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean)
            : ViewCommand<MyMovieDetailView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.hideProgressDialog()
        }
        mViewCommands!!.afterApply(command)
    }

    inner class HideProgressDialogCommand internal constructor()
            : ViewCommand<MyMovieDetailView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * Three showAlertMessage overloads share the tag "showAlertMessage" and are told apart only by
     * their command classes; this one takes a String title and text.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowAlertMessageCommand internal constructor(val title: String, val message: String)
            : ViewCommand<MyMovieDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Overload with an Int title and a List<Int> message; its ShowAlertMessage1Command keeps the
     * list reference exactly as passed.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowAlertMessage1Command internal constructor(val title: Int, val message: List<Int>)
            : ViewCommand<MyMovieDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Int and Int overload, recorded as ShowAlertMessage2Command so it does not clash with the
     * other two command classes.
     */
    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowAlertMessage2Command internal constructor(val title: Int, val message: Int)
            : ViewCommand<MyMovieDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * messageParam travels with the two Int values, so a replay passes the same string.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(val title: Int, val message: Int, val messageParam: String)
            : ViewCommand<MyMovieDetailView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int,
                                     cancelBtnText: Int, listener: DialogInterface.OnClickListener,
                                     showNegativeButton: Boolean, cancelable: Boolean) {
        // The listener object is stored in the command, so it stays referenced for as long as the
        // command waits in the queue for a view.
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowAppAlertMessageCommand internal constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean)
            : ViewCommand<MyMovieDetailView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    /**
     * Unlike the methods above, afterApply leaves this command queued, because AddToEndStrategy
     * keeps every call; for example, calls with list A and then list B leave both queued, and a
     * view that attaches later receives A followed by B.
     */
    override fun onShowMyMovieDetail(shareMovieList: List<ShareMovie>) {
        val command = OnShowMyMovieDetailCommand(shareMovieList)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onShowMyMovieDetail(shareMovieList)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class OnShowMyMovieDetailCommand internal constructor(val shareMovieList: List<ShareMovie>)
            : ViewCommand<MyMovieDetailView>("onShowMyMovieDetail", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MyMovieDetailView) {
            mvpView.onShowMyMovieDetail(shareMovieList)
        }
    }
}
