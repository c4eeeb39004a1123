/*
 * Holds one payment option as immutable id, code and description strings.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order

class PaymentType(val id: String, val code: String, val description: String)
