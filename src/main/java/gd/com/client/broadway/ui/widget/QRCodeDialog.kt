/*
 * Shows a ticket QR code in a dialog. The image arrives as a Base64 string, optionally with a PNG
 * data-URI prefix, and is decoded into a bitmap, while the seats' ticket IDs are joined into one
 * line. The remark text depends on whether the ticket is a concession. While the dialog shows, the
 * hosting Activity's window is set to full brightness. On dismiss it is set back from the system
 * brightness read at construction, and the binding is released.
 */
package gd.com.client.broadway.ui.widget

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.Window
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.DialogQrCodeBinding
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.SeatInfo

class QRCodeDialog(context: Context, private val qrCode: QRTicketInfo, private val isConcession: Boolean) : Dialog(context, R.style.StyleDialog) {
    private var _binding: DialogQrCodeBinding? = null
    private val binding get() = _binding!!

    private val cResolver: ContentResolver = context.contentResolver
    /**
     * The context must be an Activity, otherwise this cast throws when the dialog is constructed.
     */
    private val cWindow: Window = (context as Activity).window
    /**
     * Read once at construction. Settings.System.getInt throws SettingNotFoundException if the
     * setting is absent.
     */
    private val currentBrightness: Int = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogQrCodeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.dialogQrClose.setOnClickListener { dismiss() }
        binding.dialogQrTicketId.text = getTicketIdListString(qrCode.seatInfo)
        binding.dialogQrCodeRemark.text = context.getString(
            if (isConcession) R.string.entrance_please_present_valid_doc
            else R.string.entrance_please_scan_at_gate
        )

        // Throws if the ticket carries no image string.
        val qrCodeImageString = qrCode.qrInfo.qrImage!!
        decodeImageString(qrCodeImageString)

        // Full brightness while the QR code is shown, restored from the system setting on dismiss
        setOnShowListener {
            val lp = cWindow.attributes
            lp.screenBrightness = 1.0f
            cWindow.attributes = lp
        }

        setOnDismissListener {
            val lp = cWindow.attributes
            // System brightness runs from 0 to 255 while screenBrightness runs from 0 to 1, so a
            // stored 128 gives about 0.50.
            lp.screenBrightness = (currentBrightness / 255.0f)
            cWindow.attributes = lp
            // After dismiss, binding must not be accessed until onCreate runs again.
            _binding = null
        }
    }

    private fun decodeImageString(imageString: String) {
        val imageByte = Base64.decode(
            imageString.replace("data:image/png;base64,", ""),
            Base64.DEFAULT
        )
        val decodedImage = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)
        binding.dialogQrCodeImage.setImageBitmap(decodedImage)
    }

    private fun getTicketIdListString(seats: List<SeatInfo>): String {
        var result = ""
        val iterator = seats.iterator()
        // The separator is appended only when another seat follows. Seats A1 and A2 give "A1, A2",
        // and an empty list gives an empty string.
        while (iterator.hasNext()) {
            result += iterator.next().ticketId
            if (iterator.hasNext()) {
                result += ", "
            }
        }
        return result
    }
}
