/*
 * Collects Context helpers for toasts, theme attribute lookups, saving bitmaps, hiding the
 * keyboard, opening links and app-styled alert dialogs. Attribute lookups share one path:
 * getResourceIdFromAttr turns an attribute into a resource id, which the string and drawable
 * variants then load. getColorFromAttr instead reads the resolved colour value directly and feeds
 * both userPlaceholder and the button styling. The three dialog builders run the same steps,
 * differing only in default positive text and in whether texts arrive as resource ids or strings.
 */
package gd.com.client.broadway.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import gd.com.client.broadway.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shows a short toast and returns it so the caller can cancel it early.
 */
fun Context.toast(text: CharSequence) : Toast = Toast.makeText(this, text, Toast.LENGTH_SHORT).also { it.show() }

fun Context.toast(@StringRes resId: Int): Toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT).also { it.show() }

fun Context.deviceId(): String = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

fun Context.userPlaceholder(): Drawable? {
    // Tints the placeholder with the theme's memberColor using SRC_IN, so opaque pixels take that
    // colour while transparent ones stay clear; yields null when the drawable cannot be loaded.
    return ContextCompat.getDrawable(this, R.drawable.ic_profile_placeholder)?.apply {
        setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                this@userPlaceholder.getColorFromAttr(
                    R.attr.memberColor
                ), BlendModeCompat.SRC_IN
            )
        )
    }
}

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // With resolveRefs true a reference to a colour resource is followed to its final value, so
    // data holds the colour; passing a TypedValue lets the caller inspect its type afterwards.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun Context.getResourceIdFromAttr(attr: Int): Int {
    val attrs = intArrayOf(attr)
    val typedArray = theme.obtainStyledAttributes(attrs)
    // Index 0 matches the single attribute requested; 0 comes back when the theme does not resolve
    // it to a resource.
    return typedArray.getResourceId(0, 0)
}

fun Context.getStringFromAttr(attr: Int): String {
    val resourceId = getResourceIdFromAttr(attr)
    return getString(resourceId)
}

fun Context.getDrawableFromAttr(attr: Int): Drawable? {
    val resourceId = getResourceIdFromAttr(attr)
    return getDrawable(resourceId)
}

@Throws(IOException::class)
fun Context.saveToInternalStorage(bitmapImage: Bitmap, fileName: String): String {
    val cw = ContextWrapper(this)
    val directory = cw.filesDir
    val mypath = File(directory, fileName)
    try {
        // use closes the stream on every exit, including the return from inside the block.
        FileOutputStream(mypath).use { fos ->
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
            return mypath.absolutePath
        }
    } catch (e: Exception) {
        // Any failure while opening or writing is rethrown as a new IOException, matching the
        // @Throws declaration.
        throw IOException()
    }
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The caller supplies the view whose window token identifies which window's keyboard to hide.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showAppAlertDialog(
    @StringRes title: Int = R.string.empty,
    @StringRes message: Int,
    @StringRes positiveBtnText: Int = R.string.ok,
    @StringRes cancelBtnText: Int = R.string.cancel,
    listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> },
    showNegativeButton: Boolean = false,
    cancelable: Boolean = true,
    showNow: Boolean = true
): AlertDialog {
    // Builds with the app's DialogTheme; the positive button always gets listener, which does
    // nothing by default.
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveBtnText, listener)
        .apply {
            if (showNegativeButton) {
                // The negative button only dismisses, and is added just when showNegativeButton is
                // true.
                setNegativeButton(cancelBtnText) { dialog, _ ->
                    dialog.dismiss()
                }
            }
        }
        .setCancelable(cancelable)

    val alert = if (showNow) builder.show() else builder.create()
    // Button colours are set only on the path where show() has run; a dialog returned unshown from
    // create() keeps the theme's button colours.
    if (showNow) {
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.colorAccent))
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.colorAccent))
    }
    return alert
}

/**
 * Same steps as showAppAlertDialog; only the default positive text differs, using confirm_seat.
 */
fun Context.showAppAlertDialogNewSeat(
    @StringRes title: Int = R.string.empty,
    @StringRes message: Int,
    @StringRes positiveBtnText: Int = R.string.confirm_seat,
    @StringRes cancelBtnText: Int = R.string.cancel,
    listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> },
    showNegativeButton: Boolean = false,
    cancelable: Boolean = true,
    showNow: Boolean = true
): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveBtnText, listener)
        .apply {
            if (showNegativeButton) {
                setNegativeButton(cancelBtnText) { dialog, _ ->
                    dialog.dismiss()
                }
            }
        }
        .setCancelable(cancelable)

    val alert = if (showNow) builder.show() else builder.create()
    if (showNow) {
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.colorAccent))
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.colorAccent))
    }
    return alert
}

/**
 * Same steps again, but title, message and positive text are plain strings; only the cancel text
 * stays a resource id.
 */
fun Context.showAppAlertDialogNew(
    title: String,
    message: String,
    positiveBtnText: String,
    @StringRes cancelBtnText: Int = R.string.cancel,
    listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> },
    showNegativeButton: Boolean = false,
    cancelable: Boolean = true,
    showNow: Boolean = true
): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveBtnText, listener)
        .apply {
            if (showNegativeButton) {
                setNegativeButton(cancelBtnText) { dialog, _ ->
                    dialog.dismiss()
                }
            }
        }
        .setCancelable(cancelable)

    val alert = if (showNow) builder.show() else builder.create()
    if (showNow) {
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.colorAccent))
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.colorAccent))
    }
    return alert
}

fun Context.openLinkInBrowser(link: String) {
    // The system picks whichever app handles the parsed URI's scheme for ACTION_VIEW.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    this.startActivity(intent)
}

/**
 * Appends the package name to the Play Store details address, so the link points to this app's own
 * listing.
 */
fun Context.getAppLink ():String = "https://play.google.com/store/apps/details?id=" + packageName
