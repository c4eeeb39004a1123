/*
 * Lists privilege categories as bare constants with no attached value.
 */
package gd.com.client.broadway.entity.membership.enums

enum class TypePrivileges {
    TICKET, GIFT, MOVIE, VIP, COFFEE, NEWS, B1G1, SHOPPING
}
