/*
 * Carries card payment input. removeHintStars clears a starred placeholder code, validate checks
 * the brand and field lengths, and the two clone methods copy the object with its card fields
 * transformed.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify

import com.squareup.moshi.Json

import gd.com.client.broadway.entity.ticketing.purchase.order.CardBrand
import gd.com.client.broadway.extension.decryptCardData
import gd.com.client.broadway.extension.encryptCardData

import java.io.Serializable

/**************************************
 * Specify amount that for card payment
 *
 * @param cardCodeLength is used for different card types, default 3
 * **************************************/
class CardInfo(
    @Json(name = "amount") var amount: Int = 0,//不允许空
    @Json(name = "cardCodeLength") var cardCodeLength: Int? = 3,//default 3
    @Json(name = "cardType") var cardType: String? = null,
    @Json(name = "cardNo") var cardNo: String? = null,
    @Json(name = "cardMth") var cardMth: String? = "",
    @Json(name = "cardYrs") var cardYrs: String? = "",
    @Json(name = "cardPwd") var cardPwd: String? = null
) : Serializable {

    /**
     * Only an exact "***" is cleared. A null or any other value is left as is, because
     * String?.equals on a null receiver is true only for a null argument.
     */
    fun removeHintStars() {
        if (cardPwd.equals("***", false))
            cardPwd = ""
    }

    /**
     * Fails on an UNKNOWN brand, on a month that is not two characters, on a year that is not four
     * characters, or on a code whose length differs from cardCodeLength. A null month or year
     * fails. For example, "07" with "123" and the default length 3 passes if the year has four
     * characters. cardNo is not checked.
     */
    fun validate(): Boolean {
        return !(cardType == CardBrand.UNKNOWN.value
                || cardMth?.length != 2
                || cardYrs?.length != 4
                || cardPwd?.length != cardCodeLength)
    }

    /**
     * Returns a new instance and leaves the receiver unchanged. amount, cardCodeLength and
     * cardType are copied unencrypted, and null card fields stay null through the safe calls.
     */
    fun cloneEncrypt(): CardInfo {
        return CardInfo(
            amount, cardCodeLength, cardType,
            cardNo?.encryptCardData(), cardMth?.encryptCardData(), cardYrs?.encryptCardData(), cardPwd?.encryptCardData()
        )
    }

    /**
     * Mirrors cloneEncrypt, passing the same four fields through decryptCardData instead.
     */
    fun decryptClone(): CardInfo {
        return CardInfo(
            amount, cardCodeLength, cardType,
            cardNo?.decryptCardData(), cardMth?.decryptCardData(), cardYrs?.decryptCardData(), cardPwd?.decryptCardData()
        )
    }
}
