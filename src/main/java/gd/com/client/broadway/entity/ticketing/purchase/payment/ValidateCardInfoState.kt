/*
 * Result of checking card details: valid, or a month or year error.
 */
package gd.com.client.broadway.entity.ticketing.purchase.payment

enum class ValidateCardInfoState {
    VALID, MONTH_ERROR, YEAR_ERROR
}
