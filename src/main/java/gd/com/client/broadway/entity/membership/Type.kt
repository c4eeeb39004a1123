/*
 * Lists the membership record kinds, each tied to a string resource id so the UI can show a
 * localized label.
 */
package gd.com.client.broadway.entity.membership

import gd.com.client.broadway.R

/**
 * title holds an R.string id, not text; resolve it through a Context or Resources before display.
 */
enum class Type (val title:Int) {
    void_                   (R.string.membership_void),
    subscription            (R.string.membership_subscription),
    expiration              (R.string.membership_expiration),
    termination             (R.string.membership_termination),
    reward                  (R.string.membership_reward),
    redemption              (R.string.membership_redemption),
    adjustment              (R.string.membership_adjustment),
    purchase                (R.string.membership_purchase),
    transfer                (R.string.membership_transfer),
    refund                  (R.string.membership_refund)
}
