package gd.com.client.broadway.entity.ticketing.purchase.common

import com.squareup.moshi.Json

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.SeatIdDTO

/**
 * Moshi reads and writes this list under the JSON key "seat". Its Kotlin adapter needs the
 * primary constructor.
 */
class PaymentTypeBody(@Json(name = "seat") var seat: List<SeatIdDTO>)
