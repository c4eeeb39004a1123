/*
 * Sends a PwP enrollment request through PaymentRepository and flattens the reply into a Triple
 * whose first element holds the response data on a 200 success.
 */
package gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.enroll

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.model.repository.PaymentRepository

class PWPEnrollInteractor(private val paymentRepository: PaymentRepository) {

    suspend fun enrollPwP(
        cardNumber: String?,
        phoneNumber: String?,
        translogId: String?
    ): Triple<Any?, String?, Any?> {
        // Element order differs between the two failure paths. A non-200 response puts the error
        // content second and the error data third, while a Failure puts the message second and the
        // code third.
        return when (val result = paymentRepository.citiPwPEnrollment(cardNumber, phoneNumber, translogId)) {
            is Result.Success -> {
                val enrollResponse = result.data as GenericResponse
                if (enrollResponse.success?.code == 200) {
                    Triple(enrollResponse.data, null, null)
                } else Triple(null, enrollResponse.error?.content as String?, enrollResponse.error?.data)
            }
            is Result.Failure -> Triple(null, result.error.message, result.error.code)
            else -> Triple(null, null, null)
        }
    }
}
