/*
 * Carries this screen's two boolean navigation arguments and converts them to and from a Bundle
 * under the keys "showHomeAsUp" and "isHideGuestBtn". When a key is missing, reading falls back to
 * the same defaults as the constructor: false and true.
 */
package gd.com.client.broadway.ui.fragment.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val showHomeAsUp: Boolean = false,
  val isHideGuestBtn: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showHomeAsUp", this.showHomeAsUp)
    result.putBoolean("isHideGuestBtn", this.isHideGuestBtn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
      val __showHomeAsUp : Boolean
      if (bundle.containsKey("showHomeAsUp")) {
        __showHomeAsUp = bundle.getBoolean("showHomeAsUp")
      } else {
        __showHomeAsUp = false
      }
      val __isHideGuestBtn : Boolean
      // The containsKey check matters here: getBoolean returns false for an absent key, which
      // would show the guest button instead of keeping the default true.
      if (bundle.containsKey("isHideGuestBtn")) {
        __isHideGuestBtn = bundle.getBoolean("isHideGuestBtn")
      } else {
        __isHideGuestBtn = true
      }
      return LoginFragmentArgs(__showHomeAsUp, __isHideGuestBtn)
    }
  }
}
