/*
 * Pairs an alert kind with the string resource id of its message, defaulting to Ordinary and 0.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.preview

import androidx.annotation.StringRes

data class PreviewAlert(
    val type: AlertType = AlertType.Ordinary,
    @field:StringRes @param:StringRes val messageRes: Int = 0,
)
