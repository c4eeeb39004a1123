/*
 * Shares BaseActivity's locale handling and view callbacks, but takes its content view from a
 * ViewBinding that the subclass supplies as an inflate function. The binding exists from onCreate
 * until onDestroy. changeUILanguage lets a running activity switch the locale its resources use.
 */
package gd.com.client.broadway.ui.common

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.MvpAppCompatActivity
import com.google.android.material.snackbar.Snackbar

import gd.com.client.broadway.extension.showAppAlertDialog
import gd.com.client.broadway.model.data.storage.LocalePreferences

import java.util.Locale

abstract class BaseBindingActivity<VB : ViewBinding> : MvpAppCompatActivity(), BaseMvpView {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException if read before onCreate has inflated the binding or after
     * onDestroy has cleared it.
     */
    val binding: VB
        get() = _binding!!

    override fun attachBaseContext(newBase: Context) {
        val context = LocalePreferences.updateResources(newBase)
        super.attachBaseContext(LocalePreferences.updateResources(context))
        applyOverrideConfiguration(context.resources.configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBindingInflater typically returns a generated SomeBinding::inflate reference. The
        // root of the inflated binding becomes the whole content view.
        _binding = getBindingInflater().invoke(layoutInflater)
        setContentView(requireNotNull(_binding).root)
    }

    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    override fun showMessage(message: String) {
        Snackbar.make(findViewById(android.R.id.content), message, 3000)
                .setTextColor(Color.WHITE)
                .show()
    }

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

    /**
     * Lowercases the code, so "EN" becomes "en", sets it on the live Configuration in place and
     * pushes that back into resources. Text that is already inflated keeps its old value; only
     * later resource lookups use the new locale. Nothing here stores the choice for the next
     * attachBaseContext.
     */
    fun changeUILanguage(language: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.locale = Locale(language.lowercase())
        resources.updateConfiguration(conf, dm)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference so this activity no longer holds the destroyed view tree.
        _binding = null
    }

}
