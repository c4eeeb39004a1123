/*
 * Reads and writes PayInfo as a JSON object of seven string fields, using one shared nullable
 * string adapter for every value. fromJson collects values into locals by the index of the matched
 * key and builds PayInfo only after the object ends, while toJson writes the seven keys back in a
 * fixed order.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi finds this adapter by its name, because PayInfo's JsonClass annotation asks for a
 * dedicated adapter.
 */
class PayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PayInfo>() {
    /**
     * Order matters: selectName returns the position of the matched key, and the when branches in
     * fromJson rely on these positions, so brandId is 0 and cardYrs is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brandId",
        "callId",
        "cardArt",
        "cardNo",
        "email",
        "cardMth",
        "cardYrs"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "brandId"
    )

    override fun toString(): String {
        // Capacity 29 is the exact length of "GeneratedJsonAdapter(PayInfo)", which is 21 + 7 + 1
        // characters.
        return StringBuilder(29)
            .append("GeneratedJsonAdapter(")
            .append("PayInfo")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): PayInfo {
        reader.beginObject()
        var brandId: String? = null
        var callId: String? = null
        var cardArt: String? = null
        var cardNo: String? = null
        var email: String? = null
        var cardMth: String? = null
        var cardYrs: String? = null
        // A key that is missing from the input leaves its local null, and a repeated key
        // overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brandId = nullableStringAdapter.fromJson(reader)
                1 -> callId = nullableStringAdapter.fromJson(reader)
                2 -> cardArt = nullableStringAdapter.fromJson(reader)
                3 -> cardNo = nullableStringAdapter.fromJson(reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> cardMth = nullableStringAdapter.fromJson(reader)
                6 -> cardYrs = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array under an unknown key, which
                    // keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayInfo(
            brandId = brandId,
            callId = callId,
            cardArt = cardArt,
            cardNo = cardNo,
            email = email,
            cardMth = cardMth,
            cardYrs = cardYrs
        )
    }

    override fun toJson(writer: JsonWriter, value: PayInfo?) {
        // A null PayInfo is rejected here, while wrapping the adapter with nullSafe() would write
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandId")
        nullableStringAdapter.toJson(writer, value.brandId)
        writer.name("callId")
        nullableStringAdapter.toJson(writer, value.callId)
        writer.name("cardArt")
        nullableStringAdapter.toJson(writer, value.cardArt)
        writer.name("cardNo")
        nullableStringAdapter.toJson(writer, value.cardNo)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("cardMth")
        nullableStringAdapter.toJson(writer, value.cardMth)
        writer.name("cardYrs")
        nullableStringAdapter.toJson(writer, value.cardYrs)
        writer.endObject()
    }
}
