/*
 * Base class for MVP activities that do not use view binding. The stored locale is applied to the
 * base context before the activity uses it, and onCreate then sets whatever layout the subclass
 * names. Of the view callbacks, only showMessage and showAppAlertMessage act; the others are
 * empty.
 */
package gd.com.client.broadway.ui.common

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.MvpAppCompatActivity
import com.google.android.material.snackbar.Snackbar

import gd.com.client.broadway.extension.showAppAlertDialog
import gd.com.client.broadway.model.data.storage.LocalePreferences

abstract class BaseActivity : MvpAppCompatActivity(), BaseMvpView {

    /**
     * Runs before onCreate. applyOverrideConfiguration must happen before anything reads the
     * activity's resources, which is why it is here, copying the configuration from the
     * locale-updated context.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = LocalePreferences.updateResources(newBase)
        super.attachBaseContext(LocalePreferences.updateResources(context))
        applyOverrideConfiguration(context.resources.configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null layout id sets no content view, leaving the subclass to set its own.
        getLayoutResId()?.let { setContentView(it) }
    }

    abstract fun getLayoutResId(): Int?

    override fun showMessage(message: String) {
        // The duration is in milliseconds, so the snackbar stays about three seconds. It attaches
        // to the window's content root.
        Snackbar.make(findViewById(android.R.id.content), message, 3000)
                .setTextColor(Color.WHITE)
                .show()
    }

    /**
     * These overrides do nothing. A subclass that needs progress or alert dialogs must override
     * them.
     */
    override fun showProgressDialog(isCancelable: Boolean) {}
    override fun hideProgressDialog() {}
    override fun showAlertMessage(title: String, message: String) {}
    override fun showAlertMessage(title: Int, message: Int) {}
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {}
    override fun showAlertMessage(title: Int, message: List<Int>) {}
    override fun hideProgress() {}
    override fun showProgress() {}

    override fun showAppAlertMessage(title: Int,
                                     message: Int,
                                     positiveBtnText: Int,
                                     cancelBtnText: Int,
                                     listener: DialogInterface.OnClickListener,
                                     showNegativeButton: Boolean,
                                     cancelable: Boolean) {
        showAppAlertDialog(
                title, message, positiveBtnText, cancelBtnText,
                listener, showNegativeButton, cancelable
        )
    }
}
