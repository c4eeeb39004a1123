/*
 * Shares the selected CouponGroup through LiveData with observers of this ViewModel.
 */
package gd.com.client.broadway.entity.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CouponViewModel: ViewModel() {
    val selectedCouponGroupLiveData = MutableLiveData<CouponGroup>()
}
