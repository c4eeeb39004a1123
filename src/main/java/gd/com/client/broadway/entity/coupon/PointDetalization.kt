/*
 * Mutable pair of a title and a count, both held as strings.
 */
package gd.com.client.broadway.entity.coupon

data class PointDetalization(var title:String, var count:String)
