/*
 * Converts a QRTicketInfo to and from a JSON object with the keys transaction_id, qr_info and
 * seat_info. fromJson reads the keys in any order into nullable locals, passing each value to a
 * sub-adapter that is built once from the Moshi instance. It builds the object only after the
 * closing brace. toJson writes the three keys in a fixed order through the same sub-adapters, and
 * all three properties are required and non-null in both directions.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class QRTicketInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QRTicketInfo>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transaction_id", "qr_info",
        "seat_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "transactionId")

    private val qRCodeAdapter: JsonAdapter<QRCode> = moshi.adapter<QRCode>(QRCode::class.java,
        emptySet(), "qrInfo")

    /**
     * Types.newParameterizedType keeps the element type, so each list entry is read as a SeatInfo
     * rather than as a raw map.
     */
    private val listOfSeatInfoAdapter: JsonAdapter<List<SeatInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SeatInfo::class.java), emptySet(), "seatInfo")

    override fun toString(): String = "GeneratedJsonAdapter(${"QRTicketInfo"})"

    override fun fromJson(reader: JsonReader): QRTicketInfo {
        var transactionId: String? = null
        var qrInfo: QRCode? = null
        var seatInfo: List<SeatInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 without being consumed, hence skipName before skipValue. A
            // repeated key overwrites the earlier value, and an explicit JSON null throws here,
            // while an absent key throws only in the constructor call below.
            when (reader.selectName(this.options)) {
                0 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
                    "transaction_id", reader)
                1 -> qrInfo = qRCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrInfo", "qr_info",
                    reader)
                2 -> seatInfo = listOfSeatInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seatInfo",
                    "seat_info", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QRTicketInfo(
            transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transaction_id",
                reader),
            qrInfo = qrInfo ?: throw Util.missingProperty("qrInfo", "qr_info", reader),
            seatInfo = seatInfo ?: throw Util.missingProperty("seatInfo", "seat_info", reader)
        )
    }

    /**
     * A null value_ throws before anything is written, and no key is ever written with null.
     */
    override fun toJson(writer: JsonWriter, value_: QRTicketInfo?) {
        Objects.requireNonNull<QRTicketInfo>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value_!!.transactionId)
        writer.name("qr_info")
        qRCodeAdapter.toJson(writer, value_.qrInfo)
        writer.name("seat_info")
        listOfSeatInfoAdapter.toJson(writer, value_.seatInfo)
        writer.endObject()
    }
}
