/*
 * Replaces the stock toolbar title with its own single-line, white, upper-cased TextView. While
 * isCenterTitle is true, onLayout re-centres that view across the whole toolbar width. init
 * creates the TextView and then replays any title that setTitle stored before the view existed.
 */
package gd.com.client.broadway.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import gd.com.client.broadway.R
import java.util.Locale
import kotlin.properties.Delegates

class Toolbar: androidx.appcompat.widget.Toolbar {
	private lateinit var titleText: TextView
	/**
	 * Set only when setTitle runs before init has created titleText; init checks it with
	 * isInitialized.
	 */
	private lateinit var pendingTitle: CharSequence

	/**
	 * The observer runs on every assignment, even to the same value, and asks for a new layout so
	 * onLayout starts or stops centring.
	 */
	var isCenterTitle: Boolean by Delegates.observable(false) { _, _, _ ->
		requestLayout()
	}

	constructor(context: Context) : super(context)
	/**
	 * Delegates to the three-argument constructor, so init runs with toolbarStyle as the default
	 * style.
	 */
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.toolbarStyle )
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

	private fun init() {
		isCenterTitle = true
		titleText = TextView(context)
		titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
		titleText.gravity = Gravity.CENTER
		titleText.isAllCaps = true
		titleText.setSingleLine()
		titleText.ellipsize = TextUtils.TruncateAt.END
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_title_toolbar))
		addView(titleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
		if (::pendingTitle.isInitialized) setTitle(pendingTitle)
	}

	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		super.onLayout(changed, l, t, r, b)
		if (isCenterTitle) {
			val location = IntArray(2)
			titleText.getLocationOnScreen(location)
			val w = width
			// Uses the full toolbar width, ignoring navigation or menu items: width 1080 and title
			// width 400 give x = 340.
			titleText.x = ((w - titleText.width)/2).toFloat()
		}
	}

	override fun setTitle(title: CharSequence) {
		if (!::titleText.isInitialized) {
			pendingTitle = title
			return
		}
		// Locale.ENGLISH makes the casing independent of the device locale.
		titleText.text = title.toString().uppercase(Locale.ENGLISH)
		requestLayout()
	}

	fun setTitleNotCaps(title: CharSequence) {
		titleText.text = title.toString()
		requestLayout()
	}

	fun setAlpha(alpha: Int) {
		background.alpha = alpha
	}


}
