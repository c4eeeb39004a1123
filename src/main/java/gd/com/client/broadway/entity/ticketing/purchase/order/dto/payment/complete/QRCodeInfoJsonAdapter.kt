/*
 * Reads and writes the object under "qr_code_info" as a QRCodeInfo. Both keys go through one
 * delegate for QRTicketInfo, so concession and normal tickets share the same wire format. The
 * options index decides which property receives each value, and unknown keys are skipped.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QRCodeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QRCodeInfo>() {
  /**
   * Index 0 fills concessionTicket and index 1 fills adultTicket, so swapping these names would
   * swap the two ticket kinds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("concession", "normal")

  private val nullableQRTicketInfoAdapter: JsonAdapter<QRTicketInfo?> =
      moshi.adapter(QRTicketInfo::class.java, emptySet(), "concessionTicket")

  /**
   * 32 is exactly the length of "GeneratedJsonAdapter(QRCodeInfo)".
   */
  override fun toString(): String =
      StringBuilder(32).append("GeneratedJsonAdapter(").append("QRCodeInfo").append(')').toString()

  override fun fromJson(reader: JsonReader): QRCodeInfo {
    reader.beginObject()
    var concessionTicket: QRTicketInfo? = null
    var adultTicket: QRTicketInfo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> concessionTicket = nullableQRTicketInfoAdapter.fromJson(reader)
        1 -> adultTicket = nullableQRTicketInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QRCodeInfo(
        concessionTicket = concessionTicket,
        adultTicket = adultTicket
    )
  }

  override fun toJson(writer: JsonWriter, value_: QRCodeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written on every call, "concession" first.
    writer.beginObject()
    writer.name("concession")
    nullableQRTicketInfoAdapter.toJson(writer, value_.concessionTicket)
    writer.name("normal")
    nullableQRTicketInfoAdapter.toJson(writer, value_.adultTicket)
    writer.endObject()
  }
}
