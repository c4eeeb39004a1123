/*
 * Wraps the Masterpass checkout SDK in two callback-based steps: initMasterPassSdk configures the
 * merchant from a MasterPassInitSdkInfo and the device's default locale, and masterPassCheckout
 * starts a checkout whose request is built from the same info object. Both report outcomes through
 * lambdas rather than return values, with failures passed on as nullable message strings. On
 * success the init callback hands back the same info object it was given, so a caller can pass it
 * straight into masterPassCheckout.
 */
package gd.com.client.broadway.extension

import android.content.Context
import android.os.Bundle

import com.mastercard.mp.checkout.Amount
import com.mastercard.mp.checkout.MasterpassCheckoutCallback
import com.mastercard.mp.checkout.MasterpassCheckoutRequest
import com.mastercard.mp.checkout.MasterpassError
import com.mastercard.mp.checkout.MasterpassInitCallback
import com.mastercard.mp.checkout.MasterpassMerchant
import com.mastercard.mp.checkout.MasterpassMerchantConfiguration

import gd.com.client.broadway.entity.ticketing.purchase.payment.masterpass.MasterPassInitSdkInfo

import java.util.Currency
import java.util.Locale

fun Context.initMasterPassSdk(
    masterPassInfo: MasterPassInitSdkInfo,
    onSuccessCallBack: (MasterPassInitSdkInfo) -> Unit,
    onErrorCallBack: (String?) -> Unit
) {
    val configuration: MasterpassMerchantConfiguration =
        MasterpassMerchantConfiguration.Builder()
            .setContext(this)
            .setEnvironment(masterPassInfo.environment)
            .setLocale(Locale.getDefault())
            .setExpressCheckoutEnabled(masterPassInfo.expressCheckoutEnabled)
            .setCheckoutId(masterPassInfo.checkoutId)
            .build()

    try {
        // The outcome is reported through the callback object, so the calling function returns
        // before either lambda may run.
        MasterpassMerchant.initialize(configuration, object : MasterpassInitCallback {
            override fun onInitError(error: MasterpassError?) {
                onErrorCallBack(error?.message())
            }

            override fun onInitSuccess() {
                onSuccessCallBack(masterPassInfo)
            }
        })
    } catch (ex: Exception) {
        // An exception during initialize is reported through the error callback with its message.
        onErrorCallBack(ex.message)
    }
}


/**
 * When amount is omitted, the checkout uses zero in the currency of Locale.US, which is USD.
 */
fun masterPassCheckout(
    masterPassInfo: MasterPassInitSdkInfo,
    amount: Amount = Amount(
        0.toLong(),
        Currency.getInstance(Locale.US).currencyCode
    ),
    onSuccessCallBack: (String) -> Unit,
    onErrorCallBack: (String?) -> Unit
) {
    MasterpassMerchant.masterpassCheckout(object : MasterpassCheckoutCallback {
        override fun onCheckoutError(error: MasterpassError?) {
            onErrorCallBack(error?.message())
        }

        override fun onCheckoutComplete(bundle: Bundle?) {
            // If the bundle or the key is missing, toString() on the null gives the text "null",
            // and the success callback still fires.
            val transactionId = bundle?.getString("TransactionId")
            onSuccessCallBack(transactionId.toString())
        }

        // The request is built only when the SDK asks for it, reading masterPassInfo at that
        // moment.
        override fun getCheckoutRequest(): MasterpassCheckoutRequest {
            val request: MasterpassCheckoutRequest = MasterpassCheckoutRequest.Builder()
                .setCheckoutId(masterPassInfo.checkoutId)
                .setCartId(masterPassInfo.cartId)
                .setAmount(amount)
                .setMerchantName(masterPassInfo.merchantName)
                .setAllowedNetworkTypes(masterPassInfo.allowedNetworkTypes)
                .isShippingRequired(masterPassInfo.isShippingRequired)
                .build()
            return request
        }
    })
}
