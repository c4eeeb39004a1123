/*
 * Renders a week strip with the same rules as CustomMonthView and reuses its dotsWidth and
 * countDots. These draw hooks receive no row y, so text sits on mTextBaseLine and shapes are
 * placed from the view's own y.
 */
package gd.com.client.broadway.ui.widget.calendar

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.tachos.calendarview.Calendar
import com.tachos.calendarview.WeekView
import gd.com.client.broadway.R

class CustomWeekView(ctx: Context) : WeekView(ctx) {
	private lateinit var schemePaint: Paint
	private var mRadius = 0

	init {
		// Uses a software layer so that the BlurMaskFilter is drawn.
		setLayerType(LAYER_TYPE_SOFTWARE, mSelectedPaint)
		mSelectedPaint.maskFilter = BlurMaskFilter(resources.getDimension(R.dimen.radius_blur), BlurMaskFilter.Blur.SOLID)
		schemePaint = Paint()
		schemePaint.maskFilter = mSelectedPaint.maskFilter
		schemePaint.style = mSelectedPaint.style
		schemePaint.color = Color.RED
		schemePaint.strokeWidth = CustomMonthView.dotsWidth
	}

	override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean, isSelected: Boolean) {
		val baselineY = mTextBaseLine
		val cx = x + mItemWidth / 2
		if (canvas != null && calendar != null)
			canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, if (EventsCalendarView.currentCalendar != null && calendar.compareTo(EventsCalendarView.currentCalendar!!) > 0 && !hasScheme)
				mSchemeTextPaint else mOtherMonthTextPaint)
	}

	override fun onPreviewHook() {
		super.onPreviewHook()
		// Uses the month view's radius rule: min(width, height)/6*2 in integer pixels.
		mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2
	}

	override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean {
		val cx = x + mItemWidth / 2
		// On the right, y is the View's getY() property, a Float, so this local and the circle
		// centre are Floats; the local shadows that property for the rest of the method.
		val y = y + mItemHeight / 2

		if (EventsCalendarView.currentCalendar != null && calendar != null && calendar.compareTo(EventsCalendarView.currentCalendar!!) > 0 && !hasScheme) {
			val cxs = x + mItemWidth / 2 + mItemHeight / 4 - mItemHeight / 14
			val cxe = x + mItemWidth / 2 - mItemHeight / 4 - mItemHeight / 14
			// Places the dots a further height/4 down, which is three quarters of the cell height
			// below the view's y: y+63 for height 84.
			val cyy = y + mItemHeight / 4
			if (canvas != null)
				EventsCalendarView.drawDots(canvas, CustomMonthView.countDots, cxs.toFloat(), cxe.toFloat(), cyy.toFloat(), schemePaint)
		} else if (hasScheme && canvas != null) {
			canvas.drawCircle(cx.toFloat(), y, mRadius.toFloat(), mSelectedPaint)
		}
		return false
	}

	override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {
		val cx = x + mItemWidth / 2
		// As in onDrawSelected, y here is getY() plus half the cell height.
		val y = y + mItemHeight / 2

		if (calendar != EventsCalendarView.currentCalendar) {
			canvas?.drawCircle(cx.toFloat(), y, mRadius.toFloat(), mSelectedPaint)
		} else {
			canvas?.drawCircle(cx.toFloat(), y, mRadius.toFloat(), mSelectedPaint)
		}
	}

}
