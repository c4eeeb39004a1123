/*
 * Wraps three PayPal payment requests on BroadwayApi, each run through apiCall from BaseRepository
 * so that callers receive a Result. Every method takes an optional token that defaults to null.
 * The orderId passed to checkout and complete ties those two requests to the same order.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.membership.InitPayment
import gd.com.client.broadway.entity.membership.body.CheckoutPayment
import gd.com.client.broadway.entity.membership.body.InitPaymentBody
import gd.com.client.broadway.entity.membership.enums.Action
import gd.com.client.broadway.entity.membership.enums.Channel
import gd.com.client.broadway.entity.membership.enums.OrderPayType
import gd.com.client.broadway.model.data.server.BroadwayApi

class PayPalPaymentRepository(private val broadwayApi: BroadwayApi) : BaseRepository() {

    /**
     * Only the token varies here. The pay type is always PAYPAL, and the body always carries the
     * REGISTER action on the ANDROID channel.
     */
    suspend fun initPayment(token: String? = null): Result<InitPayment> = apiCall {
        broadwayApi.initPaymentPayPal(
            token,
            OrderPayType.PAYPAL.value,
            InitPaymentBody(Action.REGISTER.value, Channel.ANDROID.value)
        )
    }

    suspend fun checkoutPaymentPayPal(
        token: String? = null,
        orderId: String?,
        planID: Int,
        amount: String?
    ): Result<GenericResponse<String>> {
        return apiCall {
            // planID and amount are packed into a CheckoutPayment body, with amount kept as a
            // nullable String.
            broadwayApi.checkoutPaymentPayPal(
                token,
                orderId,
                CheckoutPayment(planID, amount)
            )
        }
    }

    suspend fun completePaymentPayPal(
        token: String? = null,
        orderId: String?,
        status: String?
    ): Result<GenericResponse<String>> {
        return apiCall {
            // The status is forwarded unchanged, null included.
            broadwayApi.completePaymentPayPal(token, orderId, status)
        }
    }

}
