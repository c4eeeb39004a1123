/*
 * Moshi adapter between SubscribeBody.Payment and a JSON object with the keys merchant_id,
 * pay_txn_no and pay_gateway_ref. fromJson matches each name against a prebuilt options table and
 * decodes values with one shared nullable String adapter. toJson writes the three keys in a fixed
 * order.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscribeBody_PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribeBody.Payment>() {

  /**
   * Index order must match the when branches in fromJson: 0 is merchant_id, 1 is pay_txn_no and 2
   * is pay_gateway_ref.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_id",
      "pay_txn_no",
      "pay_gateway_ref")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantId")

  override fun toString(): String = StringBuilder(43)
      .append("GeneratedJsonAdapter(")
      .append("SubscribeBody.Payment")
      .append(')')
      .toString()

  override fun fromJson(reader: JsonReader): SubscribeBody.Payment {
    reader.beginObject()
    var merchantId: String? = null
    var payPalOrderId: String? = null
    var paypalNo: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for names missing from options, so extra server fields are skipped.
      // A key seen twice keeps its last value, and a missing key leaves null.
      when (reader.selectName(options)) {
        0 -> merchantId = nullableStringAdapter.fromJson(reader)
        1 -> payPalOrderId = nullableStringAdapter.fromJson(reader)
        2 -> paypalNo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscribeBody.Payment(
        merchantId = merchantId,
        payPalOrderId = payPalOrderId,
        paypalNo = paypalNo
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscribeBody.Payment?) {
    // A null Payment is rejected rather than written; callers that need nulls must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_id")
    nullableStringAdapter.toJson(writer, value.merchantId)
    writer.name("pay_txn_no")
    nullableStringAdapter.toJson(writer, value.payPalOrderId)
    writer.name("pay_gateway_ref")
    nullableStringAdapter.toJson(writer, value.paypalNo)
    writer.endObject()
  }
}
