/*
 * Draws each day cell of a month grid, judging every day against
 * EventsCalendarView.currentCalendar. A day that compares later and has no scheme gets
 * mSchemeTextPaint text and a row of countDots red dots. A day with a scheme gets a blurred circle
 * of radius mRadius, which onPreviewHook recomputes from the cell size.
 */
package gd.com.client.broadway.ui.widget.calendar

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.tachos.calendarview.Calendar
import com.tachos.calendarview.MonthView
import gd.com.client.broadway.R

class CustomMonthView(ctx: Context) : MonthView(ctx) {
	private lateinit var schemePaint: Paint
	private var mRadius = 0

	init {
		// BlurMaskFilter is not drawn with hardware acceleration, so this view uses a software
		// layer.
		setLayerType(LAYER_TYPE_SOFTWARE, mSelectedPaint)
		mSelectedPaint.maskFilter = BlurMaskFilter(resources.getDimension(R.dimen.radius_blur), BlurMaskFilter.Blur.SOLID)
		schemePaint = Paint()
		// Copies the selected paint's blur and style so the dots match the circles.
		schemePaint.maskFilter = mSelectedPaint.maskFilter
		schemePaint.style = mSelectedPaint.style
		schemePaint.strokeWidth = dotsWidth
		schemePaint.color = Color.RED
	}

	override fun onPreviewHook() {
		super.onPreviewHook()
		// Integer division: an 84-pixel cell height gives 84/6 = 14, times 2 = 28.
		mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2
	}

	override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
		val baselineY = mTextBaseLine + y
		val cx = x + mItemWidth / 2
		if (canvas != null && calendar != null)
			// Every other day, including all days when currentCalendar is null, uses
			// mOtherMonthTextPaint.
			canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, if (EventsCalendarView.currentCalendar != null && calendar.compareTo(EventsCalendarView.currentCalendar!!) > 0 && !hasScheme)
				mSchemeTextPaint else mOtherMonthTextPaint)
	}

	override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean {
		val cy: Int = y + mItemHeight / 2
		val cx = x + mItemWidth / 2

		if (EventsCalendarView.currentCalendar != null && calendar != null && calendar.compareTo(EventsCalendarView.currentCalendar!!) > 0 && !hasScheme) {
			// The dot row spans cxe to cxs, shifted left by height/14. For x 0, width 100 and
			// height 84, the centre is 50, so cxs = 65, cxe = 23, and the dots sit at y+63.
			val cxs = x + mItemWidth / 2 + mItemHeight / 4 - mItemHeight / 14
			val cxe = x + mItemWidth / 2 - mItemHeight / 4 - mItemHeight / 14
			val cyy = y + mItemHeight / 2 + mItemHeight / 4

			if(canvas != null)
				EventsCalendarView.drawDots(canvas, countDots, cxs.toFloat(), cxe.toFloat(), cyy.toFloat(), schemePaint)
		} else if (hasScheme && canvas != null) {
			canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
		}

		return false
	}

	override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
		val cx = x + mItemWidth / 2
		val cy = y + mItemHeight / 2

		if (calendar != EventsCalendarView.currentCalendar) {
			if(canvas != null)
				canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
		} else if(canvas != null)
			canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
	}

	companion object {
		val dotsWidth = 5.5f
		val countDots = 5
	}
}
