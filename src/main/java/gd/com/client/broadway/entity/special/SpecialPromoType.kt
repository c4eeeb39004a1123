/*
 * Promotion type codes; Promotion parcels them by constant name.
 */
package gd.com.client.broadway.entity.special

enum class SpecialPromoType {
    R,
    I,
    PT,
    PS
}
