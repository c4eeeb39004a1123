@file:JvmName("HistoryItemDelegateAdapterKt")

package gd.com.client.broadway.ui.fragment.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

/**
 * Inflate a layout resource and return the inflated [View]
 *
 * @param layoutRes the layout to be inflated
 * @param attachToRoot optional – true if the inflated view should be attached to
 *  the view parameter immediately, false otherwise.
 * @return the view with the [layoutRes] inflated
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
  // With attachToRoot false, the parent only provides layout params and the caller adds the view.
  return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
