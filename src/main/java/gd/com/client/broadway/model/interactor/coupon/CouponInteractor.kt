/*
 * Maps coupon and offer results from the repository into pairs of (data, error message). On
 * success the response body is cast to a response type, and its list is returned. Unhandled Result
 * kinds give (null, null).
 */
package gd.com.client.broadway.model.interactor.coupon

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.coupon.Coupon
import gd.com.client.broadway.entity.coupon.CouponResponse
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.coupon.OfferResponse
import gd.com.client.broadway.model.repository.CouponRepository

class CouponInteractor(private val couponRepository: CouponRepository) {

    /**
     * The default offset "0" and size Int.MAX_VALUE, both passed as strings, request every coupon
     * from the start. A null offerId is passed through as given.
     */
    suspend fun getCoupons(
        offset: String = 0.toString(),
        size: String = Int.MAX_VALUE.toString(),
        offerId: Int? = null
    ): Pair<List<Coupon>?, String?> =
        when (val res = couponRepository.getCoupons(offset, size, offerId)) {
            is Result.Success -> Pair((res.data as CouponResponse).data, null)
            is Result.Failure -> Pair(null, res.error.message)
            else -> Pair(null, null)
        }

    suspend fun getOffers(): Pair<List<Offer>?, String?> {
        return when (val res = couponRepository.getOffers(0.toString(), Int.MAX_VALUE.toString())) {
            is Result.Success -> Pair((res.data as OfferResponse).data, null)
            is Result.Failure -> Pair(null, res.error.message)
            else -> Pair(null, null)
        }
    }

    /**
     * An empty success body maps to "" so callers can tell it apart from the (null, null)
     * fallback. The failure message comes from bodyError.msg, not error.message.
     */
    suspend fun redeemSpecial(coupons: List<Int>, code: String): Pair<Any?, String?> =
        when (val res = couponRepository.redeemSpecialCoupon(coupons, code)) {
            is Result.Success -> Pair(res.data, null)
            is Result.SuccessEmptyBody -> Pair("", null)
            is Result.Failure -> Pair(null, res.error.bodyError.msg)
            else -> Pair(null, null)
        }
}
