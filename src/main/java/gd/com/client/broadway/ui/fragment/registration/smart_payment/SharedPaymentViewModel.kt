/*
 * Holds the latest payment status so screens sharing this ViewModel can observe it.
 */
package gd.com.client.broadway.ui.fragment.registration.smart_payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedPaymentViewModel : ViewModel() {
    val paymentStatus = MutableLiveData<PaymentStatus>()

    /**
     * LiveData requires this assignment on the main thread.
     */
    fun changePaymentStatus(item: PaymentStatus) {
        paymentStatus.value = item
    }
}
