/*
 * Maps a PaymentTypeDTO to a PaymentType, passing id, code and description and dropping notice,
 * noticeTitle and seq.
 */
@file:JvmName("PaymentTypeDTOKt")

package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.type

import gd.com.client.broadway.entity.ticketing.purchase.order.PaymentType

fun PaymentTypeDTO.toPaymentType() = PaymentType(id, code, description)
