/*
 * Maps each gender to its one-character wire code; OTHER uses "0".
 */
package gd.com.client.broadway.entity.membership.enums

enum class Gender(val value: String) {
    MALE("m"),
    FEMALE("f"),
    OTHER("0")
}
