package gd.com.client.broadway.entity.ticketing.upcoming

//Month POJO data class
data class UpcomingMonth (
    var year: Int = 0,
    var month: Int = 0,
    var displayName: String? = null,
    var localizedName: Int = 0
) : Comparable<UpcomingMonth> {
    //comparing upcomingMonth of this object to otherUpcomingMonth passed
    override fun compareTo(other: UpcomingMonth): Int {
        // Year decides first, so month 1 of the next year sorts after month 12 of this one;
        // subtraction is fine for calendar-sized values.
        if (year != other.year) return year - other.year
        return month - other.month
    }
}
