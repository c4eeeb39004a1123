/*
 * Declares the commands every presenter view receives: plain messages, inline and dialog progress,
 * and alert dialogs built from string resources or raw text. Each uses the one-execution strategy,
 * so the view state delivers it once and does not replay it to a view that reattaches.
 */
package com.arellomobile.mvp

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import gd.com.client.broadway.R

interface BaseMvpView : MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showProgress()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideProgress()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showProgressDialog(isCancelable: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideProgressDialog()

    /**
     * Overloads differ in the message type: a list of resource ids, one id, or plain text.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAlertMessage(title: Int = R.string.empty, message: List<Int>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAlertMessage(title: Int = R.string.empty, message: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAlertMessageWithParam(title: Int = R.string.empty, message: Int, messageParam : String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAlertMessage(title: String = "", message: String)

    /**
     * Passing only title and message gives a cancelable dialog with just the positive button and a
     * listener that does nothing.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAppAlertMessage(title: Int = R.string.empty, message: Int, positiveBtnText: Int = R.string.ok, cancelBtnText: Int = R.string.cancel, listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> }, showNegativeButton: Boolean = false, cancelable: Boolean = true)

}
