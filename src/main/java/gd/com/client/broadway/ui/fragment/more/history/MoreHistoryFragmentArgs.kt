/*
 * Moves the history screen's starting tab index into and out of a Bundle under the key
 * "currentItem".
 */
package gd.com.client.broadway.ui.fragment.more.history

import android.os.Bundle

import androidx.navigation.NavArgs

data class MoreHistoryFragmentArgs(
    val currentItem: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("currentItem", this.currentItem)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreHistoryFragmentArgs {
            bundle.classLoader = MoreHistoryFragmentArgs::class.java.classLoader
            val __currentItem : Int
            // When the key is absent the index becomes 0, which matches the constructor default,
            // so the first tab opens.
            if (bundle.containsKey("currentItem")) {
                __currentItem = bundle.getInt("currentItem")
            } else {
                __currentItem = 0
            }
            return MoreHistoryFragmentArgs(__currentItem)
        }
    }
}
