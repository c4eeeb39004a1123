/*
 * Wraps the PaymentRepository calls for point lookup and point redemption, returning Triples of
 * success content, error message and error data or code. getRedeemPoint yields PWPPointInfo for a
 * transaction log id and locale. redeemPoint sends the amount and points, both as strings, for the
 * same id and yields PWPRedeemInfo. Both map results the same way: code 200 gives content, a
 * non-200 Success gives the body's error, and a Failure gives the Result's error.
 */
package gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.redeem

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPPointInfo
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPRedeemInfo
import gd.com.client.broadway.model.repository.PaymentRepository

class PWPRedeemInteractor(private val paymentRepository: PaymentRepository) {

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

    /**
     * amount and points are passed on as strings without parsing, so any formatting must be done
     * by the caller.
     */
    suspend fun redeemPoint(amount:String,points:String,translogId: String,locale: String): Triple<PWPRedeemInfo?, String?, Any?>{
        return when (val result = paymentRepository.citiPwPRedeemPoint(amount,points,translogId,locale)) {
            is Result.Success -> {
                val response = result.data

                // Only a code equal to 200 counts as success. A body with code 201, or with no
                // success block, falls to the error branch and returns its error content and data.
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
                // Any Result that is neither Success nor Failure returns three nulls.
                Triple(null, null, null)
            }
        }
    }
}
