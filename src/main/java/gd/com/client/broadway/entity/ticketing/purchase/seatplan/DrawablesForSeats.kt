package gd.com.client.broadway.entity.ticketing.purchase.seatplan

/**
 * Drawable resource ids used to render the seats of a hall scheme.
 *
 * @property seatAvailableDrawable Represent the normal state off the seat
 * @property seatAvailableOnDrawable Represent the normal state on the seat
 * @property seatWheelChairDrawable Represent the wheel chair state off the seat
 * @property seatWheelChairDrawableOn Represent the wheel chair state of selected seat
 * @property seatShakeDrawable Represent the shake animation off the seat
 * @property seatShakeOnDrawable Represent the shake animation on the seat
 * @property seatProcessDrawable Represent the progress seat animation
 * @property seatReservedDrawable Represent the reserved seat
 * @property seatSoldDrawable Represent the sold seat
 * @property seatLoveDrawable Represent the love seat off
 * @property seatLoveOnDrawable Represent the love seat on
 * @property seatLoveShakeDrawable Represent the shake animation off the love seat
 * @property seatLoveShakeOnDrawable Represent the shake animation on the love seat
 * @property seatColorFilterDrawable Represent the filter seat
 * @property seatMotionDrawable Represent the motion seat off
 * @property seatMotionOnDrawable Represent the motion seat on
 */
data class DrawablesForSeats(
    var seatAvailableDrawable: Int,
    var seatAvailableOnDrawable: Int,
    var seatWheelChairDrawable: Int,
    var seatWheelChairDrawableOn: Int,
    var seatShakeDrawable: Int,
    var seatShakeOnDrawable: Int,
    var seatProcessDrawable: Int,
    var seatReservedDrawable: Int,
    var seatSoldDrawable: Int,
    var seatLoveDrawable: Int,
    var seatLoveOnDrawable: Int,
    var seatLoveShakeDrawable: Int,
    var seatLoveShakeOnDrawable: Int,
    var seatColorFilterDrawable: Int,
    var seatMotionDrawable: Int,
    var seatMotionOnDrawable: Int
)
