/*
 * Extension functions that let a Fragment drive its host activity's UI: toolbar look and title,
 * top padding, dialogs, a shared progress bar, navigation, theme selection by OrgId, and
 * plain-text share sheets. Most toolbar and progress helpers cast the host to MainActivity and act
 * on its action bar or binding, so they assume that host. The progress bar is shared by all
 * fragments. showProgressBar tags it with the caller's class name, and hideProgressBar hides it
 * only for that same name. Share helpers build locale-dependent text and hand it to a ShareCompat
 * chooser.
 */
package gd.com.client.broadway.extension

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.ui.activity.main.MainActivity
import gd.com.client.broadway.ui.widget.AlertDialog
import gd.com.client.broadway.ui.widget.ImageDialog
import java.util.Calendar
import java.util.Locale

fun Fragment.toast(@StringRes resId: Int): Toast = activity!!.toast(resId)
fun Fragment.toast(text: CharSequence): Toast = activity!!.toast(text)

fun Fragment.translucentToolbar(enable: Boolean = true) {
    // Skips work when the fragment is not added, because requireActivity would throw then. Passing
    // false restores colorPrimary instead of the transparent background.
    if (this.isAdded) {
        (requireActivity() as MainActivity).supportActionBar?.setBackgroundDrawable(
            if (enable == true) ColorDrawable(Color.TRANSPARENT) else ColorDrawable(
                getColor(
                    R.color.colorPrimary
                )
            )
        )
    }
}

/**
 * A null colorId falls back to bg_dark_gray.
 */
fun Fragment.setColorToolbar(@ColorRes colorId: Int?) {
    (activity as MainActivity).supportActionBar?.setBackgroundDrawable(
        ColorDrawable(getColor(colorId ?: R.color.bg_dark_gray))
    )
}

fun Fragment.visibleToolbar(visible: Boolean) {
    if (activity != null) {
        if (visible)
            (activity as MainActivity).supportActionBar?.show()
        else
            (activity as MainActivity).supportActionBar?.hide()
    }

}

fun Fragment.setTitle(title: CharSequence) {
    if (this.activity != null) {
        (this.activity as MainActivity).supportActionBar?.title = title
    }
}

fun Fragment.setTitleNotCaps(title: CharSequence) {
    (this.activity as MainActivity).binding.toolbar.setTitleNotCaps(title)
}

fun Fragment.setTitle(@StringRes resId: Int) = setTitle(getString(resId))

fun Fragment.disableTopPadding() {
    (this.activity ?: return).also {
        this.view?.setPadding(0, 0, 0, 0)
    }
}

fun Fragment.enableTopPadding() {
    (this.activity ?: return).also {
        // Pushes content below both the status bar and the action bar. enableTopPaddingStatusBar
        // below clears only the status bar.
        this.view?.setPadding(0, it.statusBarHeight + it.actionBarHeight, 0, 0)
    }
}

fun Fragment.enableTopPaddingStatusBar() {
    (this.activity ?: return).also {
        this.view?.setPadding(0, it.statusBarHeight, 0, 0)
    }
}

fun Fragment.showAlertDialog(
    title: String = "",
    message: String,
    textContentGravity: Int = Gravity.CENTER
): Dialog? = context?.let {
    AlertDialog(it, title, message, textContentGravity = textContentGravity).also { it.show() }
}

fun Fragment.showImageDialog(
    imageUrl: String,
    onClickListener: View.OnClickListener? = null
): Dialog? = context?.let {
    ImageDialog(it, imageUrl, onClickListener).also { it.show() }
}

fun Fragment.showAlertDialog(
    @StringRes title: Int = R.string.empty,
    @StringRes message: Int
) {
    // The title defaults to R.string.empty, so only the message resource is required.
    showAlertDialog(getString(title), getString(message))
}

fun Fragment.showAlertDialogWithList(
    @StringRes title: Int = R.string.empty,
    @StringRes message: List<Int>
) {
    // Each message is followed by a newline, so the text keeps a trailing one. For example, two
    // ids resolving to "A" and "B" give "A\nB\n".
    var string = StringBuilder()
    message.forEach {
        string.append(getString(it)).append("\n")
    }
    showAlertDialog(getString(title), string.toString())
}

fun Fragment.showAlertDialogWithStringParam(
    @StringRes title: Int = R.string.empty,
    @StringRes message: Int,
    stringParam: String
) {
    showAlertDialog(getString(title), getString(message, stringParam))
}

/**
 * The !! makes this throw when the fragment has no context.
 */
fun Fragment.getColor(@ColorRes id: Int) = context!!.let { ContextCompat.getColor(it, id) }

fun Fragment.showProgressBar() {
    (activity as MainActivity).binding.viewProgressBar.show()
    (activity as MainActivity).binding.viewProgressBar.tag = javaClass.simpleName
}

fun Fragment.hideProgressBar() {
    val progress = (activity as MainActivity).binding.viewProgressBar
    // If fragment A shows the bar and fragment B calls this, the tag "A" differs from "B" and the
    // bar stays visible.
    progress.takeIf { it.isVisible && it.tag == javaClass.simpleName }?.gone()
}

fun Fragment.setDisplayHomeAsUpEnabled(
    showHomeAsUp: Boolean
) = (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)

fun Fragment.findNavController(): NavController =
    Navigation.findNavController(requireActivity(), R.id.main_nav_host_container)

/**
 * This compares only the language. getLangCode compares whole Locale equality with Locale.ENGLISH,
 * so a default of en_US makes this true while getLangCode gives "tc".
 */
fun Fragment.isEnLocale() = Locale.getDefault()?.language == Locale.ENGLISH.language

fun Fragment.getLocale(): String = Locale.getDefault().language

fun Fragment.setStyle(orgId: OrgId) {
    activity?.theme?.applyStyle(getStyle(orgId), true)
}

fun getStyle(orgId: OrgId): Int {
    // BC and MM get their own styles, and every other OrgId uses FreeStyle.
    return when (orgId) {
        OrgId.BC -> R.style.BcStyle
        OrgId.MM -> R.style.MmStyle
        else -> R.style.FreeStyle
    }
}

fun Fragment.share(title: String, id: String, isSpecial: Boolean, orgId: OrgId) {
    ShareCompat.IntentBuilder.from(requireActivity())
        .setType("text/plain")
        .setChooserTitle(title)
        .setText(
            if (orgId == OrgId.FREE)
                "https://203.0.113.10"
            else
                "https://staging.example/${getLangCode()}/movie/${if (isSpecial) "special/" else "details/"}$id"
        )
        .startChooser()
}

fun Fragment.shareEventOrSpecialProgram(
    title: String,
    id: String,
    type: String,
    event: Event
) {
    val website =
            "https://api.example/share/$type$id/${Locale.getDefault().language}"
        val date =
            if (Locale.getDefault() == Locale.ENGLISH)
                event.eventStartDate?.dateDdMMMyyyyWithChineseVariation()
            else
                event.eventStartDate?.dateYyyyMMMddWithChineseVariation()
        // The weekday name comes from event.cal in the default locale.
        val day = event.cal.getDisplayName(Calendar.DAY_OF_WEEK,  Calendar.LONG, Locale.getDefault())
        val time = event.eventTime?.dateToTimeAMPM()

        // Fills the resource template with the title, "date weekday", the time and the share link,
        // in that order.
        val templateString = getString(R.string.event_deeplink_share, title,
            "$date $day", time, website
        )
    ShareCompat.IntentBuilder.from(requireActivity())
        .setType("text/plain")
        .setChooserTitle(title)
        .setText(
            templateString
        )
        .startChooser()
}

fun Fragment.shareMovie(
    title: String,
    id: String,
    movie: Movie?
) {
    // The link ends in the default locale's language code.
    val website = "https://api.example/share/movie/$id/${Locale.getDefault().language}"
    val templateString = getString(
        R.string.movie_deeplink_share, title, website
    )
    ShareCompat.IntentBuilder.from(requireActivity())
        .setType("text/plain")
        .setChooserTitle(title)
        .setText(templateString)
        .startChooser()
}

fun Fragment.getLangCode() = if (Locale.getDefault() == Locale.ENGLISH) "en" else "tc"

fun Fragment.createProgressDialog(): androidx.appcompat.app.AlertDialog {

    val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
    builder.setView(LayoutInflater.from(requireContext()).inflate(R.layout.alert_progress_view, null))
    // The dialog is created but not shown, so the caller shows and dismisses it.
    return builder.create()
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view.
    view?.let { requireContext().hideKeyboard(it) }
}
