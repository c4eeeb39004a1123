/*
 * Update kinds; AppVersion parcels each one by its lowercase constant name.
 */
package gd.com.client.broadway.entity.more

enum class UpdateKind {
    optional,
    force,
    none
}
