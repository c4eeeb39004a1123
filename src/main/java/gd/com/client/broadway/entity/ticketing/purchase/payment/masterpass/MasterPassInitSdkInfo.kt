/*
 * Holds checkout settings that Moshi reads from JSON and that travel between Android components as
 * a Parcelable, and derives the values a Masterpass checkout needs from them. @Transient keeps
 * cartId out of the JSON, so it starts empty and, being a var, can be set after parsing.
 */
package gd.com.client.broadway.entity.ticketing.purchase.payment.masterpass

import android.os.Parcelable
import com.mastercard.mp.checkout.NetworkType
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class MasterPassInitSdkInfo(
    @Json(name = "checkoutId") val checkoutId: String,
    @Json(name = "merchantCountryCode") val merchantCountryCode: String,
    @Transient var cartId: String = "",
    @Json(name = "locale") val localeValue: String,
    @Json(name = "merchantName") val merchantName: String,
    @Json(name = "description") val description: String,
    @Json(name = "expressCheckoutEnabled") val expressCheckoutEnabled: Boolean,
    @Json(name = "isShippingRequired") val isShippingRequired: Boolean,
    @Json(name = "callbackUrl") val callbackUrl: String?,
    @Json(name = "acceptableCards") val acceptableCards: String,
    @Json(name = "environment") val environmentValue: String
) : Parcelable {

    /**
     * Splits on bare commas without trimming, so "visa,master" gives VISA and MASTER; uppercasing
     * with Locale.ROOT avoids locale-specific case rules.
     */
    val allowedNetworkTypes: List<NetworkType>
        get() = acceptableCards.split(",").map { NetworkType(it.uppercase(Locale.ROOT)) }

    /**
     * Language is always English, and the country comes from merchantCountryCode, e.g. "US" gives
     * en_US.
     */
    val locale: Locale
        get() = Locale("en", merchantCountryCode)

    /**
     * Matching ignores case, and any unrecognised value falls back to SANDBOX, e.g. "live" gives
     * SANDBOX.
     */
    val environment: String
        get() = when (environmentValue.uppercase(Locale.ROOT)) {
            "SANDBOX" -> "SANDBOX"
            "PRODUCTION" -> "PRODUCTION"
            else -> "SANDBOX"
        }

    /**
     * Uses the same mapping as environment, so the URL always matches the environment reported.
     */
    val checkoutUrl: String
        get() = when (environmentValue.uppercase(Locale.ROOT)) {
            "PRODUCTION" -> "https://masterpass.com/routing/v2/mobileapi/web-checkout"
            "SANDBOX" -> "https://sandbox.masterpass.com/routing/v2/mobileapi/web-checkout"
            else -> "https://sandbox.masterpass.com/routing/v2/mobileapi/web-checkout"
        }
}
