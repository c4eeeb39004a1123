/*
 * Wraps the payment and ticketing calls of BroadwayApi in suspend functions, each of which runs
 * one request inside apiCall from BaseRepository and returns its Result. No state is kept between
 * calls beyond the shared broadwayApi instance, so the methods can be called in any order. Most
 * methods pass their arguments straight through, sometimes reordered or wrapped in a request body.
 * holdSeats is the one method that changes its input, stamping the purchaser field on the order
 * before sending it.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.ExtendedGenericResponse
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.ticketing.purchase.common.PaymentTypeBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderIdDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.PaymentCompleteResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PayInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBodyWithoutCard
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.VisaPayInfoBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.type.PaymentTypeDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.VerifyPaymentBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket.TicketTypeDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket.TicketTypeError
import gd.com.client.broadway.entity.ticketing.purchase.payment.masterpass.MasterPassInitSdkInfo
import gd.com.client.broadway.entity.ticketing.purchase.payment.visa.VisaInitDTO
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPActivateTokenBody
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPEligibility
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPEnrollBody
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPPointInfo
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPRedeemBody
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPRedeemInfo
import gd.com.client.broadway.model.data.server.BroadwayApi

/**
 * broadwayApi is internal, so code in the same module can reach the API directly and skip the
 * Result wrapping that apiCall gives.
 */
class PaymentRepository(internal val broadwayApi: BroadwayApi) : BaseRepository() {

    suspend fun getPaymentTypes(
        showId: String,
        paymentTypeBody: PaymentTypeBody
    ): Result<GenericResponse<List<PaymentTypeDTO>>> {

        // BroadwayApi.getPaymentTypes takes the body first and showId second, the reverse of this
        // method's parameter order.
        return apiCall { broadwayApi.getPaymentTypes(paymentTypeBody, showId) }
    }

    suspend fun getTicketTypes(
        showId: String,
        payType: String,
        memberType: String,
        orderInfo: OrderInfoDTO
    ): Result<ExtendedGenericResponse<List<TicketTypeDTO>, TicketTypeError>> {

        // The response type carries a TicketTypeError alongside the ticket list, so callers can
        // read a typed error from the extended envelope.
        return apiCall { broadwayApi.getTicketTypes(showId, payType, memberType, orderInfo) }
    }

    suspend fun holdSeats(showId: String, orderInfo: OrderInfoDTO): Result<GenericResponse<OrderIdDTO>> {
        return apiCall {
            // Writes into the caller's OrderInfoDTO, so the object passed in keeps purchaser set
            // to PURCHASER after the call. The write sits inside the apiCall block, so it runs as
            // part of the request.
            orderInfo.purchaser = PURCHASER
            broadwayApi.holdSeats(showId , orderInfo)
        }
    }

    suspend fun getVisaSdkApiKey(): Result<GenericResponse<VisaInitDTO>> {
        return apiCall { broadwayApi.getVisaSdkApiKey() }
    }

    suspend fun visaPayInfo(callId: String?): Result<GenericResponse<PayInfo>> {
        // callId may be null and is wrapped into VisaPayInfoBody unchanged.
        return apiCall { broadwayApi.visaPayInfo(VisaPayInfoBody(callId)) }
    }

    suspend fun masterPassCallback(
        oauthToken: String,
        oauthVerifier: String,
        checkoutId: String,
        checkoutResourceUrl: String,
        mpstatus: String,
        cartId: String?
    ): Result<GenericResponse<PayInfo>> =
        apiCall {
            broadwayApi.masterPassCallback(
                oauthVerifier,
                mpstatus ,
                cartId
            )
        }

    /**
     * orderId is nullable and passed to the API as is, with no check here.
     */
    suspend fun masterPassPayInfo(orderId: String?): Result<GenericResponse<PayInfo>> {
        return apiCall {
            broadwayApi.masterPassPayInfo(orderId)
        }
    }

    suspend fun getMasterPassInfo(): Result<GenericResponse<MasterPassInitSdkInfo>> = apiCall { broadwayApi.getMasterPassSdkInfo() }

    /**
     * verifyPaymentBody is passed by name, so its position in the BroadwayApi signature does not
     * matter here. The same holds for paymentInit and paymentInitCard.
     */
    suspend fun paymentVerify(
        showId: String,
        payType: String,
        memberType: String,
        verifyPaymentBody: VerifyPaymentBody
    ): Result<GenericResponse<String>> =
        apiCall { broadwayApi.paymentVerify(showId, payType, memberType, verifyPaymentBody = verifyPaymentBody) }


    /**
     * Sends a PaymentInitBodyWithoutCard. paymentInitCard below is the same call with a
     * PaymentInitBody, sent to a separate endpoint.
     */
    suspend fun paymentInit(
        showId: String,
        payType: String,
        memberType: String,
        paymentInitBody: PaymentInitBodyWithoutCard
    ): Result<GenericResponse<PaymentInitResponse>> =
        apiCall { broadwayApi.paymentInit(showId, payType, memberType, paymentInitBody = paymentInitBody) }

    suspend fun paymentInitCard(
        showId: String,
        payType: String,
        memberType: String,
        paymentInitBody: PaymentInitBody
    ): Result<GenericResponse<PaymentInitResponse>> =
        apiCall { broadwayApi.paymentInitCard(showId, payType, memberType, paymentInitBody = paymentInitBody) }

    suspend fun paymentComplete(transLogId: String):
            Result<GenericResponse<PaymentCompleteResponse>> =
        apiCall { broadwayApi.paymentComplete(transLogId) }

    /**
     * The request target is the url the caller supplies. The body is typed Any, so callers can
     * only use the envelope's status, not typed fields.
     */
    suspend fun paymentActionUrl(url: String):
            Result<GenericResponse<Any>> =
        apiCall { broadwayApi.paymentActionUrl(url) }

    /**
     * The response is typed Any here as well, so only the generic envelope is read.
     */
    suspend fun checkCriteria(id: String): Result<GenericResponse<Any>> =
        apiCall { broadwayApi.checkCriteria(id) }

    /**
     * The API takes translogId first and amount second, the reverse of this method's parameter
     * order.
     */
    suspend fun citiPwPEligibility(
        amount: String,
        translogId: String
    ): Result<GenericResponse<PWPEligibility>> =
        apiCall { broadwayApi.checkPWPEligibility(translogId, amount) }

    suspend fun citiPwPEnrollment(
        cardNum: String?,
        phoneNum: String?,
        translogId: String?
    ):
            Result<GenericResponse<Any>> =
        apiCall {
            // translogId, cardNum and phoneNum are all nullable; the card and phone numbers go in
            // the request body, and translogId is sent separately.
            broadwayApi.citiPWPEnroll(
                translogId,
                PWPEnrollBody(
                    cardNum,
                    phoneNum
                )
            )
        }

    suspend fun citiPwPActivateToken(
        otp: String,
        translogId: String
    ): Result<GenericResponse<Any>> = apiCall {
        // The one-time password is wrapped alone in PWPActivateTokenBody, and translogId is sent
        // separately.
        broadwayApi.cardActivationCitiPWP(
            translogId,
            PWPActivateTokenBody(
                otp
            )
        )
    }

    suspend fun citiPwPGetPointInfo(
        translogId: String, locale: String
    ): Result<GenericResponse<PWPPointInfo>> = apiCall {
        // locale is forwarded with translogId, so the point info can come back in the caller's
        // language.
        broadwayApi.checkCitiPoint(
            translogId, locale
        )
    }

    suspend fun citiPwPRedeemPoint(
        amount: String, points: String, translogId: String, locale: String
    ): Result<GenericResponse<PWPRedeemInfo>> = apiCall {
        // amount and points go into the body in that order, while translogId and locale are sent
        // separately, as in checkCitiPoint.
        broadwayApi.redeemCitiPoint(
            translogId,
            locale,
            PWPRedeemBody(amount, points)
        )
    }

    companion object {
        /**
         * The fixed value holdSeats writes into every order's purchaser field before holding
         * seats.
         */
        const val PURCHASER = "android"
    }
}
