package gd.com.client.broadway.utils

import android.content.Context
import android.util.AttributeSet

/**
 * The same host for a RecyclerView child placed inside a ViewPager2 page.
 */
class NestedViewPager2RecyclerScrollableHost : NestedViewPager2ScrollableHost {
    /**
     * Adds no behaviour. Only the constructor taking attrs can be used for XML inflation.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
