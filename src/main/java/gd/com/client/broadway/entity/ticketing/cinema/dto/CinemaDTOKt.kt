/*
 * Maps a parsed CinemaDTO onto the CinemaItem used elsewhere.
 */
@file:JvmName("CinemaDTOKt")

package gd.com.client.broadway.entity.ticketing.cinema.dto

import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem

/**
 * Arguments are positional, so they must follow CinemaItem's constructor order; address, group,
 * image, map_image and notification are dropped.
 */
fun CinemaDTO.toCinemaItem() =
        CinemaItem(
                cinemaId,
        name,
        fullname,
        houseInfo,
        ticketingInfo,
        parkingInfo,
        mapInfo,
        totalHouse,
        totalSeat,
        facilityInfo
)
