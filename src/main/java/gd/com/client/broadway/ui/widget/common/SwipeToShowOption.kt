/*
 * Implements swipe-to-reveal buttons through an ItemTouchHelper callback, with dragging turned off
 * and only left swipes allowed. onChildDraw clamps the swipe offset to the total button width and
 * paints the buttons into the gap. onSwiped records the open row, and the touch listener that init
 * sets on the list sends the next press to that row's buttons before recoverSwipedItem closes the
 * row. Buttons are built per position on first draw and cached in buttonsBuffer until their row
 * closes.
 */
package gd.com.client.broadway.ui.widget.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max

/**
 * Swiping a row to the left slides it open only as far as its underlay buttons are wide; the next
 * touch on the list closes it again, and a touch on a button calls that button's listener.
 */
abstract class SwipeToShowOption(private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT) {

    /**
     * Adapter position of the open row, or NO_POSITION while no row is open.
     */
    private var swipedPosition = RecyclerView.NO_POSITION
    /**
     * Filled lazily in onChildDraw; an entry is dropped when its row closes.
     */
    private val buttonsBuffer = mutableMapOf<Int, List<UnderlayButton>>()

    /**
     * While a row is open, the first touch event of any kind is consumed and closes the row; once
     * swipedPosition is reset, later events return false and reach the list as usual.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, event ->
        if (swipedPosition < 0) return@OnTouchListener false
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A button that has not been drawn yet has no region and ignores the press.
            buttonsBuffer[swipedPosition]?.forEach { it.handle(event) }
        }
        recoverSwipedItem()
        true
    }

    init {
        recyclerView.setOnTouchListener(touchListener)
    }

    /**
     * Buttons are laid out from the row's right edge leftwards, so the first one returned sits
     * rightmost.
     */
    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton>

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // Only one row stays open: another open row closes first.
        if (swipedPosition != position) recoverSwipedItem()
        // A swipe that was already open on the same row keeps its cached buttons.
        swipedPosition = position
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.adapterPosition
        var maxDX = dX
        // Only leftward swipes on a row that still has a position get buttons; other draws pass dX
        // through unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0 && position != RecyclerView.NO_POSITION) {
            val buttons = buttonsBuffer.getOrPut(position) { instantiateUnderlayButton(position) }
            if (buttons.isNotEmpty()) {
                // For example, buttons 200 and 150 px wide clamp a dX of -500 to -350, while -100
                // passes unchanged.
                maxDX = max(-buttons.intrinsicWidth(), dX)
                drawButtons(c, buttons, viewHolder.itemView, maxDX)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, maxDX, dY, actionState, isCurrentlyActive)
    }

    private fun drawButtons(canvas: Canvas, buttons: List<UnderlayButton>, itemView: View, dX: Float) {
        var right = itemView.right.toFloat()
        val total = buttons.intrinsicWidth()
        buttons.forEach { button ->
            val left = right - button.intrinsicWidth / total * abs(dX)
            // The rect is drawn again each frame and stored by the button, so handle tests the
            // latest position.
            button.draw(canvas, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()))
            right = left
        }
    }

    /**
     * Closes the open row: it is redrawn in place and its buttons are built again on the next
     * swipe, so they get the row's position at that time.
     */
    private fun recoverSwipedItem() {
        val position = swipedPosition
        // Cleared before the early return, so a call with no open row leaves the state unchanged.
        swipedPosition = RecyclerView.NO_POSITION
        if (position < 0) return
        buttonsBuffer.remove(position)
        // Rebinding the row redraws it at rest in its normal position.
        recyclerView.adapter?.notifyItemChanged(position)
    }

    /**
     * Summed as Double and narrowed back, which gives the total width used for both clamping and
     * proportions.
     */
    private fun List<UnderlayButton>.intrinsicWidth(): Float = sumOf { it.intrinsicWidth.toDouble() }.toFloat()

    interface UnderlayButtonClickListener {
        fun onClick()
    }

    /**
     * A button drawn under the row: its title (textSize in sp) in white on colorRes.
     */
    class UnderlayButton(
        private val context: Context,
        private val title: String,
        textSize: Float,
        @ColorRes private val colorRes: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Converts the sp size into pixels using the display's scaled density.
            this.textSize = textSize * context.resources.displayMetrics.scaledDensity
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.LEFT
        }
        private val horizontalPadding = 50.0f
        private var clickableRegion: RectF? = null
        private val titleBounds = Rect().also { paint.getTextBounds(title, 0, title.length, it) }

        /**
         * The space a button asks for is its title width plus 50 px on each side.
         */
        val intrinsicWidth: Float = titleBounds.width() + 2 * horizontalPadding

        fun draw(canvas: Canvas, rect: RectF) {
            paint.color = ContextCompat.getColor(context, colorRes)
            canvas.drawRect(rect, paint)
            paint.color = Color.WHITE
            // The title bounds are centred vertically, and subtracting bounds.bottom moves from
            // the box to the text baseline.
            val y = rect.height() / 2 + titleBounds.height() / 2 - titleBounds.bottom
            canvas.drawText(title, rect.left + horizontalPadding, rect.top + y, paint)
            clickableRegion = rect
        }

        fun handle(event: MotionEvent) {
            clickableRegion?.let {
                if (it.contains(event.x, event.y)) clickListener.onClick()
            }
        }
    }
}
