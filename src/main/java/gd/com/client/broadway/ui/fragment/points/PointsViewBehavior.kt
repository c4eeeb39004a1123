/*
 * Animates a ConstraintLayout inside a CoordinatorLayout as the AppBarLayout it depends on
 * collapses, moving it vertically, shrinking its points text and letter spacing, and shrinking its
 * circle view. End values come from XML attributes read once at construction. Start values are
 * captured from the views on the first onDependentViewChanged call and kept for the life of the
 * behavior. Each later call turns the app bar's movement into a progress percentage and
 * interpolates every property linearly from its start value toward its end value.
 */
package gd.com.client.broadway.ui.fragment.points

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import gd.com.client.broadway.R

/**
 * The two-argument constructor lets the behavior be declared in a layout file, which supplies the
 * attribute set.
 */
class PointsViewBehavior(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<ConstraintLayout>() {

    /**
     * Each start, final and amount triple holds start value, end value and their difference;
     * amounts are filled in during first-pass initialisation.
     */
    private var startXPositionImage = 0
    private var finalXPosition = 0f
    private var amountToMoveXPosition = 0f

    private var startYPositionImage = 0
    private var finalYPosition = 0f
    private var amountToMoveYPosition = 0f

    private var startTextSize = 0f
    private var finalTextSize = 0f
    private var amountOfTextSizes = 0f

    private var startLetterSpacing = 0f
    private var finalLetterSpacing = 0f
    private var amountOfLetterSpacing = 0f

    private var startCircleSize = 0
    private var finalCircleSize = 0f
    private var amountOfCircleSizes = 0f

    private var startToolbarHeight = 0
    private var finalToolbarHeight = 0f
    private var amountOfToolbarToMove = 0f

    /**
     * Stays true once set, so start values reflect only the first layout and are never refreshed.
     */
    private var initialised = false

    init {
        attrs?.let {
            // Without an attribute set every end value stays 0, so at full collapse the text,
            // spacing and circle shrink to zero and the view moves to y 0.
            val styledAttrs = context.obtainStyledAttributes(it, R.styleable.PointViewBehavior)
            // Attribute indices within R.styleable.PointViewBehavior
            finalXPosition = styledAttrs.getDimension(4, 0f)
            finalYPosition = styledAttrs.getDimension(5, 0f)
            finalTextSize = styledAttrs.getDimension(1, 0f)
            finalLetterSpacing = styledAttrs.getDimension(2, 0f)
            finalToolbarHeight = styledAttrs.getDimension(3, 0f)
            finalCircleSize = styledAttrs.getDimension(0, 0f)
            styledAttrs.recycle()
        }
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View,
    ): Boolean {
        // Limiting the dependency to AppBarLayout means onDependentViewChanged runs whenever the
        // app bar moves or resizes.
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View,
    ): Boolean {

        // Runs once, after the child and app bar have been laid out, so x, y, height and text size
        // are the real starting values.
        if (!initialised) {
            startXPositionImage = child.x.toInt()
            startYPositionImage = child.y.toInt()
            startToolbarHeight = dependency.height
            amountOfToolbarToMove = startToolbarHeight - finalToolbarHeight
            amountToMoveXPosition = startXPositionImage - finalXPosition
            amountToMoveYPosition = startYPositionImage - finalYPosition
            val tvPointsCount: TextView = child.findViewById(R.id.tvPoints)
            val viewCircle: View = child.findViewById(R.id.viewCircle)

            initPointsCountProperties(tvPointsCount)
            initCircleViewProperties(viewCircle)

            initialised = true
        }

        // dependency.y becomes negative as the app bar scrolls up, so this is the visible app bar
        // height; the clamp stops it going below the collapsed height, capping progress at 100.
        var currentToolbarHeight = startToolbarHeight + dependency.y
        if (currentToolbarHeight < finalToolbarHeight) {
            currentToolbarHeight = finalToolbarHeight
        }

        // How far the toolbar has collapsed, in percent
        val progressValue: Float = 100 * (startToolbarHeight - currentToolbarHeight) / amountOfToolbarToMove

        // The views are looked up again on every call rather than kept in fields.
        val tvPointsCount: TextView = child.findViewById(R.id.tvPoints)
        val viewCircle: View = child.findViewById(R.id.viewCircle)

        countViewStep(tvPointsCount, progressValue)
        circleStep(viewCircle, progressValue)
        commonStep(child, progressValue)

        // Returning true tells CoordinatorLayout the child's position or size changed.
        return true
    }

    private fun initPointsCountProperties(child: TextView) {
        startTextSize = child.textSize
        startLetterSpacing = child.letterSpacing

        amountOfTextSizes = startTextSize - finalTextSize
        amountOfLetterSpacing = startLetterSpacing - finalLetterSpacing
    }

    private fun initCircleViewProperties(child: View) {
        startCircleSize = child.height
        amountOfCircleSizes = startCircleSize - finalCircleSize
    }

    private fun commonStep(view: View, progressValue: Float) {
        val stepValueY = stepValue(progressValue, amountToMoveYPosition)
        view.y = startYPositionImage.toFloat() - stepValueY
    }

    private fun countViewStep(view: TextView, progressValue: Float) {
        val stepValueTextSize = stepValue(progressValue, amountOfTextSizes)
        val stepValueLetterSpacing = stepValue(progressValue, amountOfLetterSpacing)

        val textSize = startTextSize - stepValueTextSize
        // Example: start 48 px, end 24 px, progress 50 gives 36 px; at densityDpi 320 the
        // extension divides by 2, passing 18 to the textSize setter.
        view.textSize = textSize.convertPixelsToDp(view.context)

        view.letterSpacing = startLetterSpacing - stepValueLetterSpacing
    }

    private fun circleStep(view: View, progressValue: Float) {
        val stepValueCircleSize = stepValue(progressValue, amountOfCircleSizes)

        val lp = view.layoutParams
        // Width and height get the same value, keeping the circle square; toInt truncates the
        // fractional step.
        lp.width = startCircleSize - stepValueCircleSize.toInt()
        lp.height = startCircleSize - stepValueCircleSize.toInt()
        view.layoutParams = lp
    }

    private fun Float.convertPixelsToDp(context: Context): Float {
        val metrics = context.resources.displayMetrics
        val px = this / (metrics.densityDpi / 160f)
        return px
    }

    private fun stepValue(stepValue: Float, amountOfStep: Float): Float {
        // Linear interpolation amount: progress 50 with an amount of 24 gives 12 to subtract from
        // the start value.
        return (stepValue * amountOfStep) / 100
    }
}
