/*
 * Lists the American Express offer variants as a closed set of constants.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order

enum class AmexType {
    AE_10P,
    AE_15P,
    AE_15P_2,
    AE_10P_2,
    AE_BOGO
}
