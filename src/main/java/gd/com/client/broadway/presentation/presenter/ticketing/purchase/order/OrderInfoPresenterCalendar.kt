/*
 * Returns a new Calendar set to the current time in the default time zone and locale.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import java.util.Calendar

internal fun Co_Calendar(): Calendar = Calendar.getInstance()
