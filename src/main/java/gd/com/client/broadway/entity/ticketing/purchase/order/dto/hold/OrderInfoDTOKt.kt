/*
 * Builds a hold request from the selected seats, leaving purchaser, coupons and promo codes null.
 */
@file:JvmName("OrderInfoDTOKt")

package gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold

import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat

/**
 * An empty seat list gives an OrderInfoDTO with an empty seat list.
 */
fun List<DrawableClickableSeat>.toOrderInfoDTO() =
        map { SeatIdDTO(it.seatId) }.let(::OrderInfoDTO)
