/*
 * Maps states to wire strings and back through the invoke operator.
 */
package gd.com.client.broadway.entity.membership.enums

enum class Status(val value: String) {
    ACTIVE("active"),
    INACTIVE("inactive"),
    BANNED("banned"),
    PENDING("pending"),

    ACTIVATE_SUCCESS("activatesuccess"),
    ACTIVATE_FAIL("activatefail"),

    NONE("none"),

    EDIT("edit"),

    PURCHASE_LOGIN("PurchaseLogin");

    companion object {
        /**
         * Matches the exact, case-sensitive value, so Status("Active") returns null, as does any
         * unknown text.
         */
        operator fun invoke(rawValue: String) = values().firstOrNull { it.value == rawValue }
    }
}
