/*
 * Keeps every RedeemSuccessView call in an inherited command queue and forwards it to whichever
 * views are attached, so calls made while no screen is attached are not lost. Each override builds
 * a command from its arguments and queues it through beforeApply. If some view is attached, it
 * calls that view method on each one and then calls afterApply. AddToEndStrategy commands
 * (balance, redeemCoupon, onRedeemSuccessful) stay queued and are replayed to every later attach.
 * OneExecutionStateStrategy commands (alerts, messages, progress) are delivered once and then
 * leave the queue. Replay uses each command's apply method.
 */
package gd.com.client.broadway.presentation.view.redeem_success

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.coupon.BalanceResponse

/**
 * Acts as the RedeemSuccessView that presenters call. mViews and mViewCommands come from
 * MvpViewState, and their lifetime is managed there.
 */
class `RedeemSuccessView$$State` : MvpViewState<RedeemSuccessView>(), RedeemSuccessView{

	/**
	 * One-shot alert with text title and message. It is removed from the queue once it has reached
	 * an attached view.
	 */
	inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<RedeemSuccessView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.showAlertMessage(this.title, this.message)
		}
	}

	/**
	 * Shares the tag "showAlertMessage" with the other two alert overloads. Only the command class
	 * and the Int title with List<Int> message decide which overload apply invokes.
	 */
	inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<RedeemSuccessView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.showAlertMessage(this.title, this.message)
		}
	}

	inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<RedeemSuccessView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.showAlertMessage(this.title, this.message)
		}
	}

	inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<RedeemSuccessView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.showAlertMessageWithParam(this.title, this.message, this.messageParam)
		}
	}

	/**
	 * Keeps the DialogInterface.OnClickListener inside the queued command, so the listener object
	 * lives as long as the command stays queued.
	 */
	inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<RedeemSuccessView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.showAppAlertMessage(this.title, this.message, this.positiveBtnText, this.cancelBtnText, this.listener, this.showNegativeButton, this.cancelable)
		}
	}

	/**
	 * If hideProgressDialog is called with no view attached, it waits behind any pending
	 * showProgressDialog. Both are applied in call order on the next attach.
	 */
	inner class HideProgressDialogCommand : ViewCommand<RedeemSuccessView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.hideProgressDialog()
		}
	}

	inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<RedeemSuccessView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.showProgressDialog(this.isCancelable)
		}
	}

	inner class HideProgressCommand : ViewCommand<RedeemSuccessView>("hideProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.hideProgress()
		}
	}

	inner class ShowProgressCommand : ViewCommand<RedeemSuccessView>("showProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.showProgress()
		}
	}

	/**
	 * One-shot, so a message queued while detached is shown once on the next attach and not again
	 * after that.
	 */
	inner class ShowMessageCommand(val message: String) : ViewCommand<RedeemSuccessView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.showMessage(this.message)
		}
	}

	/**
	 * AddToEndStrategy keeps this queued permanently. Every later attach of a view receives
	 * onRedeemSuccessful again, in its original position in the call order.
	 */
	inner class OnRedeemSuccessfulCommand : ViewCommand<RedeemSuccessView>("onRedeemSuccessful", AddToEndStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.onRedeemSuccessful()
		}
	}

	/**
	 * Stores the list reference as given. Under AddToEndStrategy, calling redeemCoupon twice with
	 * [3, 7] means a newly attached view receives redeemCoupon([3, 7]) twice, oldest first.
	 */
	inner class RedeemCouponCommand(val coupons: List<Int>) : ViewCommand<RedeemSuccessView>("redeemCoupon", AddToEndStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.redeemCoupon(this.coupons)
		}
	}

	/**
	 * Every showBalance call adds one entry, so a reattached view is given each balance in turn,
	 * ending with the most recent.
	 */
	inner class ShowBalanceCommand(val balanceResponse: BalanceResponse) : ViewCommand<RedeemSuccessView>("showBalance", AddToEndStrategy::class.java) {
		override fun apply(mvpView: RedeemSuccessView) {
			mvpView.showBalance(this.balanceResponse)
		}
	}


	/**
	 * beforeApply must come before delivery so the command is queued even if no view is attached.
	 * The mViews check is false for null as well as for an empty set.
	 */
	override fun showBalance(balanceResponse: BalanceResponse) {
		val command = ShowBalanceCommand(balanceResponse = balanceResponse)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.showBalance(balanceResponse)
			}
			// Reached only when at least one view was called. It runs once for the whole loop,
			// after the last view.
			mViewCommands.afterApply(command)
		}
	}
	/**
	 * Same queue-then-forward pattern. Because no afterApply step removes AddToEnd commands, the
	 * coupons list stays queued after delivery.
	 */
	override fun redeemCoupon(coupons: List<Int>) {
		val command = RedeemCouponCommand(coupons = coupons)
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.redeemCoupon(coupons)
			}
			mViewCommands.afterApply(command)
		}
	}
	/**
	 * Carries no arguments. The command only records that the call happened and where it falls in
	 * the call order.
	 */
	override fun onRedeemSuccessful() {
		val command = OnRedeemSuccessfulCommand()
		mViewCommands.beforeApply(command)
		if (mViews?.isEmpty() == false) {
			for (view in mViews) {
				view.onRedeemSuccessful()
			}
			mViewCommands.afterApply(command)
		}
	}

	/**
	 * With null or empty mViews, only beforeApply runs. The message waits in the queue and
	 * afterApply comes later, when it is applied to an attaching view.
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
	 * The cancelable flag is fixed when the command is built, so a delayed replay uses the
	 * call-time value.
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
	 * Copies all seven arguments into the command before delivery, so a queued replay matches this
	 * call exactly, including the same listener instance.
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
