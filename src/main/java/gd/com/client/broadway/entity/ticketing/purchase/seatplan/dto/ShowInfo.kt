package gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.membership.Names

/**
 * 상영 정보 DTO
 */
data class ShowInfo(
    @Json(name = "category")
    val category: String = "",

    /**
     * 영화관 ID
     */
    @Json(name = "cinema_id")
    val cinemaId: String,

    /**
     * 영화관 이름
     */
    @Json(name = "cinema_name")
    val cinemaName: Names?,

    /**
     * 영화관 짧은 이름
     */
    @Json(name = "cinema_short_name")
    val cinemaShortName: Names?,

    /**
     * F&B(매점) 유무
     */
    @Json(name = "hasFnB")
    val hasFnB: String,

    /**
     * 상영관 ID
     */
    @Json(name = "house_id")
    val houseId: String,

    /**
     * 3D 상영 여부
     */
    @Json(name = "is3D")
    val is3D: String?,

    /**
     * 블록 V존 좌석 여부
     */
    @Json(name = "isBlockVSeat")
    val isBlockVSeat: String?,

    /**
     * CGS 상영 여부
     */
    @Json(name = "isCGS")
    val isCGS: String?,

    /**
     * IMAX 상영 여부
     */
    @Json(name = "isIMAX")
    val isIMAX: String?,

    /**
     * 좌석 배치도의 최대 열 수
     */
    @Json(name = "max_col")
    val maxCol: String,

    /**
     * 좌석 배치도의 최대 행 수
     */
    @Json(name = "max_row")
    val maxRow: String,

    /**
     * 영화 이름
     */
    @Json(name = "movie_name")
    val movieName: String,

    @Json(name = "movie_attr")
    val movieAttr: String?,

    /**
     * 서비스 요금 (수수료)
     */
    @Json(name = "serviceCharge")
    val serviceCharge: String,

    /**
     * 상영 날짜 및 시간
     */
    @Json(name = "show_date")
    val showDate: String,

    /**
     * 휠체어 구매 가능 좌석 여부
     */
    @Json(name = "wheelchair_buyable")
    val wheelchairBuyable: String?,

    @Json(name = "insight_seat_remain")
    val insightSeatRemain: String?,
) {
    // "N"이 아니면 F&B가 있는 것으로 본다
    fun isHasFnB(): Boolean {
        // Any value other than exactly "N" counts as having F&B, so an empty string, "n" or
        // "false" all return true. The comparison is case-sensitive.
        return hasFnB != "N"
    }

    // 잔여 좌석 값이 "-1"이면 표시하지 않는다
    fun isShowInsight(): Boolean {
        // Only the exact string "-1" hides the insight. A null insightSeatRemain (the field is
        // absent or null in the JSON) is not equal to "-1", so this returns true and the
        // remaining-seat value is still treated as shown.
        return insightSeatRemain != "-1"
    }
}
