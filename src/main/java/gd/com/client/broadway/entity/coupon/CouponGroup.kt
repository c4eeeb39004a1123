package gd.com.client.broadway.entity.coupon

import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.extension.dateISOtoYyyyMMMd
import gd.com.client.broadway.extension.dateISOtoYyyyMMMdWithChineseVariation

/**
 * Every property except couponQuantity calls first(), so an empty couponList throws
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
     * Sorts by the formatted date string, not the raw timestamp; coupons with no expiry sort first
     * and give null.
     */
    val expiryDate: String?
        get() = couponList.sortedBy{ it.expiresAt?.dateISOtoYyyyMMMd() }.first().expiresAt?.dateISOtoYyyyMMMdWithChineseVariation()

    val description: String?
        get() = couponList.first().details?.desc?.let { it.name() }
}
