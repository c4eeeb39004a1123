/*
 * A styled dialog with a title, an HTML message, and an optional action button and remark; it can
 * also close itself after a short delay. The view binding exists only from onCreate until dismiss.
 * onClose runs on dismissal unless the action button caused it.
 */
package gd.com.client.broadway.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.text.HtmlCompat

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.DialogDefaultBinding
import gd.com.client.broadway.extension.show

import java.util.Timer
import java.util.TimerTask

class AlertDialog(context: Context,
                  val title: String? = "",
                  val message: String,
                  var onClose: (() -> Unit)? = null,
                  val buttonText: String? = null,
                  val remark: String? = null,
                  val onClickListener: View.OnClickListener? = null,
                  val cancelable: Boolean = true,
                  val autoDismiss: Boolean = false,
                  val textContentGravity: Int = Gravity.CENTER,
                  val formattedTitle: Spanned? = null) : Dialog(context, R.style.StyleDialog) {

    private var _binding: DialogDefaultBinding? = null
    /**
     * Throws if it is read before onCreate or after dismiss has cleared the binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DialogDefaultBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.btnClose.setOnClickListener { dismiss() }

        binding.tvTitle.apply {
            // formattedTitle takes precedence over title. With the default "" title and no
            // formattedTitle, the text is empty and the title view is hidden.
            text = formattedTitle ?: title
            paintFlags = (binding.tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            visibility = if (binding.tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.tvMessage.apply {
            gravity = textContentGravity
            setLinkTextColor(Color.WHITE)
            movementMethod = LinkMovementMethod.getInstance()
            // Newlines become <br/> because HTML parsing would otherwise collapse them. Links in
            // the message are shown in white and respond to clicks.
            text = HtmlCompat.fromHtml(message.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        if (buttonText != null) {
            binding.btnDialogAction.apply {
                show()
                text = buttonText
            }.setOnClickListener {
                // Clearing onClose first means that closing through the button skips onClose; the
                // listener runs only after the dialog is dismissed.
                onClose = null
                dismiss()
                onClickListener?.onClick(it)
            }
        }

        if (remark != null) {
            binding.tvRemark.apply {
                show()
                text = remark
            }
        }

        setCancelable(cancelable)

        if (autoDismiss)
            // Runs on the timer's thread after 500 ms. The isShowing check skips the dismiss if
            // the dialog is already closed.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    if (isShowing)
                        dismiss()
                }
            }, 500)
    }

    override fun dismiss() {
        // The binding is released before onClose runs, so onClose must not touch the dialog's
        // views.
        _binding = null
        onClose?.invoke()
        super.dismiss()
    }
}
