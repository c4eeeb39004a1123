/*
 * Moshi-mapped point balance, conversion rate and redemption limits, with every numeric value held
 * as Float, plus a promotion flag and optional promotion text and image strings.
 */
package gd.com.client.broadway.entity.ticketing.purchase.pwp

import com.squareup.moshi.Json

/**
 * Several Kotlin names shorten their JSON keys: availablePointBalance becomes pointBalance, and
 * displayPromotionMessage becomes displayPromoMessage.
 */
data class PWPPointInfo(
    @Json(name = "availablePointBalance") val pointBalance: Float,
    @Json(name = "programConversionRate") val conversionRate: Float,
    @Json(name = "currencyCode") val currencyCode: String,
    @Json(name = "maximumPointsToRedeem") val maxPointsToRedeem: Float,
    @Json(name = "minimumPointsToRedeem") val minPointsToRedeem: Float,
    @Json(name = "minimumPointsToGetCoupon") val minimumPointsToGetCoupon: Float,
    @Json(name = "displayPromotionMessage") val displayPromoMessage: Boolean,
    @Json(name = "promotionMessage") val promotionMessage: String?,
    @Json(name = "promotionImage") val promotionImage: String?
)
