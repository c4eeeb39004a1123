/*
 * Records and forwards every call the login presenter makes on MemberLoginView so that what the
 * screen shows can survive a view detaching and reattaching. Each interface method builds a
 * matching ViewCommand that holds its arguments. It hands that command to
 * mViewCommands.beforeApply so the command's strategy can queue it, calls the same method directly
 * on every attached view in mViews, and only then calls afterApply. Queued commands are replayed
 * later through their apply methods when a view attaches. The strategy class passed in each
 * command's constructor decides whether the command is kept for every replay, kept until delivered
 * once, or never stored.
 */
package gd.com.client.broadway.presentation.view.login.sign_in

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType

/**
 * Implements MemberLoginView so the presenter can talk to this state object as if it were the
 * view; mViewCommands (the command queue) and mViews (the attached views) come from MvpViewState.
 */
class `MemberLoginView$$State` : MvpViewState<MemberLoginView>(), MemberLoginView {


    /**
     * OnSuccessCommand to notify the view about a successful login.
     */
    inner class OnSuccessCommand : ViewCommand<MemberLoginView>("onSuccess", AddToEndStrategy::class.java) {
        /**
         * Runs only when the stored command is replayed to a view that attaches later; the live
         * call in onSuccess below reaches views directly and does not go through apply.
         */
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onSuccess()
        }
    }

    /**
     * With AddToEndStrategy the command is appended in beforeApply and never removed, so every
     * later attach replays onSuccess again, not just the first one.
     */
    override fun onSuccess() {
        val viewCommand = OnSuccessCommand()
        // beforeApply must run before the loop so the command is recorded even when no view is
        // attached; moving it after the check would lose calls made while the screen is detached.
        mViewCommands.beforeApply(viewCommand)
        // When mViews is null or empty both the loop and afterApply are skipped, and the command
        // stays exactly as beforeApply left it in the queue.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onSuccess()
            }
            // afterApply runs only after every attached view has received the call; for
            // AddToEndStrategy it leaves the queue unchanged.
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * OnEmailNotFoundCommand to show message to user
     * if provided email was not found.
     */
    inner class OnEmailNotFoundCommand : ViewCommand<MemberLoginView>("onEmailNotFound",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onEmailNotFound()
        }
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and drops it in afterApply. With
     * two views attached, both get the call and nothing is left to replay. With none attached, the
     * command stays queued, the first view to attach receives it once via apply, and it is then
     * removed.
     */
    override fun onEmailNotFound() {
        val viewCommand = OnEmailNotFoundCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onEmailNotFound()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * OnUsernameNotFoundCommand to show message to user
     * if provided username was not found.
     */
    inner class OnUsernameNotFoundCommand : ViewCommand<MemberLoginView>("onUsernameNotFound",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onUsernameNotFound()
        }
    }

    /**
     * Same one-shot delivery as onEmailNotFound: the message is held only until one delivery has
     * happened.
     */
    override fun onUsernameNotFound() {
        val viewCommand = OnUsernameNotFoundCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onUsernameNotFound()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * OnShowLoginErrorMessage to show message to user
     * when some problem occurs during user login.
     */
    inner class OnShowLoginErrorMessageCommand(val stringId: Int)
        : ViewCommand<MemberLoginView>("onShowLoginErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onShowLoginErrorMessage(stringId)
        }
    }

    /**
     * AddToEndStrategy keeps every call, so three failed logins leave three commands in the queue,
     * each holding its own stringId, and all three are replayed in order on each reattach.
     */
    override fun onShowLoginErrorMessage(stringId: Int) {
        val viewCommand = OnShowLoginErrorMessageCommand(stringId)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onShowLoginErrorMessage(stringId)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * OnLogOutCommand to show logged out screen to user.
     */
    inner class OnLogOutCommand
        : ViewCommand<MemberLoginView>("onLogOut", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onLogOut()
        }
    }

    /**
     * The one-shot strategy means a logout issued while detached is shown once, on the next
     * attach, and not repeated after later reattaches.
     */
    override fun onLogOut() {
        val viewCommand = OnLogOutCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onLogOut()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * OnShowTutorial to show the tutorial.
     */
    inner class OnShowTutorialCommand
        : ViewCommand<MemberLoginView>("onShowTutorial", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onShowTutorial()
        }
    }

    /**
     * Kept in the queue like onSuccess, so the tutorial call is replayed to every view that
     * attaches afterwards.
     */
    override fun onShowTutorial() {
        val viewCommand = OnShowTutorialCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onShowTutorial()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * OnAddAccountCommand to add the account with the given credentials.
     */
    inner class OnAddAccountCommand(val username: String, val password: String)
        : ViewCommand<MemberLoginView>("onAddAccount", SkipStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onAddAccount(username, password)
        }
    }

    /**
     * SkipStrategy stores nothing, so if no view is attached when this is called, the username and
     * password reach no view and are not kept by this state for later.
     */
    override fun onAddAccount(username: String, password: String) {
        val viewCommand = OnAddAccountCommand(username, password)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onAddAccount(username, password)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * PasswordMismatchCommand to show an alert message to the user
     * that password is mismatched. And will make user to retry the login.
     */
    inner class PasswordMismatchCommand
        : ViewCommand<MemberLoginView>("passwordMismatch", SkipStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.passwordMismatch()
        }
    }

    /**
     * Not stored, so a mismatch reported while the screen is detached is never shown.
     */
    override fun passwordMismatch() {
        val viewCommand = PasswordMismatchCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.passwordMismatch()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * OnNotFoundCommand to show not found page
     */
    inner class OnNotFoundCommand
        : ViewCommand<MemberLoginView>("onNotFound", SkipStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onNotFound()
        }
    }

    /**
     * Like the other SkipStrategy commands, this only reaches views attached at the moment of the
     * call.
     */
    override fun onNotFound() {
        val viewCommand = OnNotFoundCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onNotFound()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * OnShowEnableFingerprintCommand to show dialog to enable finger print in settings
     */
    inner class OnShowEnableFingerprintCommand(val orgId: OrgId)
        : ViewCommand<MemberLoginView>("onShowEnableFingerprint", SkipStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onShowEnableFingerprint(orgId)
        }
    }

    /**
     * orgId is passed unchanged to each attached view; nothing is queued for a view that attaches
     * later.
     */
    override fun onShowEnableFingerprint(orgId: OrgId) {
        val viewCommand = OnShowEnableFingerprintCommand(orgId)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onShowEnableFingerprint(orgId)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * OnShowRenewalDialogCommand to show the renewal dialog.
     */
    inner class OnShowRenewalDialogCommand(val member: Member, val priceType: PriceType?,
                                           val isExpired: Boolean, val plan: Plan?)
        : ViewCommand<MemberLoginView>("onShowRenewalDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onShowRenewalDialog(member, priceType, isExpired, plan)
        }
    }

    /**
     * priceType and plan are forwarded as given, including null, and isExpired is passed through
     * untouched; the argument order must match in both apply and the loop.
     */
    override fun onShowRenewalDialog(member: Member, priceType: PriceType?, isExpired: Boolean, plan: Plan?) {
        val viewCommand = OnShowRenewalDialogCommand(member, priceType, isExpired, plan)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onShowRenewalDialog(member, priceType, isExpired, plan)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * OnTokenValidCommand to proceed for the login when token is valid
     */
    inner class OnTokenValidCommand(val member: Member, val priceType: PriceType?, val plan: Plan?)
        : ViewCommand<MemberLoginView>("onTokenValid", SkipStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.onTokenValid(member, priceType, plan)
        }
    }

    /**
     * Same nullable priceType and plan handling as onShowRenewalDialog, without the isExpired
     * flag; not replayed on reattach.
     */
    override fun onTokenValid(member: Member, priceType: PriceType?, plan: Plan?) {
        val viewCommand = OnTokenValidCommand(member, priceType, plan)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onTokenValid(member, priceType, plan)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Shows a message to user.
     * @param message - message
     */
    inner class ShowMessageCommand(
            val message: String)
        : ViewCommand<MemberLoginView>("showMessage",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Delivered once. A message sent while detached appears when the next view attaches and is
     * then dropped from the queue.
     */
    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showMessage(message)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * ShowProgressCommand to show progress.
     */
    inner class ShowProgressCommand
        : ViewCommand<MemberLoginView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.showProgress()
        }
    }

    /**
     * Show and hide are separate one-shot commands, so they are not merged. If both are called
     * while detached, both stay queued and are replayed in call order, show then hide, leaving
     * progress hidden.
     */
    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * HideProgressCommand to hide progress.
     */
    inner class HideProgressCommand
        : ViewCommand<MemberLoginView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Pairs with showProgress. Because each call is its own queued command, order of calls is what
     * decides the final visible state on replay.
     */
    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideProgress()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * ShowProgressDialogCommand to show progress dialog.
     */
    inner class ShowProgressDialogCommand(
            val isCancelable: Boolean)
        : ViewCommand<MemberLoginView>("showProgressDialog",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    /**
     * isCancelable is captured in the command when the call is made, so a replay uses the value
     * from that moment.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val viewCommand = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgressDialog(isCancelable)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * HideProgressDialogCommand to hide progress dialog.
     */
    inner class HideProgressDialogCommand
        : ViewCommand<MemberLoginView>("hideProgressDialog",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * Same ordering rule as hideProgress: a queued show followed by a queued hide replays as show
     * then hide.
     */
    override fun hideProgressDialog() {
        val viewCommand = HideProgressDialogCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideProgressDialog()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Shows an alert message.
     * @param title - title text.
     * @param message - message text.
     */
    inner class ShowAlertMessageCommand(
            val title: String,
            val message: String)
        : ViewCommand<MemberLoginView>("showAlertMessage",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * All three showAlertMessage overloads use the same tag "showAlertMessage". They are told
     * apart by their command classes (this one, 1 and 2), which hold differently typed arguments.
     */
    override fun showAlertMessage(title: String, message: String) {
        val viewCommand = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Shows an alert message with string resources.
     * @param title - string resource.
     * @param message - string resources.
     */
    inner class ShowAlertMessage1Command(
            val title: Int,
            val message: List<Int>)
        : ViewCommand<MemberLoginView>("showAlertMessage",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * The command keeps the list reference it was given and passes that same list to the views on
     * replay.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val viewCommand = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Shows an alert message with string resources.
     * @param title - string resource.
     * @param message - string resource.
     */
    inner class ShowAlertMessage2Command(
            val title: Int,
            val message: Int)
        : ViewCommand<MemberLoginView>("showAlertMessage",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Int title and Int message select this overload. The command class ShowAlertMessage2Command
     * is the only thing separating it from the List version, since both share the tag.
     */
    override fun showAlertMessage(title: Int, message: Int) {
        val viewCommand = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Shows an alert message with string resources.
     * @param title - string resource.
     * @param message - string resource.
     * @param messageParam - the data of the message.
     */
    inner class ShowAlertMessageWithParamCommand(
            val title: Int,
            val message: Int,
            val messageParam: String)
        : ViewCommand<MemberLoginView>("showAlertMessageWithParam",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Uses its own tag, "showAlertMessageWithParam". messageParam is passed alongside the two
     * resource ids for the view to combine.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val viewCommand = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessageWithParam(title, message, messageParam)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Shows an alert message.
     * @param title - string resource.
     * @param message - string resource.
     * @param positiveBtnText the positive button text
     * @param cancelBtnText the cancel button text
     * @param listener - view listener of the alert dialog.
     * @param showNegativeButton shows the negative button
     * @param cancelable to make the dialog cancelable or not.
     */
    inner class ShowAppAlertMessageCommand(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean)
        : ViewCommand<MemberLoginView>("showAppAlertMessage",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberLoginView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    /**
     * The listener instance is stored in the command, so a replay while still queued wires the
     * dialog to the same listener captured at call time. All seven arguments must keep the same
     * order in apply and in the loop.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val viewCommand = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }
}
