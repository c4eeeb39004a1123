/*
 * Records and forwards every SetupPasswordView call through the Moxy MVP view state. Each override
 * wraps its arguments in a ViewCommand, passes it to mViewCommands.beforeApply, calls the method
 * on each attached view, and then reports completion with afterApply. When no view is attached,
 * the method returns after beforeApply, so the command waits in the queue and runs once a view
 * attaches. Screen state calls (status, hint, card error, success, invalid PIN) use
 * AddToEndStrategy and are replayed on every reattach. Messages, progress and alerts use
 * OneExecutionStateStrategy and run once.
 */
package gd.com.client.broadway.presentation.view.more.gift_card

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.gift.GiftStatus

class `SetupPasswordView$$State` : MvpViewState<SetupPasswordView>(),
    SetupPasswordView {

    /**
     * Status change with AddToEndStrategy: a view that attaches later receives every recorded
     * status in call order, not only the latest one.
     */
    override fun setStatus(status: GiftStatus) {
        val viewCommand = SetStatusCommand(status)
        // This must come before the view check, because the strategy records the command even when
        // no view is attached; that is how calls made while detached survive.
        mViewCommands.beforeApply(viewCommand)
        // With no attached view, the method returns without afterApply, which leaves the command
        // queued for replay on attach instead of marking it as executed.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Every attached view gets the same call; with two views attached, both update.
        for (view in mViews) {
            view.setStatus(status)
        }
        // This runs only after delivery; OneExecutionStateStrategy commands leave the queue here,
        // while AddToEndStrategy commands stay for later reattaches.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The hint is a resource id; each call is kept, so on reattach all recorded hints are
     * reapplied in order and the most recent one is applied last.
     */
    override fun setHint(resId: Int) {
        val viewCommand = SetHintCommand(resId)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setHint(resId)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The card error is kept with AddToEndStrategy, so a view that attaches again receives the
     * same error message again.
     */
    override fun onCardErrorMessage(message: String) {
        val viewCommand = OnCardErrorMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onCardErrorMessage(message)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The success message is also kept in the queue, so each reattach repeats onSuccess with the
     * stored text.
     */
    override fun onSuccess(message: String) {
        val viewCommand = OnSuccessCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onSuccess(message)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The command carries no arguments, but every call still adds its own queue entry.
     */
    override fun onInvalidPinOrOldPassword() {
        val viewCommand = OnInvalidPinOrOldPasswordCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onInvalidPinOrOldPassword()
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot message: if it arrives while no view is attached, it is shown on the next attach
     * and then dropped, not shown on later attaches.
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
     * Show and hide progress are separate one-shot commands; if both are queued while detached,
     * they replay in call order, so the later one takes effect last.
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

    /**
     * This pairs with showProgress; see the ordering note there.
     */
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
     * isCancelable is stored in the command, so a delayed delivery uses the value given at call
     * time.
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

    /**
     * This is one of three showAlertMessage overloads; each has its own command class, so the
     * queue keeps which overload was called.
     */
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
     * List overload: the list of message resource ids is stored by reference in the command and
     * passed on unchanged.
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

    /**
     * Overload that takes resource ids for both the title and the message.
     */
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

    /**
     * Mixes resource ids for the title and the message with a plain string parameter; all three
     * are stored for delayed delivery.
     */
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
     * The listener is captured in the command and held until the command runs, which may be after
     * the next attach.
     */
    override fun showAppAlertMessage(
        title: Int,
        message: Int,
        positiveBtnText: Int,
        cancelBtnText: Int,
        listener: DialogInterface.OnClickListener,
        showNegativeButton: Boolean,
        cancelable: Boolean
    ) {
        val viewCommand = ShowAppAlertMessageCommand(
            title,
            message,
            positiveBtnText,
            cancelBtnText,
            listener,
            showNegativeButton,
            cancelable
        )
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAppAlertMessage(
                title,
                message,
                positiveBtnText,
                cancelBtnText,
                listener,
                showNegativeButton,
                cancelable
            )
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Keeps every argument, including the click listener, so a delayed run builds the dialog with
     * the same buttons, flags and handler.
     */
    inner class ShowAppAlertMessageCommand(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) : ViewCommand<SetupPasswordView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.showAppAlertMessage(
                title,
                message,
                positiveBtnText,
                cancelBtnText,
                listener,
                showNegativeButton,
                cancelable
            )
        }
    }

    /**
     * One-shot command that holds the title id, the message id and the string parameter for
     * showAlertMessageWithParam.
     */
    inner class ShowAlertMessageWithParamCommand(
        val title: Int,
        val message: Int,
        val messageParam: String
    ) : ViewCommand<SetupPasswordView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.showAlertMessageWithParam(
                title,
                message,
                messageParam
            )
        }
    }

    /**
     * The tag repeats the method name shared by all three showAlertMessage overloads; the class,
     * not the tag, decides which overload apply calls.
     */
    inner class ShowAlertMessage2Command(
        val title: Int,
        val message: Int
    ) : ViewCommand<SetupPasswordView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.showAlertMessage(
                title,
                message
            )
        }
    }

    /**
     * Same tag as the other overloads; apply resolves to the List<Int> overload because of the
     * message field's type.
     */
    inner class ShowAlertMessage1Command(
        val title: Int,
        val message: List<Int>
    ) : ViewCommand<SetupPasswordView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.showAlertMessage(
                title,
                message
            )
        }
    }

    /**
     * String overload; title and message are passed through as given.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String) :
        ViewCommand<SetupPasswordView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Has no arguments; each call creates a new instance, which runs once.
     */
    inner class HideProgressDialogCommand :
        ViewCommand<SetupPasswordView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * One-shot command that replays showProgressDialog with the stored isCancelable flag.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) :
        ViewCommand<SetupPasswordView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    /**
     * Has no arguments and runs once; see the progress ordering note above.
     */
    inner class HideProgressCommand :
        ViewCommand<SetupPasswordView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Has no arguments and runs once, on delivery or on the next attach.
     */
    inner class ShowProgressCommand :
        ViewCommand<SetupPasswordView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.showProgress()
        }
    }

    /**
     * Holds the text for a one-shot showMessage.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SetupPasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Has no arguments but uses AddToEndStrategy, so each call adds an entry; three calls while
     * detached give three callbacks on attach, and again on each reattach.
     */
    inner class OnInvalidPinOrOldPasswordCommand :
        ViewCommand<SetupPasswordView>("onInvalidPinOrOldPassword", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.onInvalidPinOrOldPassword()
        }
    }

    /**
     * Replayed on every reattach with the stored message.
     */
    inner class OnSuccessCommand(val message: String) :
        ViewCommand<SetupPasswordView>("onSuccess", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.onSuccess(message)
        }
    }

    /**
     * Replayed on every reattach with the stored error text.
     */
    inner class OnCardErrorMessageCommand(val message: String) :
        ViewCommand<SetupPasswordView>("onCardErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.onCardErrorMessage(message)
        }
    }

    /**
     * Stores the hint resource id for replay in call order.
     */
    inner class SetHintCommand(val resId: Int) :
        ViewCommand<SetupPasswordView>("setHint", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.setHint(resId)
        }
    }

    /**
     * Stores the GiftStatus instance passed in; replay hands that same reference back to the view.
     */
    inner class SetStatusCommand(val status: GiftStatus) :
        ViewCommand<SetupPasswordView>("setStatus", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SetupPasswordView) {
            mvpView.setStatus(status)
        }
    }
}
