/*
 * Maps each renewal kind to the string value it carries.
 */
package gd.com.client.broadway.entity.membership

enum class RenewalType(val value: String) {
    ADVANCE("advance-renewal"), REACTIVATION("reactivation"), RENEWAL("renewal")
}
