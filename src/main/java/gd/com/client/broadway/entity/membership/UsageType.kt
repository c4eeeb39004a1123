/*
 * Lists the kinds of usage as plain enum names with no extra values.
 */
package gd.com.client.broadway.entity.membership

enum class UsageType {
    EXPIRATION, TICKETING, COUPON, ADJUSTMENT, BIRTHDAY, NEW_MEMBER, ADVANCE_RENEWAL
}
