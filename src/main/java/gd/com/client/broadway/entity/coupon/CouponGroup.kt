package gd.com.client.broadway.entity.coupon

import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.extension.dateISOtoYyyyMMMdWithChineseVariation

/**
 * Every property except couponQuantity and expiryDate calls first(), so an empty couponList throws
 * NoSuchElementException.
 */
data class CouponGroup(val couponList: List<Coupon>) {
    val offerId: Int?
        get() = couponList.first().offerId

    val couponName: String?
        get() = couponList.first().name

    val couponQuantity: Int
        get() = couponList.size

    val couponImageUrl: String?
        get() = couponList.first().details?.images?.thumbnailUrl

    /**
     * Sorts by the raw ISO timestamp; coupons with no expiry are skipped, and null is given only
     * when no coupon has one.
     */
    val expiryDate: String?
        get() = couponList.mapNotNull { it.expiresAt }.sorted().firstOrNull()?.dateISOtoYyyyMMMdWithChineseVariation()

    val description: String?
        get() = couponList.first().details?.desc?.let { it.name() }
}
