/*
 * Enqueue reply; Gson maps the waiting_room_url key to waitingRoomURL, and id may be null.
 */
package hk.cyreren.roomq.network

import com.google.gson.annotations.SerializedName

internal data class EnqueueResponse(val id: String?, val vd: Int, @SerializedName("waiting_room_url") val waitingRoomURL: String)
