/*
 * Enumerates two values, special and movie, written in lowercase.
 */
package gd.com.client.broadway.entity.coupon

enum class Nature {
    special,movie
}
