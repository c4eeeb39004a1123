/*
 * Launches a Mastercard commerce web checkout from the MasterPassInitSdkInfo and Amount that
 * newIntent puts in the extras. onCreate configures the SDK with the checkout id and URL and
 * builds the request. It then clicks the SDK's checkout button in code, so the user never taps it.
 * onResume decides when to close: a resume carrying intent data stores the returned transaction id
 * through ShareInteractor and finishes. Any later resume without data also finishes the activity,
 * and the isFirstLaunch flag lets the first resume after onCreate through.
 */
package gd.com.client.broadway.ui.activity.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mastercard.commerce.CardType
import com.mastercard.commerce.CheckoutRequest
import com.mastercard.commerce.CommerceConfig
import com.mastercard.commerce.CommerceWebSdk
import com.mastercard.commerce.Mastercard
import com.mastercard.mp.checkout.Amount
import gd.com.client.broadway.entity.ticketing.purchase.payment.masterpass.MasterPassInitSdkInfo
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CheckoutActivity : AppCompatActivity(), KoinComponent {

    private val shareInteractor: ShareInteractor by inject()
    private var isFirstLaunch: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val info = intent.getParcelableExtra<MasterPassInitSdkInfo?>("info")
        val amount = intent.getParcelableExtra<Amount?>("amount")

        // Without info the SDK is not initialised and no checkout starts.
        if (info == null) return

        val config = CommerceConfig(
            Locale.forLanguageTag("en-HK"),
            info.checkoutId,
            info.checkoutUrl,
            mutableSetOf(CardType.MASTER)
        )
        CommerceWebSdk.getInstance().initialize(this, config)

        // If no amount was passed, checkoutRequest is null and that null is what the button
        // listener's setRequest receives.
        val checkoutRequest = amount?.let {
            val cryptoOptions = setOf<Mastercard>(
                Mastercard(
                    setOf<Mastercard.MastercardFormat>(
                        Mastercard.MastercardFormat.ICC,
                        Mastercard.MastercardFormat.UCAF
                    )
                )
            )
            CheckoutRequest.Builder()
                .amount(amount.total)
                .cartId(info.cartId)
                .currency(amount.currencyCode)
                .cryptoOptions(cryptoOptions)
                .callbackUrl("intent://broadway/#Intent;package=gd.com.client.broadway;scheme=broadway;end")
                .suppressShippingAddress(!info.isShippingRequired)
                .build()
        }

        val checkout = CommerceWebSdk.getInstance().getCheckoutButton { listener ->
            listener?.let {
                listener.setRequest(checkoutRequest)
            }
        }
        checkout.performClick()
    }

    override fun onResume() {
        super.onResume()

        // Data on the intent marks a return through the callback URL; a missing TransactionId
        // extra is saved as an empty string.
        if (intent.data != null) {
            shareInteractor.putString(ShareInteractor.Key.COMMERCE_TRANSACTION_ID, intent.getStringExtra("TransactionId") ?: "")
            finish()
            return
        }

        // The first resume follows onCreate and must not close the activity; any later resume
        // without data finishes it.
        if (isFirstLaunch.not()) {
            finish()
        }
        isFirstLaunch = false

    }

    companion object {
        const val DATA: String = "data"
        const val CODE: Int = 10001

        fun newIntent(
            context: Context,
            masterPassInitSdkInfo: MasterPassInitSdkInfo,
            amount: Amount
        ): Intent {
            // The extra keys here, amount and info, must match the ones onCreate reads.
            val intent = Intent(context, CheckoutActivity::class.java).apply {
                putExtra("amount", amount)
                putExtra("info", masterPassInitSdkInfo)
            }
            return intent
        }
    }
}
