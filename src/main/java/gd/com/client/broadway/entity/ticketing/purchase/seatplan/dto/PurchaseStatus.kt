/*
 * Purchase states; getSeat compares their names with raw DTO strings.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto

enum class PurchaseStatus {
    available, sold, processing, reserved, disabled
}
