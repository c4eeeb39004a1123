/*
 * Counterpart of BaseBindingFragment for dialog fragments, without view binding, page logging or
 * the options menu. It gives the same snackbar, progress bar, progress dialog and alert dialog
 * behaviour through the same extension functions, and leaves view creation to subclasses.
 */
package gd.com.client.broadway.ui.common

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.appcompat.app.AlertDialog

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.google.android.material.snackbar.Snackbar

import gd.com.client.broadway.extension.createProgressDialog
import gd.com.client.broadway.extension.hideProgressBar
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.extension.showAlertDialogWithList
import gd.com.client.broadway.extension.showAlertDialogWithStringParam
import gd.com.client.broadway.extension.showAppAlertDialog
import gd.com.client.broadway.extension.showProgressBar

import org.koin.core.component.KoinComponent

abstract class BaseDialogFragment : MvpAppCompatDialogFragment(), BaseMvpView, KoinComponent {

    private var progressDialog: AlertDialog? = null

    /**
     * Resolves the string resource, then applies the same empty-message and no-activity checks as
     * showMessage(String).
     */
    fun showMessage(resId: Int) {
        showMessage(getString(resId))
    }

    /**
     * Nothing is shown for an empty message or when there is no activity. The snackbar attaches to
     * the activity's content root, not to this dialog's own window.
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
     * Creates and stores a fresh dialog on each call. A null window only skips the transparent
     * background; the dialog is still shown with the requested cancelability.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        progressDialog = createProgressDialog()
        progressDialog?.let {
            val window = it.window

            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            it.setCancelable(isCancelable)
            it.show()
        }
    }

    /**
     * Dismisses the stored dialog if there is one and yields Unit otherwise. The reference stays
     * set afterwards.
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
     * Hides the progress bar while the view still exists, before the superclass tears it down.
     */
    override fun onDestroyView() {
        hideProgress()
        super.onDestroyView()
    }

}
