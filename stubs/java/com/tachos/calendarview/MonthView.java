// Stand-in for com.tachos.calendarview.MonthView, a renamed copy of huanghaibin's
// com.haibin:calendarview (not served by Maven): six rows of days; subclasses draw each cell.
package com.tachos.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selected day; returning true lets the scheme of a selected scheme day be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    final boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, y, hasScheme);
    }

    @Override
    final void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        onDrawScheme(canvas, calendar, x, y);
    }

    @Override
    final void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    static final class Default extends MonthView {
        Default(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            return drawDefaultSelected(canvas, x, y);
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            drawDefaultScheme(canvas, x, y);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            drawDefaultText(canvas, calendar, x, y);
        }
    }
}
