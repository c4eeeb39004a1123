/*
 * Wraps the membership coupon endpoints in suspend functions that share no state besides the
 * injected MembershipApi, so callers may use them in any order. Each function builds any request
 * body it needs, runs the API request through the inherited apiCall and returns that call's
 * Result.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.coupon.CouponResponse
import gd.com.client.broadway.entity.coupon.OfferResponse
import gd.com.client.broadway.entity.membership.body.ClaimCouponBody
import gd.com.client.broadway.entity.membership.body.SpecialCouponBody
import gd.com.client.broadway.model.data.server.MembershipApi
import okhttp3.ResponseBody

class CouponRepository(
    private val membershipApi: MembershipApi
) : BaseRepository() {

    /**
     * The defaults, offset "0" and size Int.MAX_VALUE ("2147483647"), put no client-side paging
     * limit on the request, and offerId stays null unless a caller filters by offer.
     */
    suspend fun getCoupons(offset: String = "0", size: String = Int.MAX_VALUE.toString(), offerId: Int? = null): Result<CouponResponse> =
        apiCall { membershipApi.getCoupons(offset, size, offer_id = offerId) }

    suspend fun getOffers(offset: String = "0", size: String = Int.MAX_VALUE.toString()): Result<OfferResponse> =
        apiCall { membershipApi.getOffers(offset, size) }

    suspend fun getBalance(): Result<BalanceResponse> =
        apiCall { membershipApi.getBalance() }

    /**
     * Only quantity goes in the body, and code travels as a separate argument.
     */
    suspend fun claimCoupon(code: Int, quantity: Int): Result<ResponseBody> {
        val body = ClaimCouponBody(quantity)
        return apiCall { membershipApi.claimCoupon(code, body) }
    }

    /**
     * The user's code string is sent as redemptionPass beside the coupon id list.
     */
    suspend fun redeemSpecialCoupon(coupons: List<Int>, code: String): Result<ResponseBody> {
        val body = SpecialCouponBody(
            coupons = coupons,
            redemptionPass = code
        )
        return apiCall { membershipApi.redeemSpecialCoupon(body) }
    }
}
