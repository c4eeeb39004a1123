/*
 * Wraps the BroadwayApi ticketing calls for cinema attributes, movie lists, schedules, cinemas,
 * seat plans and meal sets. Each method builds the request arguments, filling fixed values such as
 * "0", "all" or a schedule type where the caller gives none. It then passes the API call to the
 * inherited apiCall, which produces the returned Result. Besides the injected API, the class keeps
 * no fields of its own.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.ticketing.cinema.dto.CinemaDTO
import gd.com.client.broadway.entity.ticketing.common.dto.AttributeDTO
import gd.com.client.broadway.entity.ticketing.common.dto.MovieDTO
import gd.com.client.broadway.entity.ticketing.purchase.meal.dto.MealSetDTO
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto.SeatInfoDTO
import gd.com.client.broadway.entity.ticketing.special.dto.ScheduleDTO
import gd.com.client.broadway.model.data.server.BroadwayApi

class TicketingRepository (private val broadwayApi: BroadwayApi) : BaseRepository(){

    /**
     * This overload sends "0" as the only argument, while the cinema overload below adds "cinema"
     * as a second argument.
     */
    suspend fun getCinemaAttribute(): Result<GenericResponse<List<AttributeDTO>>>{
        return apiCall { broadwayApi.getAttributeMovieListAsync("0")}
    }

    suspend fun getCinemaAttribute(cinemaId: String): Result<GenericResponse<List<AttributeDTO>>>{
        return apiCall { broadwayApi.getAttributeMovieListAsync(cinemaId, "cinema")}
    }

    suspend fun getMovieList(movieType: String?,
                             movieAttr: String?,
                             cinemaId: String? = "",
                             specialProgramId: String? = null): Result<GenericResponse<List<MovieDTO>>> {

        // A null or empty id is sent as "all". With the default "" the request carries "all", and
        // an id such as "12" is sent unchanged.
        val finalCinemaId = if (cinemaId.isNullOrEmpty()) "all" else cinemaId
        // An empty program id is turned into null, so "" is never passed as the special argument.
        val finalProgramId = if (specialProgramId.isNullOrEmpty()) null else specialProgramId

        return apiCall { broadwayApi.getMovieListAsync(movieType,
                                                       movieAttr,
                                                       finalCinemaId,
                                                       special = finalProgramId) }
    }

    /**
     * The special schedule is requested with the fixed id "0" and every movie attribute ("all").
     * Unlike the movie and cinema schedules, it takes no caller id.
     */
    suspend fun getSpecialSchedule() : Result<GenericResponse<List<ScheduleDTO>>>{
        return apiCall { broadwayApi.getScheduleAsync(scheduleType = "special",
                                                      scheduleId = "0",
                                                      movieAttr = "all")
                       }
    }

    suspend fun getMovieSchedule(movieId: String) : Result<GenericResponse<List<ScheduleDTO>>>{
        return apiCall { broadwayApi.getScheduleAsync(scheduleType = "movie",
                                                      scheduleId = movieId,
                                                      movieAttr = "all")
                       }
    }

    /**
     * movieAttr defaults to "all", the same value the other two schedule calls always send.
     */
    suspend fun getCinemaSchedule(cinemaId: String, movieAttr: String = "all") : Result<GenericResponse<List<ScheduleDTO>>>{
        return apiCall { broadwayApi.getScheduleAsync(scheduleType = "cinema",
                                                      scheduleId = cinemaId,
                                                      movieAttr = movieAttr)
                       }
    }

    suspend fun getCinemas(): Result<GenericResponse<List<CinemaDTO>>>{
        return apiCall { broadwayApi.getCinemasAsync()}
    }

    suspend fun getCinema(id: String): Result<GenericResponse<CinemaDTO>>{
        return apiCall { broadwayApi.getCinema(id = id)}
    }

    suspend fun getSeatInfo(showId: String, memberType: String): Result<GenericResponse<SeatInfoDTO>> {
        return apiCall{ broadwayApi.getSeatInfo(showId, memberType) }
    }

    suspend fun getMealSeats(showId: String): Result<GenericResponse<List<MealSetDTO>>> {
        // The show id is passed to getFnB, and the result is typed as a list of MealSetDTO.
        return apiCall{ broadwayApi.getFnB(showId) }
    }
}
