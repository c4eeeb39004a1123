/*
 * Full-image dialog that loads imageUrl into a poster view. The close icon simply dismisses the
 * dialog. Tapping the poster forwards the tap to the optional listener, then dismisses the dialog
 * and drops the binding.
 */
package gd.com.client.broadway.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.DialogImageBinding
import gd.com.client.broadway.extension.loadImage

class ImageDialog(context: Context, private val imageUrl: String, private val onClickListener: View.OnClickListener? = null) :
    Dialog(context, R.style.StyleDialog) {

    private var _binding: DialogImageBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogImageBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)

        binding.ivClose.setOnClickListener { dismiss() }

        binding.ivPoster.loadImage(imageUrl, context)
        binding.ivPoster.setOnClickListener {
            // The listener runs before dismissal, so it still receives the poster view.
            onClickListener?.onClick(it)
            dismiss()
            _binding = null
        }
    }
}
