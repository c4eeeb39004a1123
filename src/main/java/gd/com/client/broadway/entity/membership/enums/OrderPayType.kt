/*
 * Maps the single PayPal pay type to its lowercase wire string.
 */
package gd.com.client.broadway.entity.membership.enums

enum class OrderPayType(val value: String) {
    PAYPAL("paypal")
}
