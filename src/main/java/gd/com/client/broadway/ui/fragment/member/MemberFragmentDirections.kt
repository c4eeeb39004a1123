/*
 * Builds the navigation action to the login destination. It packs showHomeAsUp (default false) and
 * isHideGuestBtn (default true) into a Bundle under those exact key strings. The private
 * constructor leaves actionToLogin as the only way to create it.
 */
package gd.com.client.broadway.ui.fragment.member

import android.os.Bundle
import androidx.navigation.NavDirections
import gd.com.client.broadway.R

class MemberFragmentDirections private constructor() {
  private data class ActionToLogin(
    val showHomeAsUp: Boolean = false,
    val isHideGuestBtn: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_login

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("showHomeAsUp", this.showHomeAsUp)
        result.putBoolean("isHideGuestBtn", this.isHideGuestBtn)
        return result
    }
  }

  companion object {
    fun actionToLogin(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = true):
        NavDirections = ActionToLogin(showHomeAsUp, isHideGuestBtn)
  }
}
