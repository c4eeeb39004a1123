/*
 * Shows text content in a WebView, with a heading chosen from the navigation argument source.
 * providePresenter builds the presenter from a Koin-resolved dependency and args.source, and the
 * binder then assigns it to webContentPresenter. setContent, the view callback, wraps the given
 * string in a minimal HTML page and loads it into the WebView.
 */
package gd.com.client.broadway.ui.fragment.more.web

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentWebContentBinding
import gd.com.client.broadway.entity.common.Source
import gd.com.client.broadway.extension.setTitle
import gd.com.client.broadway.presentation.presenter.more.web.WebContentPresenter
import gd.com.client.broadway.presentation.view.more.web.WebContentView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class WebContentFragment : BaseBindingFragment<FragmentWebContentBinding>(), WebContentView,
    KoinComponent {

    @InjectPresenter
    lateinit var webContentPresenter: WebContentPresenter

    @ProvidePresenter
    fun providePresenter(): WebContentPresenter {
        // args reads the fragment's arguments bundle lazily, so this must run only after arguments
        // are attached. get() resolves the first constructor argument from Koin.
        return WebContentPresenter(get(), args.source)
    }

    val args: WebContentFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebContentBinding
        = FragmentWebContentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent background lets the layout behind the WebView show through instead of the
        // WebView's own background.
        binding.webContent.setBackgroundColor(Color.TRANSPARENT)

        // A source with no matching branch falls to else, so tvTitle keeps whatever text the
        // layout gave it.
        when (args.source) {
            Source.FAQ -> setSubTitle(R.string.more_faq)
            Source.PRIVACY -> setSubTitle(R.string.more_privacy)
            Source.SECURITY -> setSubTitle(R.string.more_security)
            Source.ABOUT -> setSubTitle(R.string.more_about)
            Source.CONTACT -> setSubTitle(R.string.more_contact_us)
            else -> {
            }
        }
        // An explicit title argument is passed to the setTitle extension only when it is non-null;
        // otherwise nothing changes.
        args.title?.run { this@WebContentFragment.setTitle(this) }
    }

    private fun setSubTitle(resId: Int) {
        binding.tvTitle.text = getString(resId)
    }

    override fun setContent(content: String) {
        // Base and history URLs are both null. The content is inserted as-is inside body, so any
        // markup in it is rendered as HTML rather than shown as text.
        binding.webContent.loadDataWithBaseURL(
            null, "<html><body>$content</body></html>",
            "text/html", "UTF-8", null
        )
    }

    companion object {
        const val TAG = "WebContentFragment"
    }

}
