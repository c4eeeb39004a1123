/*
 * Serializable set of display details for one purchase: movie, cinema and house names, showtime,
 * prices, offers, coupons and promo code.
 */
package gd.com.client.broadway.entity.ticketing.purchase.common

import gd.com.client.broadway.entity.membership.Names

import java.io.Serializable

class BasicPurchaseInfo(
        var movieName: Names,
        var movieAttrs: String? = "",
        var cinemaName: Names?,
        var houseName: Names?,
        var categoryName: String? = "",
        var showTime: String = "",
        var ticketPrice: String = "",
        var serviceCharge: String = "",
        var offerInfo: List<String>,
        var couponNames: List<Names>? = null,
        var promoCode: String? = null,
        var promoCodeId: Int? = null,
        var cinemaId: String = "",
        var insightSeatRemain: String? = ""
) : Serializable {
    /**
     * Only the exact string "-1" hides the remaining-seat info; null or the default empty string
     * still counts as shown.
     */
    fun isShowInsight() = insightSeatRemain != "-1"
}
