/*
 * Extends BaseMvpView with one callback for showing a transaction list.
 */
package gd.com.client.broadway.presentation.view.transactions

import com.arellomobile.mvp.BaseMvpView
import gd.com.client.broadway.entity.membership.Transaction

interface TransactionsView : BaseMvpView {
    fun onShowData(data: List<Transaction>)
}
