/*
 * Runs the seat-plan step of a ticket purchase. On first attach it shows the hall model. On buy it
 * keeps only the chosen seats, sorts them by the digits in their names, and opens either the meal
 * screen or the order-info screen. For cinema "24" showing "4DX", it first parses the stored seat
 * plan for each chosen seat, builds the block holding that seat, and passes it to loopAgainSeat.
 * That method may show a warning and set checkAlert, which skips later seats and stops the
 * navigation.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.seatplan

import android.content.Context

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.gson.Gson
import com.pritatro.hallschemelibrary.seat.BaseSeat

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto.SeatPlan
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat
import gd.com.client.broadway.extension.showAppAlertDialogNewSeat
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.view.ticketing.purchase.SeatPlanView
import gd.com.client.broadway.utils.seatPlanObj

@InjectViewState
class SeatPlanPresenter(
    val purchaseInfo: PurchaseInfo,
    val showId: String,
    val context: Context
) : BaseMvpPresenter<SeatPlanView>() {
    /**
     * The full list passed to the last non-empty buy attempt, stored whether or not navigation
     * follows.
     */
    private var mSeats: List<BaseSeat>? = null
    /**
     * Set to true by loopAgainSeat when it shows a warning, and reset at the start of each
     * non-empty attempt; while true, later seats are skipped and no screen is opened.
     */
    private var checkAlert = false
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // With a null hall model nothing is sent to the view.
        purchaseInfo.hallModel?.let { viewState.onShowSeatPlan(it) }
    }

    /**
     * Handles the buy action: validates the selection, runs the block check when it applies, then
     * routes with the sorted seats.
     */
    fun onBuyBtnClick(seats: List<BaseSeat>) {
        // Only DrawableClickableSeat entries count as chosen, so a list holding no such entries
        // gets the "please select" alert.
        val sortedSeats = seats.filterIsInstance<DrawableClickableSeat>()
        if (sortedSeats.isEmpty()) {
            viewState.showAlertMessage(R.string.empty, R.string.please_select_seat)
        } else {
            // The sort uses only the digits of each name, ignoring the row: "A10" and "B2" sort as
            // 10 and 2, so "B2" comes first.
            val seatStorageArr = sortedSeats.sortedBy {
                extractSeatNumber(it.seatName)
            }
            val chooseMealInfo = purchaseInfo.chooseMealInfo
            val basicPurchaseInfo = purchaseInfo.basicPurchaseInfo
            checkAlert = false;
            // basicPurchaseInfo must be non-null here; the !! throws otherwise.
            val cinemaId = basicPurchaseInfo!!.cinemaId
            val movieAttrs = basicPurchaseInfo.movieAttrs
            // 4DX seats are grouped in blocks of four; check the block of each selected seat for gaps
            if (cinemaId == "24" && movieAttrs == "4DX") {
                // Seats are checked in sorted order, and once a warning has been raised the
                // remaining seats are passed over.
                seatStorageArr.forEach { seat ->
                    if (checkAlert.not()) {
                        val seatName = seat.seatName
                        // Wheelchair seats and empty names get no block check.
                        if(seat.isWheelchair.not() && seatName.isEmpty().not()) {
                            // The name is read as one leading character plus a number: "C7" gives
                            // charName "C" and intName 7, while "C7a" gives null and matches no
                            // block.
                            val charName = seatName.substring(0, 1)
                            val intName = seatName.substring(1).toIntOrNull()
                            var seat1 = ""
                            var seat2 = ""
                            var seat3 = ""
                            var seat4 = ""
                            // intName picks the block 1–4, 5–8 or 9–12; numbers above 12, zero and
                            // null get no check.
                            if (intName in 1..4) {
                                // The stored plan is read and parsed again for every checked seat;
                                // when nothing is stored, this seat is not checked.
                                val seatInfo = getSeatInfo(context)
                                if (seatInfo != null) {
                                    // A status is matched by joining the row and column names; a
                                    // block seat missing from the plan keeps status "", which
                                    // loopAgainSeat treats as not "available".
                                    seatInfo.seats.forEach {
                                        if ((it.rowName + it.columnName) == charName + "1") {
                                            seat1 = it.purchaseStatus
                                        }
                                        if ((it.rowName + it.columnName) == charName + "2") {
                                            seat2 = it.purchaseStatus
                                        }
                                        if ((it.rowName + it.columnName) == charName + "3") {
                                            seat3 = it.purchaseStatus
                                        }
                                        if ((it.rowName + it.columnName) == charName + "4") {
                                            seat4 = it.purchaseStatus
                                        }
                                    }
                                    // Entries go in ascending seat number, since loopAgainSeat
                                    // reads indices 0 to 3 as block positions.
                                    val seatArr = ArrayList<seatPlanObj>();
                                    val sp1 = seatPlanObj();
                                    sp1.seatNumber = charName + "1"
                                    sp1.status = seat1
                                    val sp2 = seatPlanObj();
                                    sp2.seatNumber = charName + "2"
                                    sp2.status = seat2
                                    val sp3 = seatPlanObj();
                                    sp3.seatNumber = charName + "3"
                                    sp3.status = seat3
                                    val sp4 = seatPlanObj();
                                    sp4.seatNumber = charName + "4"
                                    sp4.status = seat4
                                    seatArr.add(sp1)
                                    seatArr.add(sp2)
                                    seatArr.add(sp3)
                                    seatArr.add(sp4)
                                    loopAgainSeat(seatStorageArr, seatArr)
                                }
                            } else if (intName in 5..8) {
                                val seatInfo = getSeatInfo(context)
                                if (seatInfo != null) {
                                    seatInfo.seats.forEach {
                                        if ((it.rowName + it.columnName) == charName + "5") {
                                            seat1 = it.purchaseStatus
                                        }
                                        if ((it.rowName + it.columnName) == charName + "6") {
                                            seat2 = it.purchaseStatus
                                        }
                                        if ((it.rowName + it.columnName) == charName + "7") {
                                            seat3 = it.purchaseStatus
                                        }
                                        if ((it.rowName + it.columnName) == charName + "8") {
                                            seat4 = it.purchaseStatus
                                        }
                                    }
                                    val seatArr = ArrayList<seatPlanObj>();
                                    val sp1 = seatPlanObj();
                                    sp1.seatNumber = charName + "5"
                                    sp1.status = seat1
                                    val sp2 = seatPlanObj();
                                    sp2.seatNumber = charName + "6"
                                    sp2.status = seat2
                                    val sp3 = seatPlanObj();
                                    sp3.seatNumber = charName + "7"
                                    sp3.status = seat3
                                    val sp4 = seatPlanObj();
                                    sp4.seatNumber = charName + "8"
                                    sp4.status = seat4
                                    seatArr.add(sp1)
                                    seatArr.add(sp2)
                                    seatArr.add(sp3)
                                    seatArr.add(sp4)
                                    loopAgainSeat(seatStorageArr, seatArr)
                                }
                            } else if (intName in 9..12) {
                                val seatInfo = getSeatInfo(context)
                                if (seatInfo != null) {
                                    seatInfo.seats.forEach {
                                        if ((it.rowName + it.columnName) == charName + "9") {
                                            seat1 = it.purchaseStatus
                                        }
                                        if ((it.rowName + it.columnName) == charName + "10") {
                                            seat2 = it.purchaseStatus
                                        }
                                        if ((it.rowName + it.columnName) == charName + "11") {
                                            seat3 = it.purchaseStatus
                                        }
                                        if ((it.rowName + it.columnName) == charName + "12") {
                                            seat4 = it.purchaseStatus
                                        }
                                    }
                                    val seatArr = ArrayList<seatPlanObj>();
                                    val sp1 = seatPlanObj();
                                    sp1.seatNumber = charName + "9"
                                    sp1.status = seat1
                                    val sp2 = seatPlanObj();
                                    sp2.seatNumber = charName + "10"
                                    sp2.status = seat2
                                    val sp3 = seatPlanObj();
                                    sp3.seatNumber = charName + "11"
                                    sp3.status = seat3
                                    val sp4 = seatPlanObj();
                                    sp4.seatNumber = charName + "12"
                                    sp4.status = seat4
                                    seatArr.add(sp1)
                                    seatArr.add(sp2)
                                    seatArr.add(sp3)
                                    seatArr.add(sp4)
                                    loopAgainSeat(seatStorageArr, seatArr)
                                }
                            }
                        }
                    }
                }
            }
            // Cleared on every non-empty attempt, even when a warning then holds back navigation.
            purchaseInfo.orderId = null
            mSeats = seats
            if(checkAlert.not()) {
                // The meal screen is shown first when meal info exists; both routes get a mutable
                // copy of the sorted seats.
                if (chooseMealInfo != null) {
                    viewState.onShowChooseMeal(purchaseInfo, seatStorageArr.toMutableList(), showId)
                } else {
                    viewState.onShowOrderInfo(purchaseInfo, showId, seatStorageArr.toMutableList())
                }
            }
        }
    }

    // Marks the selected seats of the block, then warns when the selection leaves isolated free seats
    private fun loopAgainSeat(
        seatStorageArr: List<BaseSeat?>,
        seatArr: ArrayList<seatPlanObj>
    ) {
        // Flags every block entry whose number equals a chosen seat's name; chosen seats outside
        // this block match nothing, and seatArr is built fresh for each call.
        seatStorageArr.filterIsInstance<DrawableClickableSeat>().forEach { seat ->
            val checkBooking = seat.seatName
            if (checkBooking.isEmpty().not()) {
                seatArr.forEachIndexed { index, element ->
                    if (element.seatNumber == checkBooking) {
                        seatArr[index].check = true;
                    }
                }
            }
        }
        // With all four seats free, each listed pattern leaves a single free seat cut off. For
        // example, choosing only A2 and A3 leaves A1 and A4 alone, which warns. Choosing A1 and
        // A2, or the whole block, passes.
        if (seatArr[0].status == "available" && seatArr[1].status == "available" && seatArr[2].status == "available" && seatArr[3].status == "available") {
            if (seatArr[1].check && seatArr[2].check && !seatArr[0].check && !seatArr[3].check) {
                context.showAppAlertDialogNewSeat(
                    message = R.string.leave_two_space)
                checkAlert = true
                return
            }
            if (seatArr[1].check && !seatArr[0].check && !seatArr[2].check && !seatArr[3].check) {
                context.showAppAlertDialogNewSeat(
                    message = R.string.leave_two_space)
                checkAlert = true
                return
            }
            if (!seatArr[1].check && !seatArr[0].check && seatArr[2].check && !seatArr[3].check) {
                context.showAppAlertDialogNewSeat(
                    message = R.string.leave_two_space)
                checkAlert = true
                return
            }

            if (seatArr[0].check && !seatArr[1].check && seatArr[2].check && seatArr[3].check) {
                context.showAppAlertDialogNewSeat(
                    message = R.string.leave_two_space)
                checkAlert = true
                return
            }
            if (seatArr[0].check && seatArr[1].check && !seatArr[2].check && seatArr[3].check) {
                context.showAppAlertDialogNewSeat(
                    message = R.string.leave_two_space)
                checkAlert = true
                return
            }
            if (seatArr[0].check && !seatArr[1].check && seatArr[2].check && !seatArr[3].check) {
                context.showAppAlertDialogNewSeat(
                    message = R.string.leave_two_space)
                checkAlert = true
                return
            }
            if (!seatArr[0].check && seatArr[1].check && !seatArr[2].check && seatArr[3].check) {
                context.showAppAlertDialogNewSeat(
                    message = R.string.leave_two_space)
                checkAlert = true
                return
            }

        } else if (seatArr[0].status != "available" && seatArr[1].status == "available" && seatArr[2].status == "available" && seatArr[3].status == "available") {
            if (seatArr[2].check && !seatArr[1].check && !seatArr[3].check) {
                context.showAppAlertDialogNewSeat(
                    message = R.string.leave_two_space)
                checkAlert = true
                return
            }
        } else if (seatArr[0].status == "available" && seatArr[1].status == "available" && seatArr[2].status == "available" && seatArr[3].status != "available") {
            if (seatArr[1].check && !seatArr[0].check && !seatArr[2].check) {
                context.showAppAlertDialogNewSeat(
                    message = R.string.leave_two_space)
                checkAlert = true
                return
            }
        }
    }

    /**
     * Joins every digit in the name: "A12" gives 12 and "1A2" gives 12; a name with no digits
     * gives "", and toInt then throws NumberFormatException.
     */
    private fun extractSeatNumber(seatName: String): Int {
        return seatName.filter { it.isDigit() }.toInt()
    }

    /**
     * Returns null when the stored string is empty; otherwise Gson parses it into a SeatPlan, and
     * malformed JSON makes fromJson throw.
     */
    fun getSeatInfo(context: Context): SeatPlan? {
        val seatplanstorage = Preferences(context).seatplanstorage
        if (!seatplanstorage.isEmpty()) {
            val gson = Gson()
            return gson.fromJson(seatplanstorage, SeatPlan::class.java)
        }
        return null
    }
}
