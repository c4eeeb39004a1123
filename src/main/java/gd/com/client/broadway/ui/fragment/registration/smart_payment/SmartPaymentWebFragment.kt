/*
 * Shows a PayPal payment page from the app's assets in a WebView and passes its JavaScript events
 * to SmartPaymentWebPresenter. onCreate starts the presenter from the navigation arguments, either
 * with a plan or with organisation and plan ids. initPayment fills the order values into the HTML
 * and loads it. The page calls onApprove and onTransactionCompleted through the bridge, which
 * hands them to the presenter. onCompletePayment then moves to email confirmation, or records the
 * result in the shared view model and goes back.
 */
package gd.com.client.broadway.ui.fragment.registration.smart_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.activityViewModels

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import gd.com.client.broadway.databinding.FragmentSmartPaymentWebBinding
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.SmartPaymentWebPresenter
import gd.com.client.broadway.presentation.view.registration.smart_payment.SmartPaymentWebView
import gd.com.client.broadway.ui.common.BaseBindingFragment

import kotlin.text.Charsets

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SmartPaymentWebFragment : BaseBindingFragment<FragmentSmartPaymentWebBinding>(),
    SmartPaymentWebView, KoinComponent {

    /**
     * The upper-case keys are literal tokens in the HTML asset, and every occurrence is swapped
     * for an order value; BASE_URL is also the prefix the URL check lets through.
     */
    companion object {
        const val TAG = "SmartPaymentWebFragment"

        const val CURRENCY = "CURRENCY"
        const val INVOICE_ID = "INVOICE_ID"
        const val AMOUNT = "AMOUNT"
        const val CLIENT_ID = "<clientID>"
        const val BASE_URL = "file:///android_asset/"
    }

    @InjectPresenter
    lateinit var smartPaymentWebPresenter: SmartPaymentWebPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSmartPaymentWebBinding
        = FragmentSmartPaymentWebBinding::inflate

    /**
     * Lazy, so the bundle is parsed on first use in onCreate, when the arguments are already
     * attached.
     */
    private val args: SmartPaymentWebFragmentArgs by lazy {
        SmartPaymentWebFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Scoped to the activity, so the fragment that opened this screen sees the status set in
     * onCompletePayment.
     */
    private val modelShared: SharedPaymentViewModel by activityViewModels()

    /**
     * Moxy builds the presenter through this method; Koin resolves both constructor dependencies
     * by type.
     */
    @ProvidePresenter
    fun providePresenter(): SmartPaymentWebPresenter {
        return SmartPaymentWebPresenter(
            get(),
            get()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        translucentToolbar(true)
        enableTopPadding()

        // A missing priceType defaults to PriceType.new_ here, but onCompletePayment still treats
        // a null argument as the registration path.
        if (args.plan != null) {
            smartPaymentWebPresenter.init(
                args.plan!!,
                args.priceType ?: PriceType.new_,
                args.token
            )
        } else {
            smartPaymentWebPresenter.init(
                args.orgId,
                args.planId,
                args.priceType ?: PriceType.new_
            )
        }

    }

    override fun initPayment(orderId: String, ccy: String, price: String, clientID: String) {
        // Each replace works on the text left by the previous one. For example, ccy "USD" turns
        // every "CURRENCY" into "USD".
        val inputStream = requireContext().assets.open("paypal_smart_payment.html")
        val page = inputStream.readBytes().toString(Charsets.UTF_8)
            .replace(CURRENCY, ccy)
            .replace(AMOUNT, price)
            .replace(INVOICE_ID, orderId)
            .replace(CLIENT_ID, clientID)

        // With the asset base URL, relative links in the page resolve against the app's assets.
        binding.webView.loadDataWithBaseURL(
            BASE_URL,
            page,
            "text/html",
            "UTF-8",
            null
        )

        inputStream.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // JavaScript must be enabled for the page script and for the "JSInterface" bridge that
        // script calls.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(JavaScriptInterface(), "JSInterface")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // The bridge serves the app's own payment page and PayPal's pages only: the view opens no other site.
                val host = request.url.host.orEmpty()
                return request.isForMainFrame && !request.url.toString().startsWith(BASE_URL) &&
                    !(request.url.scheme == "https" && (host == "paypal.com" || host.endsWith(".paypal.com")))
            }
        }
    }

    override fun onCompletePayment(isSuccessful: Boolean) {
        // A null priceType marks the registration flow, which continues to email confirmation with
        // the success flag.
        if (args.priceType == null) {
            findNavController().navigate(
                SmartPaymentWebFragmentDirections.actionToEmailConfirmationFragment(
                    args.orgId,
                    args.key,
                    args.profile,
                    isSuccessful
                )
            )
        } else {
            modelShared.changePaymentStatus(
                if (isSuccessful) PaymentStatus.Complete else PaymentStatus.Failed
            )
            activity?.onBackPressed()
        }
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        // The progress indicator is hidden once a message is shown, so a failed step does not
        // leave it running.
        hideProgress()
    }

    /**
     * WebView calls these methods on a background thread, not the main thread.
     */
    inner class JavaScriptInterface {

        @JavascriptInterface
        fun onApprove() {
            smartPaymentWebPresenter.checkoutPayment(
                args.planId,
                args.mId,
                args.key,
                args.token
            )
        }

        @JavascriptInterface
        fun onTransactionCompleted(payPalOrderId: String, merchantId: String, paypalNo: String) {
            // The PayPal ids are stored first, so they are set before completePayment runs.
            smartPaymentWebPresenter.setCompleteData(payPalOrderId, merchantId, paypalNo)
            smartPaymentWebPresenter.completePayment(
                args.mId,
                args.key,
                args.token
            )
        }
    }
}
