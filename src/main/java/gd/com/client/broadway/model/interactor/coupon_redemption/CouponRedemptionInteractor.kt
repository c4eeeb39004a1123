/*
 * Passes coupon claims straight to the repository and returns its result unchanged.
 */
package gd.com.client.broadway.model.interactor.coupon_redemption

import gd.com.client.broadway.model.repository.CouponRepository

class CouponRedemptionInteractor(private val couponRepository: CouponRepository) {

    suspend fun claimCoupon(code: Int, quantity: Int) = couponRepository.claimCoupon(code, quantity)

}
