package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

/**
 * The gift card balance does not cover the purchase.
 */
class GiftCardPurchaseInsufficientException(message: String? = null) : Throwable(message)

/**
 * The gift card part of the purchase could not be read.
 */
class GetGiftCardPurchaseException(message: String? = null) : Throwable(message)
