// Stand-in for com.tachos.calendarview.CalendarLayout, a renamed copy of huanghaibin's
// com.haibin:calendarview (not served by Maven): a vertical layout holding a CalendarView and the
// content below it; expand() shows the whole month, shrink() only the selected week.
package com.tachos.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private CalendarView calendarView;
    private boolean expand = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                calendarView = (CalendarView) getChildAt(i);
            }
        }
    }

    public boolean isExpand() {
        return expand;
    }

    public void expand() {
        setExpand(true);
    }

    public void shrink() {
        setExpand(false);
    }

    private void setExpand(boolean expand) {
        // Switches at once; the library's CalendarLayout animates expanding and shrinking.
        this.expand = expand;
        if (calendarView != null) {
            calendarView.setMonthMode(expand);
        }
    }
}
