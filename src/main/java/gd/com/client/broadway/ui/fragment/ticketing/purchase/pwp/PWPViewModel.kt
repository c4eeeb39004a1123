/*
 * Holds state shared across the PWP purchase screens: the redeem info, a retry counter, and
 * LiveData for the transaction amount, the T&C source and the card's last four digits. Each setter
 * assigns value, so it must run on the main thread.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPRedeemInfo
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPTnCSource

class PWPViewModel : ViewModel() {
    var pwpRedeemInfo: PWPRedeemInfo? = null

    val transactionAmount = MutableLiveData<String>()
    fun setTransactionAmount(transactionAmount: String) {
        this.transactionAmount.value = transactionAmount
    }

    val pwpTncSource = MutableLiveData<PWPTnCSource>()
    fun setTncSource(source: PWPTnCSource) {
        this.pwpTncSource.value = source
    }

    val lastFourDigits = MutableLiveData<String>()
    fun setLastFourDigits(digits: String) {
        this.lastFourDigits.value = digits
    }

    /**
     * Plain counter with no upper bound; callers decide when to call increaseAttempt and when to
     * reset it.
     */
    var pwpAttempt = 0
    fun increaseAttempt() {
        pwpAttempt += 1
    }

    fun resetAttempt() {
        pwpAttempt = 0
    }
}
