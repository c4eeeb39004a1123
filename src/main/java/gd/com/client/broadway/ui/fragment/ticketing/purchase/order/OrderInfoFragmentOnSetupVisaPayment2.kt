package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import com.pelvinex.checkout.ManualCheckoutSession
import kotlin.jvm.internal.Ref

// Launches the checkout only the first time the handler is delivered
private fun OrderInfoFragmentOnSetupVisaPayment2(
    launched: Ref.BooleanRef
): (ManualCheckoutSession.ManualCheckoutLaunchHandler) -> Unit = {
    if (!launched.element) {
        // The shared flag guards against a second launch if the handler is delivered again.
        it.launch()
        launched.element = true
    }
}
