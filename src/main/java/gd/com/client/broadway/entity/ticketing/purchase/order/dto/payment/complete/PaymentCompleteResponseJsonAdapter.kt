/*
 * Converts JSON objects to PaymentCompleteResponse values and back for Moshi, mapping wire names
 * such as "cinema_id" onto the response's properties. fromJson walks the object key by key,
 * matches each name against the options table by index, and hands the value to one of three
 * delegates: strings, a list of strings, or the nested QRCodeInfo. toJson writes the same names in
 * the same fixed order through the same delegates. The options table and the index branches in
 * fromJson must stay in step, because a name's position selects its field.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentCompleteResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentCompleteResponse>() {
  /**
   * Position is the index that fromJson branches on: "category" is 0, "qr_code_info" is 24 and
   * "payment_status" is 25. A new name must be appended along with a branch for the next index,
   * because inserting one shifts every later index onto the wrong field. Matching is exact, so an
   * "is_3d" key would not match "is3D" and would be skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "cinema_id",
      "cinema_name_chi", "cinema_name_eng", "duration", "free_seating_flag", "house_id",
      "house_name", "is3D", "is_e_gift_card", "movie_id", "movie_lang", "movie_name_chi",
      "movie_name_eng", "order_id", "photo", "resp_code", "seats", "service_fee", "show_datetime",
      "show_id", "status", "subtitle", "total_amount", "qr_code_info", "payment_status")

  /**
   * One delegate serves all 24 string fields in both directions; "category" is a field name for
   * Moshi's error messages, not a JSON key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  /**
   * Reads "seats" as a JSON array, so ["A1","A2"] becomes a two-element list; the element type
   * lets single entries be null.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "seats")

  private val nullableQRCodeInfoAdapter: JsonAdapter<QRCodeInfo?> =
      moshi.adapter(QRCodeInfo::class.java, emptySet(), "qrCodeInfo")

  /**
   * 45 is exactly the length of "GeneratedJsonAdapter(PaymentCompleteResponse)", so the builder
   * never grows.
   */
  override fun toString(): String =
      StringBuilder(45).append("GeneratedJsonAdapter(").append("PaymentCompleteResponse").append(')').toString()

  override fun fromJson(reader: JsonReader): PaymentCompleteResponse {
    reader.beginObject()
    // Each field starts null, so a key absent from the input stays null in the result; no key is
    // required.
    var category: String? = null
    var cinemaId: String? = null
    var cinemaNameChi: String? = null
    var cinemaNameEng: String? = null
    var duration: String? = null
    var freeSeatingFlag: String? = null
    var houseId: String? = null
    var houseName: String? = null
    var is3D: String? = null
    var isEGiftCard: String? = null
    var movieId: String? = null
    var movieLang: String? = null
    var movieNameChi: String? = null
    var movieNameEng: String? = null
    var orderId: String? = null
    var photo: String? = null
    var respCode: String? = null
    var seats: List<String?>? = null
    var serviceFee: String? = null
    var showDatetime: String? = null
    var showId: String? = null
    var status: String? = null
    var subtitle: String? = null
    var totalAmount: String? = null
    var qrCodeInfo: QRCodeInfo? = null
    var paymentStatus: String? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value, so two
    // "order_id" entries leave the second.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = nullableStringAdapter.fromJson(reader)
        1 -> cinemaId = nullableStringAdapter.fromJson(reader)
        2 -> cinemaNameChi = nullableStringAdapter.fromJson(reader)
        3 -> cinemaNameEng = nullableStringAdapter.fromJson(reader)
        4 -> duration = nullableStringAdapter.fromJson(reader)
        5 -> freeSeatingFlag = nullableStringAdapter.fromJson(reader)
        6 -> houseId = nullableStringAdapter.fromJson(reader)
        7 -> houseName = nullableStringAdapter.fromJson(reader)
        8 -> is3D = nullableStringAdapter.fromJson(reader)
        9 -> isEGiftCard = nullableStringAdapter.fromJson(reader)
        10 -> movieId = nullableStringAdapter.fromJson(reader)
        11 -> movieLang = nullableStringAdapter.fromJson(reader)
        12 -> movieNameChi = nullableStringAdapter.fromJson(reader)
        13 -> movieNameEng = nullableStringAdapter.fromJson(reader)
        14 -> orderId = nullableStringAdapter.fromJson(reader)
        15 -> photo = nullableStringAdapter.fromJson(reader)
        16 -> respCode = nullableStringAdapter.fromJson(reader)
        17 -> seats = nullableListOfNullableStringAdapter.fromJson(reader)
        18 -> serviceFee = nullableStringAdapter.fromJson(reader)
        19 -> showDatetime = nullableStringAdapter.fromJson(reader)
        20 -> showId = nullableStringAdapter.fromJson(reader)
        21 -> status = nullableStringAdapter.fromJson(reader)
        22 -> subtitle = nullableStringAdapter.fromJson(reader)
        23 -> totalAmount = nullableStringAdapter.fromJson(reader)
        24 -> qrCodeInfo = nullableQRCodeInfoAdapter.fromJson(reader)
        25 -> paymentStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested arrays or objects included, keeps
          // the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The "payment_status" value, held in paymentStatus, goes to the parameter named
    // payment_status; the others go to parameters named like their locals.
    return PaymentCompleteResponse(
        category = category,
        cinemaId = cinemaId,
        cinemaNameChi = cinemaNameChi,
        cinemaNameEng = cinemaNameEng,
        duration = duration,
        freeSeatingFlag = freeSeatingFlag,
        houseId = houseId,
        houseName = houseName,
        is3D = is3D,
        isEGiftCard = isEGiftCard,
        movieId = movieId,
        movieLang = movieLang,
        movieNameChi = movieNameChi,
        movieNameEng = movieNameEng,
        orderId = orderId,
        photo = photo,
        respCode = respCode,
        seats = seats,
        serviceFee = serviceFee,
        showDatetime = showDatetime,
        showId = showId,
        status = status,
        subtitle = subtitle,
        totalAmount = totalAmount,
        qrCodeInfo = qrCodeInfo,
        payment_status = paymentStatus
    )
  }

  /**
   * Only non-null values are accepted; nullSafe() handles null before this method runs.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentCompleteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 26 names are written on each call in options order, whatever the input contained. A null
    // property still goes through its delegate, and whether its name then appears depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("cinema_id")
    nullableStringAdapter.toJson(writer, value_.cinemaId)
    writer.name("cinema_name_chi")
    nullableStringAdapter.toJson(writer, value_.cinemaNameChi)
    writer.name("cinema_name_eng")
    nullableStringAdapter.toJson(writer, value_.cinemaNameEng)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value_.duration)
    writer.name("free_seating_flag")
    nullableStringAdapter.toJson(writer, value_.freeSeatingFlag)
    writer.name("house_id")
    nullableStringAdapter.toJson(writer, value_.houseId)
    writer.name("house_name")
    nullableStringAdapter.toJson(writer, value_.houseName)
    writer.name("is3D")
    nullableStringAdapter.toJson(writer, value_.is3D)
    writer.name("is_e_gift_card")
    nullableStringAdapter.toJson(writer, value_.isEGiftCard)
    writer.name("movie_id")
    nullableStringAdapter.toJson(writer, value_.movieId)
    writer.name("movie_lang")
    nullableStringAdapter.toJson(writer, value_.movieLang)
    writer.name("movie_name_chi")
    nullableStringAdapter.toJson(writer, value_.movieNameChi)
    writer.name("movie_name_eng")
    nullableStringAdapter.toJson(writer, value_.movieNameEng)
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.name("resp_code")
    nullableStringAdapter.toJson(writer, value_.respCode)
    writer.name("seats")
    nullableListOfNullableStringAdapter.toJson(writer, value_.seats)
    writer.name("service_fee")
    nullableStringAdapter.toJson(writer, value_.serviceFee)
    writer.name("show_datetime")
    nullableStringAdapter.toJson(writer, value_.showDatetime)
    writer.name("show_id")
    nullableStringAdapter.toJson(writer, value_.showId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("total_amount")
    nullableStringAdapter.toJson(writer, value_.totalAmount)
    writer.name("qr_code_info")
    nullableQRCodeInfoAdapter.toJson(writer, value_.qrCodeInfo)
    writer.name("payment_status")
    // The payment_status property is written under "payment_status", the same key fromJson reads
    // it from, so the value round-trips.
    nullableStringAdapter.toJson(writer, value_.payment_status)
    writer.endObject()
  }
}
