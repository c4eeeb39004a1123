/*
 * Turns the seat plan response into what the purchase screens use: purchase summary text, meal
 * choice info, and a hall scheme of seats and legends. The main path is toMovieDetailsSeatPlan. It
 * calls getSeats, which walks the plan's seats, spacers and wheelchairs in that order and builds
 * each drawable seat through getSeat. getSeat bumps a shared AvailableCount for each available
 * seat kind it creates. Those counts then decide which optional legends join the three base
 * legends from getLegend.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.ticketing.purchase.common.SeatStatusColor
import android.content.Context
import android.text.format.DateFormat
import com.pritatro.hallschemelibrary.legend.Legend
import com.pritatro.hallschemelibrary.seat.BaseSeat
import com.pritatro.hallschemelibrary.seat.SeatStatus
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.meal.ChooseMealInfo
import gd.com.client.broadway.entity.ticketing.purchase.meal.dto.MealSetDTO
import gd.com.client.broadway.entity.ticketing.purchase.meal.dto.isEn
import gd.com.client.broadway.entity.ticketing.purchase.meal.dto.toMealSet
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.DrawablesForSeats
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.HallSchemeModel
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.TextSeat
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableNotClickableSeat
import gd.com.client.broadway.extension.getDateFromString

/**
 * Moshi-mapped root of the seat plan response; seatStatusColor may be absent from the JSON, but
 * toMovieDetailsSeatPlan requires it.
 */
data class SeatInfoDTO(
    @Json(name = "seatPlan")
    val seatPlan: SeatPlan,
    @Json(name = "showInfo")
    val showInfo: ShowInfo,
    @Json(name = "ticketInfo")
    val ticketInfo: List<TicketInfo>,
    @Json(name = "offerInfo")
    val offerInfo: List<String>,
    @Json(name = "is_non_consecutive")
    val is_non_consecutive: Boolean,
    @Json(name = "seatStatusColor")
    val seatStatusColor: SeatStatusColor?
)

/**
 * Formats a show date string with an English or a Chinese pattern chosen by isEn(); both patterns
 * include the weekday and 24-hour time.
 */
fun getShowTime(showDate: String): String {
    return DateFormat.format(if (isEn()) "dd MMM yyyy (EEE) HH:mm" else "yyyy年M月dd日 (EEE) HH:mm",
        showDate.getDateFromString()).toString()
}

/**
 * Uses only the given meal list, not this DTO's fields; a null list yields a null mealSet and an
 * empty list yields an empty one.
 */
fun SeatInfoDTO.toChooseMealInfo(mealSetDTO: List<MealSetDTO>?): ChooseMealInfo {
    return ChooseMealInfo(mealSet = mealSetDTO?.map { it.toMealSet() }?.toMutableList())
}

/**
 * Mixes scheduler fields with show info; the cinema name prefers the show info's value and falls
 * back to the scheduler item's when it is null.
 */
fun SeatInfoDTO.toBasicPurchaseInfo(schedulerItem: SchedulerItem): BasicPurchaseInfo {
    // The ticketPrice text has one line per ticket, adding price and lprice after toInt and
    // appending .00; e.g. price 80 and lprice 5 give "Name - HK$85.00".
    return BasicPurchaseInfo(
        movieName = schedulerItem.movieName,
        movieAttrs = showInfo.movieAttr,
        cinemaName = showInfo.cinemaName ?: schedulerItem.cinemaName,
        houseName = schedulerItem.houseName,
        categoryName = showInfo.category,
        showTime = getShowTime(showInfo.showDate),
        serviceCharge = showInfo.serviceCharge,
        ticketPrice = ticketInfo.joinToString("\n") { "${it.ticketName} - HK$${it.price.toInt() + it.lprice.toInt()}.00" },
        offerInfo = offerInfo,
        cinemaId = schedulerItem.cinemaId,
        insightSeatRemain = showInfo.insightSeatRemain
    )
}

/**
 * Builds the seats and their counts first, then the legends. The base legends always come first;
 * optional ones follow in a fixed order: reserved, wheelchair, shaking or motion, love,
 * love-shaking.
 */
fun SeatInfoDTO.toMovieDetailsSeatPlan(
    context: Context,
    drawablesForSeats: DrawablesForSeats,
    mTextColor: Int,
    maxThreeConsecutive: Boolean,
    cinemaId: String
): HallSchemeModel {
    val availableColor = context.getColor(R.color.seat_green)
    // Cinema "23" uses its own legend labels and motion seat drawables
    val availableText = if (cinemaId == "23") context.getString(R.string.legend_normal)
    else context.getString(R.string.legend_available)
    // seats.first is the seat list handed to the model as listLegend; seats.second holds the
    // per-kind available counts.
    val seats = getSeats(seatPlan, drawablesForSeats, mTextColor, seatStatusColor, cinemaId)
    val listLegend = seats.first
    val seatsAvailable = seats.second
    val legends = getLegend(availableText, drawablesForSeats, availableColor, context)
    // The reserved legend is added only when a non-blank reserved colour string is sent; getSeat
    // uses that same value to tint reserved seats.
    if (!seatStatusColor?.reserved.isNullOrBlank()) {
        legends.add(
            Legend(
                text = context.getString(R.string.legend_reserved),
                drawable = drawablesForSeats.seatReservedDrawable,
            )
        )
    }
    // The wheelchair legend depends only on any wheelchair entry existing, whatever its status,
    // unlike the count-based checks below.
    if (seatPlan.wheelchairs.isNotEmpty()) {
        legends.add(
            Legend(
                text = context.getString(R.string.legend_wheelchair),
                drawable = drawablesForSeats.seatWheelChairDrawable,
                isSeatColored = true
            )
        )
    }
    // Count-based: a kind gets a legend only if at least one available seat of it exists, because
    // getSeat never counts sold, processing, reserved or disabled seats.
    if (seatsAvailable.availableShaking > 0) {
        if (cinemaId == "23") {
            legends.add(
                Legend(
                    text = context.getString(R.string.legend_motion),
                    drawable = drawablesForSeats.seatMotionDrawable,
                    legendTextSize = 24,
                    textColor = availableColor
                )
            )
        } else {
            legends.add(
                Legend(
                    text = context.getString(R.string.legend_vibrating),
                    drawable = drawablesForSeats.seatShakeDrawable,
                    legendTextSize = 24,
                    textColor = availableColor
                )
            )
        }
    }
    if(seatsAvailable.availableLove > 0) {
        if (cinemaId == "23") {
            legends.add(
                Legend(
                    text = context.getString(R.string.pair_seat),
                    drawable = drawablesForSeats.seatLoveDrawable,
                    legendTextSize = 24,
                    textColor = availableColor
                )
            )
        } else {
            legends.add(
                Legend(
                    text = context.getString(R.string.legend_love),
                    drawable = drawablesForSeats.seatLoveDrawable,
                    legendTextSize = 24,
                    textColor = availableColor
                )
            )
        }
    }
    // Love-shaking seats get the same legend for every cinema, with no cinema 23 variant.
    if(seatsAvailable.availableLoveShaking > 0) {
        legends.add(Legend(text = context.getString(R.string.legend_vibrating_love),
            drawable = drawablesForSeats.seatLoveShakeDrawable,
            legendTextSize = 24,
            textColor = availableColor)
        )
    }
    // The !! makes a null seatStatusColor throw NullPointerException here, after all seats have
    // already been built.
    return HallSchemeModel(listLegend, legends, seatStatusColor!!, maxThreeConsecutive)
}

/**
 * Base legends in fixed order: available (with the caller's text and colour), processing, then
 * sold drawn seat-coloured.
 */
private fun getLegend(
    availableText: String,
    seats: DrawablesForSeats,
    availableColor: Int,
    context: Context
): MutableList<Legend> {
    return mutableListOf(
        Legend(
            text = availableText,
            drawable = seats.seatAvailableDrawable,
            legendTextSize = 24,
            textColor = availableColor
        ),
        Legend(
            text = context.getString(R.string.legend_processing),
            drawable = seats.seatProcessDrawable
        ),
        Legend(
            text = context.getString(R.string.legend_sold),
            drawable = seats.seatSoldDrawable,
            isSeatColored = true
        ),
    )
}

/**
 * The seat list is ordered as DTO seats, then spacer text labels, then wheelchairs. One
 * AvailableCount is shared by every getSeat call and returned with the list.
 */
fun getSeats(
    seatPlan: SeatPlan,
    drawablesForSeats: DrawablesForSeats, mTextColor: Int,
    seatStatusColor: SeatStatusColor?,
    cinemaId: String
): Pair<List<BaseSeat>, AvailableCount> {
    val listOfSeats = ArrayList<BaseSeat>()
    val availableCount = AvailableCount()
    seatPlan.seats.forEach { baseSeatDTO ->
        val seat = getSeat(
            availableCount = availableCount,
            purchaseSeatStatus = baseSeatDTO.purchaseStatus,
            isShaking = baseSeatDTO.isShaking,
            twinSeatKind = baseSeatDTO.twinSeatKind,
            drawablesForSeats = drawablesForSeats,
            id = baseSeatDTO.id,
            seatStatusColor = seatStatusColor,
            cinemaId = cinemaId
        )
        // Only clickable seats, whether available or of an unknown status, get a display name. The
        // name is the rowName of the spacer on the same row plus columnName, e.g. "C" and "12"
        // give "C12". A row without a spacer gives just the column name.
        if (seat is DrawableClickableSeat) {
            val rowName = seatPlan.spacers.firstOrNull { spacer ->
                spacer.row == baseSeatDTO.row
            }?.rowName ?: ""
            seat.seatName = rowName + baseSeatDTO.columnName
            seat.seatStatus = SeatStatus.NOT_CLICKED
        }
        // A non-numeric row or column throws NumberFormatException and aborts the whole build.
        seat.row = baseSeatDTO.row.toInt()
        seat.column = baseSeatDTO.column.toInt()
        listOfSeats.add(seat)
    }
    // Each spacer becomes a non-clickable TextSeat showing its rowName in the spacer's own cell,
    // drawn in mTextColor.
    seatPlan.spacers.forEach { spacer ->
        val seat = TextSeat(
            text = spacer.rowName,
            color = mTextColor
        )
        seat.row = spacer.row.toInt()
        seat.column = spacer.column.toInt()
        seat.seatStatus = SeatStatus.NOT_CLICKABLE
        listOfSeats.add(seat)
    }

    // Available wheelchairs get the wheelchair drawables and are not added to AvailableCount;
    // other statuses go through getSeat like ordinary seats.
    seatPlan.wheelchairs.forEach { wheelchair ->
        val rowName =
            seatPlan.spacers.firstOrNull { spacer -> spacer.row == wheelchair.row }?.rowName ?: ""
        val seatName = "${rowName}${wheelchair.columnName}"
        val seat =
            if (wheelchair.purchaseStatus == PurchaseStatus.available.name) DrawableClickableSeat(
                drawablesForSeats.seatWheelChairDrawable,
                drawablesForSeats.seatWheelChairDrawableOn,
                seatId = wheelchair.id,
                seatName = seatName,
                twinSeatKind = "",
                isWheelchair = true
            )
            else getSeat(
                availableCount = availableCount,
                purchaseSeatStatus = wheelchair.purchaseStatus,
                isShaking = wheelchair.isShaking,
                twinSeatKind = wheelchair.twinSeatKind,
                drawablesForSeats = drawablesForSeats,
                id = wheelchair.id,
                seatStatusColor = seatStatusColor,
                cinemaId = cinemaId
            )
        seat.row = wheelchair.row.toInt()
        seat.column = wheelchair.column.toInt()
        // Set for every wheelchair entry, including ones getSeat built as not clickable.
        seat.seatStatus = SeatStatus.NOT_CLICKED
        listOfSeats.add(seat)
    }

    return Pair(listOfSeats, availableCount)
}

/**
 * Picks a seat type first by purchase status string. For available seats it then checks isShaking
 * and twinSeatKind, bumping exactly one counter per seat. Matches are exact and case-sensitive, so
 * a status of "Available" reaches the final else and an isShaking of "y" counts as not shaking.
 */
fun getSeat(
    availableCount: AvailableCount,
    purchaseSeatStatus: String,
    isShaking: String,
    twinSeatKind: String?,
    drawablesForSeats: DrawablesForSeats,
    id: String = "",
    seatName: String = "",
    seatStatusColor: SeatStatusColor?,
    cinemaId: String
): BaseSeat {
    return when {
        purchaseSeatStatus == PurchaseStatus.available.name -> {
            when {
                isShaking == "Y" -> {
                    // Only "left" or "right" marks half of a pair; null or any other value gives a
                    // single seat whose twinSeatKind is set to empty. The non-shaking branch below
                    // follows the same rule.
                    when(twinSeatKind) {
                        "left", "right" -> {
                            availableCount.availableLoveShaking += 1
                            DrawableClickableSeat(
                                drawableSeat = drawablesForSeats.seatLoveShakeDrawable,
                                drawableSeatOn = drawablesForSeats.seatLoveShakeOnDrawable,
                                seatId = id,
                                seatName = seatName,
                                twinSeatKind = twinSeatKind
                            )
                        }
                        else -> {
                            // The same counter is bumped either way; cinema 23 differs only in
                            // using the motion drawables.
                            if (cinemaId == "23") {
                                availableCount.availableShaking += 1
                                DrawableClickableSeat(
                                    drawableSeat = drawablesForSeats.seatMotionDrawable,
                                    drawableSeatOn = drawablesForSeats.seatMotionOnDrawable,
                                    seatId = id,
                                    seatName = seatName,
                                    twinSeatKind = ""
                                )
                            } else {
                                availableCount.availableShaking += 1
                                DrawableClickableSeat(
                                    drawableSeat = drawablesForSeats.seatShakeDrawable,
                                    drawableSeatOn = drawablesForSeats.seatShakeOnDrawable,
                                    seatId = id,
                                    seatName = seatName,
                                    twinSeatKind = ""
                                )
                            }
                        }
                    }
                }
                else -> {
                    // E.g. status "available", isShaking "N" and twinSeatKind "left" land here:
                    // availableLove becomes 1 and the seat keeps "left".
                    when(twinSeatKind) {
                        "left", "right" -> {
                            availableCount.availableLove += 1
                            DrawableClickableSeat(
                                drawableSeat = drawablesForSeats.seatLoveDrawable,
                                drawableSeatOn = drawablesForSeats.seatLoveOnDrawable,
                                seatId = id,
                                seatName = seatName,
                                twinSeatKind = twinSeatKind
                            )
                        }
                        else -> {
                            availableCount.available += 1
                            DrawableClickableSeat(
                                drawableSeat = drawablesForSeats.seatAvailableDrawable,
                                drawableSeatOn = drawablesForSeats.seatAvailableOnDrawable,
                                seatId = id,
                                seatName = seatName,
                                twinSeatKind = ""
                            )
                        }
                    }
                }
            }
        }
        // Sold, processing, reserved and disabled seats are built as not clickable and are never
        // counted.
        purchaseSeatStatus == PurchaseStatus.sold.name -> {
            DrawableNotClickableSeat(drawablesForSeats.seatSoldDrawable, null)
        }
        purchaseSeatStatus == PurchaseStatus.processing.name -> {
            DrawableNotClickableSeat(drawablesForSeats.seatProcessDrawable, null)
        }
        // Reserved seats use the colour-filter drawable, tinted by the reserved colour string,
        // which may be null.
        purchaseSeatStatus == PurchaseStatus.reserved.name -> {
            DrawableNotClickableSeat(drawablesForSeats.seatColorFilterDrawable, seatStatusColor?.reserved)
        }
        // Disabled seats reuse the sold drawable, so the two look the same.
        purchaseSeatStatus == PurchaseStatus.disabled.name -> {
            DrawableNotClickableSeat(drawablesForSeats.seatSoldDrawable, null)
        }
        else -> {
            // Any unrecognised status string becomes a plain clickable seat but is not counted, so
            // it adds no legend.
            DrawableClickableSeat(
                drawableSeat = drawablesForSeats.seatAvailableDrawable,
                drawableSeatOn = drawablesForSeats.seatAvailableOnDrawable,
                seatId = id,
                seatName = seatName,
                twinSeatKind = ""
            )
        }
    }
}
