/*
 * Wraps BroadwayApi calls for special promotions, reservations, events, notifications, schedules,
 * search and the inbox, running each through the inherited apiCall. The class holds no state
 * beyond the injected API client, so its methods can be called in any order.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.events.body.DeleteList
import gd.com.client.broadway.entity.special.Mark
import gd.com.client.broadway.entity.special.SpecialType
import gd.com.client.broadway.entity.special.body.ReserveBody
import gd.com.client.broadway.model.data.server.BroadwayApi
import java.util.Locale

class SpecialRepository(
    private val broadwayApi: BroadwayApi
) : BaseRepository () {
    suspend fun getSpecialPromotion(promoId: String, lang: String) = apiCall {
        broadwayApi.getSpecialPromotion(promoId, lang)
    }

    suspend fun putReserve (
        specialType: SpecialType?,
        reserveId: String,
        memberEmail: String?,
        memberNameEn: String?,
        memberNameZh: String?
    ) = apiCall {
        // A null specialType sends null as the type value, and the three member fields go out
        // together in one ReserveBody, nulls included.
        broadwayApi.putReserve(
            specialType?.value,
            reserveId,
            ReserveBody(memberEmail, memberNameEn, memberNameZh)
        )
    }

    // lang is not forwarded; the API's default language is used
    suspend fun getEvents(promoId: String?, lang: String) = apiCall {
        broadwayApi.getEvents(promoId)
    }

    suspend fun getNotification(lang: String, limit: String?, offset: String?) = apiCall {
        broadwayApi.getNotification(lang, limit, offset)
    }

    suspend fun getSpecialSchedule(id: String?) = apiCall {
        // The "special" and "all" arguments are fixed, so only the id varies between calls.
        broadwayApi.getScheduleAsync("special", id, "all")
    }

    suspend fun searchEvents(keyword: String?) = apiCall {
        // The search language is the device locale's language code, not one passed in by the
        // caller.
        broadwayApi.searchEvents(Locale.getDefault().language, keyword)
    }

    suspend fun getInbox() = apiCall{
        broadwayApi.getInbox()
    }

    suspend fun markInbox(mark: Mark, inboxId: String?) = apiCall{
        // The Mark constant's declared name is sent as the mark value.
        broadwayApi.markInbox(mark.name, inboxId)
    }

    suspend fun deleteInbox(ids: List<String>?) = apiCall{
        // Null ids send null rather than a DeleteList, while any non-null list, even an empty one,
        // is wrapped.
        broadwayApi.deleteInbox(ids?.let { DeleteList(it) })
    }
}
