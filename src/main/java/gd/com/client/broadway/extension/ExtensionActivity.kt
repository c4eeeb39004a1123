package gd.com.client.broadway.extension

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.pelvinex.checkout.ManualCheckoutSession
import com.pelvinex.checkout.Profile
import com.pelvinex.checkout.PurchaseInfo
import com.pelvinex.checkout.VisaCheckoutSdk
import com.pelvinex.checkout.VisaPaymentSummary
import gd.com.client.broadway.ui.widget.AlertDialog
import java.util.WeakHashMap

/**
 * One cache shared by every Activity, so the first activity to ask fixes the height for the whole
 * process until the key is collected.
 */
private val values = WeakHashMap<String, Int>()

val Activity.statusBarHeight: Int
  get() {
    return values["statusBarHeight"] ?: run {
      val rectangle = Rect()
      window.decorView.getWindowVisibleDisplayFrame(rectangle)
      // A top of 0 means the window has not been laid out yet; fall back to 24dp, e.g. 72px at
      // density 3.0.
      val statusBarHeight =
        if (rectangle.top != 0) rectangle.top else resources.displayMetrics.density.times(24).toInt()
      values["statusBarHeight"] = statusBarHeight
      return statusBarHeight
    }
  }

val Activity.actionBarHeight: Int
  get() {
    return values["actionBarHeight"] ?: run {
      val tv = TypedValue()
      // Uses the theme's actionBarSize when it resolves, otherwise 56dp, e.g. 168px at density
      // 3.0.
      var actionBarHeight: Int = if (theme.resolveAttribute(
          android.R.attr.actionBarSize,
          tv,
          true
        )
      ) TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics) else resources.displayMetrics.density.times(
        56
      ).toInt()
      values["actionBarHeight"] = actionBarHeight
      return actionBarHeight
    }
  }

fun Activity.hideKeyboard() {
  val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  //Find the currently focused view, so we can grab the correct window token from it.
  var view = currentFocus
  //If no view currently has focus, create a new one, just so we can grab a window token from it
  if (view == null) {
    // A fresh, unattached View is used only to have some view to ask for a token.
    view = View(this)
  }
  imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showAlertDialog(title: String, message: String) {
  createAlertDialog(title, message).show()
}

fun Activity.createAlertDialog(title: String, message: String): AlertDialog {
  return AlertDialog(
    context = this,
    title = title,
    message = message
  )
}

fun Activity.getScreenWidth(): Int {
  // Gives the display size in pixels, which can differ from the full physical screen.
  @Suppress("DEPRECATION")
  return this.windowManager.defaultDisplay.width
}

fun Activity.getScreenHeight(): Int {
  @Suppress("DEPRECATION")
  return this.windowManager.defaultDisplay.height
}

sealed class VisaPayment {
  data class Success(val callId: String) : VisaPayment()
  object Error : VisaPayment()
}

/**
 * Opens a manual checkout session of the plug-in: onReady is called when the session is ready and
 * the checkout is launched once; the result comes back through onResult.
 */
fun Activity.initVisaPayment(
  profile: Profile,
  purchaseInfo: PurchaseInfo,
  onResult: (VisaPayment) -> Unit,
  onReady: () -> Unit
) {
  var launched = false
  VisaCheckoutSdk.initManualCheckoutSession(this, profile, purchaseInfo, object : ManualCheckoutSession {
    override fun onReady(launchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler) {
      onReady()
      // The handler may be delivered again; the checkout is launched only the first time.
      if (!launched) {
        launchHandler.launch()
        launched = true
      }
    }

    override fun onResult(summary: VisaPaymentSummary) {
      val callId = summary.callId
      onResult(if (summary.statusName == "SUCCESS" && callId != null) VisaPayment.Success(callId) else VisaPayment.Error)
    }
  })
}
