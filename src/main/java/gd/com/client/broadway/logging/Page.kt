package gd.com.client.broadway.logging

/**
 * Screens that can be logged, each with the name sent to analytics. These names differ from the
 * constant names, e.g. SeatPlanPreview is logged as SeatPlanpreview.
 */
enum class Page(val loggingName: String){
    Ticketing("Ticketing"),
    Upcoming("Upcoming"),
    SpecialByMovie("Specials_Bymovie"),
    SpecialByDate("Specials_Bydate"),
    MovieSchedule("Movie Schedule"),
    SeatPlanPreview("SeatPlanpreview"),
    SeatPlan("SeatPlan"),
    GuestOrLoginPurchase("Guestorlogin_purchase"),
    OrderInfo("Orderinformation"),
    OrderConfirmation("Orderconfirmation"),
    SuccessTransaction("Successtransaction")
}
