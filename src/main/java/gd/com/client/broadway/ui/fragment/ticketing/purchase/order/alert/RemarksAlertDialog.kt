/*
 * Builds the remarks dialog from a view binding, underlines the title and hides the sixth bullet
 * and line. Every call to dismiss runs the caller's onClose callback before it drops the binding.
 * The binding exists only from onCreate until dismiss.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order.alert

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.DialogRemarksBinding

class RemarksAlertDialog(
    context: Context,
    val is3D: Boolean?,
    val onClose: () -> Unit
) : Dialog(context, R.style.StyleDialog) {

    private var _binding: DialogRemarksBinding? = null
    /**
     * Throws if read before onCreate or after dismiss, because the backing field is null then.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DialogRemarksBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.btnClose.setOnClickListener { dismiss() }

        // The OR keeps the existing paint flags and adds underlining on top of them.
        binding.tvTitle.paintFlags = binding.tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The sixth remark is hidden regardless of the 3D flag
        binding.tvBullet6.visibility = View.GONE
        binding.tvLine6.visibility = View.GONE
    }

    override fun dismiss() {
        onClose()
        _binding = null

        super.dismiss()
    }
}
