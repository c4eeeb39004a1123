/*
 * Base class for MVP fragments built on ViewBinding. The binding is inflated in onCreateView and
 * cleared in onDestroyView, so it exists only while the fragment has a view. Shared extension
 * functions turn the view callbacks into snackbars, a progress bar, a progress dialog or alert
 * dialogs. logPage forwards screens to a LoggingManager injected through Koin.
 */
package gd.com.client.broadway.ui.common

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.google.android.material.snackbar.Snackbar

import gd.com.client.broadway.extension.createProgressDialog
import gd.com.client.broadway.extension.hideProgressBar
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.extension.showAlertDialogWithList
import gd.com.client.broadway.extension.showAlertDialogWithStringParam
import gd.com.client.broadway.extension.showAppAlertDialog
import gd.com.client.broadway.extension.showProgressBar
import gd.com.client.broadway.logging.LoggingManager
import gd.com.client.broadway.logging.Page

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseBindingFragment<VB : ViewBinding> : MvpAppCompatFragment(), BaseMvpView, KoinComponent {

    private var progressDialog: AlertDialog? = null

    /**
     * Koin resolves this lazily on first use, which is the first logPage call, not when the
     * fragment is constructed.
     */
    private val loggingManager: LoggingManager by inject()

    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes every subclass take part in the options menu, whether or not it adds items.
        setHasOptionsMenu(true)
    }

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = getBindingInflater().invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    fun showMessage(resId: Int) {
        showMessage(getString(resId))
    }

    /**
     * Shows nothing for an empty message, or when the fragment currently has no activity.
     */
    override fun showMessage(message: String) {
        if (message.isNotEmpty())
            activity?.let {
                Snackbar.make(it.findViewById(android.R.id.content), message, 3000)
                        .setTextColor(Color.WHITE).show()
            }
    }

    override fun showProgress() {
        showProgressBar()
    }

    override fun hideProgress() {
        hideProgressBar()
    }

    /**
     * Builds a new dialog on each call and stores it for hideProgressDialog. Its window background
     * is made transparent so that only the dialog's own content shows.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        progressDialog = createProgressDialog()
        val window = progressDialog?.window
        if (window != null) {
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        progressDialog?.setCancelable(isCancelable)
        progressDialog?.show()
    }

    /**
     * Dismisses the stored dialog if there is one. The elvis turns the nullable result into Unit
     * to match the return type. The reference stays set after dismissal.
     */
    override fun hideProgressDialog() =
            progressDialog?.dismiss() ?: Unit

    override fun showAlertMessage(title: String, message: String) {
            showAlertDialog(title, message)
    }

    override fun showAlertMessage(title: Int, message: Int) =
            showAlertDialog(title, message)

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) =
            showAlertDialogWithStringParam(title, message, messageParam)

    override fun showAlertMessage(title: Int, message: List<Int>) =
            showAlertDialogWithList(title, message)

    fun logPage(page: Page) {
        // Passes the current activity, which is null while the fragment is detached.
        loggingManager.logPage(page, activity)
    }

    /**
     * requireContext throws IllegalStateException if this is called while the fragment is not
     * attached.
     */
    override fun showAppAlertMessage(title: Int,
                                     message: Int,
                                     positiveBtnText: Int,
                                     cancelBtnText: Int,
                                     listener: DialogInterface.OnClickListener,
                                     showNegativeButton: Boolean,
                                     cancelable: Boolean) { requireContext().showAppAlertDialog(title,
            message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }

    /**
     * hideProgress runs while the view still exists. The binding is cleared only after super, and
     * reading binding then throws until the next onCreateView.
     */
    override fun onDestroyView() {
        hideProgress()
        super.onDestroyView()
        _binding = null
    }

}
