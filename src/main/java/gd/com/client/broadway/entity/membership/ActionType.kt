/*
 * Membership actions, each tied to an int title, which is a string resource id or 0.
 */
package gd.com.client.broadway.entity.membership

import gd.com.client.broadway.R

enum class ActionType(val title: Int) {
    REGISTRATION(R.string.membership_registration),
    RENEWAL(R.string.membership_renewal),
    DEDUCTION(0),
    ADDITION(0),
    PURCHASE(0)
}
