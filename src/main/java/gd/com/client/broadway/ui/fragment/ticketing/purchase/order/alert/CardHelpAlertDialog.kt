/*
 * Shows the fixed card-help layout in a dialog themed with StyleDialog. Its close button only
 * dismisses the dialog, so it returns nothing to the caller.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order.alert

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import gd.com.client.broadway.R

class CardHelpAlertDialog(context: Context) : Dialog(context, R.style.StyleDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_card_helper)

        findViewById<View>(R.id.btnClose).setOnClickListener { dismiss() }
    }
}
