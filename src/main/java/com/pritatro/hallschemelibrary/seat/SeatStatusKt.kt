/*
 * SeatStatus extensions, callable from Java as static methods of SeatStatusKt.
 */
@file:JvmName("SeatStatusKt")

package com.pritatro.hallschemelibrary.seat

fun SeatStatus.isClickable() = this == SeatStatus.CLICKED || this == SeatStatus.NOT_CLICKED

/**
 * Every status except CLICKED yields CLICKED, including NOT_CLICKABLE.
 */
fun SeatStatus.getRevertedStatus() = if (this == SeatStatus.CLICKED) SeatStatus.NOT_CLICKED else SeatStatus.CLICKED
