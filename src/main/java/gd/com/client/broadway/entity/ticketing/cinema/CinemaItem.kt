/*
 * Holds a cinema's descriptive details, its houses and an icon resource derived from its id.
 */
package gd.com.client.broadway.entity.ticketing.cinema

import gd.com.client.broadway.entity.ticketing.cinema.dto.HouseInfo
import gd.com.client.broadway.extension.getCinemaIcon
import java.io.Serializable

data class CinemaItem(
    var id :String  ="",
    var name :String  ="",
    var fullname :String?  =null,
    var houseInfo :List<HouseInfo>?  =null,
    var ticketingInfo :String  ="",
    var parkingInfo :String  ="",
    var mapInfo :String  ="",
    val totalHouse :String? = "",
    val totalSeat :String? = "",
    var facilityInfo :String  =""
) : Serializable {
    /**
     * Computed once from id at construction, so reassigning id later leaves it stale; as a body
     * property, equals and hashCode ignore it.
     */
    var iconResId: Int? = getCinemaIcon(id)
}
