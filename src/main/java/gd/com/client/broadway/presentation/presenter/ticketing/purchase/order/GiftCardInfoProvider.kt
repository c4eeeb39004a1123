/*
 * Supplies the CardInfo used for gift-card payments, filled with only the gift-card brand value
 * while number, month and password stay null.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.ticketing.purchase.order.CardBrand
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo

/**
 *
 *Gift card dedicated provider
 *
 */
internal object GiftCardInfoProvider :
    () -> CardInfo {
    /**
     * Each call builds a new CardInfo, so a caller that keeps or changes one does not affect later
     * calls.
     */
    override fun invoke(): CardInfo = CardInfo(
        cardNo = null,
        cardType = CardBrand.GIFT_CARD.value,
        cardMth = null,
        cardPwd = null
    )
}
