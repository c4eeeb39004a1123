package gd.com.client.broadway.entity.coupon

/**
 * The range 0..size is inclusive, so this returns size + 1 references to the same Coupon, e.g.
 * size 2 gives 3.
 */
fun Coupon.toList(size: Int): List<Coupon> {
    val couponList = mutableListOf<Coupon>()
    for (i in 0..size) {
        couponList.add(this)
    }
    return couponList
}
