// Stand-in for the base day-grid view of com.tachos.calendarview, a renamed copy of huanghaibin's
// com.haibin:calendarview (not served by Maven): the paints and cell sizes the app's MonthView and
// WeekView subclasses use, and the drawing loop that calls their hooks.
package com.tachos.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private List<Calendar> items = new ArrayList<>();
    private int selectedItem = -1;

    /**
     * Colours, 16 sp text and 56 dp rows are fixed here, whereas the library's BaseView takes them
     * from the calendar's XML attributes through its delegate, so those attributes change nothing
     * with this stub.
     */
    BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        setTextPaint(mCurMonthTextPaint, 0xFF111111, textSize);
        setTextPaint(mOtherMonthTextPaint, 0xFFE1E1E1, textSize);
        setTextPaint(mSchemeTextPaint, 0xFF333333, textSize);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFEFEFEF);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        mItemHeight = Math.round(56 * getResources().getDisplayMetrics().density);
    }

    private static void setTextPaint(Paint paint, int color, float textSize) {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    /** Called before each drawing, once mItemWidth and mItemHeight are known. */
    protected void onPreviewHook() {}

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setItems(List<Calendar> items, Calendar selected) {
        boolean resized = items.size() != this.items.size();
        this.items = items;
        selectedItem = items.indexOf(selected);
        if (resized) {
            requestLayout();
        }
        invalidate();
    }

    void setTypefaceBold() {
        mCurMonthTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mOtherMonthTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mSchemeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        invalidate();
    }

    /** The day under a point of this view, or null. */
    Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || x < getPaddingLeft() || y < 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        int index = (int) (y / mItemHeight) * 7 + column;
        return column < 7 && index < items.size() ? items.get(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (items.size() + 6) / 7 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = i % 7 * mItemWidth + getPaddingLeft();
            int y = i / 7 * mItemHeight;
            boolean isSelected = i == selectedItem;
            boolean hasScheme = calendar.hasScheme();
            // A selected scheme day gets its scheme drawn too only when onDrawSelected returns true.
            if (hasScheme) {
                boolean drawScheme = !isSelected || drawSelected(canvas, calendar, x, y, true);
                if (drawScheme) {
                    // The scheme paint keeps one fixed colour here, unlike the library, which sets
                    // it to each day's scheme colour, or the theme's scheme colour when that is 0,
                    // before drawing the scheme.
                    drawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                drawSelected(canvas, calendar, x, y, false);
            }
            drawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    // The drawing of a view that the layout names no class for: circles and day numbers.
    boolean drawDefaultSelected(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
        return true;
    }

    void drawDefaultScheme(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSchemePaint);
    }

    void drawDefaultText(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y,
                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
}
