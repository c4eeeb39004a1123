package gd.com.client.broadway.entity.ticketing.purchase.order

/**
 * Card brand read from the card number; the constant names match CardBrand's.
 */
enum class CardType {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    UNKNOWN;

    companion object {
        /**
         * By number prefix: 4 is Visa, 51-55 and 2221-2720 Mastercard, 34 and 37 American Express.
         */
        fun detect(cardNumber: String): CardType {
            // Spaces, dashes and other non-digits are dropped first, so "4111 1111" is read as
            // 41111111.
            val number = cardNumber.filter { it.isDigit() }
            // An empty or one-digit number leaves two at its own value or 0, which no branch below
            // accepts alone; the length checks keep short prefixes from matching.
            val two = number.take(2).toIntOrNull() ?: 0
            val four = number.take(4).toIntOrNull() ?: 0
            return when {
                // Visa is tested first; none of the Mastercard or American Express prefixes starts
                // with 4.
                number.startsWith("4") -> VISA
                number.length >= 2 && two in 51..55 -> MASTERCARD
                number.length >= 4 && four in 2221..2720 -> MASTERCARD
                number.length >= 2 && (two == 34 || two == 37) -> AMERICAN_EXPRESS
                else -> UNKNOWN
            }
        }
    }
}
