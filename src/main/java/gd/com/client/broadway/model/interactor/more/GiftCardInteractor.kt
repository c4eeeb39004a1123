/*
 * Wraps the gift-card repository calls, encrypting card data before each request. Each Result is
 * flattened into a Triple of payload, error message and error code. Only a success code of 200
 * fills the payload slot.
 */
package gd.com.client.broadway.model.interactor.more

import gd.com.client.broadway.BuildConfig
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.gift.Balance
import gd.com.client.broadway.entity.gift.GiftStatusResponse
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.extension.encryptCardData
import gd.com.client.broadway.model.repository.GiftCardRepository

class GiftCardInteractor (private val giftCardRepository: GiftCardRepository){

    /**
     * Card number and password are encrypted only when BuildConfig.isEncryptCardDataEnabled is
     * set. Any Result that is neither Success nor Failure yields (null, null, null).
     */
    suspend fun checkBalance(cardNo:String, password: String) : Triple<Balance?,String?,Int?> =
        when (val retValue = giftCardRepository.checkBalance(
            cardNo = if (BuildConfig.isEncryptCardDataEnabled) cardNo.encryptCardData() else cardNo,
            password=if (BuildConfig.isEncryptCardDataEnabled) password.encryptCardData() else password,
        )) {
            is Result.Success -> {
                // A Success whose success block is missing or holds another code, such as 400,
                // takes the error branch. A transport-level success alone is not enough.
                if (retValue.data.success?.code == 200)
                    Triple(retValue.data.data, null, null)
                else {
                    // Message and code come from the response's error block, so both are null if
                    // that block is absent.
                    Triple(null, retValue.data.error?.content, retValue.data.error?.code)
                }
            }
            is Result.Failure -> Triple(null, retValue.error.message, retValue.error.code)
            else -> Triple(null,null,null)
        }

    /**
     * Here the card number is encrypted without checking the build flag, unlike the other two
     * calls.
     */
    suspend fun checkStatus(cardNo:String) : Triple<GiftStatusResponse?,String?,Int?> =
        when (val retValue = giftCardRepository.checkStatus(
            cardNo = cardNo.encryptCardData())) {
            is Result.Success -> {
                if (retValue.data.success?.code == 200)
                    Triple(retValue.data.data, null, null)
                else {
                    Triple(null, retValue.data.error?.content, retValue.data.error?.code)
                }
            }
            is Result.Failure -> Triple(null, retValue.error.message, retValue.error.code)
            else -> Triple(null,null,null)
        }

    /**
     * All four inputs go through the same flag-gated encryption before the repository call.
     */
    suspend fun setPassword(cardNo: String,pin:String, oldPassword:String, password:String) : Triple<String?,String?,Int?> =
        when (val retValue = giftCardRepository.setPassword(
            cardNo = if (BuildConfig.isEncryptCardDataEnabled) cardNo.encryptCardData() else cardNo,
            pin=if (BuildConfig.isEncryptCardDataEnabled) pin.encryptCardData() else pin,
            oldPassword= if (BuildConfig.isEncryptCardDataEnabled) oldPassword.encryptCardData() else oldPassword,
            password=if (BuildConfig.isEncryptCardDataEnabled) password.encryptCardData() else password
        )) {
            is Result.Success -> {
                if (retValue.data.success?.code == 200)
                    // The payload is cast to String, so on success the first slot carries the
                    // server's data as text.
                    Triple(retValue.data.data as String, null, null)
                else {
                    Triple(null, retValue.data.error?.content, retValue.data.error?.code)
                }
            }
            is Result.Failure -> Triple(null, retValue.error.message, retValue.error.code)
            else -> Triple(null,null,null)
        }
}
