// Stand-in for Mastercard commerce-web's com.mastercard.commerce.CheckoutButton (not served by
// Maven): a button that, when clicked, asks the app for the request and starts the checkout.
package com.mastercard.commerce;

import android.content.Context;
import android.widget.ImageButton;

public final class CheckoutButton extends ImageButton {
    public interface CheckoutButtonClickListener {
        void onClick(CheckoutRequestListener listener);
    }

    public interface CheckoutRequestListener {
        void setRequest(CheckoutRequest request);
    }

    CheckoutButton(Context context, CheckoutButtonClickListener listener, CheckoutRequestListener checkout) {
        super(context);
        setOnClickListener(v -> listener.onClick(checkout));
    }
}
