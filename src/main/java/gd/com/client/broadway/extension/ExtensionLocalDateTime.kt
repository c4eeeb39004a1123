/*
 * Builds lists of recent calendar periods counted back from a LocalDateTime, newest first:
 * year-month pairs for the current month and those before it, and the current year plus the four
 * before it.
 */
package gd.com.client.broadway.extension

import org.threeten.bp.LocalDateTime

fun LocalDateTime.getLast6MonthsYearMonth(): ArrayList<Pair<Int, Int>> {
    val result = arrayListOf<Pair<Int, Int>>()
    // Add this month
    result.add(Pair(year, monthValue))
    // Add last 5 months
    for(index in 1..5) {
        // minusMonths rolls across year boundaries, so starting from month 2, index 3 yields month
        // 11 of the previous year.
        val add = minusMonths(index.toLong())
        result.add(Pair(add.year, add.monthValue))
    }
    return result
}

/**
 * Returns 13 pairs, the current month plus twelve earlier ones, so the same month of last year is
 * included.
 */
fun LocalDateTime.getPastYearMonth(): ArrayList<Pair<Int, Int>> {
    val result = arrayListOf<Pair<Int, Int>>()
    // Add this month
    result.add(Pair(year, monthValue))
    // Add last 12 months
    for(index in 1..12) {
        val add = minusMonths(index.toLong())
        result.add(Pair(add.year, add.monthValue))
    }
    return result
}


fun LocalDateTime.getLast5Years(): ArrayList<Int> {
    val result = arrayListOf<Int>()
    // Add this year
    result.add(year)
    // Add last 4 years
    for(index in 1..4) {
        val add = minusYears(index.toLong())
        result.add(add.year)
    }
    return result
}
