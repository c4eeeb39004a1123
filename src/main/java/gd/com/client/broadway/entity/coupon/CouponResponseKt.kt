package gd.com.client.broadway.entity.coupon

/**
 * Returns size references to the same Coupon, e.g. size 2 gives 2.
 */
fun Coupon.toList(size: Int): List<Coupon> {
    val couponList = mutableListOf<Coupon>()
    for (i in 0 until size) {
        couponList.add(this)
    }
    return couponList
}
