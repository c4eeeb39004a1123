/*
 * Holds the list of balance entries decoded from JSON through Moshi field names and derives one
 * summed total from it.
 */
package gd.com.client.broadway.entity.coupon

import com.squareup.moshi.Json

data class BalanceResponse(
    @Json(name = "data")
    val data: List<Data>?
) {
    /**
     * Folds every entry's balance into one sum, counting a null balance or a null list as 0.0; for
     * example, balances 2.5, null and 1.0 give 3.5.
     */
    val totalBonusCount: Double
        get() = data?.fold(0.0) { acc, item -> acc + (item.balance ?: 0.0)} ?: 0.0

    /**
     * Only balance and modifiedAt are nullable; every other field is a non-null Kotlin type.
     */
    data class Data(
        @Json(name = "ac_id")
        val acId: String,
        @Json(name = "balance")
        val balance: Double?,
        @Json(name = "balanced_at")
        val balancedAt: String,
        @Json(name = "created_at")
        val createdAt: String,
        @Json(name = "expired_at")
        val expiredAt: String,
        @Json(name = "expires_amount")
        val expiresAmount: Double,
        @Json(name = "expires_at")
        val expiresAt: String,
        @Json(name = "expiry_pct")
        val expiryPct: Double,
        @Json(name = "m_id")
        val mId: Int,
        @Json(name = "modified_at")
        val modifiedAt: String?,
        @Json(name = "org_id")
        val orgId: String,
        @Json(name = "status")
        val status: String,
        @Json(name = "type")
        val type: String
    )
}
