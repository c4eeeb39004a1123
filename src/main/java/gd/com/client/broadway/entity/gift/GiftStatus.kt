/*
 * States a gift card reports, matched to JSON by their exact constant names.
 */
package gd.com.client.broadway.entity.gift

enum class GiftStatus {
    INIT, Activated
}
