/*
 * Java-serializable holder for a single, reassignable hall scheme model.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan

import java.io.Serializable

data class MovieDetailsSeatPlan(
    var hallModel: HallSchemeModel
) : Serializable
