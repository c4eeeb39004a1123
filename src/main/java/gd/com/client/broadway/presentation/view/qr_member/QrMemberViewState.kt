/*
 * Records each QrMemberView call and forwards it, so a screen that attaches late or is recreated
 * still receives it. Each override wraps its arguments in an inner command and passes it to the
 * inherited command queue through beforeApply. It then calls the same method on every attached
 * view, and calls afterApply only if at least one view was attached. The command's strategy
 * decides how long it stays queued. The three screen-specific calls use AddToEndStrategy and stay
 * queued for replay, while the base-view calls use OneExecutionStateStrategy. A view that attaches
 * later receives the queued commands through their apply methods.
 */
package gd.com.client.broadway.presentation.view.qr_member

import android.content.DialogInterface
import android.graphics.Bitmap

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.membership.Member

/**
 * Implements QrMemberView itself so presenter code can call it exactly like a view. Calls are kept
 * in mViewCommands and forwarded to the views in mViews, both inherited from MvpViewState.
 */
class `QrMemberView$$State` : MvpViewState<QrMemberView>(), QrMemberView{
	/**
	 * String overload of showAlertMessage. OneExecutionStateStrategy keeps it queued only until it
	 * has been applied once, so a view that attaches after the alert was delivered does not get it
	 * again.
	 */
	inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<QrMemberView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showAlertMessage(this.title, this.message)
		}
	}

	/**
	 * The tag "showAlertMessage" is shared with the other two overloads, so the tag alone does not
	 * tell them apart. The command class and its argument types (an Int title and a List<Int>
	 * message) decide which overload apply calls.
	 */
	inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<QrMemberView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showAlertMessage(this.title, this.message)
		}
	}

	/**
	 * Int/Int overload, with the same tag and the same one-shot strategy as the other two alert
	 * commands.
	 */
	inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<QrMemberView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showAlertMessage(this.title, this.message)
		}
	}

	inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<QrMemberView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showAlertMessageWithParam(this.title, this.message, this.messageParam)
		}
	}

	/**
	 * Holds the click listener together with the dialog settings, so the listener stays referenced
	 * from the queue while the command waits to be applied.
	 */
	inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<QrMemberView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showAppAlertMessage(this.title, this.message, this.positiveBtnText, this.cancelBtnText, this.listener, this.showNegativeButton, this.cancelable)
		}
	}

	/**
	 * One-shot like its show counterpart. If showProgressDialog and then hideProgressDialog are
	 * called while no view is attached, both wait in call order and are applied show then hide on
	 * the next attach.
	 */
	inner class HideProgressDialogCommand : ViewCommand<QrMemberView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.hideProgressDialog()
		}
	}

	inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<QrMemberView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showProgressDialog(this.isCancelable)
		}
	}

	inner class HideProgressCommand : ViewCommand<QrMemberView>("hideProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.hideProgress()
		}
	}

	inner class ShowProgressCommand : ViewCommand<QrMemberView>("showProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showProgress()
		}
	}

	inner class ShowMessageCommand(val message: String) : ViewCommand<QrMemberView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showMessage(this.message)
		}
	}

	/**
	 * AddToEndStrategy appends on every call and never removes. After three showBalance calls, a
	 * newly attached view is given all three member and balance pairs, oldest first.
	 */
	inner class ShowBalanceCommand(val member: Member, val balanceResponse: BalanceResponse) : ViewCommand<QrMemberView>("showBalance", AddToEndStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showBalance(this.member, this.balanceResponse)
		}
	}

	/**
	 * The Bitmap is kept in the queue for replay, so each showQrCode call leaves one more bitmap
	 * referenced there.
	 */
	inner class ShowQrCodeCommand(val bitmap: Bitmap) : ViewCommand<QrMemberView>("showQrCode", AddToEndStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showQrCode(this.bitmap)
		}
	}

	inner class ShowMemberDataCommand(val member: Member) : ViewCommand<QrMemberView>("showMemberData", AddToEndStrategy::class.java) {
		override fun apply(mvpView: QrMemberView) {
			mvpView.showMemberData(this.member)
		}
	}


	/**
	 * beforeApply runs first so the command is queued even when nothing is attached. The check is
	 * true only for a non-null, non-empty mViews. With null or empty views the method returns
	 * without afterApply, and the queued command waits for the next attach.
	 */
	override fun showMemberData(member: Member) {
		val command = ShowMemberDataCommand(member = member)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showMemberData(member)
			}
			// afterApply runs once after all views have been called, not once per view. For the
			// one-shot commands, this is the point where they leave the queue.
			mViewCommands.afterApply(command)
		}
	}
	override fun showQrCode(bitmap: Bitmap) {
		val command = ShowQrCodeCommand(bitmap = bitmap)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showQrCode(bitmap)
			}
			mViewCommands.afterApply(command)
		}
	}
	/**
	 * Same pattern. Member and balance are stored together, so a replay restores them as the same
	 * pair they were sent as.
	 */
	override fun showBalance(member: Member, balanceResponse: BalanceResponse) {
		val command = ShowBalanceCommand(member = member, balanceResponse = balanceResponse)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showBalance(member, balanceResponse)
			}
			mViewCommands.afterApply(command)
		}
	}

	/**
	 * With no view attached, the message waits in the queue, is shown once on the next attach, and
	 * is then dropped.
	 */
	override fun showMessage(message: String) {
		val command = ShowMessageCommand(message = message)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showMessage(message)
			}
			mViewCommands.afterApply(command)
		}
	}
	override fun showProgress() {
		val command = ShowProgressCommand()
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showProgress()
			}
			mViewCommands.afterApply(command)
		}
	}

	override fun hideProgress() {
		val command = HideProgressCommand()
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.hideProgress()
			}
			mViewCommands.afterApply(command)
		}
	}

	/**
	 * isCancelable is captured in the command, so a delayed replay uses the value given at call
	 * time.
	 */
	override fun showProgressDialog(isCancelable: Boolean) {
		val command = ShowProgressDialogCommand(isCancelable = isCancelable)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showProgressDialog(isCancelable)
			}
			mViewCommands.afterApply(command)
		}
	}

	override fun hideProgressDialog() {
		val command = HideProgressDialogCommand()
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.hideProgressDialog()
			}
			mViewCommands.afterApply(command)
		}
	}

	override fun showAlertMessage(title: String, message: String) {
		val command = ShowAlertMessageCommand(title = title, message = message)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showAlertMessage(title, message)
			}
			mViewCommands.afterApply(command)
		}
	}

	override fun showAlertMessage(title: Int, message: List<Int>) {
		val command = ShowAlertMessage1Command(title = title, message = message)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showAlertMessage(title, message)
			}
			mViewCommands.afterApply(command)
		}
	}

	override fun showAlertMessage(title: Int, message: Int) {
		val command = ShowAlertMessage2Command(title = title, message = message)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showAlertMessage(title, message)
			}
			mViewCommands.afterApply(command)
		}
	}

	override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
		val command = ShowAlertMessageWithParamCommand(title = title, message = message, messageParam = messageParam)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showAlertMessageWithParam(title, message, messageParam)
			}
			mViewCommands.afterApply(command)
		}
	}

	/**
	 * All seven arguments are copied into the command first, so replay to a later view calls
	 * showAppAlertMessage with exactly the same values, including the same listener instance.
	 */
	override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
		val command = ShowAppAlertMessageCommand(title = title, message = message, positiveBtnText = positiveBtnText, cancelBtnText = cancelBtnText, listener = listener, showNegativeButton = showNegativeButton, cancelable = cancelable)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
			}
			mViewCommands.afterApply(command)
		}
	}

}
