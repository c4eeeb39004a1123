/*
 * Defines what a coupon offered for selection exposes: id, name, expiry, kind flags and a subtitle
 * built with a Context.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order

import android.content.Context

import java.util.Calendar

interface ShowingCoupon {

    /**
     * Acceptance and selection are the only mutable states, and acceptance can be null when
     * undecided.
     */
    var isAccepted: Boolean?
    var isSelected: Boolean

    val id: Int?
    val name: String?
    val calendarExpEnd: Calendar?

    val isCoupon: Boolean
    val isNonExclusive: Boolean

    fun getSubTitle(context: Context): String?

}
