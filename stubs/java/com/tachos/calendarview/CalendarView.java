// Stand-in for com.tachos.calendarview.CalendarView, a renamed copy of huanghaibin's
// com.haibin:calendarview (not served by Maven): a week-day bar over a month of days (or one week,
// when its CalendarLayout is shrunk). A swipe left or right moves a month (or a week), a tap selects
// a day; scheme days are marked. The day cells are drawn by the MonthView and WeekView classes the
// layout names in its month_view and week_view attributes (the stand-in's own plain ones otherwise).
package com.tachos.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private final MonthView monthView;
    private final WeekView weekView;
    private final int weekBarHeight;
    private final Paint weekBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] weekDayNames = DateFormatSymbols.getInstance().getShortWeekdays();
    private final GestureDetector gestures;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Calendar today;
    private Calendar min = new Calendar(1971, 1, 1);
    private Calendar max = new Calendar(2055, 12, 31);
    private Calendar index;
    private Calendar selected;
    private boolean monthMode = true;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        weekBarHeight = Math.round(40 * density);
        weekBarPaint.setTextAlign(Paint.Align.CENTER);
        weekBarPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        weekBarPaint.setColor(0xFF333333);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        index = today;
        // Only the month_view and week_view attributes are read in this stub. The library also
        // takes its colours, text sizes, week_start and min_year/max_year from the layout, so
        // those attributes have no effect here.
        String monthClass = attribute(attrs, "month_view");
        String weekClass = attribute(attrs, "week_view");
        monthView = monthClass == null ? new MonthView.Default(context) : (MonthView) create(monthClass, context);
        weekView = weekClass == null ? new WeekView.Default(context) : (WeekView) create(weekClass, context);
        addView(monthView, dayGridParams());
        addView(weekView, dayGridParams());
        weekView.setVisibility(GONE);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                BaseView grid = monthMode ? monthView : weekView;
                Calendar day = grid.dayAt(e.getX() - grid.getLeft(), e.getY() - grid.getTop());
                if (day != null) {
                    onDayClick(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A fling turns one page at once here, with no drag. The library pages through a
                // ViewPager that follows the finger.
                move(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        refresh();
    }

    private static String attribute(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private static Object create(String className, Context context) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create calendar view " + className, e);
        }
    }

    private LayoutParams dayGridParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = weekBarHeight;
        return params;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getCurrentDay() {
        return new Calendar(today.getYear(), today.getMonth(), today.getDay());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    /** Marks the days whose yyyyMMdd key is in the map with the scheme of the map's day. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        refresh();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refresh();
    }

    public void setTypefaceBold() {
        monthView.setTypefaceBold();
        weekView.setTypefaceBold();
    }

    public void clearSelected() {
        selected = null;
        refresh();
    }

    /** Limits the days that can be shown and selected (months are 1 to 12). */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
        show(index.compareTo(min) < 0 ? min : index.compareTo(max) > 0 ? max : index);
    }

    /** Shows today's month (or week) and selects today, when today is in range. */
    public void scrollToCurrent(boolean smoothScroll) {
        // smoothScroll is ignored in this stub. The library animates the page change when it is
        // true and jumps straight to the page when it is false.
        if (today.compareTo(min) < 0 || today.compareTo(max) > 0) {
            return;
        }
        Calendar day = getCurrentDay();
        show(day);
        selected = day;
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, false);
        }
    }

    /** Month mode shows six weeks around index's month, week mode the week of index. */
    void setMonthMode(boolean month) {
        if (month == monthMode) {
            return;
        }
        monthMode = month;
        if (!month && selected != null && selected.getYear() == index.getYear() && selected.getMonth() == index.getMonth()) {
            index = selected;
            refresh();
        }
        monthView.setVisibility(month ? VISIBLE : GONE);
        weekView.setVisibility(month ? GONE : VISIBLE);
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(month);
        }
    }

    private void onDayClick(Calendar day) {
        if (day.compareTo(min) < 0 || day.compareTo(max) > 0) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        Calendar clicked = new Calendar(day.getYear(), day.getMonth(), day.getDay());
        clicked.setScheme(day.getScheme());
        show(clicked);
        selected = clicked;
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(clicked, true);
        }
    }

    /** One month (month mode) or one week forward or back, staying within the range. */
    private void move(int step) {
        GregorianCalendar target = date(index);
        if (monthMode) {
            target.set(java.util.Calendar.DAY_OF_MONTH, 1);
            target.add(java.util.Calendar.MONTH, step);
            GregorianCalendar end = (GregorianCalendar) target.clone();
            end.set(java.util.Calendar.DAY_OF_MONTH, end.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
            if (day(end).compareTo(min) < 0 || day(target).compareTo(max) > 0) {
                return;
            }
        } else {
            target.add(java.util.Calendar.DATE, 7 * step);
            List<Calendar> week = week(day(target));
            if (week.get(6).compareTo(min) < 0 || week.get(0).compareTo(max) > 0) {
                return;
            }
        }
        show(day(target));
    }

    /** Moves index to the day, and tells the listeners when the month or the week changed. */
    private void show(Calendar day) {
        boolean monthChanged = day.getYear() != index.getYear() || day.getMonth() != index.getMonth();
        boolean weekChanged = !week(day).get(0).equals(week(index).get(0));
        index = day;
        refresh();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(day.getYear(), day.getMonth());
        }
        if (!monthMode && weekChanged && weekChangeListener != null) {
            weekChangeListener.onWeekChange(week(day));
        }
    }

    private void refresh() {
        GregorianCalendar first = date(new Calendar(index.getYear(), index.getMonth(), 1));
        List<Calendar> month = week(day(first));
        first.add(java.util.Calendar.DATE, 7);
        for (int i = 1; i < 6; i++) {
            month.addAll(week(day(first)));
            first.add(java.util.Calendar.DATE, 7);
        }
        monthView.setItems(month, selected);
        weekView.setItems(week(index), selected);
    }

    /** The seven days, Sunday first, of the week holding the day, marked against index's month. */
    private List<Calendar> week(Calendar day) {
        GregorianCalendar date = date(day);
        // Weeks always start on Sunday in this stub, and the week bar drawn in dispatchDraw does
        // too. The library starts them on the day its week_start setting names, with Sunday as the
        // default.
        date.add(java.util.Calendar.DATE, java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            Calendar d = day(date);
            d.setCurrentMonth(d.getYear() == index.getYear() && d.getMonth() == index.getMonth());
            Calendar scheme = schemes.get(d.toString());
            d.setScheme(scheme == null ? null : scheme.getScheme());
            days.add(d);
            date.add(java.util.Calendar.DATE, 1);
        }
        return days;
    }

    private static GregorianCalendar date(Calendar day) {
        return new GregorianCalendar(day.getYear(), day.getMonth() - 1, day.getDay());
    }

    private static Calendar day(java.util.Calendar date) {
        return new Calendar(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        Paint.FontMetrics metrics = weekBarPaint.getFontMetrics();
        float baseline = getPaddingTop() + weekBarHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekDayNames[java.util.Calendar.SUNDAY + i], getPaddingLeft() + itemWidth * (i + 0.5f), baseline, weekBarPaint);
        }
    }
}
