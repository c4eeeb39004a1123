/*
 * Converts OrderSeat to and from JSON, covering the three constructor parameters and the five body
 * properties. fromJson collects values into locals while mask0 records which defaulted parameters
 * appeared. It builds the object through the plain constructor or the cached reflective defaults
 * constructor, then assigns the body properties that were present. toJson writes all eight names
 * in a fixed order.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal

import java.lang.reflect.Constructor

/**
 * Moshi adapter for [OrderSeat], including the properties declared outside its constructor.
 */
class OrderSeatJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSeat>() {
    /**
     * Each name's index is its branch number in fromJson's when, so the order here must match.
     * Unlisted names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seatName", "ticketType",
        "fnbItems", "description", "lprice", "price",
        "seatId", "serviceCharge"
    )

    /**
     * One adapter is shared by all four nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "seatName")

    private val nullableListOfMealAdapter: JsonAdapter<List<Meal>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Meal::class.java),
            emptySet(), "fnbItems"
        )

    /**
     * Shared by lprice, price and serviceCharge. A JSON null for any of them fails parsing instead
     * of leaving the default.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "lprice")

    @Volatile
    private var constructorRef: Constructor<OrderSeat>? = null

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("OrderSeat").append(')')
        }
    }

    @SuppressWarnings("complexity", "LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): OrderSeat {
        // A null local means the name was absent. For the Int fields this is exact, because JSON
        // nulls are rejected for them.
        var seatName: String? = null
        var ticketType: String? = null
        var fnbItems: List<Meal>? = null
        var description: String? = null
        var lprice: Int? = null
        var price: Int? = null
        var seatId: String? = null
        var serviceCharge: Int? = null

        // description and seatId may legitimately be null, so these flags tell an explicit JSON
        // null apart from a missing name.
        var descriptionSet = false
        var seatIdSet = false
        // Bits cleared for constructor parameters with defaults that were present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // seatName has no default, so bit 0 is never cleared, and a missing name just
                // passes null.
                0 -> seatName = nullableStringAdapter.fromJson(reader)
                1 -> {
                    ticketType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    fnbItems = nullableListOfMealAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                4 ->
                    lprice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lprice", "lprice",
                            reader
                        )
                5 ->
                    price = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "price", "price",
                            reader
                        )
                6 -> {
                    seatId = nullableStringAdapter.fromJson(reader)
                    seatIdSet = true
                }
                7 ->
                    serviceCharge = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "serviceCharge",
                            "serviceCharge", reader
                        )

                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: OrderSeat
        // -1 with bits 1 and 2 cleared is ...11111001, which is -7. That means both defaulted
        // parameters were present, so the ordinary constructor suffices.
        if (mask0 == -7) {
            result = OrderSeat(seatName, ticketType, fnbItems)
        } else {
            // Some defaulted parameters are missing: use the synthetic defaults constructor
            val localConstructor: Constructor<OrderSeat> = this.constructorRef
                ?: OrderSeat::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The set bits of the mask choose which defaults apply. For example, if only
            // ticketType is present, mask0 is -3, so fnbItems takes its default null. The trailing
            // null fills the marker parameter.
            result = localConstructor.newInstance(seatName, ticketType, fnbItems, mask0, null)
        }
        // Body properties are assigned after construction and keep their initial values (null or
        // 0) when their names were absent.
        result.description =(if (descriptionSet) description else result.description)
        result.lprice = (if (lprice != null) lprice else result.lprice)
        result.price = (if (price != null) price else result.price)
        result.seatId = (if (seatIdSet) seatId else result.seatId)
        result.serviceCharge = (if (serviceCharge != null) serviceCharge else result.serviceCharge)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: OrderSeat?) {
        // A nullable OrderSeat must be written through nullSafe(), because null is rejected here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are always written. Whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("seatName")
        nullableStringAdapter.toJson(writer, value_.seatName)
        writer.name("ticketType")
        nullableStringAdapter.toJson(writer, value_.ticketType)
        writer.name("fnbItems")
        nullableListOfMealAdapter.toJson(writer, value_.fnbItems)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("lprice")
        intAdapter.toJson(writer, value_.lprice)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("seatId")
        nullableStringAdapter.toJson(writer, value_.seatId)
        writer.name("serviceCharge")
        intAdapter.toJson(writer, value_.serviceCharge)

        writer.endObject()
    }
}
