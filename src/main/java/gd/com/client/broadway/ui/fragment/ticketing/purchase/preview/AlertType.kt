/*
 * Lists the kinds of preview alert, and Ordinary is the only one.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.preview

enum class AlertType {
    Ordinary,
}
