/*
 * Displays an HTML string in the layout's WebView. newInstance puts the string into the fragment's
 * arguments under HTML_ARG, and onViewCreated reads it back and loads it.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail.info.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gd.com.client.broadway.databinding.FragmentWebviewCinemaInfoBinding
import gd.com.client.broadway.ui.common.BaseBindingFragment

class FragmentWebViewCinemaInfo: BaseBindingFragment<FragmentWebviewCinemaInfoBinding>() {

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebviewCinemaInfoBinding {
    return FragmentWebviewCinemaInfoBinding::inflate
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // JavaScript is switched on before loading, so scripts in the supplied HTML can run.
    binding.wvInfo.settings.javaScriptEnabled = true
    // When the argument is missing or not a String, nothing is loaded.
    arguments?.getString(HTML_ARG)?.let {
      // The markup is loaded as UTF-8 text/html, with no base URL and no history URL.
      binding.wvInfo.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
    }
  }

  companion object {
    const val HTML_ARG = "cinema arg"

    @JvmStatic
    fun newInstance(html: String) = FragmentWebViewCinemaInfo().apply {
      arguments = Bundle().apply { putSerializable(HTML_ARG, html) }
    }
  }
}
