/*
 * Reads and writes the innermost QR object, mapping "string" to qrCode and "image" to qrImage
 * through one string delegate. Unknown keys are skipped, and missing ones leave the property null.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QRCodeJsonAdapter(moshi: Moshi) : JsonAdapter<QRCode>() {
  /**
   * Index 0 is qrCode and index 1 is qrImage in fromJson's branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("string", "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "qrCode")

  /**
   * 28 equals the length of "GeneratedJsonAdapter(QRCode)".
   */
  override fun toString(): String =
      StringBuilder(28).append("GeneratedJsonAdapter(").append("QRCode").append(')').toString()

  override fun fromJson(reader: JsonReader): QRCode {
    reader.beginObject()
    var qrCode: String? = null
    var qrImage: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> qrCode = nullableStringAdapter.fromJson(reader)
        1 -> qrImage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QRCode(
        qrCode = qrCode,
        qrImage = qrImage
    )
  }

  override fun toJson(writer: JsonWriter, value_: QRCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in options order on every call; a non-null value is required, as in
    // the other adapters.
    writer.beginObject()
    writer.name("string")
    nullableStringAdapter.toJson(writer, value_.qrCode)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.qrImage)
    writer.endObject()
  }
}
