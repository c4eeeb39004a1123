/*
 * Prepares MasterPass with the received setup info and the order total.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.ticketing.purchase.payment.masterpass.MasterPassInitSdkInfo

import java.util.UUID

import kotlin.Pair

internal suspend fun OrderInfoPresenter.getMasterPassInfo(result: Pair<MasterPassInitSdkInfo?, String?>) {
    result.first?.let {
        masterPassInfo = it
        // Each call gives the cart a new random UUID.
        it.cartId = UUID.randomUUID().toString()
        setupMasterPass(it, calculateTotal().toLong())
    }
    result.second?.let { viewState.showMessage(it) }
    // The payment buttons are enabled again whether or not the setup info arrived.
    viewState.onEnabledPaymentBtns(true)
}
