package gd.com.client.broadway.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.SearchView
import gd.com.client.broadway.R
import gd.com.client.broadway.extension.onDebounceQueryChange

/**
 * The action view of the search menus; the screens decide themselves when its close button shows.
 */
class CustomSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.searchViewStyle) : SearchView(context, attrs, defStyleAttr) {

    /**
     * search_close_btn is the close button id of the appcompat SearchView layout; if it is not
     * found, nothing changes.
     */
    fun setSearchCloseBtnVisibility(visible: Boolean) {
        findViewById<View>(R.id.search_close_btn)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Hands on to the SearchView extension (its parameter names select it over this member).
     */
    fun onDebounceQueryChange(debounceTime: Long, listener: (String) -> Unit) {
        // Inside the class a member beats an extension of the same signature. If either parameter
        // of this member were renamed to debounce or query, this call would resolve to the member
        // and recurse.
        onDebounceQueryChange(debounce = debounceTime, query = listener)
    }
}
