/*
 * Reads and writes a SeatInfo as a flat JSON object of seven string fields. fromJson collects each
 * value into its own nullable local as the keys arrive, in any order, and checks that all seven
 * were seen only after the closing brace. toJson writes them back under the same keys in
 * declaration order, and a single String adapter serves every field.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class SeatInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeatInfo>() {
    /**
     * The position in this list is the index matched by the when in fromJson; for example,
     * "tt_code" is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seat_id", "seat_name",
        "ticket_id", "tt_code", "tt_ename", "tt_cname", "price")

    /**
     * Shared by all seven fields because each is a String; the "seatId" label does not limit it to
     * that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "seatId")

    override fun toString(): String = "GeneratedJsonAdapter(${"SeatInfo"})"

    override fun fromJson(reader: JsonReader): SeatInfo {
        var seatId: String? = null
        var seatName: String? = null
        var ticketId: String? = null
        var ticketTypeCode: String? = null
        var ticketTypeEName: String? = null
        var ticketTypeCName: String? = null
        var ticketPrice: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Moshi's string reading accepts a JSON number, so "price": 120 yields "120". A null
            // for any key throws unexpectedNull at once, naming both the Kotlin and the JSON name.
            when (reader.selectName(this.options)) {
                0 -> seatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seatId", "seat_id",
                    reader)
                1 -> seatName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seatName", "seat_name",
                    reader)
                2 -> ticketId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketId",
                    "ticket_id", reader)
                3 -> ticketTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketTypeCode",
                    "tt_code", reader)
                4 -> ticketTypeEName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ticketTypeEName", "tt_ename", reader)
                5 -> ticketTypeCName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ticketTypeCName", "tt_cname", reader)
                6 -> ticketPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketPrice",
                    "price", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject. The first absent key in declaration order raises
        // missingProperty, so an object lacking both seat_name and price reports seat_name.
        return SeatInfo(
            seatId = seatId ?: throw Util.missingProperty("seatId", "seat_id", reader),
            seatName = seatName ?: throw Util.missingProperty("seatName", "seat_name", reader),
            ticketId = ticketId ?: throw Util.missingProperty("ticketId", "ticket_id", reader),
            ticketTypeCode = ticketTypeCode ?: throw Util.missingProperty("ticketTypeCode", "tt_code", reader),
            ticketTypeEName = ticketTypeEName ?: throw Util.missingProperty("ticketTypeEName", "tt_ename", reader),
            ticketTypeCName = ticketTypeCName ?: throw Util.missingProperty("ticketTypeCName", "tt_cname", reader),
            ticketPrice = ticketPrice ?: throw Util.missingProperty("ticketPrice", "price", reader)
        )
    }

    /**
     * The output always contains all seven keys, because every property is non-null, and a null
     * value_ throws before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: SeatInfo?) {
        Objects.requireNonNull<SeatInfo>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("seat_id")
        stringAdapter.toJson(writer, value_!!.seatId)
        writer.name("seat_name")
        stringAdapter.toJson(writer, value_.seatName)
        writer.name("ticket_id")
        stringAdapter.toJson(writer, value_.ticketId)
        writer.name("tt_code")
        stringAdapter.toJson(writer, value_.ticketTypeCode)
        writer.name("tt_ename")
        stringAdapter.toJson(writer, value_.ticketTypeEName)
        writer.name("tt_cname")
        stringAdapter.toJson(writer, value_.ticketTypeCName)
        writer.name("price")
        stringAdapter.toJson(writer, value_.ticketPrice)
        writer.endObject()
    }
}
