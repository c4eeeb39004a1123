/*
 * Builds a fresh, empty CardInfo on each call.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo

internal fun Co_CardInfo(): CardInfo = CardInfo()
