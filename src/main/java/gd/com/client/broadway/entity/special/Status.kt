package gd.com.client.broadway.entity.special

/**
 * Promotion.status only ever yields RESERVE or RESERVED. The other constants come from elsewhere.
 */
enum class Status {
    RESERVE,
    RESERVED,
    PURCHASE_MOVIE,
    PURCHASE_PROGRAM,
    NONE
}
