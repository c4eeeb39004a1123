/*
 * Wraps the PaymentRepository calls for token activation and point lookup, turning each Result
 * into a Triple of success content, error message and error data or code. Callers then check which
 * slot is non-null instead of handling Result themselves. Both methods map the same way: a Success
 * whose success code is 200 fills the first slot. Any other Success fills the last two slots from
 * the body's error, and a Failure fills them from the Result's error.
 */
package gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.otp

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPPointInfo
import gd.com.client.broadway.model.repository.PaymentRepository

class PWPOTPInteractor(private val paymentRepository: PaymentRepository) {

    /**
     * Triple with First: Success Content, Second: Error Message, Third: Error Data or Code
     */
    suspend fun activateToken(otp: String ,translogId:String): Triple<Any?, String?, Any?>{
        return when (val result = paymentRepository.citiPwPActivateToken(otp ,translogId)) {
            is Result.Success -> {
                val response = result.data

                // The null-safe chain gives null when the success block or its code is missing,
                // and null is not true. So such a response goes to the error branch, just like a
                // code of 500.
                if (response.success?.code?.equals(200) == true) {
                    Triple(response.data, null, null)
                } else {
                    Triple(null, response.error?.content as String?, response.error?.data)
                }
            }
            is Result.Failure -> {
                // A repository-level failure takes its message and code from the Result's error,
                // not from a response body.
                Triple(null, result.error.message, result.error.code)
            }
            else -> {
                // Any other Result subtype returns three nulls: no content, no message and no
                // code.
                Triple(null, null, null)
            }
        }
    }

    /**
     * Uses the same mapping as activateToken, but the first slot is typed as PWPPointInfo.
     */
    suspend fun getRedeemPoint(translogId: String,locale:String): Triple<PWPPointInfo?, String?, Any?>{
        return when (val result = paymentRepository.citiPwPGetPointInfo(translogId,locale)) {
            is Result.Success -> {
                val response = result.data

                if (response.success?.code?.equals(200) == true) {
                    Triple(response.data, null, null)
                } else {
                    Triple(null, response.error?.content as String?, response.error?.data)
                }
            }
            is Result.Failure -> {
                Triple(null, result.error.message, result.error.code)
            }
            else -> {
                Triple(null, null, null)
            }
        }
    }
}
