/*
 * View contract that adds callbacks for transaction data, month page selection and month bar
 * scrolling to BaseMvpView.
 */
package gd.com.client.broadway.presentation.view.history

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.membership.MonthItem
import gd.com.client.broadway.entity.membership.Transaction

interface HistoryView: BaseMvpView {
    fun onShowPagePos(pos: Int, date: MonthItem, resultPos: Int)
    fun onShowData(transactions: List<Transaction>?, dates: List<MonthItem>)
    fun onScrollMonthBar(pos: Int)
}
