/*
 * Buffers calls to the special promotion details screen so they reach both views attached now and
 * views that attach later. Each interface method wraps its arguments in an inner command object
 * and passes it to the inherited mViewCommands queue through beforeApply. It then forwards the
 * call to every view in mViews and finally calls afterApply. The command's strategy decides what
 * stays queued. All commands except two use OneExecutionStateStrategy and are dropped once
 * delivered, while onSpecialStatus and onInvalidMemberType use AddToEndStrategy and are kept for
 * replay.
 */
package gd.com.client.broadway.presentation.view.member.privileges

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.special.Status
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

class `SpecialPromotionDetailsView$$State`: MvpViewState<SpecialPromotionDetailsView>(), SpecialPromotionDetailsView {


    /**
     * Records the status with AddToEndStrategy, so each status sent stays queued. For example,
     * after onSpecialStatus(A) and then onSpecialStatus(B), a view attaching later receives A and
     * then B, in that order.
     */
    override fun onSpecialStatus(status: Status) {

        val command = OnSpecialStatusCommand(status)
        // beforeApply runs before the empty-view check, so the command is queued even when no view
        // is attached and can still be applied when one attaches.
        mViewCommands.beforeApply(command)

        // With no attached views the method returns here and skips afterApply. The queued command
        // then waits for the next view that attaches.
        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.onSpecialStatus(status)
        }

        // afterApply runs only after every attached view has received the call. For the
        // OneExecutionStateStrategy commands in this class, this is the step that removes the
        // delivered command from the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * This follows the same steps as onSpecialStatus, but OnMovieCommand uses
     * OneExecutionStateStrategy. A movie delivered to attached views is therefore not shown again
     * to a view that attaches afterwards.
     */
    override fun onMovie(movie: Movie) {

        val command = OnMovieCommand(movie)
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.onMovie(movie)
        }

        mViewCommands.afterApply(command)
    }

    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        val command = OnSpecialEventCommand(specialEvent)
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.onSpecialEvent(specialEvent)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * All four share arguments are captured in the command, so a delayed delivery passes exactly
     * the values given in this call.
     */
    override fun onShare(title: String, id: String, isSpecial: Boolean, orgId: OrgId) {

        val command = OnShareCommand(title, id, isSpecial, orgId)
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.onShare(title, id, isSpecial, orgId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is queued with AddToEndStrategy like onSpecialStatus. Every call is kept and replayed,
     * once per call, to each view that attaches.
     */
    override fun onInvalidMemberType() {

        val command = OnInvalidMemberTypeCommand()
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.onInvalidMemberType()
        }

        mViewCommands.afterApply(command)

    }

    /**
     * showMessage and the methods below are not declared in SpecialPromotionDetailsView itself, so
     * they come from BaseMvpView. They follow the same queue-then-forward steps with
     * OneExecutionStateStrategy commands.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate commands. If both are called while no view is
     * attached, a view that attaches later receives them in the order they were queued.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isCancelable is stored in the command so that a delayed delivery keeps the cancel setting of
     * this call.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(command)

    }

    override fun hideProgressDialog() {
        val command =  HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        val command =  ShowAlertMessageCommand(title,message)
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.showAlertMessage(title,message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * There are three showAlertMessage overloads, and each is recorded by its own command class so
     * that apply calls back the overload with the same argument types. This one uses
     * ShowAlertMessage1Command for the List<Int> message.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command =  ShowAlertMessage1Command(title,message)
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.showAlertMessage(title,message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command =  ShowAlertMessage2Command(title,message)
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.showAlertMessage(title,message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command =  ShowAlertMessageWithParamCommand(title,message,messageParam)
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.showAlertMessageWithParam(title,message,messageParam)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * The listener is held by the command until the command is delivered. A queued dialog
     * therefore keeps a reference to the listener and passes that same object to the view when
     * replayed.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {

        val command =  ShowAppAlertMessageCommand(
                title,message,positiveBtnText,
                cancelBtnText,listener,showNegativeButton,cancelable)
        mViewCommands.beforeApply(command)

        if (mViews== null || mViews.isEmpty())return

        for (view in mViews) {
            view.showAppAlertMessage(title,message,positiveBtnText,
                    cancelBtnText,listener,showNegativeButton,cancelable)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Because this is an inner class, every command instance also holds a reference to the
     * enclosing state object, as do all other commands here.
     */
    inner class ShowAppAlertMessageCommand(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean):
            ViewCommand<SpecialPromotionDetailsView>(
                    "showAppAlertMessage",
                    OneExecutionStateStrategy::class.java
            ){

        /**
         * The !! assertion throws NullPointerException if the command is ever applied with a null
         * view. Every apply in this class does the same.
         */
        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.showAppAlertMessage(
                    title,message,positiveBtnText,
                    cancelBtnText,listener,showNegativeButton,cancelable)
        }

    }

    inner class ShowAlertMessageWithParamCommand(
            val title: Int,
            val message: Int,
            val messageParam: String):
            ViewCommand<SpecialPromotionDetailsView>(
                    "showAlertMessageWithParam",
                    OneExecutionStateStrategy::class.java
            ){

        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.showAlertMessageWithParam(
                    title,message, messageParam)
        }

    }

    /**
     * Its tag string showAlertMessage is shared with ShowAlertMessage1Command and
     * ShowAlertMessageCommand. Only the class and the argument types tell the three apart.
     */
    inner class ShowAlertMessage2Command(
            val title: Int,
            val message: Int):
            ViewCommand<SpecialPromotionDetailsView>(
                    "showAlertMessage",
                    OneExecutionStateStrategy::class.java
            ){

        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.showAlertMessage(
                    title,message)
        }

    }

    inner class ShowAlertMessage1Command(
            val title: Int,
            val message: List<Int>):
            ViewCommand<SpecialPromotionDetailsView>(
                    "showAlertMessage",
                    OneExecutionStateStrategy::class.java
            ){

        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.showAlertMessage(
                    title,message)
        }

    }

    inner class ShowAlertMessageCommand(
            val title: String,
            val message: String):
            ViewCommand<SpecialPromotionDetailsView>(
                    "showAlertMessage",
                    OneExecutionStateStrategy::class.java
            ){

        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.showAlertMessage(
                    title,message)
        }

    }

    /**
     * This command takes no arguments, so instances differ only by identity. Two hide requests
     * made while no view is attached become two separate queue entries.
     */
    inner class HideProgressDialogCommand:
            ViewCommand<SpecialPromotionDetailsView>(
                    "hideProgressDialog",
                    OneExecutionStateStrategy::class.java
            ){

        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.hideProgressDialog()
        }

    }

    inner class ShowProgressDialogCommand(
            val isCancelable: Boolean):
            ViewCommand<SpecialPromotionDetailsView>(
                    "showProgressDialog",
                    OneExecutionStateStrategy::class.java
            ){

        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.showProgressDialog(
                    isCancelable)
        }

    }

    inner class HideProgressCommand:
            ViewCommand<SpecialPromotionDetailsView>(
                    "hideProgress",
                    OneExecutionStateStrategy::class.java
            ){

        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.hideProgress()
        }

    }

    inner class ShowProgressCommand:
            ViewCommand<SpecialPromotionDetailsView>(
                    "showProgress",
                    OneExecutionStateStrategy::class.java
            ){

        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.showProgress()
        }

    }

    inner class ShowMessageCommand(val message: String):
            ViewCommand<SpecialPromotionDetailsView>(
                    "showMessage",
                    OneExecutionStateStrategy::class.java
            ){

        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.showMessage(message)
        }

    }

    /**
     * This uses AddToEndStrategy rather than OneExecutionStateStrategy, like
     * OnSpecialStatusCommand. These two are the only commands in this class that stay queued after
     * delivery.
     */
    inner class OnInvalidMemberTypeCommand:
            ViewCommand<SpecialPromotionDetailsView>(
                    "onInvalidMemberType",
                    AddToEndStrategy::class.java
            ){

        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.onInvalidMemberType()
        }

    }

    /**
     * The tag onShare matches the view method's name. apply issues the share again with the four
     * stored values.
     */
    inner class OnShareCommand(
            val title: String,
            val id: String,
            val isSpecial: Boolean,
            val orgId: OrgId):
            ViewCommand<SpecialPromotionDetailsView>(
                    "onShare",
                    OneExecutionStateStrategy::class.java
            ){
        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.onShare(
                    title, id,isSpecial,orgId)
        }

    }

    inner class OnSpecialEventCommand(
            val specialEvent: SpecialEvent):
            ViewCommand<SpecialPromotionDetailsView>(
                    "onSpecialEvent",
                    OneExecutionStateStrategy::class.java
            ){
        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.onSpecialEvent(specialEvent)
        }

    }

    inner class OnMovieCommand(
            val movie: Movie):
            ViewCommand<SpecialPromotionDetailsView>(
                    "onMovie",
                    OneExecutionStateStrategy::class.java
            ){
        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.onMovie(movie)
        }

    }

    /**
     * Each call adds a new entry holding its own Status, so the replay history grows by one per
     * status update and is never trimmed by this class.
     */
    inner class OnSpecialStatusCommand(
            val status: Status):
            ViewCommand<SpecialPromotionDetailsView>(
                    "onSpecialStatus",
                    AddToEndStrategy::class.java
            ){
        override fun apply(mvpView: SpecialPromotionDetailsView?) {
            mvpView!!.onSpecialStatus(status)
        }

    }


}
