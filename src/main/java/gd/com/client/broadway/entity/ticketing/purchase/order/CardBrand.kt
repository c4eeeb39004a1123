/*
 * Maps card kinds to short brand code strings for sending with a payment.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order

enum class CardBrand(val value: String) {
    VISA("visa"),
    MASTERCARD("master"),
    AMERICAN_EXPRESS("amex"),
    GIFT_CARD("gc"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matches by exact constant name, so a CardType with no same-named brand gives null rather
         * than UNKNOWN's value.
         */
        operator fun invoke(cardType: CardType) = values()
                .find { it.name == cardType.name }?.value
    }
}
