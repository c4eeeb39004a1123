/*
 * Navigation arguments for HomeFragment: two flags that both default to false. toBundle writes
 * them under keys that match the property names. fromBundle reads the same keys back and uses
 * false for any missing key, so a round trip yields an equal object.
 */
package gd.com.client.broadway.ui.fragment.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val isStartMemberPage: Boolean = false,
    val isFromEventDetailPage: Boolean = false) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("isStartMemberPage", this.isStartMemberPage)
        bundle.putBoolean("isFromEventDetailPage", this.isFromEventDetailPage)
        return bundle
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            // Bundle.getBoolean would also return false for a missing key; the containsKey check
            // states that default explicitly.
            val __isStartMemberPage : Boolean = if (bundle.containsKey("isStartMemberPage")) {
                bundle.getBoolean("isStartMemberPage")
            } else {
                false
            }
            val __isFromEventDetailPage : Boolean = if (bundle.containsKey("isFromEventDetailPage")) {
                bundle.getBoolean("isFromEventDetailPage")
            } else {
                false
            }
            return HomeFragmentArgs(
                __isStartMemberPage,
                __isFromEventDetailPage
            )
        }
    }
}
