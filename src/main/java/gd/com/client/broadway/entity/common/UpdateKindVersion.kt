/*
 * Update kinds; Moshi matches JSON strings to these exact constant names.
 */
package gd.com.client.broadway.entity.common

enum class UpdateKindVersion{
    optional,
    force,
    none
}
