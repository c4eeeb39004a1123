/*
 * Gives Room converters that store lists and embedded objects as JSON text through moshi, and
 * store enums by their constant names. Each converter has a reverse partner that reads back what
 * it writes. Reading back is lenient only in places. The Int, String and OrderSeat lists turn a
 * null column into an empty list, while Names and QRTicketInfo fall back to built values when the
 * text fails to parse.
 */
package gd.com.client.broadway.model.data.storage

import androidx.room.TypeConverter
import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.entity.membership.Names
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRCode
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.AmountByMethods
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType

class AllTypeConverters {
    @TypeConverter
    fun stringToIntList(data: String?): List<Int> {
        // A null column is parsed as [] and a stored JSON null also ends as an empty list, so
        // callers always get a non-null List. For example, null gives [] and "[3,5]" gives [3, 5].
        return moshi.adapter<List<Int>>(intListType).fromJson(data ?: "[]") ?: arrayListOf()
    }

    @TypeConverter
    fun intListToString(list: List<Int>): String {
        return moshi.adapter<List<Int>>(intListType).toJson(list)
    }

    @TypeConverter
    fun stringToStringList(data: String?): List<String> {
        return moshi.adapter<List<String>>(stringListType).fromJson(data ?: "[]") ?: arrayListOf()
    }

    @TypeConverter
    fun stringListToString(list: List<String>?): String {
        return moshi.adapter<List<String>>(stringListType).toJson(list)
    }

    @TypeConverter
    fun stringToOrderList(data: String?): List<OrderSeat> {
        return moshi.adapter<List<OrderSeat>>(orderListType).fromJson(data ?: "[]") ?: arrayListOf()
    }

    @TypeConverter
    fun orderListToString(list: List<OrderSeat>?): String {
        return moshi.adapter<List<OrderSeat>>(orderListType).toJson(list)
    }

    @TypeConverter
    fun stringToCardList(data: String?): List<CardInfo>? {
        return moshi.adapter<List<CardInfo>>(cardListType).fromJson(data ?: "{}")
    }

    @TypeConverter
    fun cardListToString(list: List<CardInfo>?): String {
        return moshi.adapter<List<CardInfo>>(cardListType).toJson(list)
    }

    @TypeConverter
    fun stringToAmountByMethodsList(data: String?): List<AmountByMethods>? {
        return moshi.adapter<List<AmountByMethods>>(amountByMethodsListType).fromJson(data ?: "{}")
    }

    @TypeConverter
    fun amountByMethodsListToString(list: List<AmountByMethods>?): String {
        return moshi.adapter<List<AmountByMethods>>(amountByMethodsListType).toJson(list)
    }

    @TypeConverter
    fun stringToTopicType(data: String): TopicType {
        // valueOf throws IllegalArgumentException for a name not in TopicType, so renaming or
        // removing a constant breaks reading rows saved under the old name.
        return TopicType.valueOf(data)
    }

    @TypeConverter
    fun topicTypeToString(data: TopicType): String {
        // Stores the constant name, which is the form stringToTopicType expects.
        return data.name
    }

    @TypeConverter
    fun stringToNamesList(data: String?): List<Names>? {
        return moshi.adapter<List<Names>>(namesListType).fromJson(data ?: "{}")
    }

    @TypeConverter
    fun namesListToString(list: List<Names>?): String {
        return moshi.adapter<List<Names>>(namesListType).toJson(list)
    }

    @TypeConverter
    fun stringToPriceType(data: String?): PriceType? {
        // A null column stays null. Any other text must equal a PriceType constant name exactly,
        // or valueOf throws.
        return data?.let { PriceType.valueOf(data) }
    }

    @TypeConverter
    fun priceTypeToString(data: PriceType?): String? {
        return data?.name
    }

    @TypeConverter
    fun stringToName(data: String?): Names? {
        // Values that are not Names JSON, such as a plain string, become a Names holding that
        // string in both fields. A null column (no embedded schedule) stays null.
        data ?: return null
        return try {
            moshi.adapter(Names::class.java).fromJson(data)
        } catch (error: Exception) {
            Names(data, data)
        }
    }

    @TypeConverter
    fun nameToString(data: Names?): String? {
        return moshi.adapter(Names::class.java).toJson(data)
    }

    /**
     * Any parse failure, such as malformed JSON, yields an empty ticket info with a blank
     * transaction id, a blank QR code and no seats. This lets a bad row read back instead of
     * failing the query.
     */
    @TypeConverter
    fun stringToQRTicketInfo(data: String): QRTicketInfo? {
        return try {
            moshi.adapter(QRTicketInfo::class.java).fromJson(data)
        } catch (error: Exception) {
            QRTicketInfo(
                transactionId = "",
                qrInfo = QRCode("", ""),
                seatInfo = arrayListOf()
            )
        }

    }

    @TypeConverter
    fun qrTicketInfoToString(data: QRTicketInfo?): String? {
        return moshi.adapter(QRTicketInfo::class.java).toJson(data)
    }
}
