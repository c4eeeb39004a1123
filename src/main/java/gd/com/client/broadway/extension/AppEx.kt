/*
 * Stateless top-level helpers for cinema logos, lenient date parsing, locale checks, shimmer
 * toggling on a possibly null view and spinner hint arrays.
 */
package gd.com.client.broadway.extension

import android.view.View

import gd.com.client.broadway.R

import io.supercharge.shimmerlayout.ShimmerLayout

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun getCinemaIcon(cinemaId: String): Int? {
    // Ids 14 and 22 share one logo, and every unlisted id falls back to the default drawable, so
    // the result is never null despite the nullable type.
    return when (cinemaId) {
        "14" -> R.drawable.ic_logo_apm
        "16" -> R.drawable.ic_mmm_gold
        "19" -> R.drawable.ic_my_cinema
        "12" -> R.drawable.ic_cinema_palace
        "20" -> R.drawable.ic_cinema_city_plaza
        "21" -> R.drawable.ic_cinema_premier
        "22" -> R.drawable.ic_logo_apm
        "23" -> R.drawable.ic_sc
        "24" -> R.drawable.ic_cinema_gala
        else -> R.drawable.ic_cinema_b
    }
}

/**
 * Trailing whitespace is trimmed, then the pattern with time and milliseconds is tried before the
 * date-only one, and input matching neither yields null.
 */
fun String.getDateFromString(): Date? {
    val string = trimEnd().toString()
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    val format2 = SimpleDateFormat("yyyy-MM-dd")
    var date: Date?
    try {
        date = format.parse(string)
        return date
    } catch (ignore: ParseException) {
    }
    try {
        date = format2.parse(string)
        return date
    } catch (ignore: ParseException) {
    }
    return null
}

fun isEn(): Boolean {
    return Locale.getDefault().language == Locale.ENGLISH.language
}

fun getChineseLocale(): Locale {
    return Locale.TRADITIONAL_CHINESE
}

fun View?.safeOnShowShimmerAnimation(show: Boolean) {
    if (this != null && this is ShimmerLayout) {
        if (show) {
            this.startShimmerAnimation()
        } else {
            this.stopShimmerAnimation()
        }
    }
}

/**
 * The hint goes after every real entry, and the receiver list is left unchanged.
 */
fun List<String>.getArrayWithHintForSpinner(hint: String): Array<String> {
    val newArray = this.toMutableList()
    newArray.add(hint)
    return newArray.toTypedArray()
}
