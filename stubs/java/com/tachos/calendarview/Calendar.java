// Stand-in for com.tachos.calendarview.Calendar, a renamed copy of huanghaibin's
// com.haibin:calendarview (not served by Maven): one day (month 1 to 12) with an optional scheme mark.
package com.tachos.calendarview;

import java.io.Serializable;

public final class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private boolean currentMonth;

    public Calendar() {}

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** Whether the day belongs to the month the calendar shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    private int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int compareTo(Calendar other) {
        return other == null ? 1 : Integer.compare(key(), other.key());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    /** yyyyMMdd, the key of the scheme map. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
