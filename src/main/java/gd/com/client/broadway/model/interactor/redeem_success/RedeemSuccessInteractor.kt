/*
 * Exposes only the coupon repository's balance lookup and returns its result unchanged.
 */
package gd.com.client.broadway.model.interactor.redeem_success

import gd.com.client.broadway.model.repository.CouponRepository

class RedeemSuccessInteractor(private val couponRepository: CouponRepository) {

    suspend fun getBalance() = couponRepository.getBalance()

}
