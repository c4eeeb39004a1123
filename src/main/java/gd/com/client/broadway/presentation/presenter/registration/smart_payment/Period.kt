/*
 * Pairs each period with a one-letter code; getNum runs data through remove with that code and
 * then parses the result with toInt, which throws if it is not an integer.
 */
package gd.com.client.broadway.presentation.presenter.registration.smart_payment

import gd.com.client.broadway.extension.remove

enum class Period(val value: String) {
    Day("d"),
    Week("w"),
    Month("m"),
    Year("y");

    fun getNum(data: String) = data
        .remove(value)
        .toInt()
}
