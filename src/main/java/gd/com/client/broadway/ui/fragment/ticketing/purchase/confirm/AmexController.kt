/*
 * Starts a card payment authentication in the given WebView as soon as the controller is
 * constructed, by filling an HTML template from the app's assets with values from the payment init
 * response and loading it. Which template is used depends on whether the response carries a creq.
 * Both branches install the same WebViewClient logic. It waits for a page whose original URL
 * contains REDIRECT, reads that page's body through JavaScript and parses the JSON inside it into
 * a PayDollarResponse. The result is then reported to the ControllerCallback as success or error,
 * and the WebView is hidden.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.confirm

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PayDollarResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.show

class AmexController(
    private val context: Context,
    private val webView: WebView,
    private val payment: PaymentInitResponse,
    private val basicPurchaseInfo: BasicPurchaseInfo,
    private val callback: ControllerCallback,
    private val payType: String
) {

    /**
     * Each value is a literal placeholder token in the asset templates. Every occurrence of a
     * token is replaced, and a null field from the payment response becomes an empty string. The
     * frictionless template uses ActionUrl, Transaction_id, Order_id and
     * Response_gatewayRecommendation, and the challenge template uses ActionUrl and Creq.
     */
    enum class Fields(val value: String) {
        ActionUrl("<actionUrl>"),
        PaReq("<PaReq>"),
        TermUrl("<TermUrl>"),
        MD("<MD>"),
        Creq("<creq>"),
        Transaction_id("<transaction_id>"),
        Response_gatewayRecommendation("<response_gatewayRecommendation>"),
        Order_id("<order_id>")
    }

    companion object {
        /**
         * Matched as a substring of the page's original URL. It marks the return page whose body
         * holds the payment result JSON.
         */
        const val REDIRECT = "payment/amex/3ds/auth/return/"
    }

    init {
        // A null or empty creq selects the frictionless template. Otherwise the template that
        // posts the creq is used.
        if (payment.creq.isNullOrEmpty()) {
            // The whole asset is read into memory and decoded with the platform default charset
            // before the stream is closed further down.
            val stream = context.assets.open("amex_payment_fictionless.html")
            val content = String(stream.readBytes())
                .replace(Fields.ActionUrl.value, payment.actionUrl ?: "")
                .replace(Fields.Transaction_id.value, payment.transaction_id ?: "")
                .replace(Fields.Order_id.value, payment.order_id ?: "")
                .replace(Fields.Response_gatewayRecommendation.value, payment.response_gatewayRecommendation ?: "")
            webView.show()
            // The asset folder is used as the base URL so that relative references inside the
            // template resolve against bundled assets.
            webView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null)
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webView.webViewClient = object: WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Progress is hidden after every page load. It is shown again only while a
                    // redirect page is being parsed.
                    callback.onShowProgress(false)
                    // This uses originalUrl rather than the url parameter, so the match is made
                    // against the URL the load started from.
                    val isRedirect = view?.originalUrl?.contains(REDIRECT) == true
                    if (isRedirect) {
                        callback.onShowProgress(true)
                        // The callback receives the body HTML encoded as a JSON string literal, so
                        // quotes inside it arrive escaped with backslashes.
                        webView.evaluateJavascript("(function(){return window.document.body.outerHTML})();", { res ->
                            try {
                                // The code keeps everything from the first { to the last },
                                // removes the two-character sequences backslash-n, then removes
                                // every remaining backslash. For example,
                                // "<pre>{\"success\":{\"code\":200}}</pre>" becomes
                                // {"success":{"code":200}}. Backslash-n is removed first because
                                // otherwise a stray n would be left behind. If there is no {,
                                // substring receives -1, throws, and the catch branch runs.
                                val json = res.substring(res.indexOf("{"), res.lastIndexOf("}") + 1)
                                    .replace("\\n", "")
                                    .replace("\\", "")
                                val response = mAdapter.fromJson(json)
                                val code = response?.success?.code
                                // Only a parsed response with success.code exactly 200 counts as
                                // paid. Anything else passes error.content, or an empty string, to
                                // onError.
                                if (response!= null && code == 200) {
                                    callback.onSuccess(response.getRef() ?: "", payType, basicPurchaseInfo)
                                } else {
                                    callback.onError(response?.error?.content ?: "")
                                }
                                webView.gone()
                            } catch (e: Exception) {
                                // Malformed JSON, a missing brace or a null result reaching getRef
                                // all end here. The WebView is hidden and an error with an empty
                                // message is reported.
                                webView.gone()
                                callback.onShowProgress(false)
                                callback.onError("")
                            }
                        })
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    callback.onShowProgress(false)
                    // ERROR_HOST_LOOKUP is the constant inherited from WebViewClient. Only a DNS
                    // failure raises the no-connection alert, while other load errors just hide
                    // progress.
                    if (error?.errorCode == ERROR_HOST_LOOKUP) {
                        callback.onShowAlert(context.getString(R.string.no_connection), context.getString(R.string.please_connect_to_the_internet))
                    }
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                }
            }
            stream.close()
        } else {
            // The challenge path loads a different template, filled with only the action URL and
            // the creq. The WebView settings and the result handling match the frictionless
            // branch.
            val stream = context.assets.open("amex_payment.html")
            val content =
                String(stream.readBytes())
                    .replace(Fields.ActionUrl.value, payment.actionUrl ?: "")
                    .replace(Fields.Creq.value, payment.creq ?: "")
            webView.show()
            webView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null)
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webView.webViewClient = object: WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    callback.onShowProgress(false)
                    val isRedirect = view?.originalUrl?.contains(REDIRECT) == true
                    if (isRedirect) {
                        callback.onShowProgress(true)
                        webView.evaluateJavascript("(function(){return window.document.body.outerHTML})();", { res ->
                            try {
                                val json = res.substring(res.indexOf("{"), res.lastIndexOf("}") + 1)
                                    .replace("\\n", "")
                                    .replace("\\", "")
                                val response = mAdapter.fromJson(json)
                                val code = response?.success?.code
                                if (response!= null && code == 200) {
                                    callback.onSuccess(response.getRef() ?: "", payType, basicPurchaseInfo)
                                } else {
                                    callback.onError(response?.error?.content ?: "")
                                }
                                webView.gone()
                            } catch (e: Exception) {
                                webView.gone()
                                callback.onShowProgress(false)
                                callback.onError("")
                            }
                        })
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    callback.onShowProgress(false)
                    if (error?.errorCode == ERROR_HOST_LOOKUP) {
                        callback.onShowAlert(context.getString(R.string.no_connection), context.getString(R.string.please_connect_to_the_internet))
                    }
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                }
            }
            stream.close()
        }
    }

    /**
     * The delegate is created after init, but it is only read inside WebView callbacks, which fire
     * after the constructor has returned. The Kotlin reflection factory is added last so that
     * Moshi's built-in adapters take precedence.
     */
    private val mAdapter by lazy {
        Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(PayDollarResponse::class.java)
    }
}
