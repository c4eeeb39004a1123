/*
 * Ties each membership type to an Android string resource id for its display label.
 */
package gd.com.client.broadway.entity.membership.enums

import gd.com.client.broadway.R

enum class MembershipType(val stringRes: Int) {
    MM(R.string.membership_type_mm),
    BC(R.string.membership_type_bcine),
    NEW(R.string.membership_type_other)
}
