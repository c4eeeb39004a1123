/*
 * Membership record categories; the constants are lowercase, so name() returns lowercase text.
 */
package gd.com.client.broadway.entity.membership

enum class Class {
    subscription,
    point,
    coupon
}
