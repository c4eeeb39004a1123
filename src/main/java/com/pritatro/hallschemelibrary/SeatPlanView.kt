package com.pritatro.hallschemelibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.pritatro.hallschemelibrary.legend.Legend
import com.pritatro.hallschemelibrary.screen.Screen
import com.pritatro.hallschemelibrary.seat.BaseSeat
import com.pritatro.hallschemelibrary.seat.SeatStatus
import com.pritatro.hallschemelibrary.seat.getRevertedStatus
import com.pritatro.hallschemelibrary.seat.isClickable

/**
 * Draws a hall: the screen strip on top, the seats at their own row and column below it, and the
 * legend under the seats. A tap on a clickable seat is reported to clickSeat.
 */
class SeatPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var seats: List<BaseSeat> = emptyList()
    private var drawWithGrid = false
    private var clickSeat: ((BaseSeat, List<BaseSeat>) -> Boolean)? = null
    private var isModifySize = true
    private var seatLegends: List<Legend> = emptyList()
    private var seatSize = 0
    private var screen: Screen? = null

    private val density = resources.displayMetrics.density
    private val gridPaint = Paint().apply { style = Paint.Style.STROKE; color = 0x33000000 }
    private val screenPaint = Paint()

    /**
     * Seats whose status is CLICKED, in plan order. Read from the seats themselves, so statuses
     * that clickSeat changes on other seats (pairs, resets) are included.
     */
    val clickedSeats: List<BaseSeat>
        get() = seats.filter { it.seatStatus == SeatStatus.CLICKED }

    /**
     * Takes the plan and redraws. With hallScheme, each seat takes its row and column from its
     * place in the array. clickSeat gets the tapped seat and the seats selected before the tap; it
     * returns true when it has set the statuses itself, otherwise the tapped seat is toggled.
     * seatSize is the cell size in dp; with isModifySize the cells grow or shrink to fill the width.
     */
    fun drawSeatPlan(
        seats: List<BaseSeat> = emptyList(),
        drawWithGrid: Boolean = false,
        hallScheme: Array<Array<BaseSeat?>>? = null,
        clickSeat: ((BaseSeat, List<BaseSeat>) -> Boolean)? = null,
        isModifySize: Boolean = true,
        seatLegends: List<Legend> = emptyList(),
        seatSize: Int = 32,
        screen: Screen? = null
    ) {
        // Row and column are written into the seat objects, overwriting earlier values. Null cells
        // leave gaps.
        hallScheme?.forEachIndexed { row, line ->
            line.forEachIndexed { column, seat -> seat?.row = row; seat?.column = column }
        }
        // hallScheme wins over seats when both are given. Seats are taken row by row, left to
        // right.
        this.seats = hallScheme?.flatMap { it.filterNotNull() } ?: seats
        this.drawWithGrid = drawWithGrid
        this.clickSeat = clickSeat
        this.isModifySize = isModifySize
        this.seatLegends = seatLegends
        this.seatSize = seatSize
        this.screen = screen
        requestLayout()
        invalidate()
    }

    /**
     * One more than the largest column, and 0 with no seats. For example, columns 0 to 9 give 10.
     */
    private fun columns() = (seats.maxOfOrNull { it.column } ?: -1) + 1

    private fun rows() = (seats.maxOfOrNull { it.row } ?: -1) + 1

    /**
     * Fixed size is seatSize dp in px, e.g. 32 × 2.0 = 64. When filling, it is the width without
     * padding over the columns, e.g. 1080 / 12 = 90. Width 0 before layout falls back to the fixed
     * size.
     */
    private fun cellSize(width: Int = this.width): Int {
        val columns = columns()
        if (!isModifySize || columns == 0 || width == 0) return (seatSize * density).toInt()
        return (width - paddingLeft - paddingRight) / columns
    }

    /**
     * The strip is twice the screen's text size, and 0 without a screen.
     */
    private fun screenHeight() = screen?.let { (it.textSize * 2).toInt() } ?: 0

    private fun legendRowHeight() = (24 * density).toInt()

    /**
     * The columns fill independently, so the taller one sets the height. For example, 3 left and 1
     * right legend take 3 rows.
     */
    private fun legendRows() =
        maxOf(seatLegends.count { !it.isRightColumn }, seatLegends.count { it.isRightColumn })

    /**
     * Centred in the full width, with padding not counted. A block wider than the view gives a
     * negative left.
     */
    private fun seatsLeft(cell: Int) = (width - cell * columns()) / 2

    /**
     * A half legend row separates the screen strip from the first seat row.
     */
    private fun seatsTop() = paddingTop + screenHeight() + legendRowHeight() / 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width)
        // Must match onDraw's layout: padding, screen, half-row gap, seat rows, half-row gap,
        // legend rows, padding.
        val height = paddingTop + screenHeight() + legendRowHeight() / 2 + rows() * cell +
                legendRows() * legendRowHeight() + legendRowHeight() / 2 + paddingBottom
        // Never asks for less width than the seat block, so fixed-size cells may exceed the
        // offered width.
        setMeasuredDimension(
            resolveSize(maxOf(width, cell * columns()), widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = cellSize()
        // Filling cells become 0 when there are fewer pixels than columns. Then nothing is drawn.
        if (cell <= 0) return
        val left = seatsLeft(cell)
        val top = seatsTop()
        // textPaint is shared by every SeatPlanView, so its size is set before each draw. For
        // example, 90 px cells give 36 px text.
        textPaint.textSize = cell * 0.4f

        screen?.let {
            screenPaint.color = it.backgroundColorInt
            canvas.drawRect(
                left.toFloat(), paddingTop.toFloat(),
                (left + cell * columns()).toFloat(), (paddingTop + screenHeight()).toFloat(),
                screenPaint
            )
            // The screen text has its own size. The seat text size is restored afterwards for
            // drawSeat.
            val size = textPaint.textSize
            textPaint.textSize = it.textSize
            drawTextCentred(it.text, canvas, it.textColorInt, width / 2, paddingTop + screenHeight() / 2)
            textPaint.textSize = size
        }

        // Each seat is drawn a tenth of a cell inside its cell. For example, 90 px cells leave 9
        // px on each side.
        val inset = cell / 10
        seats.forEach { seat ->
            val x = left + seat.column * cell
            val y = top + seat.row * cell
            if (drawWithGrid) {
                canvas.drawRect(x.toFloat(), y.toFloat(), (x + cell).toFloat(), (y + cell).toFloat(), gridPaint)
            }
            seat.drawSeat(
                canvas,
                Point(x + inset, y + inset),
                Point(x + cell - inset, y + cell - inset),
                seat.seatStatus,
                this
            )
        }

        drawLegends(canvas, top + rows() * cell + legendRowHeight() / 2)
    }

    /**
     * Left-column legends start at the left edge, right-column ones at the middle; each shows its
     * icon (with the count on it, if any) and its text.
     */
    private fun drawLegends(canvas: Canvas, top: Int) {
        val rowHeight = legendRowHeight()
        // Icons are three quarters of a row. For example, 24 dp at density 2 gives 48 px rows and
        // 36 px icons.
        val icon = rowHeight * 3 / 4
        val size = textPaint.textSize
        textPaint.textSize = rowHeight / 2f
        listOf(false, true).forEach { right ->
            val x = if (right) width / 2 else paddingLeft + rowHeight / 4
            seatLegends.filter { it.isRightColumn == right }.forEachIndexed { index, legend ->
                val y = top + index * rowHeight
                val drawable = resources.getDrawable(legend.drawable, null)
                drawDrawable(canvas, drawable, Point(x, y), Point(x + icon, y + icon))
                legend.count?.let {
                    drawTextCentred(it.toString(), canvas, legend.numberColor ?: textPaint.color, x + icon / 2, y + icon / 2)
                }
                // Alignment, colour and size change for each legend's text. Centred alignment is
                // restored for the next count, and the size at the end.
                textPaint.textAlign = Paint.Align.LEFT
                textPaint.color = legend.textColor ?: Color.BLACK
                textPaint.textSize = legend.legendTextSize?.toFloat() ?: (rowHeight / 2f)
                canvas.drawText(
                    legend.text,
                    (x + icon + rowHeight / 4).toFloat(),
                    y + icon / 2 - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint
                )
                textPaint.textAlign = Paint.Align.CENTER
            }
        }
        textPaint.textSize = size
    }

    private fun seatAt(x: Float, y: Float): BaseSeat? {
        val cell = cellSize()
        if (cell <= 0) return null
        // floorDiv makes taps left of or above the block give negative indexes, matching no seat.
        // For example, 10 px left with 90 px cells gives -1.
        val column = Math.floorDiv((x - seatsLeft(cell)).toInt(), cell)
        val row = Math.floorDiv((y - seatsTop()).toInt(), cell)
        return seats.firstOrNull { it.column == column && it.row == row }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // DOWN is consumed, or the UP of the same gesture is not delivered.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                // Taps outside any seat still consume the gesture.
                val seat = seatAt(event.x, event.y) ?: return true
                if (!seat.seatStatus.isClickable()) return true
                // Taken before clickSeat runs, so it lists only the seats selected before this
                // tap.
                val selected = clickedSeats
                // With no callback, or a false result, the seat is toggled here. True means the
                // callback set the statuses itself.
                if (clickSeat?.invoke(seat, selected) != true) {
                    seat.seatStatus = seat.seatStatus.getRevertedStatus()
                }
                invalidate()
                // Lets click listeners and accessibility see the tap once it has been handled.
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        /**
         * Shared paint for seat texts; centred horizontally, its size follows the cell size.
         */
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        /**
         * Draws the drawable stretched over the rectangle of the two corners.
         */
        fun drawDrawable(canvas: Canvas, drawable: Drawable, pointLeftTop: Point, pointRightBottom: Point) {
            drawable.setBounds(pointLeftTop.x, pointLeftTop.y, pointRightBottom.x, pointRightBottom.y)
            drawable.draw(canvas)
        }

        /**
         * Draws the text with its centre, horizontally and vertically, on (cx, cy).
         */
        fun drawTextCentred(text: String, canvas: Canvas, color: Int, cx: Int, cy: Int) {
            textPaint.color = color
            canvas.drawText(text, cx.toFloat(), cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }
}
