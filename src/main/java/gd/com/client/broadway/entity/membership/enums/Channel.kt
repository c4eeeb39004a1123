/*
 * Maps the single Android channel to its lowercase wire string.
 */
package gd.com.client.broadway.entity.membership.enums

enum class Channel(val value: String) {
    ANDROID("android")
}
