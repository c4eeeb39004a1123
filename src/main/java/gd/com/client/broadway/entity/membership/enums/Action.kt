/*
 * Maps the single register action to its lowercase wire string.
 */
package gd.com.client.broadway.entity.membership.enums

enum class Action(val value: String) {
    REGISTER("register")
}
