/*
 * Pairs each movie attribute constant with the fixed string held in attr.
 */
package gd.com.client.broadway.entity.ticketing.special

enum class MovieAttr(val attr: String) {
    ThreeD("3D"),
    Imax("IMAX"),
    CGS("CGS"),
    FourD("4DX")
}
