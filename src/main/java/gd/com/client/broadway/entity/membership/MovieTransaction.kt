/*
 * Models one entry of a member's movie activity log, read from JSON through the Moshi @Json keys,
 * and turns it into a display Transaction. toTransaction picks a title, icon and description first
 * by the entry type. For points it then picks by usage type, and it checks the raw action string.
 * Nested classes carry the payload: coupon, show, food items, generic id/name holders and the
 * TransactionData that gathers them. Every class is Parcelable, and each writeToParcel writes its
 * fields in the exact order its CREATOR reads them back. TransactionData puts a 0/1 presence int
 * in front of each nullable field.
 */
package gd.com.client.broadway.entity.membership

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.text.HtmlCompat
import com.squareup.moshi.Json
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.Name
import gd.com.client.broadway.extension.dateDdMMMyyyyWithChineseVariation
import java.text.DecimalFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.Period

/**
 * The date is kept as raw text and only parsed when a Transaction is built. type selects the
 * branch in toTransaction, and transactionData holds every optional detail that any branch may
 * read.
 */
data class MovieTransaction(
        @Json(name = "date")
        val transactionDate: String,
        @Json(name = "type")
        val type: MovieTransactionType,
        @Json(name = "data")
        val transactionData: TransactionData
) : Parcelable, ITransaction {
    companion object {
        /**
         * Separates the lines of the spannable ticket description before it is converted to HTML.
         */
        const val LINE_DELIMITER = "\n"
        /**
         * Joins food lines in fnbDescription, which is passed as the description without any HTML
         * conversion, so the break is written as a tag directly.
         */
        const val LINE_HTML_DELIMITER = "<br/>"
        /**
         * Three spaces between the house name and the seat list on the last line of the ticket
         * description.
         */
        const val TAB_DELIMITER = "   "
        /**
         * Shared formatter for the yyyy-MM-dd prefix of transactionDate. It is always used with
         * parse(String, ParsePosition), which returns null instead of throwing on bad text and
         * ignores any characters after the pattern, so every branch falls back to Date(), the
         * current time.
         */
        val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovieTransaction> {
            // Reads in the same order writeToParcel writes: date, type name, then the nested
            // TransactionData. valueOf throws IllegalArgumentException if the stored name is not a
            // MovieTransactionType constant.
            override fun createFromParcel(parcel: Parcel) = MovieTransaction(
                    parcel.readString(),
                    MovieTransactionType.valueOf(parcel.readString()),
                    TransactionData.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<MovieTransaction?> = arrayOfNulls(size)
        }
    }

    /**
     * Each branch builds a complete Transaction. Ticket and point entries set isPoints, while
     * membership and food entries leave it at Transaction's default.
     */
    override fun toTransaction(context: Context): Transaction {
        return when (type) {
            // Title is "$" plus the amount, followed by " + $" and the service charge when that is
            // present. For example, amount 80.5 with serviceCharge 10 gives "$80.5 + $10". An
            // amount of exactly 0.0 marks the entry as a complimentary ticket and flags it as
            // points.
            MovieTransactionType.TRANSACTION, MovieTransactionType.TICKETING -> Transaction(
                    title = "$${transactionData.amountAsString}${transactionData.serviceCharge?.let { " + $$it" } ?: ""}",
                    subtitle = if (transactionData.amount == 0.0) R.string.complimentary_ticket else null,
                    icon = R.attr.icMyMovie,
                    description = HtmlCompat.toHtml(getFormattedTransactionDescription(), HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE),
                    date = DATE_FORMAT.parse(transactionDate, ParsePosition(0)) ?: Date(),
                    isPoints = transactionData.amount == 0.0
            )
            // Point entries are told apart by usageType; the sign of the amount comes from
            // actionType.
            MovieTransactionType.POINT -> when (transactionData.usageType) {
                UsageType.TICKETING ->
                    Transaction(
                            title = if (transactionData.actionType == ActionType.ADDITION.name) "+${transactionData.amountAsString}" else "-${transactionData.amountAsString}",
                            icon = R.attr.icMyWalletTransaction,
                            description = if (transactionData.actionType == ActionType.ADDITION.name)
                                context.getString(R.string.activity_log_point_added, transactionData.amountAsString) else
                                context.getString(R.string.activity_log_point_transacted, transactionData.amountAsString, transactionData.movie?.genericName?.name),
                            date = DATE_FORMAT.parse(transactionDate, ParsePosition(0)) ?: Date(),
                            isPoints = true
                    )
                // Expired points are always shown as negative, whatever the action string says.
                UsageType.EXPIRATION ->
                    Transaction(
                            title = "-${transactionData.amountAsString}",
                            icon = R.attr.icMyWalletTransaction,
                            description = context.getString(R.string.activity_log_point_expired, transactionData.amountAsString),
                            date = DATE_FORMAT.parse(transactionDate, ParsePosition(0)) ?: Date(),
                            isPoints = true
                    )
                // These usages share the added/deducted wording and differ from ticketing only in
                // not naming a movie.
                UsageType.ADJUSTMENT, UsageType.BIRTHDAY, UsageType.NEW_MEMBER, UsageType.ADVANCE_RENEWAL ->
                    Transaction(
                            title = if (transactionData.actionType == ActionType.ADDITION.name) "+${transactionData.amountAsString}" else "-${transactionData.amountAsString}",
                            icon = R.attr.icMyWalletTransaction,
                            description = if (transactionData.actionType == ActionType.ADDITION.name)
                                context.getString(R.string.activity_log_point_added, transactionData.amountAsString) else
                                context.getString(R.string.activity_log_point_deducted, transactionData.amountAsString),
                            date = DATE_FORMAT.parse(transactionDate, ParsePosition(0)) ?: Date(),
                            isPoints = true
                    )
                // Any other usage, including none, is a coupon redemption
                else ->
                    Transaction(
                            title = "-${transactionData.amountAsString}",
                            icon = R.attr.icMyWalletTransaction,
                            description = context.getString(R.string.activity_log_point_used_redeem,
                                    transactionData.amountAsString,
                                    transactionData.couponQuantity,
                                    transactionData.coupon?.couponName?.name),
                            date = DATE_FORMAT.parse(transactionDate, ParsePosition(0)) ?: Date(),
                            isPoints = true
                    )
            }
            // Uses contains instead of equality, so any action string that includes REGISTRATION
            // matches here. That check runs first, so a string holding both names is treated as
            // registration. Any other string shows only the period text.
            MovieTransactionType.MEMBERSHIP ->
                when {
                    // getPeriodAsString parses period, so a membership entry needs a valid
                    // ISO-8601 period or this branch throws.
                    transactionData.actionType.contains(ActionType.REGISTRATION.name) ->
                        Transaction(
                                title = "$${transactionData.amountAsString}",
                                icon = R.attr.icRegistration,
                                description = context.getString(R.string.membership_registration_period, transactionData.getPeriodAsString(context)),
                                date = DATE_FORMAT.parse(transactionDate, ParsePosition(0)) ?: Date()
                        )
                    transactionData.actionType.contains(ActionType.RENEWAL.name) ->
                        Transaction(
                                title = "$${transactionData.amountAsString}",
                                icon = R.attr.icRegistration,
                                description = context.getString(R.string.membership_renewal_period, transactionData.getPeriodAsString(context)),
                                date = DATE_FORMAT.parse(transactionDate, ParsePosition(0)) ?: Date()
                        )
                    else ->
                        Transaction(
                                title = "$${transactionData.amountAsString}",
                                icon = R.attr.icRegistration,
                                description = transactionData.getPeriodAsString(context),
                                date = DATE_FORMAT.parse(transactionDate, ParsePosition(0)) ?: Date()
                        )
                }
            // Food orders use a drawable id, not a theme attribute like the other branches, and
            // list items as built in fnbDescription.
            MovieTransactionType.FNB ->
                Transaction(
                        title = "$${transactionData.amountAsString}",
                        icon = R.drawable.ic_food,
                        description = fnbDescription,
                        date = DATE_FORMAT.parse(transactionDate, ParsePosition(0)) ?: Date()
                )
        }
    }

    /**
     * English locales get engName; every other language falls back to chiName. Null when the log
     * has no movie. The return inside run exits the getter itself.
     */
    val name: String?
        get() = transactionData.movie?.run {
            return if (Locale.getDefault().language == Locale.ENGLISH.language) genericName.engName else genericName.chiName
        }

    /**
     * Same locale rule as name, applied to the cinema holder.
     */
    val cinemaName: String?
        get() = transactionData.cinema?.run {
            return if (Locale.getDefault().language == Locale.ENGLISH.language) genericName.engName else genericName.chiName
        }

    /**
     * Groups items by display name and sums their quantities, keeping first-seen order. For
     * example, Popcorn 1, Popcorn 2 and Cola 1 become "Popcorn x3<br/>Cola x1".
     */
    private val fnbDescription: String
        get() = transactionData.FnBItems?.groupBy { it.name.name }
                ?.mapValues { it.value.sumBy { item -> item.quantity } }
                ?.map { "${it.key} x${it.value}" }
                ?.joinToString(LINE_HTML_DELIMITER).toString()

    /**
     * When a non-empty movie name exists, builds four lines: the name in bold uppercase, the
     * formatted show date, the cinema, then the house and seats. A missing part becomes an empty
     * string, so the line positions stay fixed. Without a movie name, only the cinema name (or
     * empty text) is returned.
     */
    private fun getFormattedTransactionDescription(): SpannableStringBuilder =
            name?.takeIf { it.isNotEmpty() }?.run {
                SpannableStringBuilder().append(
                        SpannableString(this.uppercase(Locale.ROOT)).apply {
                            // The bold span runs from 0 to the length of the name as received;
                            // that same length is used for the uppercased copy.
                            setSpan(StyleSpan(Typeface.BOLD), 0, this@run.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                ).append(LINE_DELIMITER)
                        .append(transactionData.showData?.showDate?.dateDdMMMyyyyWithChineseVariation()
                                ?: "").append(LINE_DELIMITER)
                        .append(cinemaName ?: "").append(LINE_DELIMITER)
                        .append(transactionData.house?.genericName?.name ?: "")
                        .append(TAB_DELIMITER).append(transactionData.seatList?.joinToString(transform = { "${it.genericName.name}" }) ?: "")
            } ?: SpannableStringBuilder().append(cinemaName ?: "")

    /**
     * A redeemed coupon; only couponName is read when describing a redemption.
     */
    data class LogCoupon(
            @Json(name = "id")
            val couponId: String,
            @Json(name = "group")
            val couponGroup: String,
            @Json(name = "name")
            val couponName: Name
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogCoupon> {
                override fun createFromParcel(parcel: Parcel) = LogCoupon(
                        parcel.readString(),
                        parcel.readString(),
                        Name.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<LogCoupon?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        // Order must match createFromParcel: id, group, then the Name's own parcel data.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(couponId)
            out.writeString(couponGroup)
            couponName.writeToParcel(out, flags)
        }
    }

    /**
     * Holds the show date as raw text; dateDdMMMyyyyWithChineseVariation formats it for the ticket
     * description.
     */
    data class LogShow(
            @Json(name = "date")
            val showDate: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogShow> {
                override fun createFromParcel(parcel: Parcel) = LogShow(
                        parcel.readString()
                )

                override fun newArray(size: Int): Array<LogShow?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        /**
         * A null showDate is written as a null string, and readString gives it back as null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(showDate)
        }
    }

    /**
     * One food line; entries with the same Name.name are merged by fnbDescription.
     */
    data class FnBItem(
            @Json(name = "name")
            val name: Name,
            @Json(name = "quantity")
            val quantity: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FnBItem> {
                override fun createFromParcel(parcel: Parcel) = FnBItem(
                        Name.CREATOR.createFromParcel(parcel),
                        parcel.readInt()
                )

                override fun newArray(size: Int): Array<FnBItem?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Name first, then quantity, matching the read order in createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            name.writeToParcel(out, flags)
            out.writeInt(quantity)
        }
    }

    /**
     * actionType stays a raw string because toTransaction compares it to ActionType names, both
     * exactly and with contains. Which nullable fields are filled depends on the entry type, for
     * example seats for tickets and items for food.
     */
    data class TransactionData(
            @Json(name = "action")
            val actionType: String,
            @Json(name = "period")
            val period: String?,
            @Json(name = "amount")
            val amount: Double?,
            @Json(name = "usage")
            val usageType: UsageType?,
            @Json(name = "coupon")
            val coupon: LogCoupon?,
            @Json(name = "quantity")
            val couponQuantity: Int?,
            @Json(name = "movie")
            val movie: LogIdNameHolder?,
            @Json(name = "location")
            val cinema: LogIdNameHolder?,
            @Json(name = "house")
            val house: LogIdNameHolder?,
            @Json(name = "seats")
            val seatList: List<LogIdNameHolder>?,
            @Json(name = "serviceCharge")
            val serviceCharge: Int?,
            @Json(name = "show")
            val showData: LogShow?,
            @Json(name = "items")
            val FnBItems: List<FnBItem>?,
            @Json(name = "plan")
            val planType: LogIdNameHolder?
    ) : Parcelable {
        /**
         * "##.##" keeps at most two fraction digits, drops trailing zeros and adds no grouping.
         * For example, 12.5 gives "12.5", 100.0 gives "100", and 3.456 rounds half-even to "3.46".
         */
        val amountAsString: String
            get() = DecimalFormat("##.##").format(amount)
        /**
         * Adds the integer service charge (0 when absent) before formatting. For example, 80.5
         * plus 10 gives "90.5".
         */
        val amountWithServiceChargeAsString: String
            get() = DecimalFormat("##.##").format(amount?.plus(serviceCharge ?: 0))

        /**
         * Needs a non-null ISO-8601 period such as "P1Y6M"; bad text makes Period.parse throw.
         * Each non-zero year, month and day part adds its localized string, and zero parts are
         * skipped. "P1Y6M" gives the year text, a space, then the month text, and "P0D" gives an
         * empty string. Week input is turned into days by the parser.
         */
        fun getPeriodAsString(context: Context) =
                with(Period.parse(period)) {
                    StringBuilder().apply {
                        if (this@with.years > 0)
                            append(context.getString(R.string.membership_period_year, this@with.years)).append(" ")
                        if (this@with.months > 0)
                            append(context.getString(R.string.membership_period_month, this@with.months)).append(" ")
                        if (this@with.days > 0)
                            append(context.getString(R.string.membership_period_day, this@with.days))
                    }.toString()
                }


        override fun describeContents() = 0

        /**
         * Each nullable field is written as a 0 flag, or a 1 flag followed by its value. Lists
         * write their size and then each element. The CREATOR below reads the same sequence, so
         * adding, removing or reordering a field means changing both places together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(actionType)
            out.writeString(period)
            if (amount == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeDouble(amount)
            }
            if (usageType == null) out.writeInt(0)
            else {
                out.writeInt(1)
                // The enum is stored by constant name and rebuilt with valueOf, so reading back
                // needs the same constant name.
                out.writeString(usageType.name)
            }
            if (coupon == null) out.writeInt(0)
            else {
                out.writeInt(1)
                coupon.writeToParcel(out, flags)
            }
            if (couponQuantity == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(couponQuantity)
            }
            if (movie == null) out.writeInt(0)
            else {
                out.writeInt(1)
                movie.writeToParcel(out, flags)
            }
            if (cinema == null) out.writeInt(0)
            else {
                out.writeInt(1)
                cinema.writeToParcel(out, flags)
            }
            if (house == null) out.writeInt(0)
            else {
                out.writeInt(1)
                house.writeToParcel(out, flags)
            }
            if (seatList == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(seatList.size)
                // Each seat writes its own id and Name, matching the per-element read in
                // createFromParcel.
                seatList.forEach { it.writeToParcel(out, flags) }
            }
            if (serviceCharge == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(serviceCharge)
            }
            if (showData == null) out.writeInt(0)
            else {
                out.writeInt(1)
                showData.writeToParcel(out, flags)
            }
            if (FnBItems == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(FnBItems.size)
                FnBItems.forEach { it.writeToParcel(out, flags) }
            }
            if (planType == null) out.writeInt(0)
            else {
                out.writeInt(1)
                planType.writeToParcel(out, flags)
            }
        }


        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TransactionData> {
                // Constructor arguments are evaluated left to right, so each presence flag is read
                // before its value, in write order. For the lists, Array(parcel.readInt()) reads
                // the size first and then builds that many elements in order.
                override fun createFromParcel(parcel: Parcel) = TransactionData(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else gd.com.client.broadway.entity.membership.UsageType.valueOf(parcel.readString()),
                        if (parcel.readInt() == 0) null else LogCoupon.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else LogIdNameHolder.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else LogIdNameHolder.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else LogIdNameHolder.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Array(parcel.readInt()) { LogIdNameHolder.CREATOR.createFromParcel(parcel) }.asList(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else LogShow.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Array(parcel.readInt()) { FnBItem.CREATOR.createFromParcel(parcel) }.asList(),
                        if (parcel.readInt() == 0) null else LogIdNameHolder.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<TransactionData?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * A generic id plus localized Name, used for the movie, cinema, house, each seat and the plan.
     */
    data class LogIdNameHolder(
            @Json(name = "id")
            val genericId: String,
            @Json(name = "name")
            val genericName: Name
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogIdNameHolder> {
                override fun createFromParcel(parcel: Parcel) = LogIdNameHolder(
                        parcel.readString(),
                        Name.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<LogIdNameHolder?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Id first, then the Name's parcel data, matching createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(genericId)
            genericName.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the date, the type by constant name, then the nested data, which is the order CREATOR
     * reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionDate)
        out.writeString(type.name)
        transactionData.writeToParcel(out, flags)
    }
}
