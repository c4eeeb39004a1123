/*
 * Shows the terms and conditions in a cancellable dialog: an underlined title above a WebView that
 * renders the themed terms text as white HTML on a transparent background. The binding lives from
 * onCreate until dismiss.
 */
package gd.com.client.broadway.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.TncDialogBinding
import gd.com.client.broadway.extension.getStringFromAttr

class TncAlertDialog(context: Context) : Dialog(
    context,
    R.style.StyleDialog
) {
    private var _binding: TncDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = TncDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The close button is looked up through the dialog's views rather than the binding. This
        // works only after setContentView.
        findViewById<View>(R.id.btnClose).setOnClickListener { this.dismiss() }
        binding.tvTitle.text = context.getString(R.string.terms_and_conditions)
        binding.tvTitle.paintFlags = binding.tvTitle.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
        // Hidden when the title string resource is empty.
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tncWebContent.setBackgroundColor(Color.TRANSPARENT)
        // The text is inserted as raw HTML, so any markup inside it is rendered. The transparent
        // background set above lets the dialog show behind the white text.
        binding.tncWebContent.loadDataWithBaseURL(null, "<html><body><font color=\"white\">"+context.getStringFromAttr(R.attr.terms_and_conditions_short)+"</font></body></html>", "text/html", "UTF-8", null)
        setCancelable(true)
        setOnDismissListener { _binding = null }
    }
}
