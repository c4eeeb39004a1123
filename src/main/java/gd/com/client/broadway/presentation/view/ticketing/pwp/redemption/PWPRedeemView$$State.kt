/*
 * Records the redemption screen's calls as command objects and passes each one to whichever
 * PWPRedeemView instances are attached, so Moxy can hold it for views that attach later or drop
 * it. Every override runs the same sequence: build the command, give it to
 * mViewCommands.beforeApply so its strategy can queue it, call the method on each attached view,
 * then call afterApply so the strategy can prune it. The inner command classes store the call's
 * arguments and call the view method again in apply. The strategy class passed to ViewCommand
 * decides whether a command is kept, replayed once or never queued.
 */
package gd.com.client.broadway.presentation.view.ticketing.pwp.redemption

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPPointInfo
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPRedeemInfo

/**
 * Stands in for the real view on the presenter's side; mViews and mViewCommands are inherited from
 * MvpViewState and shared by every override below.
 */
class `PWPRedeemView$$State` : MvpViewState<PWPRedeemView>(), PWPRedeemView {
    override fun onIneligibleToRedeem() {
        val command = OnIneligibleToRedeemCommand()
        // beforeApply runs before the attached-view check, so the strategy records the command
        // even when no view is attached yet.
        this.mViewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, so a queued command is not
        // pruned; it waits for the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // The same call goes to every attached view, not only the first.
        for (view in mViews) {
            view.onIneligibleToRedeem()
        }

        // afterApply lets the strategy drop commands that have now been delivered; an
        // AddToEndStrategy command stays queued and is replayed when a view attaches again.
        this.mViewCommands.afterApply(command)
    }

    override fun onInsufficientPoint() {
        val command = OnInsufficientPointCommand()
        // OnInsufficientPointCommand uses AddToEndStrategy, so every call is appended, and
        // repeated calls all replay on reattach.
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onInsufficientPoint()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The text is copied into the command so a deferred delivery shows the same message.
        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        // Show and hide progress are separate OneExecutionStateStrategy commands, so if both are
        // queued while detached they replay in call order, leaving progress hidden.
        val command = ShowProgressCommand()
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        // isCancelable is stored so a deferred dialog keeps the same cancel behaviour.
        val command = ShowProgressDialogCommand(isCancelable)
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgressDialog()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        // The three showAlertMessage overloads each get their own command class, so a replay calls
        // the same overload with the same argument types.
        val command = ShowAlertMessageCommand(title, message)
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        // The message is a list of ints held by the command as given.
        val command = ShowAlertMessage1Command(title, message)
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        // messageParam travels with the two ints so a replayed alert is built from the same
        // values.
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        // The listener is held by the command while it is queued, so a deferred alert wires the
        // same click callback.
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun onResultRedemption(result: Boolean, exceedThreshold: Boolean) {
        // SkipStrategy never queues this command, so with no view attached the result is lost and
        // a later reattach never sees it.
        val command = OnResultRedemptionCommand(result, exceedThreshold)
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onResultRedemption(result, exceedThreshold)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun onResultRedemption(result: Boolean, exceedThreshold: Boolean, pwpRedeemInfo: PWPRedeemInfo?) {
        // pwpRedeemInfo may be null and is forwarded unchanged.
        val command = OnResultRedemption1Command(result, exceedThreshold, pwpRedeemInfo)
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onResultRedemption(result, exceedThreshold, pwpRedeemInfo)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun onPwPRedeemTnCClick() {
        // SkipStrategy: only views attached at the moment of the call receive it.
        val command = OnPwPRedeemTnCClickCommand()
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPwPRedeemTnCClick()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun onPwPPointGet(pwpPointInfo: PWPPointInfo?) {
        // AddToEndStrategy keeps each points result, null included, and replays them in order to
        // views that attach later.
        val command = OnPwPPointGetCommand(pwpPointInfo)
        this.mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPwPPointGet(pwpPointInfo)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the command until one delivery, then removes it, so the
     * alert is not shown again after reattach.
     */
    inner class ShowAppAlertMessageCommand internal constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<PWPRedeemView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(val title: Int, val message: Int, val messageParam: String) : ViewCommand<PWPRedeemView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * ShowAlertMessageCommand, ShowAlertMessage1Command and this class share the tag
     * "showAlertMessage"; the class, not the tag, decides which overload apply calls.
     */
    inner class ShowAlertMessage2Command internal constructor(val title: Int, val message: Int) : ViewCommand<PWPRedeemView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command internal constructor(val title: Int, val message: List<Int>) : ViewCommand<PWPRedeemView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand internal constructor(val title: String, val message: String) : ViewCommand<PWPRedeemView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class HideProgressDialogCommand internal constructor() : ViewCommand<PWPRedeemView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * apply is used on replay, so the stored isCancelable is what the view receives then.
     */
    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean) : ViewCommand<PWPRedeemView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<PWPRedeemView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<PWPRedeemView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) : ViewCommand<PWPRedeemView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * AddToEndStrategy appends without merging duplicates.
     */
    inner class OnInsufficientPointCommand internal constructor() : ViewCommand<PWPRedeemView>("onInsufficientPoint", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.onInsufficientPoint()
        }
    }

    inner class OnIneligibleToRedeemCommand internal constructor() : ViewCommand<PWPRedeemView>("onIneligibleToRedeem", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.onIneligibleToRedeem()
        }
    }

    /**
     * Because SkipStrategy never queues this command, apply is not reached through replay; views
     * get the call only from the direct loop in onResultRedemption.
     */
    inner class OnResultRedemption1Command internal constructor(val result: Boolean, val exceedThreshold: Boolean, val pwpRedeemInfo: PWPRedeemInfo?) : ViewCommand<PWPRedeemView>("onResultRedemption", SkipStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.onResultRedemption(result, exceedThreshold, pwpRedeemInfo)
        }
    }

    inner class OnResultRedemptionCommand internal constructor(val result: Boolean, val exceedThreshold: Boolean) : ViewCommand<PWPRedeemView>("onResultRedemption", SkipStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.onResultRedemption(result, exceedThreshold)
        }
    }

    /**
     * Skipped like the redemption results, so a tap handled while detached is not replayed.
     */
    inner class OnPwPRedeemTnCClickCommand internal constructor() : ViewCommand<PWPRedeemView>("onPwPRedeemTnCClick", SkipStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.onPwPRedeemTnCClick()
        }
    }

    /**
     * pwpPointInfo is stored as given, including null, and passed back to the view on replay.
     */
    inner class OnPwPPointGetCommand internal constructor(val pwpPointInfo: PWPPointInfo?) : ViewCommand<PWPRedeemView>("onPwPPointGet", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PWPRedeemView) {
            mvpView.onPwPPointGet(pwpPointInfo)
        }
    }
}
