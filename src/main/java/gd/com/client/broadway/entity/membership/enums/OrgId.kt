package gd.com.client.broadway.entity.membership.enums

/**
 * No value field, so the constant names themselves are the identifiers.
 */
enum class OrgId {
    FREE, BC, MM, GUEST
}
