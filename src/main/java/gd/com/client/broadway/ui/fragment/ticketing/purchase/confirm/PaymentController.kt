/*
 * Drives a payment page inside a WebView. At construction it fills an HTML template from the app
 * assets with the payment action URL, loads it, and installs one of two WebViewClients chosen by
 * payType. When a loaded URL contains REDIRECT, the client reads the page body, parses the JSON
 * inside it with Moshi, and reports success or error through the callback. The "13" client also
 * runs a single timeout on the main-thread handler and hands non-http links to a fixed external
 * app package. handleNewIntent feeds redirect links from outside back into the same WebView.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.confirm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PayDollarResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.show

class PaymentController(
    private val context: Context,
    private val webView: WebView,
    private val payment: PaymentInitResponse,
    private val basicPurchaseInfo: BasicPurchaseInfo,
    private val callback: ControllerCallback,
    private val payType: String
) {

    /**
     * Placeholder tokens in the HTML template, each replaced by a payment value before the page
     * loads.
     */
    enum class Fields(val value: String) {
        ActionUrl("<actionUrl>")
    }

    /**
     * Keeps the timeout from being scheduled again when onPageStarted fires for later pages in the
     * same WebView.
     */
    var callSingleTimeOnly: Boolean = false
    /**
     * Set once the timeout has fired, so later custom-scheme links no longer start the external
     * app.
     */
    var checkIn: Boolean = false
    /**
     * Runs on the main looper, so the timeout runnable reaches the callback and the WebView on the
     * UI thread; clearing it with null cancels the pending timeout.
     */
    val handler = Handler(Looper.getMainLooper())


    /**
     * Built lazily on the first redirect, so controllers that never reach REDIRECT do not create
     * Moshi.
     */
    private val mAdapter by lazy {
        val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()

        moshi.adapter(PayDollarResponse::class.java)
    }

    companion object {
        const val REDIRECT = "payment/return/"
    }

    /**
     * If the asset cannot be opened or read, the exception leaves the constructor and no client is
     * installed.
     */
    init {
        val inputStream = context.assets.open("all_payment.html")
        val text = inputStream.readBytes().toString(Charsets.UTF_8)
        val formatText =
            text.replace(Fields.ActionUrl.value, payment.actionUrl.orEmpty())

        webView.show()

        // With the asset base URL, relative links in the template load from the app assets.
        webView.loadDataWithBaseURL(
            "file:///android_asset/",
            formatText,
            "text/html",
            "UTF-8",
            null
        )

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true

        // Only this value of payType gets the timeout and the external-app handling; every other
        // value uses the client further down.
        if (payType == "13") {
            //在页面初始化时，设置五分钟倒计时
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    if(!callSingleTimeOnly){
                        // On timeout, pending messages are cleared, onSuccess gets a fixed marker
                        // string in place of a reference, and the WebView is hidden.
                        handler.postDelayed({
                            handler.removeCallbacksAndMessages(null)
                            callback.onSuccess("icbctimeouterror", payType, basicPurchaseInfo)
                            webView.gone()
                            checkIn=true
                        }, 300000)
                        callSingleTimeOnly=true
                    }

                }
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {

                    // A null request gives the string "null", which is neither http nor https and
                    // so falls into the external-app branch.
                    val url = request?.url.toString()
                    Log.d("test", "test3-${url}")
                    // Returning false lets the WebView load http and https itself; every other
                    // scheme is consumed by returning true, whether or not an app was started.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        return false
                    } else {
                        if (!checkIn) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                // Limits the view intent to one package; when no matching activity
                                // exists, startActivity throws, and the catch only logs the error.
                                intent.setPackage("com.icbc.mobile.abroadbank")
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        return true
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    callback.onShowProgress(false)
                    Log.d("test", "test-${view?.originalUrl}")
                    Log.d("test", "test1-${url}")

                    // Reaching the redirect page cancels the timeout before parsing, so it cannot
                    // report after the result.
                    if (url?.contains(REDIRECT) == true) {
                        handler.removeCallbacksAndMessages(null)
                        callback.onShowProgress(true)
                        webView.evaluateJavascript("(function(){return window.document.body.outerHTML})();") { html ->
                            try {
                                // evaluateJavascript gives the body as a JSON-quoted string, so
                                // inner quotes arrive escaped. For a body holding
                                // {\"success\":...}, the cut from the first { to the last } and
                                // the removal of backslashes leave plain JSON for the adapter. A
                                // body without braces makes substring throw and takes the catch
                                // path.
                                val str = html.substring(html.indexOf("{"), html.lastIndexOf("}") + 1)
                                    .replace("\\n", "")
                                    .replace("\\", "")
                                val payDollarResponse = mAdapter.fromJson(str)

                                // Only a non-null response whose success code equals 200 counts as
                                // paid; a null parse result or any other code goes to onError with
                                // the error content, or with an empty string.
                                if (payDollarResponse != null && payDollarResponse.success?.code != null && payDollarResponse.success?.code == 200) {
                                    callback.onSuccess(
                                        payDollarResponse.getRef().orEmpty(),
                                        payType,
                                        basicPurchaseInfo
                                    )
                                } else {
                                    callback.onError.invoke(payDollarResponse?.error?.content.orEmpty())
                                }
                                webView.gone()
                            } catch (e: Exception) {
                                webView.gone()
                                callback.onShowProgress.invoke(false)
                                callback.onError.invoke("")
                            }
                        }
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    callback.onShowProgress(false)

                    error?.run {
                        // -2 is WebViewClient.ERROR_HOST_LOOKUP, the host-lookup failure, so only
                        // that case shows the no-connection alert; other errors only stop the
                        // progress display.
                        if (errorCode == -2) callback.onShowAlert(
                            context.getString(R.string.no_connection),
                            context.getString(R.string.please_connect_to_the_internet)
                        )
                    }

                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                }
            }
        } else {
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    callback.onShowProgress(false)
                    Log.d("test", "test-${view?.originalUrl}")
                    Log.d("test", "test1-${url}")

                    // Shadows the parameter so the scheme rewrite below also feeds the REDIRECT
                    // check.
                    var url = url
                    // A page ending on the custom scheme is reloaded over https. Because the check
                    // below uses the rewritten url, a rewritten redirect link both starts the
                    // reload and parses the body of the page that is loaded now.
                    if (url?.startsWith("icbcbroadwaypayment") == true) {
                        url = url.replace("icbcbroadwaypayment:", "https:")
                        webView.loadUrl(url)
                    }

                    // Unlike the other client, this path has no timeout to cancel.
                    if (url?.contains(REDIRECT) == true) {
                        callback.onShowProgress(true)
                        webView.evaluateJavascript("(function(){return window.document.body.outerHTML})();") { html ->
                            try {
                                val str = html.substring(html.indexOf("{"), html.lastIndexOf("}") + 1)
                                    .replace("\\n", "")
                                    .replace("\\", "")
                                val payDollarResponse = mAdapter.fromJson(str)

                                if (payDollarResponse != null && payDollarResponse.success?.code != null && payDollarResponse.success?.code == 200) {
                                    callback.onSuccess(
                                        payDollarResponse.getRef().orEmpty(),
                                        payType,
                                        basicPurchaseInfo
                                    )
                                } else {
                                    callback.onError.invoke(payDollarResponse?.error?.content.orEmpty())
                                }
                                webView.gone()
                            } catch (e: Exception) {
                                webView.gone()
                                callback.onShowProgress.invoke(false)
                                callback.onError.invoke("")
                            }
                        }
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    callback.onShowProgress(false)

                    error?.run {
                        if (errorCode == -2) callback.onShowAlert(
                            context.getString(R.string.no_connection),
                            context.getString(R.string.please_connect_to_the_internet)
                        )
                    }

                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                }
            }
        }

        inputStream.close()
    }

    /**
     * A null intent or null data gives the string "null", which never contains REDIRECT, so
     * nothing happens. For a redirect link the scheme is rewritten to https and loaded, and the
     * client's onPageFinished then parses the result.
     */
    fun handleNewIntent(intent: Intent?) {
        var url = intent?.data.toString()
        if (url.contains(REDIRECT)) {
            callback.onShowProgress(true)
            url = url.replace("icbcbroadwaypayment:", "https:")
            webView.loadUrl(url)
        }

    }

    /**
     * Starts the package's launch activity in a new task, or shows a short toast when the package
     * manager returns no launch intent for it.
     */
    private fun openOtherApp(packageName: String) {
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)

        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        } else {
            Toast.makeText(context, "App not installed", Toast.LENGTH_SHORT).show()
        }
    }
}
