/*
 * Turns payment repository calls for Visa setup data and Visa or MasterPass payment info into a
 * pair of data and error text for callers. Each method awaits one repository call and maps its
 * Result the same way. A Success whose success code is 200 gives the data with a null error. Any
 * other Success gives a null result and the response's error content. A Failure gives its error
 * message, and any other Result gives two nulls.
 */
package gd.com.client.broadway.model.interactor.ticketing.purchase.payment.visa

import gd.com.client.broadway.BuildConfig
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.membership.ResultObject
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PayInfo
import gd.com.client.broadway.entity.ticketing.purchase.payment.visa.VisaInitDTO
import gd.com.client.broadway.model.repository.PaymentRepository

/**
 * Holds only the repository and keeps no state between calls, so the methods can be called in any
 * order.
 */
class VisaPaymentInteractor constructor(
    val paymentRepository: PaymentRepository
) {
    /**
     * Returns the Visa setup data on success, otherwise the error text, which may be null.
     */
    suspend fun getVisaSdkApiKey(): Pair<VisaInitDTO?, String?> {
        val result = paymentRepository.getVisaSdkApiKey()
        return when {
            result is Result.Success -> {
                var res: GenericResponse<VisaInitDTO>? = result.data
                // A null response or missing success block fails this check and takes the else
                // branch, where a missing error block yields (null, null).
                if (res?.success?.code == 200) {
                    (res.data to null) as Pair<VisaInitDTO, String?>
                } else {
                    (null to res?.error?.content) as Pair<VisaInitDTO?, String>
                }
            }
            // Failure reports the exception's message, and any other Result kind gives two nulls,
            // so callers can't tell it apart from a silent failure.
            result is Result.Failure ->
                (null to result.error.message) as Pair<VisaInitDTO?, String>
            else -> (null to null) as Pair<VisaInitDTO?, String>
        }
    }


    suspend fun visaPayInfo(callId: String?): Pair<PayInfo?, String?> {
        val result = paymentRepository.visaPayInfo(callId)
        return when {
            result is Result.Success -> {
                var res: GenericResponse<PayInfo>? = result.data
                if (res?.success?.code == 200) {
                    // Only when this build flag is set is decrypt called on the payload; its
                    // return value is discarded, so the pair carries the same object.
                    if (BuildConfig.isEncryptCardDataEnabled) {
                        res.data?.decrypt()
                    }

                    (res.data to null) as Pair<PayInfo, String?>
                } else {
                    (null to res?.error?.content) as Pair<PayInfo?, String>
                }
            }
            result is Result.Failure -> (null to result.error.message) as Pair<PayInfo?, String>
            else -> (null to null) as Pair<PayInfo?, String>
        }
    }


    /**
     * Unlike the other PayInfo methods, this one never calls decrypt, even with the build flag
     * set.
     */
    suspend fun masterPassPayInfo(orderId: String?): Pair<PayInfo?, String?> {
        val result = paymentRepository.masterPassPayInfo(orderId)
        return when {
            result is Result.Success -> {
                var res: GenericResponse<PayInfo>? = result.data
                if (res?.success?.code == 200) {
                    (res.data to null) as Pair<PayInfo, String?>
                } else {
                    (null to res?.error?.content) as Pair<PayInfo?, String>
                }
            }
            result is Result.Failure -> (null to result.error.message) as Pair<PayInfo?, String>
            else -> (null to null) as Pair<PayInfo?, String>
        }
    }

    suspend fun masterPassCallback(oauthToken: String? = null, oauthVerifier: String?,
                                   checkoutId: String? = null, checkoutResourceUrl: String? = null,
                                   mpstatus: String?, cartId: String?): Pair<PayInfo?, String?> {
        // Null arguments are sent as empty strings, except cartId, which is passed through as is.
        val result = paymentRepository.masterPassCallback(
            oauthToken ?: "",
            oauthVerifier ?: "",
            checkoutId ?: "",
            checkoutResourceUrl ?: "",
            mpstatus ?: "",
            cartId)
        return when {
            result is Result.Success -> {
                var res: GenericResponse<PayInfo>? = result.data
                if (res?.success?.code == 200) {
                    if (BuildConfig.isEncryptCardDataEnabled) {
                        res.data?.decrypt()
                    }
                    (res.data to null) as Pair<PayInfo, String?>
                } else {
                    (null to res?.error?.content) as Pair<PayInfo?, String>
                }
            }
            result is Result.Failure -> (null to result.error.message) as Pair<PayInfo?, String>
            else -> (null to null) as Pair<PayInfo?, String>
        }
    }
}
