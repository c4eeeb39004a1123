/*
 * Ties each card input field to the string resource for its invalid-input message.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order

import gd.com.client.broadway.R

enum class CardFields(val res: Int) {
    CARD_CVC(R.string.card_code_invalid),
    CARD_MONTH(R.string.card_month_invalid),
    CARD_YEAR(R.string.card_year_invalid),
    CARD_NUMBER(R.string.card_number_invalid);

}
