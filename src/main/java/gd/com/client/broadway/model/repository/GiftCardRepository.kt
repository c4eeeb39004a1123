/*
 * Exposes the gift-card balance, status and password endpoints of BroadwayApi as suspend
 * functions. Each function wraps its arguments in a request body and runs the request through the
 * inherited apiCall, returning a Result around a GenericResponse.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.gift.Balance
import gd.com.client.broadway.entity.gift.GiftStatusResponse
import gd.com.client.broadway.entity.gift.body.CheckBalanceBody
import gd.com.client.broadway.entity.gift.body.CheckStatusBody
import gd.com.client.broadway.entity.gift.body.SetPasswordBody
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.model.data.server.BroadwayApi

class GiftCardRepository(
    private val broadwayApi: BroadwayApi
) : BaseRepository() {

    suspend fun checkBalance(cardNo: String, password: String): Result<GenericResponse<Balance>> {
        val body = CheckBalanceBody(cardNo = cardNo, password = password)
        return apiCall { broadwayApi.checkGiftCardBalance(body) }
    }

    suspend fun checkStatus(cardNo: String): Result<GenericResponse<GiftStatusResponse>> {
        val body = CheckStatusBody(cardNo = cardNo)
        return apiCall { broadwayApi.checkGiftCardStatus(body) }
    }

    suspend fun setPassword(cardNo: String, pin: String, oldPassword: String, password: String): Result<GenericResponse<Any>> {
        // SetPasswordBody is built by position, so the order cardNo, pin, oldPassword, password
        // must match its constructor's parameter order.
        val body = SetPasswordBody(cardNo, pin, oldPassword, password)
        return apiCall { broadwayApi.setGiftCardPassword(body) }
    }
}
