package gd.com.client.broadway.entity.membership.enums

/**
 * No value field, so the constant names themselves are the identifiers.
 */
enum class OrgId {
    FREE, BC, MM, GUEST;

    companion object {
        /** The constant of that exact name, or null for a null or unknown name. */
        fun byName(name: String?): OrgId? = values().firstOrNull { it.name == name }
    }
}
