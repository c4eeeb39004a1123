/*
 * Records every call made on the event detail view as a command object and forwards it to each
 * attached view, so a screen that attaches later or is recreated can catch up. Each interface
 * method builds its command, hands it to the command queue through beforeApply, calls the same
 * method on every attached view, then calls afterApply. The command's strategy decides what the
 * queue keeps: one-execution commands are dropped once they have reached a view, while add-to-end
 * commands stay and are replayed on each attach. The inner command classes hold the call's
 * arguments and re-issue the call when the library replays them.
 */
package gd.com.client.broadway.presentation.view.events.event_detail

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.events.ShareType
import gd.com.client.broadway.entity.membership.enums.MembershipType
import gd.com.client.broadway.entity.special.Status
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

/**
 * Implements the view interface itself so the presenter can call it like a view; mViews and
 * mViewCommands come from MvpViewState.
 */
class `EventDetailView$$State`: MvpViewState<EventDetailView>(), EventDetailView {


    /**
     * Every method below follows the same pattern: queue first, then deliver, then let the
     * strategy clean up.
     */
    override fun onSpecialStatus(status: Status?) {
        // status may be null and is stored as is; the command passes the same null to the view.
        val viewCommand = OnSpecialStatusCommand(status)
        // Queuing before the view check means the call is not lost when no view is attached.
        mViewCommands.beforeApply(viewCommand)

        // With no view attached this returns before afterApply, so a one-execution command stays
        // queued and runs on the next attach instead of being dropped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSpecialStatus(status)
        }

        // For one-execution commands afterApply removes the command now that a view has seen it;
        // skipping it would leave the command queued, so a recreated view would run it a second
        // time.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A movie result is one-shot: after reaching a view it is not delivered again when the view is
     * recreated.
     */
    override fun onMovie(movie: Movie) {
        val viewCommand = OnMovieCommand(movie)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onMovie(movie)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        val viewCommand = OnSpecialEventCommand(specialEvent)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSpecialEvent(specialEvent)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * b is the bookmark flag, delivered once like the other one-execution calls.
     */
    override fun onBookmark(b: Boolean) {
        val viewCommand = OnBookmarkCommand(b)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onBookmark(b)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * setData uses AddToEndStrategy, so every event passed here stays queued and is replayed in
     * order on each attach; after two calls a recreated view receives setData twice, ending on the
     * latest event.
     */
    override fun setData(event: Event) {
        val viewCommand = SetDataCommand(event)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setData(event)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * onGuest is also add-to-end, so the guest state is re-applied to every view that attaches
     * later.
     */
    override fun onGuest() {
        val viewCommand = OnGuestCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onGuest()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * All four share values are captured in the command so a delayed delivery uses the values from
     * the moment of the call.
     */
    override fun onShare(title: String, id: String, shareType: ShareType, event: Event) {
        val viewCommand = OnShareCommand(title, id, shareType, event)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShare(title, id, shareType, event)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Add-to-end as well: the membership type is kept and delivered again after the view is
     * recreated.
     */
    override fun onInvalidMemberType(membershipType: MembershipType) {
        val viewCommand = OnInvalidMemberTypeCommand(membershipType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onInvalidMemberType(membershipType)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun onEventEmpty() {
        val viewCommand = OnEventEmptyCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEventEmpty()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The remaining methods come from BaseMvpView; here they all use one-execution commands, so
     * messages, progress and dialogs are not replayed once delivered.
     */
    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Because progress calls are not kept after delivery, a view recreated while loading does not
     * get showProgress again from this queue.
     */
    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun hideProgress() {

        val viewCommand = HideProgressCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * isCancelable is stored with the command so a queued dialog keeps the cancel setting given at
     * call time.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val viewCommand = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun hideProgressDialog() {
        val viewCommand = HideProgressDialogCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showAlertMessage(title: String, message: String) {


        val viewCommand = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This overload takes a title and a list of Int message values; its command is
     * ShowAlertMessage1Command so it does not clash with the other overloads.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val viewCommand = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val viewCommand = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val viewCommand = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The listener is held by the command until delivery, so a call queued while no view is
     * attached keeps this listener referenced until a view attaches.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val viewCommand = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each command class stores its call's arguments and replays the call when the library applies
     * it; the string is the command's tag and the class reference its strategy.
     */
    inner class OnSpecialStatusCommand(val status: Status?): ViewCommand<EventDetailView>("onSpecialStatus", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            // The view parameter is nullable here, so the call is skipped on null.
            mvpView?.onSpecialStatus(status)
        }
    }

    inner class OnMovieCommand(val movie: Movie): ViewCommand<EventDetailView>("onMovie", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.onMovie(movie)
        }
    }

    inner class OnSpecialEventCommand(val specialEvent: SpecialEvent): ViewCommand<EventDetailView>("onSpecialEvent", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.onSpecialEvent(specialEvent)
        }
    }

    /**
     * AddToEndStrategy keeps this command after delivery, unlike the one-execution commands, which
     * is what makes setData replay on reattach.
     */
    inner class SetDataCommand(val event: Event): ViewCommand<EventDetailView>("setData", AddToEndStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.setData(event)
        }
    }

    inner class OnBookmarkCommand(val b: Boolean): ViewCommand<EventDetailView>("onBookmark", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.onBookmark(b)
        }
    }

    /**
     * No arguments, yet add-to-end, so each queued instance replays onGuest once per attach.
     */
    inner class OnGuestCommand: ViewCommand<EventDetailView>("onGuest", AddToEndStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.onGuest()
        }
    }

    inner class OnShareCommand(val title: String, val id: String, val shareType: ShareType, val event: Event): ViewCommand<EventDetailView>("onShare", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.onShare(title, id, shareType, event)
        }
    }

    /**
     * Holds the membership type for replay; kept after delivery like SetDataCommand.
     */
    inner class OnInvalidMemberTypeCommand(val membershipType: MembershipType): ViewCommand<EventDetailView>("onInvalidMemberType", AddToEndStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.onInvalidMemberType(membershipType)
        }
    }

    /**
     * One-execution: the empty-event signal is delivered in a single round and then removed.
     */
    inner class OnEventEmptyCommand: ViewCommand<EventDetailView>("onEventEmpty", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.onEventEmpty()
        }
    }

    inner class ShowMessageCommand(val message: String): ViewCommand<EventDetailView>("showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.showMessage(message)
        }
    }

    inner class ShowProgressCommand: ViewCommand<EventDetailView>("showProgress", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.showProgress()
        }
    }

    inner class HideProgressCommand: ViewCommand<EventDetailView>("hideProgress", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean): ViewCommand<EventDetailView>("showProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand: ViewCommand<EventDetailView>("hideProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String): ViewCommand<EventDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.showAlertMessage(title, message)
        }
    }

    /**
     * The three alert overload commands share the tag showAlertMessage and are told apart only by
     * class and argument types.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>): ViewCommand<EventDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int): ViewCommand<EventDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.showAlertMessage(title, message)
        }
    }

    /**
     * messageParam is kept beside the two Int values and handed over unchanged.
     */
    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String): ViewCommand<EventDetailView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Seven arguments, including the click listener and both flags, are captured here and passed
     * through in the same order as showAppAlertMessage.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean): ViewCommand<EventDetailView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventDetailView?) {
            mvpView?.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }


}
