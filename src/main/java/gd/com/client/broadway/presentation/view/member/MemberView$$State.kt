/*
 * Keeps a replayable log of MemberView calls so that a view attaching later receives the state it
 * missed. Each override wraps its arguments in an inner ViewCommand and passes it to
 * mViewCommands.beforeApply, which lets the command's strategy queue it. It then calls the same
 * method on every attached view and finally calls afterApply, which lets the strategy drop the
 * command. When the library restores state onto a newly attached view, it replays the queued
 * commands through their apply methods. The strategy given to each command sets its lifetime:
 * AddToEndStrategy keeps it queued, OneExecutionStateStrategy removes it after one run, and
 * SkipStrategy never queues it.
 */
package gd.com.client.broadway.presentation.view.member

import android.content.DialogInterface
import android.os.Bundle
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.membership.enums.OrgId

// Records each view call as a command and forwards it to all attached views.
class `MemberView$$State` : MvpViewState<MemberView>(), MemberView {

    /**
     * Every override below follows this order. beforeApply comes first so the command is queued
     * even when no view is attached. The early return then skips afterApply, so a queued one-shot
     * command waits for the next attach instead of being lost.
     */
    override fun onGuest() {
        val onGuestCommand = OnGuestCommand()
        mViewCommands.beforeApply(onGuestCommand)

        // mViews is the set of attached views from MvpViewState; when it is null or empty there is
        // nobody to call, and returning leaves the queue exactly as beforeApply left it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onGuest()
        }

        // afterApply runs only after all attached views were called; under AddToEndStrategy it
        // leaves the command in place, so this onGuest is replayed on every later attach.
        mViewCommands.afterApply(onGuestCommand)
    }

    /**
     * Queued with AddToEndStrategy like onGuest, and nothing here removes earlier entries: after
     * onGuest then onAmcMember, a newly attached view is called with both in that order and ends
     * on onAmcMember.
     */
    override fun onAmcMember() {
        val onAmcMemberCommand = OnAmcMemberCommand()
        mViewCommands.beforeApply(onAmcMemberCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAmcMember()
        }

        mViewCommands.afterApply(onAmcMemberCommand)
    }

    /**
     * Same queuing as onAmcMember, so the variant called last is the one a replaying view ends on.
     */
    override fun onMmmMember() {
        val onMmmMemberCommand = OnMmmMemberCommand()
        mViewCommands.beforeApply(onMmmMemberCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onMmmMember()
        }

        mViewCommands.afterApply(onMmmMemberCommand)
    }

    override fun onBcMember() {
        val onBcMemberCommand = OnBcMemberCommand()
        mViewCommands.beforeApply(onBcMemberCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onBcMember()
        }

        mViewCommands.afterApply(onBcMemberCommand)
    }

    /**
     * The name is captured in the command before the view loop, so a replay passes this exact
     * string; setName("A") then setName("B") queues both and a new view receives A, then B.
     */
    override fun setName(name: String) {
        val setNameCommand = SetNameCommand(name)
        mViewCommands.beforeApply(setNameCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setName(name)
        }

        mViewCommands.afterApply(setNameCommand)
    }

    /**
     * The date string is stored unchanged and replayed as given, with the same add-to-end queuing
     * as setName.
     */
    override fun setSince(date: String) {
        val setSinceCommand = SetSinceCommand(date)
        mViewCommands.beforeApply(setSinceCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSince(date)
        }

        mViewCommands.afterApply(setSinceCommand)
    }

    /**
     * Both strings travel in one command, so a replay always restores basic and advanced from the
     * same call rather than mixing values from different calls.
     */
    override fun setExpiry(basic: String, advanced: String) {
        val setExpiryCommand = SetExpiryCommand(basic, advanced)
        mViewCommands.beforeApply(setExpiryCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setExpiry(basic, advanced)
        }

        mViewCommands.afterApply(setExpiryCommand)
    }

    /**
     * SkipStrategy means beforeApply does not queue this: with no view attached the call is
     * dropped, and an attached view gets it exactly once with no replay later.
     */
    override fun onEdit(orgId: OrgId) {
        val onEditCommand = OnEditCommand(orgId)
        mViewCommands.beforeApply(onEditCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEdit(orgId)
        }

        mViewCommands.afterApply(onEditCommand)
    }

    /**
     * The queued command holds this BalanceResponse reference; under AddToEndStrategy nothing in
     * this class removes it, so every later attach replays each balance shown so far.
     */
    override fun showBalance(balance: BalanceResponse) {
        val showBalanceCommand = ShowBalanceCommand(balance)
        mViewCommands.beforeApply(showBalanceCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showBalance(balance)
        }

        mViewCommands.afterApply(showBalanceCommand)
    }

    /**
     * Every count is queued in call order, so a view attaching after counts 3 and then 5 is called
     * with 3, then 5, and ends on 5.
     */
    override fun setUnreadCount(unreadMessagesCount: Int) {
        val setUnreadCountCommand = SetUnreadCountCommand(unreadMessagesCount)
        mViewCommands.beforeApply(setUnreadCountCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUnreadCount(unreadMessagesCount)
        }

        mViewCommands.afterApply(setUnreadCountCommand)
    }

    /**
     * One-shot: with no view attached, afterApply is skipped and the command stays queued. The
     * logout then reaches the next view that attaches once and is removed, so it is not repeated
     * on later attaches.
     */
    override fun onLogOut() {
        val onLogOutCommand = OnLogOutCommand()
        mViewCommands.beforeApply(onLogOutCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLogOut()
        }

        mViewCommands.afterApply(onLogOutCommand)
    }

    /**
     * Skipped when no view is attached, so the renew button only appears on views present at the
     * moment of the call.
     */
    override fun showRenewButton() {
        val showRenewButtonCommand = ShowRenewButtonCommand()
        mViewCommands.beforeApply(showRenewButtonCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRenewButton()
        }

        mViewCommands.afterApply(showRenewButtonCommand)
    }

    /**
     * Under SkipStrategy the Bundle is held only by this call's command and is never replayed to a
     * view that attaches afterwards.
     */
    override fun onRenewMembership(bundle: Bundle) {
        val onRenewMembershipCommand = OnRenewMembershipCommand(bundle)
        mViewCommands.beforeApply(onRenewMembershipCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onRenewMembership(bundle)
        }

        mViewCommands.afterApply(onRenewMembershipCommand)
    }

    /**
     * Skipped like the other SkipStrategy calls; the three values reach only views attached right
     * now.
     */
    override fun onMemberExpired(orgId: OrgId, isExpired: Boolean, expiredAt: String) {
        val onMemberExpiredCommand = OnMemberExpiredCommand(orgId, isExpired, expiredAt)
        mViewCommands.beforeApply(onMemberExpiredCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onMemberExpired(orgId, isExpired, expiredAt)
        }

        mViewCommands.afterApply(onMemberExpiredCommand)
    }

    /**
     * One-shot, so a message sent while no view is attached is shown once on the next attach and
     * not again.
     */
    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(showMessageCommand)
    }

    /**
     * showProgress and hideProgress are separate one-shot commands. If both are called while
     * detached, both are queued and replayed in call order, which ends with progress hidden.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        mViewCommands.beforeApply(showProgressCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        mViewCommands.beforeApply(hideProgressCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(hideProgressCommand)
    }

    /**
     * The cancelable flag is captured in the command, so a delayed replay opens the dialog with
     * the flag from this call.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val showProgressDialogCommand = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(showProgressDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(showProgressDialogCommand)
    }

    override fun hideProgressDialog() {
        val hideProgressDialogCommand = HideProgressDialogCommand()
        mViewCommands.beforeApply(hideProgressDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(hideProgressDialogCommand)
    }

    /**
     * The three showAlertMessage overloads need separate command classes because their argument
     * types differ, while all three register under the tag showAlertMessage.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * All seven arguments, including the click listener, are stored in the command; while it waits
     * in the queue for a view, that listener stays reachable through it.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Each inner command passes a tag and a strategy class to ViewCommand; the library calls apply
     * when replaying the queue onto a view, and apply repeats the original call with the stored
     * arguments.
     */
    inner class OnGuestCommand : ViewCommand<MemberView>(
            "onGuest",
            AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.onGuest()
        }
    }

    inner class OnAmcMemberCommand : ViewCommand<MemberView>(
            "onAmcMember",
            AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.onAmcMember()
        }
    }

    inner class OnMmmMemberCommand : ViewCommand<MemberView>(
            "onMmmMember",
            AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.onMmmMember()
        }
    }

    inner class OnBcMemberCommand : ViewCommand<MemberView>(
            "onBcMember",
            AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.onBcMember()
        }
    }

    /**
     * Arguments are kept as read-only properties, so each replay passes the same values that were
     * given to the original call.
     */
    inner class SetNameCommand(
            val name: String
    ) : ViewCommand<MemberView>(
            "setName",
            AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.setName(name)
        }
    }

    inner class SetSinceCommand(
            val date: String
    ) : ViewCommand<MemberView>(
            "setSince",
            AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.setSince(date)
        }
    }

    inner class SetExpiryCommand(
            val basic: String,
            val advanced: String
    ) : ViewCommand<MemberView>(
            "setExpiry",
            AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.setExpiry(basic, advanced)
        }
    }

    inner class OnEditCommand(
            val orgId: OrgId
    ) : ViewCommand<MemberView>(
            "onEdit",
            SkipStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.onEdit(orgId)
        }
    }

    inner class ShowBalanceCommand(
            val balance: BalanceResponse
    ) : ViewCommand<MemberView>(
            "showBalance",
            AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.showBalance(balance)
        }
    }

    inner class SetUnreadCountCommand(
            val unreadMessagesCount: Int
    ) : ViewCommand<MemberView>(
            "setUnreadCount",
            AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.setUnreadCount(unreadMessagesCount)
        }
    }

    /**
     * OneExecutionStateStrategy lets the command run once on the first view that receives it
     * before it is dropped from the queue.
     */
    inner class OnLogOutCommand : ViewCommand<MemberView>(
            "onLogOut",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.onLogOut()
        }
    }

    inner class ShowRenewButtonCommand : ViewCommand<MemberView>(
            "showRenewButton",
            SkipStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.showRenewButton()
        }
    }

    inner class OnRenewMembershipCommand(
            val bundle: Bundle
    ) : ViewCommand<MemberView>(
            "onRenewMembership",
            SkipStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.onRenewMembership(bundle)
        }
    }

    inner class OnMemberExpiredCommand(
            val orgId: OrgId,
            val isExpired: Boolean,
            val expiredAt: String
    ) : ViewCommand<MemberView>(
            "onMemberExpired",
            SkipStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.onMemberExpired(orgId, isExpired, expiredAt)
        }
    }

    inner class ShowMessageCommand(
            val message: String
    ) : ViewCommand<MemberView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<MemberView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<MemberView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(
            val isCancelable: Boolean
    ) : ViewCommand<MemberView>(
            "showProgressDialog",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<MemberView>(
            "hideProgressDialog",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(
            val title: String,
            val message: String
    ) : ViewCommand<MemberView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * The numeral in the class name only tells this overload apart from ShowAlertMessageCommand
     * and ShowAlertMessage2Command; the tag stays the same.
     */
    inner class ShowAlertMessage1Command(
            val title: Int,
            val message: List<Int>
    ) : ViewCommand<MemberView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(
            val title: Int,
            val message: Int
    ) : ViewCommand<MemberView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(
            val title: Int,
            val message: Int,
            val messageParam: String
    ) : ViewCommand<MemberView>(
            "showAlertMessageWithParam",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The listener field keeps the caller's callback so that the dialog shown on replay still
     * reports clicks to it.
     */
    inner class ShowAppAlertMessageCommand(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean
    ) : ViewCommand<MemberView>(
            "showAppAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MemberView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
