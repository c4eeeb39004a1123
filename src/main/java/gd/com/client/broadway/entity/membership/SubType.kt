package gd.com.client.broadway.entity.membership

/**
 * Membership sub types; title is the wire value ("basic", "advanced", "vip") that SubTypeAdapter
 * matches.
 */
enum class SubType(val title: String) {
    /**
     * SubTypeAdapter matches on title, so editing a title changes which wire value maps to that
     * constant.
     */
    BASIC("basic"),
    ADVANCED("advanced"),
    VIP("vip")
}
