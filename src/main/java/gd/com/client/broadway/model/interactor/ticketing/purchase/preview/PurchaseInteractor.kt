/*
 * Fetches the seat information for a show through TicketingRepository and turns a successful
 * response into a PurchaseInfo for the purchase preview. As a side effect it saves the raw seat
 * plan as JSON in Preferences. When the show info reports food-and-beverage, a second repository
 * call for meal seats must also succeed before any result is built. Every outcome is a Triple:
 * either the PurchaseInfo with two null error fields, or null with an error code and message.
 */
package gd.com.client.broadway.model.interactor.ticketing.purchase.preview

import android.content.Context
import com.google.gson.Gson
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.DrawablesForSeats
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto.SeatInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto.toBasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto.toChooseMealInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto.toMovieDetailsSeatPlan
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.repository.TicketingRepository

class PurchaseInteractor(
    val ticketingRepository: TicketingRepository,
    val context: Context
) {
    /**
     * Callers tell success from failure by the first element. On failure, the second and third
     * elements hold the code and message of whichever call failed. For an unrecognised Result
     * kind, all three elements are null.
     */
    suspend fun getSeatInfo(
        schedulerItem: SchedulerItem,
        showId: String,
        memberType: String
    ): Triple<PurchaseInfo?, Int?, String?> {
        return when (val result = ticketingRepository.getSeatInfo(showId, memberType)) {
            is Result.Success -> {
                val response = result.data as GenericResponse
                // Only a success code of 200 counts. A missing success block or any other code
                // goes to the error branch, which reads the error's content as the message.
                if (response.success?.code == 200) {
                    // With a 200 code the data is expected to hold a SeatInfoDTO. The non-null
                    // assertion on the next line throws if it is absent.
                    val seatInfoDTO = response.data as SeatInfoDTO?
                    val seatPlanSeats = seatInfoDTO!!.seatPlan
                    val gson = Gson()
                    // The seat plan is stored before the meal request is made. So Preferences can
                    // hold a plan for which no PurchaseInfo is returned, if that later call fails.
                    val seatPlanJson = gson.toJson(seatPlanSeats)

                    //Save seat plan as JSON
                    Preferences(context).seatplanstorage = seatPlanJson

                    // Resource ids are passed by position, so their order must match the parameter
                    // order of the DrawablesForSeats constructor.
                    val drawablesForSeats = DrawablesForSeats(
                        R.drawable.ic_seat_available,
                        R.drawable.ic_seat_available_on,
                        R.drawable.ic_seat_wheelchair_icon,
                        R.drawable.ic_seat_wheelchair_icon_selected,
                        R.drawable.ic_seat_shake,
                        R.drawable.ic_seat_shake_on,
                        R.drawable.ic_seat_process,
                        R.drawable.ic_seat_reserved,
                        R.drawable.ic_seat_sold,
                        R.drawable.ic_seat_love,
                        R.drawable.ic_seat_love_on,
                        R.drawable.ic_seat_love_shake,
                        R.drawable.ic_seat_love_shake_on,
                        R.drawable.ic_sold_process_seat_trans,
                        R.drawable.ic_seat_motion,
                        R.drawable.ic_seat_motion_on
                    )
                    // The hall colour is resolved once here and handed to both seat plan
                    // conversions below.
                    val seatHall = context.getColor(R.color.seat_green)

                    // A null showInfo counts as no food-and-beverage, which skips the meal request
                    // entirely.
                    val hasFnB = seatInfoDTO.showInfo?.isHasFnB() ?: false

                    if (hasFnB) {
                        when (val mealResultSeat = ticketingRepository.getMealSeats(showId)) {
                            is Result.Success -> {
                                val mealResponse = mealResultSeat.data as GenericResponse
                                // The seat plan and header are built only after the meal response
                                // passes. A non-200 meal response discards the seat data already
                                // fetched and reports the meal error instead.
                                return if (mealResponse.success?.code == 200) {
                                    // For Seat Plan Tab
                                    val movieDetailsSeatPlan = seatInfoDTO.toMovieDetailsSeatPlan(context, drawablesForSeats, seatHall, seatInfoDTO.is_non_consecutive, schedulerItem.cinemaId)

                                    // For Buy-one, Get-One Coupon Tab
                                    val chooseMealInfo = seatInfoDTO.toChooseMealInfo(mealResponse.data as List<Nothing>)

                                    //Movie showing details for header
                                    val basicPurchaseInfo = seatInfoDTO.toBasicPurchaseInfo(schedulerItem)

                                    Triple(
                                        PurchaseInfo(
                                            movieDetailsSeatPlan,
                                            chooseMealInfo,
                                            basicPurchaseInfo
                                        ), null, null
                                    )
                                } else {
                                    // Means BOGO is not available
                                    Triple(null, mealResponse.error?.code, mealResponse.error?.content as String?)
                                }
                            }
                            is Result.Failure -> {
                                // A failed meal call also drops the seat plan already fetched, so
                                // the caller receives only the meal failure.
                                return Triple(null, mealResultSeat.error.code, mealResultSeat.error.message)
                            }
                            else -> return Triple(null, null, null)
                        }
                    } else {
                        //Buy-one, get-one disabled
                        // For Seat Plan Tab
                        val movieDetailsSeatPlan = seatInfoDTO.toMovieDetailsSeatPlan(context, drawablesForSeats, seatHall, seatInfoDTO.is_non_consecutive, schedulerItem.cinemaId)

                        // Movie showing details for header
                        val basicPurchaseInfo = seatInfoDTO.toBasicPurchaseInfo(schedulerItem)

                        // Without food-and-beverage, the meal-choice slot of PurchaseInfo is null,
                        // so consumers must cope with that section being absent.
                        return Triple(
                            PurchaseInfo(
                                movieDetailsSeatPlan,
                                null,
                                basicPurchaseInfo
                            ), null, null
                        )
                    }
                } else {
                    // The error content is cast to String. The first element is null, matching the
                    // Failure branch below.
                    Triple(null, response.error?.code, response.error?.content as String?)
                }
            }
            is Result.Failure -> Triple(null, result.error.code, result.error.message)
            else -> Triple(null, null, null)
        }
    }
}
