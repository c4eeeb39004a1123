/*
 * Fetches offers from the coupon repository and turns the Result into a pair of offer list and
 * error message. Balance lookups go straight through to the same repository.
 */
package gd.com.client.broadway.model.interactor.points

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.coupon.OfferResponse
import gd.com.client.broadway.model.repository.CouponRepository

class PointsInteractor(private val couponRepository: CouponRepository) {

    suspend fun getOffers(): Pair<List<Offer>?, String?> =
        when (val response = couponRepository.getOffers()) {
            is Result.Success -> {
                Pair((response.data as OfferResponse).data, null)
            }
            is Result.Failure -> {
                Pair(null, response.error.message)
            }
            else -> {
                // Any Result that is neither Success nor Failure gives two nulls: no list and no
                // message.
                Pair(null, null)
            }
        }

    suspend fun getBalance() = couponRepository.getBalance()

}
