/*
 * Reads and writes Meal objects as JSON with Moshi, mapping the keys cuisine_id, item_id,
 * item_price and item_cost to their properties and the other keys by property name. fromJson walks
 * the object once, matches each name against the options table and hands each value to one of
 * three delegate adapters. It then builds the Meal with the plain constructor, or through a
 * reflective constructor kept in constructorRef when quantity was absent. toJson writes all nine
 * keys in a fixed order.
 */
package gd.com.client.broadway.entity.ticketing.purchase.meal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MealJsonAdapter(moshi: Moshi) : JsonAdapter<Meal>() {
    /**
     * Order matters: selectName returns the position of a key in this list, and the when branches
     * in fromJson are numbered by that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cuisine_id",
            "item_id", "item_price", "item_cost", "quantity", "name", "desc",
            "pictureLink", "maxQty")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cuisineId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "price")

    /**
     * Uses the boxed Integer type, so maxQty may be JSON null, unlike price and quantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "maxQty")

    @Volatile
    private var constructorRef: Constructor<Meal>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Meal").append(')')
    }

    override fun fromJson(reader: JsonReader): Meal? {
        // Starts at the property's default of 0, so quantity is non-null on the defaulting path
        // even when the key is absent.
        var quantity0 = 0

        var cuisineId: String? = null
        var itemId: String? = null
        var price: Int? = null
        var cost: String? = null
        var quantity: Int? = quantity0
        var name: String? = null
        var desc: String? = null
        var pictureLink: String? = null
        var maxQty: Int? = null
        // Every set bit means "use the default" for that parameter. Only quantity, the fifth
        // parameter (bit 0x10), has a default, so only that bit is ever cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cuisineId = stringAdapter.fromJson(reader)
                    // A JSON null for a non-null property fails at once, before the
                    // missing-property checks after the loop.
                    if (cuisineId == null) {
                        throw Util.unexpectedNull("cuisineId", "cuisine_id", reader)
                    }
                }
                1 -> {
                    itemId = stringAdapter.fromJson(reader)
                    if (itemId == null) {
                        throw Util.unexpectedNull("itemId", "item_id", reader)
                    }
                }
                2 -> {
                    price = intAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "item_price", reader)
                    }
                }
                3 -> {
                    cost = stringAdapter.fromJson(reader)
                    if (cost == null) {
                        throw Util.unexpectedNull("cost", "item_cost", reader)
                    }
                }
                4 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                    // Marks quantity as supplied, e.g. mask -1 becomes 0xffffffef, which selects
                    // the direct constructor call below.
                    mask = mask and 0x00000010.inv() 
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                6 -> {
                    desc = stringAdapter.fromJson(reader)
                    if (desc == null) {
                        throw Util.unexpectedNull("desc", "desc", reader)
                    }
                }
                7 -> {
                    pictureLink = stringAdapter.fromJson(reader)
                    if (pictureLink == null) {
                        throw Util.unexpectedNull("pictureLink", "pictureLink", reader)
                    }
                }
                // No null check: an explicit null and an absent key both leave maxQty null.
                8 -> maxQty = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the quantity bit cleared: every defaulted parameter was read, so call the constructor directly
        if (mask == 0xffffffef.toInt()) {
            // Any required key that never appeared throws missingProperty here. quantity!! holds
            // because its bit is cleared only after a non-null read.
            return Meal(
                    cuisineId = cuisineId ?: throw Util.missingProperty("cuisineId",
                            "cuisine_id", reader),
                    itemId = itemId ?: throw Util.missingProperty("itemId", "item_id",
                            reader),
                    price = price ?: throw Util.missingProperty("price", "item_price",
                            reader),
                    cost = cost ?: throw Util.missingProperty("cost", "item_cost",
                            reader),
                    quantity = quantity!!,
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
                    pictureLink = pictureLink ?: throw Util.missingProperty("pictureLink",
                            "pictureLink", reader),
                    maxQty = maxQty
            )
        }

        // Reached only when quantity was absent. Looks up, once, the constructor that takes the
        // nine properties plus the int mask and the marker, and applies defaults wherever a mask
        // bit is set.
        val localConstructor: Constructor<Meal> = this.constructorRef ?:
                Meal::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // Example: an object with every key except quantity leaves mask at -1, so the new Meal
        // gets quantity 0 and the passed 0 is ignored.
        return localConstructor.newInstance(
                cuisineId ?: throw Util.missingProperty("cuisineId", "cuisine_id",
                        reader),
                itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
                price ?: throw Util.missingProperty("price", "item_price", reader),
                cost ?: throw Util.missingProperty("cost", "item_cost", reader),
                quantity,
                name ?: throw Util.missingProperty("name", "name", reader),
                desc ?: throw Util.missingProperty("desc", "desc", reader),
                pictureLink ?: throw Util.missingProperty("pictureLink", "pictureLink",
                        reader),
                maxQty,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meal?) {
        // Null is rejected rather than written; a caller that needs null output wraps this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the order of the options table, so output read back by fromJson maps to the
        // same properties.
        writer.beginObject()
        writer.name("cuisine_id")
        stringAdapter.toJson(writer, value_.cuisineId)
        writer.name("item_id")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("item_price")
        intAdapter.toJson(writer, value_.price)
        writer.name("item_cost")
        stringAdapter.toJson(writer, value_.cost)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("pictureLink")
        stringAdapter.toJson(writer, value_.pictureLink)
        writer.name("maxQty")
        // A null maxQty goes through the nullable adapter; with Moshi's serializeNulls off, which
        // is the default, the key is left out of the output.
        nullableIntAdapter.toJson(writer, value_.maxQty)
        writer.endObject()
    }
}
