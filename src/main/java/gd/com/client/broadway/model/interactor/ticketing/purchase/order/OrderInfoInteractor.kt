/*
 * Acts as the purchase flow's layer over the payment repository, member storage and coupon
 * interactor, holding no state of its own beyond those three injected dependencies. Each network
 * method unwraps a Result into a Pair or Triple of data, message and usually error code. Data is
 * set only when the response body's success code equals 200; otherwise the body's error or the
 * failure's message and code are passed on. When the build flag for card encryption is on, payment
 * bodies are passed through encryptClone before sending, and init responses have decrypt called on
 * them. Coupon filtering and card expiry checks run locally, without the repository.
 */
package gd.com.client.broadway.model.interactor.ticketing.purchase.order

import gd.com.client.broadway.BuildConfig
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.ResultObject
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.ticketing.purchase.common.PaymentTypeBody
import gd.com.client.broadway.entity.ticketing.purchase.order.PaymentType
import gd.com.client.broadway.entity.ticketing.purchase.order.ShowingCoupon
import gd.com.client.broadway.entity.ticketing.purchase.order.TicketType
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderIdDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.PaymentCompleteResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBodyWithoutCard
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.type.toPaymentType
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.VerifyPaymentBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket.TicketTypeError
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket.toTicketType
import gd.com.client.broadway.entity.ticketing.purchase.payment.masterpass.MasterPassInitSdkInfo
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPEligibility
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.model.repository.PaymentRepository
import gd.com.client.broadway.model.repository.storage.MemberDataRepository

import java.util.Calendar

/**
 * Callers test the first element of each returned Pair or Triple for null to tell success from
 * failure, then read the message and code.
 */
class OrderInfoInteractor(
    private val paymentRepository: PaymentRepository,
    private val memberDataRepository: MemberDataRepository,
    private val couponInteractor: CouponInteractor
) {

    companion object {
        /**
         * Offers whose method equals this value are left out of the coupon list in getCoupons.
         */
        const val REDEMPTION_METHOD = "redemption-code"
    }

    /**
     * Reads the stored member from local storage, with no network call.
     */
    suspend fun getMember(): Member = memberDataRepository.getMember()

    /**
     * Returns payment types or an error message, never both; any other Result subtype gives two
     * nulls.
     */
    suspend fun getPaymentTypes(
        showId: String,
        paymentTypeBody: PaymentTypeBody
    ): Pair<List<PaymentType>?, String?> {
        val response = paymentRepository.getPaymentTypes(showId = showId, paymentTypeBody = paymentTypeBody)
        when (response) {
            is Result.Success -> {
                // Success depends on the code inside the body, not on the Result type alone, so a
                // Success whose body reports another code is still handled as an error.
                return if (response.data.success?.code == 200)
                    Pair(response.data.data?.map { it.toPaymentType() }, null)
                else Pair(null, response.data.error?.content)
            }
            is Result.Failure -> {
                return Pair(null, response.error.message)
            }
            else -> return Pair(null, null)
        }
    }

    /**
     * On success, the map is keyed by seat id. For example, ticket types for seats 5, 5 and 7
     * become {5: [a, b], 7: [c]}.
     */
    suspend fun getTicketTypes(
        showId: String,
        payType: String,
        memberType: String,
        orderInfoDTO: OrderInfoDTO
    ): Pair<Map<Int, List<TicketType>>?, ResultObject<String, TicketTypeError>?> {
        val response = paymentRepository.getTicketTypes(
            showId = showId,
            payType = payType,
            memberType = memberType,
            orderInfo = orderInfoDTO
        )
        when (response) {
            is Result.Success -> {
                return if (response.data.success?.code == 200) {
                    // The map is null only when the body's data list is null. An empty list gives
                    // an empty map.
                    Pair(
                        response.data.data?.map { it.toTicketType() }?.groupBy { it.seatId }, null
                    )
                } else Pair(null, response.data.error)
            }
            is Result.Failure -> {
                // Transport failures are wrapped in the same ResultObject shape, with an empty
                // TicketTypeError, so callers read one error type.
                return Pair(
                    null,
                    ResultObject(response.error.code, response.error.message, TicketTypeError())
                )
            }
            else -> return Pair(null, null)
        }
    }

    /**
     * Returns the held order id, or an error message with its code, for the seats in orderInfoDTO.
     */
    suspend fun holdSeats(
        showId: String,
        orderInfoDTO: OrderInfoDTO
    ): Triple<OrderIdDTO?, String?, Int?> {
        val response = paymentRepository.holdSeats(
            showId = showId,
            orderInfo = orderInfoDTO
        )
        return when (response) {
            is Result.Success -> {
                if (response.data.success?.code == 200) {
                    Triple(response.data.data, null, null)
                } else {
                    // Either value can be null if the body carries no error object, so callers
                    // cannot rely on the code being set.
                    Triple(null, response.data.error?.content, response.data.error?.code)
                }
            }
            is Result.Failure -> {
                Triple(null, response.error.message, response.error.code)
            }
            else -> {
                Triple(null, null, null)
            }
        }
    }

    /**
     * Fetches the data needed to start the MasterPass SDK. The error side carries a message only,
     * with no code.
     */
    suspend fun getMasterPassInfo(): Pair<MasterPassInitSdkInfo?, String?>{
        val response = paymentRepository.getMasterPassInfo()
        return when (response) {
            is Result.Success -> {
                if (response.data.success?.code == 200) {
                    Pair(response.data.data, null)
                } else {
                    Pair(null, response.data.error?.content)
                }
            }
            is Result.Failure -> {
                Pair(null, response.error.message)
            }
            else -> {
                Pair(null, null)
            }
        }
    }

    /**
     * Combines the user's coupons with, for some organisations, their offers, keeping only those
     * whose offer id appears in offerInfo.
     */
    suspend fun getCoupons(
        offerInfo: List<String>?,
        orgId: OrgId?
    ): Pair<List<ShowingCoupon>, String?> {
        val couponsResponsePair = couponInteractor.getCoupons()
        val finalCouponsList = mutableListOf<ShowingCoupon>()
        // offerId is compared as text. Offer 12 matches only if offerInfo holds "12", and a null
        // offerInfo keeps nothing.
        couponsResponsePair.first?.filter {
            offerInfo?.contains("${it.offerId}") ?: false
        }?.sortedBy { it.calendarExpEnd }?.let {
            finalCouponsList.addAll(it)
        }
        // Offers are fetched only for OrgId BC or MM. For other or null org ids, the list holds
        // coupons alone.
        if (orgId == OrgId.BC || orgId == OrgId.MM) {
            val offersResponsePair = couponInteractor.getOffers()
            // Offers tied to a redemption code, by field or by method, are dropped, so only
            // directly applicable offers are kept. They are appended after all coupons and sorted
            // within their own group.
            offersResponsePair.first?.filter {
                (offerInfo?.contains("${it.offerId}") ?: false)
                        && it.redemptionCode == null
                        && it.method != REDEMPTION_METHOD
            }?.sortedBy { it.calendarExpEnd }?.let {
                finalCouponsList.addAll(it) }
        }
        // Only the coupon call's message is returned. The second value from the offers call is not
        // passed on, and an empty list still comes back when coupons fail.
        return Pair(finalCouponsList, couponsResponsePair.second)
    }

    /**
     * Accepts the month when the year is empty, a different year, or the current year with a month
     * not already past.
     */
    fun validateMonth(month: String, year: String, calendar: Calendar): Boolean {
        // Calendar.MONTH is zero-based, the entered month is one-based
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentYear = calendar.get(Calendar.YEAR)

        // month must be digits, because toInt throws on other text. With the calendar in month 3
        // of year Y, month "02" with year Y fails, while "02" with year Y+1 or an empty year
        // passes.
        return (month.isNotEmpty() &&
                month.toInt() <= 12 &&
                (year.isEmpty() || year.toInt()!=currentYear || month.toInt()>=currentMonth)
                )
    }

    /**
     * Empty text fails, earlier years fail, and the current or any later year passes. Non-digit
     * text throws in toInt.
     */
    fun validateYear(year: String, calendar: Calendar): Boolean {
        val currentYear = calendar.get(Calendar.YEAR)
        return (year.isNotEmpty() &&
                currentYear<=year.toInt()
                )
    }

    /**
     * Returns true only on a 200 body code; failure never yields false, only null with a message
     * and code.
     */
    suspend fun paymentVerify(
        showId: String,
        payType: String,
        memberType: String,
        verifyPaymentBody: VerifyPaymentBody
    ): Triple<Boolean?, String?, Int?> {
        // The flag is compile-time, so a build either always or never sends the encryptClone
        // result.
        val encryptedBody = if (BuildConfig.isEncryptCardDataEnabled)
            verifyPaymentBody.encryptClone() else verifyPaymentBody
        val response = paymentRepository.paymentVerify(
            showId = showId,
            payType = payType,
            memberType = memberType,
            verifyPaymentBody = encryptedBody
        )
        return when (response) {
            is Result.Success -> {
                if (response.data.success?.code == 200) {
                    Triple(true, null, null)
                } else {
                    Triple(null, response.data.error?.content, response.data.error?.code)
                }
            }
            is Result.Failure -> {
                Triple(null, response.error.message, response.error.code)
            }
            else -> {
                Triple(null, null, null)
            }
        }
    }

    /**
     * Starts a payment without card details; paymentInitWithCard below is the card variant with
     * the same result handling.
     */
    suspend fun paymentInit(
        showId: String,
        payType: String,
        memberType: String,
        paymentInitBody: PaymentInitBodyWithoutCard
    ): Triple<PaymentInitResponse?, String?, Int?> {
        val encryptedBody = if (BuildConfig.isEncryptCardDataEnabled)
            paymentInitBody.encryptClone() else paymentInitBody
        val response = paymentRepository.paymentInit(
            showId = showId,
            payType = payType,
            memberType = memberType,
            paymentInitBody = encryptedBody
        )
        return when (response) {
            is Result.Success -> {
                if (response.data.success?.code == 200) {
                    // decrypt is called on the response data before that same object is returned,
                    // and only on the success path.
                    if (BuildConfig.isEncryptCardDataEnabled) {
                        response.data.data?.decrypt()
                    }
                    Triple(response.data.data, null, null)
                } else {
                    Triple(null, response.data.error?.content, response.data.error?.code)
                }
            }
            is Result.Failure -> {
                Triple(null, response.error.message, response.error.code)
            }
            else -> {
                Triple(null, null, null)
            }
        }
    }

    /**
     * Same steps as paymentInit, but sends the card body to the repository's card endpoint.
     */
    suspend fun paymentInitWithCard(
        showId: String,
        payType: String,
        memberType: String,
        paymentInitBody: PaymentInitBody
    ): Triple<PaymentInitResponse?, String?, Int?> {
        val encryptedBody = if (BuildConfig.isEncryptCardDataEnabled)
            paymentInitBody.encryptClone() else paymentInitBody
        // The body sent here is the encryptClone result when the flag is on, as in the other
        // payment calls.
        val response = paymentRepository.paymentInitCard(
            showId = showId,
            payType = payType,
            memberType = memberType,
            paymentInitBody = encryptedBody
        )
        return when (response) {
            is Result.Success -> {
                if (response.data.success?.code == 200) {
                    if (BuildConfig.isEncryptCardDataEnabled)
                        response.data.data?.decrypt()
                    Triple(response.data.data, null, null)
                } else {
                    Triple(null, response.data.error?.content, response.data.error?.code)
                }
            }
            is Result.Failure -> {
                Triple(null, response.error.message, response.error.code)
            }
            else -> {
                Triple(null, null, null)
            }
        }
    }


    /**
     * Completes the payment identified by the transaction log id and returns the server's
     * completion data, or a message and code.
     */
    suspend fun paymentComplete(
        transLogId: String
    ): Triple<PaymentCompleteResponse?, String?, Int?> {
        val response = paymentRepository.paymentComplete(transLogId)
        return when (response) {
            is Result.Success -> {
                if (response.data.success?.code == 200) {
                    Triple(response.data.data, null, null)
                } else {
                    Triple(null, response.data.error?.content, response.data.error?.code)
                }
            }
            is Result.Failure -> {
                Triple(null, response.error.message, response.error.code)
            }
            else -> {
                Triple(null, null, null)
            }
        }
    }

    /**
     * Waits for the server's risk check of a redirected payment; the result is not used.
     */
    suspend fun checkCriteria(id: String) = paymentRepository.checkCriteria(id)

    /**
     * Calls the given action URL through the repository. The data is left untyped as Any, so
     * callers must know its shape.
     */
    suspend fun paymentActionUrl(url: String): Triple<Any?, String?, Int?>{
        val response = paymentRepository.paymentActionUrl(url)
        return when (response) {
            is Result.Success -> {
                if (response.data.success?.code == 200) {
                    Triple(response.data.data, null, null)
                } else {
                    Triple(null, response.data.error?.content, response.data.error?.code)
                }
            }
            is Result.Failure -> {
                Triple(null, response.error.message, response.error.code)
            }
            else -> {
                Triple(null, null, null)
            }
        }
    }

    /**
     * Checks pay-with-points eligibility for the amount and transaction log id, with the same
     * 200-or-error unwrapping as the other calls.
     */
    suspend fun checkCitiPwPEligible(
        amount: String,
        translogID: String
    ): Triple<PWPEligibility?, String?, Int?> {
        val response = paymentRepository.citiPwPEligibility(amount, translogID)
        return when (response) {
            is Result.Success -> {
                if (response.data.success?.code == 200) {
                    Triple(response.data.data, null, null)
                } else {
                    Triple(null, response.data.error?.content, response.data.error?.code)
                }
            }
            is Result.Failure -> {
                Triple(null, response.error.message, response.error.code)
            }
            else -> {
                Triple(null, null, null)
            }
        }
    }


}
