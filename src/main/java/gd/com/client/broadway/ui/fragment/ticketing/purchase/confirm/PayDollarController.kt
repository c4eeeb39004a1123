/*
 * Builds a card payment page from an HTML template inside a WebView and reports the outcome
 * through ControllerCallback. All the work runs in init: it reads the template from assets, swaps
 * placeholder tokens for payment and card data, sets up and loads the WebView, and installs a
 * WebViewClient that watches each finished page. Based on the page URL, that client either shows
 * the view, reads a JSON result out of the page body, or takes a reference from the URL. It then
 * calls onSuccess, onError, onShowProgress or onShowAlert.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.confirm

import android.content.Context
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.CardBrand
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PayDollarResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.show

/**
 * The WebView and callback must be usable when this is built, because the constructor loads the
 * page right away. The payType argument is passed back unchanged in every onSuccess call.
 */
class PayDollarController constructor(
    private val context: Context,
    private val webView: WebView,
    private val payment: PaymentInitResponse,
    private val basicPurchaseInfo: BasicPurchaseInfo,
    private val callback: ControllerCallback,
    private val payType: String
) {

    /**
     * Built on first use, which is the first redirect page that returns a body.
     */
    private val mAdapter: JsonAdapter<PayDollarResponse> by lazy {
        Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
            .adapter(PayDollarResponse::class.java)
    }

    /**
     * Each constant's name is the literal token looked for in the template text, so renaming a
     * constant breaks the replacement unless the HTML is changed to match.
     */
    enum class Fields {
        actionUrlValue,
        orderRefValue,
        amountValue,
        currCodeValue,
        merchantIdValue,
        secureHashValue,
        pMethodValue,
        payTypeValue,
        epMonthValue,
        epYearValue,
        cardNoValue,
        cardHolderValue,
        securityCodeValue,
        langValue,
        successUrlValue,
        errorUrlValue,
        failUrlValue,
        eWalletServiceValue,
        eWalletBrandValue,
        vcoCallidValue,
        cancelUrlValue,
        threeDSCustomerEmailValue
    }

    init {
        // Read as raw bytes and decoded with the platform default charset. The stream is closed
        // only at the end of init.
        val inputStream = context.assets.open("pay_dollar.html")
        val readBytes = inputStream.readBytes()
        var base = String(readBytes)
        // First card that is not a gift card
        val card: CardInfo? = payment.cards?.let {
            // Takes the first entry whose cardType differs from the gift card value. A null entry
            // also qualifies, because null differs from that value. If cards is null or every card
            // is a gift card, card is null and the card fields below get empty text.
            it.find { card ->
                card?.cardType != CardBrand.GIFT_CARD.value
            }
        }
        // String.replace swaps every occurrence of the token, so a token used several times in the
        // template is filled everywhere. A null payment value becomes an empty string.
        base = base.replace(Fields.actionUrlValue.name, payment.actionUrl ?: "")
        base = base.replace(Fields.orderRefValue.name, payment.orderID ?: "")
        // No elvis fallback here, so when card is null the literal text "null" goes into the
        // amount.
        base = base.replace(Fields.amountValue.name, card?.amount.toString())
        base = base.replace(Fields.currCodeValue.name, payment.currCode ?: "")
        base = base.replace(Fields.merchantIdValue.name, payment.merchantId ?: "")
        base = base.replace(Fields.secureHashValue.name, payment.secureHash ?: "")
        base = base.replace(Fields.pMethodValue.name, payment.pMethod ?: "")
        base = base.replace(Fields.payTypeValue.name, payment.payType ?: "")
        base = base.replace(Fields.epMonthValue.name, card?.cardMth ?: "")
        base = base.replace(Fields.epYearValue.name, card?.cardYrs ?: "")
        base = base.replace(Fields.cardNoValue.name, card?.cardNo ?: "")
        // The holder name is always this fixed text and never comes from the card data.
        base = base.replace(Fields.cardHolderValue.name, "NO NAME")
        base = base.replace(Fields.securityCodeValue.name, card?.cardPwd ?: "")
        base = base.replace(Fields.langValue.name, payment.lang ?: "")
        base = base.replace(Fields.successUrlValue.name, payment.successUrl ?: "")
        base = base.replace(Fields.errorUrlValue.name, payment.errorUrl ?: "")
        base = base.replace(Fields.failUrlValue.name, payment.failUrl ?: "")

        base = base.replace(Fields.eWalletServiceValue.name, payment.eWalletService ?: "")
        base = base.replace(Fields.eWalletBrandValue.name, payment.eWalletBrand ?: "")
        base = base.replace(Fields.vcoCallidValue.name, payment.vcoCallid ?: "")
        base = base.replace(Fields.cancelUrlValue.name, payment.cancelUrl ?: "")
        base = base.replace(Fields.threeDSCustomerEmailValue.name, payment.threeDSCustomerEmail ?: "")
        webView.show()
        // JavaScript is needed by the template page and by the evaluateJavascript call below,
        // which reads the result page.
        webView.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
        }
        webView.webChromeClient = WebChromeClient()
        // The asset base URL lets relative references in the template resolve against the app's
        // assets folder.
        webView.loadDataWithBaseURL(
            "file:///android_asset/",
            base, "text/html", "UTF-8", null
        )
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // A page whose original URL contains PIN_PAGE makes the WebView visible and ends
                // the progress indicator.
                if (webView?.originalUrl?.contains(PIN_PAGE) == true) {
                    this@PayDollarController.webView.show()
                    callback.onShowProgress(false)
                }
                // A page whose original URL contains REDIRECT is treated as the result page, so
                // progress stays on while its body is read.
                if (webView?.originalUrl?.contains(REDIRECT) == true) {
                    callback.onShowProgress(true)
                    this@PayDollarController.webView.evaluateJavascript(
                        "(function(){return window.document.body.outerHTML})();"
                    ) { html ->
                        try {
                            // The script result arrives as a JSON string literal, with quotes
                            // escaped as backslash-quote and newlines as backslash-n. Taking the
                            // first "{" through the last "}" drops the surrounding quotes and
                            // markup.
                            val firstIndex = html.indexOf("{")
                            val lastIndex = html.lastIndexOf("}")
                            // The literal backslash-n sequences are removed first, and then every
                            // remaining backslash. For example, {\"success\":{\"code\":200}}
                            // becomes {"success":{"code":200}}.
                            val substring = html.substring(firstIndex, lastIndex + 1)
                                .replace("\\n", "")
                                .replace("\\", "")

                            val response = mAdapter.fromJson(substring)
                            // Only a success code of exactly 200 counts as paid. Anything else,
                            // including a null response, sends the error content, or empty text,
                            // to onError.
                            if (response?.success?.code != null && response.success.code == 200) {
                                callback.onSuccess(response?.getRef() ?: "", payType, basicPurchaseInfo)
                            } else {
                                callback.onError(
                                    response?.error?.content ?: ""
                                )
                            }
                            this@PayDollarController.webView.gone()
                        } catch (ignored: Exception) {
                            // Any failure in slicing or parsing, such as a body with no braces,
                            // hides the WebView and reports an empty error.
                            this@PayDollarController.webView.gone()
                            callback.onShowProgress(false)
                            callback.onError("")
                        }
                    }
                }
                // Checks the current URL, not the original one. The reference is the text between
                // the first "=" and the first "&". For example, x?Ref=123&errorMsg=y gives 123. If
                // either character is missing, an empty reference is passed to onSuccess.
                if (webView?.url?.contains("errorMsg") == true) {
                    webView.url?.let {
                        var refNum = ""
                        val finder1: Int = TextUtils.indexOf(it, "=")
                        val finder2: Int = TextUtils.indexOf(it, "&")
                        if (finder1 != -1 && finder2 != -1) {
                            refNum = it.substring(finder1 + 1, finder2)
                        }
                        callback.onSuccess(refNum, payType, basicPurchaseInfo)
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                callback.onShowProgress(false)
                // Only error code -2 produces the connection alert. Every error clears the
                // progress indicator.
                if (error?.errorCode == -2) {
                    callback.onShowAlert(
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
                // Handling is left entirely to the base class.
                super.onReceivedSslError(view, handler, error)
            }
        }
        inputStream.close()
    }

    companion object {
        /**
         * Matched as substrings of the page URL in onPageFinished.
         */
        const val PIN_PAGE = "ACSTest.jsp"
        const val REDIRECT = "pageRedirect.jsp"
    }
}
