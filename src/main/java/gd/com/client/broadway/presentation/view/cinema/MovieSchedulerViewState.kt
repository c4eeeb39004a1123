/*
 * Records calls from a presenter and forwards them to every attached MovieSchedulerView, so a view
 * that attaches later can be brought up to date. Each method builds a command, hands it to
 * mViewCommands.beforeApply so its strategy can store or drop it, calls the same method on each
 * attached view, then calls afterApply. With no view attached the method returns right after
 * beforeApply, leaving any stored command queued for replay on attach. The methods from
 * showMessage onward are inherited through BaseMvpView, and all of them use a one-time strategy.
 */
package gd.com.client.broadway.presentation.view.cinema

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import gd.com.client.broadway.entity.common.QueueData
import gd.com.client.broadway.entity.ticketing.cinema.MovieSchedulerShowItem
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.dto.AttributeDTO

import java.util.HashMap

/**
 * Implements both MvpViewState and MovieSchedulerView, so a presenter can treat this object as its
 * view. The base class supplies mViews, the attached views, and mViewCommands, the stored command
 * queue.
 */
class `MovieSchedulerView$$State`: MvpViewState<MovieSchedulerView>(),MovieSchedulerView {


    /**
     * SingleStateStrategy clears the stored queue before adding this command, so after
     * onShowData(A), checkQueue(q), onShowData(B) a newly attached view receives only
     * onShowData(B).
     */
    override fun onShowData(data: HashMap<AttributeDTO, List<MovieSchedulerShowItem>>) {
        val command = OnShowDataCommand(data)
        mViewCommands.beforeApply(command)

        // With no attached view the method stops before afterApply, but beforeApply has already
        // stored the command, so the data waits for the next attach unless a later command clears
        // it.
        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
        view.onShowData(data)
                }
        // afterApply runs only after every attached view has received the call, letting strategies
        // that drop commands after delivery do so.
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the map by reference, so a replay delivers whatever the map contains at that time, not
     * a copy taken at the call.
     */
    inner class OnShowDataCommand(val data: HashMap<AttributeDTO, List<MovieSchedulerShowItem>>):
            ViewCommand<MovieSchedulerView>("onShowData", SingleStateStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.onShowData(data)
        }
    }

    /**
     * Passes through beforeApply like the others, but SkipStrategy stores nothing, so if no view
     * is attached this call is dropped rather than deferred.
     */
    override fun onMovie(movie: Movie, schedulerItem: SchedulerItem) {
        val command = OnMovieCommand(movie, schedulerItem)
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
        view.onMovie(movie, schedulerItem)
                }
        mViewCommands.afterApply(command)
    }

    inner class OnMovieCommand(val movie: Movie, val schedulerItem: SchedulerItem):
            ViewCommand<MovieSchedulerView>("onMovie", SkipStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.onMovie(movie, schedulerItem)
        }
    }

    /**
     * AddToEndSingleStrategy replaces an earlier stored checkQueue with this one at the end of the
     * queue, so calls with q1 then q2 leave only checkQueue(q2) for a later view.
     */
    override fun checkQueue(queueData: QueueData) {
        val command = CheckQueueCommand(queueData)
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
        view.checkQueue(queueData)
                }
        mViewCommands.afterApply(command)
    }

    /**
     * The tag "checkQueue" is what AddToEndSingleStrategy matches when it removes the previous
     * command of the same kind.
     */
    inner class CheckQueueCommand(val queueData: QueueData):
            ViewCommand<MovieSchedulerView>("checkQueue", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.checkQueue(queueData)
        }
    }

    /**
     * Like the other inherited methods below, this uses OneExecutionStateStrategy: the command
     * stays queued only until it is delivered once, then afterApply removes it, so a message
     * already shown is not shown again when a view reattaches.
     */
    override fun showMessage(message: String){
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String):
            ViewCommand<MovieSchedulerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * showProgress and hideProgress are separate one-time commands, so if both are called while no
     * view is attached, a view that attaches later receives them in call order and ends with
     * progress hidden.
     */
    override fun showProgress(){
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand:
            ViewCommand<MovieSchedulerView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.showProgress()
        }
    }

    override fun hideProgress(){
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
            view.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand:
            ViewCommand<MovieSchedulerView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.hideProgress()
        }
    }

    /**
     * isCancelable is captured in the command, so a deferred dialog is shown with the value given
     * at the call.
     */
    override fun showProgressDialog(isCancelable: Boolean){
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean):
            ViewCommand<MovieSchedulerView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    /**
     * This command does not remove a pending showProgressDialog from the queue, so both are
     * replayed in the order they were called.
     */
    override fun hideProgressDialog(){
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
            view.hideProgressDialog()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideProgressDialogCommand:
            ViewCommand<MovieSchedulerView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.hideProgressDialog()
        }
    }

    override fun showAlertMessage(title: String, message: String){
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String):
            ViewCommand<MovieSchedulerView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Each showAlertMessage overload gets its own command class, numbered 1 and 2, to keep its own
     * argument types, while all three share the tag "showAlertMessage".
     */
    override fun showAlertMessage(title: Int, message: List<Int>){
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>):
            ViewCommand<MovieSchedulerView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessage(title: Int, message: Int){
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int):
            ViewCommand<MovieSchedulerView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String){
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String):
            ViewCommand<MovieSchedulerView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The click listener is held inside the stored command, so while no view is attached the queue
     * keeps it referenced until a view attaches and the command is delivered.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean){
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null|| mViews.isEmpty()) { return }

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAppAlertMessageCommand(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ):
            ViewCommand<MovieSchedulerView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        /**
         * Replays all seven arguments in the order of the original call, so a restored dialog has
         * the same buttons, listener and cancel behaviour.
         */
        override fun apply(mvpView: MovieSchedulerView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
