package gd.com.client.broadway.entity.ticketing.purchase.common

import com.squareup.moshi.Json

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.SeatIdDTO

class PaymentTypeBody {
  var seat: List<SeatIdDTO>

  /**
   * Moshi reads and writes this list under the JSON key "seat".
   */
  constructor(@Json(name = "seat") seat: List<SeatIdDTO>) {
    this.seat = seat
  }

}
