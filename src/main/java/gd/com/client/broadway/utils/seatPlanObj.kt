package gd.com.client.broadway.utils

/**
 * One seat of a block checked by the seat-plan presenter: its name, purchase status and whether it
 * is selected.
 */
class seatPlanObj {
    /**
     * All fields start as empty strings or false and are filled in after construction.
     */
    var seatNumber: String = ""
    var status: String = ""
    var check: Boolean = false
}
