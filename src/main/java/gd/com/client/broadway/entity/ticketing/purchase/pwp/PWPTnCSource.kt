/*
 * Lists the two PWP contexts, welcome and redemption, for terms and conditions.
 */
package gd.com.client.broadway.entity.ticketing.purchase.pwp

enum class PWPTnCSource {
    PwPWelcome,
    PwPRedemption
}
