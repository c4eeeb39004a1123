/*
 * Shows a terms-and-conditions text whose content depends on a source value held in a view model
 * shared across the activity: either the welcome text or the redemption text. Each time the value
 * arrives, the fragment loads the matching string resource, applies bold, superscript, size and
 * link spans at fixed character ranges that differ between English and the other locale, and then
 * puts the result into the text view. Tapping a link calls openLink, which starts a view intent
 * only when some activity can handle it. The toolbar is shown when the view is created and hidden
 * when the view is destroyed.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.tnc

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPwpTncBinding
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPTnCSource
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.isEnLocale
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.PWPViewModel

class PWPTnCFragment : BaseBindingFragment<FragmentPwpTncBinding>(){
    /**
     * Scoped to the activity, so this fragment gets the same instance as the other fragments in
     * that activity and sees the source value they set.
     */
    private val pwpViewModel by activityViewModels<PWPViewModel>()

    /**
     * Gives the base class the generated inflate function, so the binding read in onViewCreated is
     * of type FragmentPwpTncBinding.
     */
    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentPwpTncBinding
        = FragmentPwpTncBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        visibleToolbar(true)
        enableTopPadding()

        // Tied to the view lifecycle, so updates stop after onDestroyView. Every emission builds a
        // new SpannableString and replaces the text, so repeated values never stack spans on old
        // text.
        pwpViewModel.pwpTncSource.observe(viewLifecycleOwner) {
            when(it){
                // New click spans are created on every emission; each one only forwards its link
                // to openLink.
                PWPTnCSource.PwPWelcome -> {
                    /* create click span */
                    val citiDataPrivacySpan:ClickableSpan = object :ClickableSpan(){
                        override fun onClick(p0: View) {
                            openLink("https://www.citibank.com.hk/dataprivacy")
                        }
                    }
                    val cinemaPrivacySpan:ClickableSpan = object :ClickableSpan(){
                        override fun onClick(p0: View) {
                            openLink("https://www.theatre-app.example/en/site/privacy")
                        }
                    }
                    val citiRewardsTnCSpan:ClickableSpan = object :ClickableSpan(){
                        override fun onClick(p0: View) {
                            openLink("https://www.citirewards.com/cms/sites/globalrewards-hk-eng/terms-and-conditions.page")
                        }
                    }

                    /* init spannable string */
                    val spannableString:SpannableString = SpannableString(getString(R.string.citi_pwp_enroll_welcome_tnc_desc))

                    // The English and other-locale translations differ in length, so each locale
                    // has its own table of absolute offsets. Each end offset is exclusive: 0..162
                    // bolds indices 0 to 161. If the resource text changes, these numbers must
                    // change with it, because setSpan throws IndexOutOfBoundsException when an end
                    // is past the string length.
                    if(isEnLocale()){
                        /* first part */
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 162, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        /* set all needed under line string */
                        spannableString.setSpan(citiDataPrivacySpan, 1410, 1441, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The same range gets two spans. The ClickableSpan handles the tap, and
                        // the TextAppearanceSpan applies the PwPStringSpan style to those 31
                        // characters (1441 − 1410).
                        spannableString.setSpan(TextAppearanceSpan(requireActivity(), R.style.PwPStringSpan), 1410, 1441, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        spannableString.setSpan(cinemaPrivacySpan, 1572, 1613, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(TextAppearanceSpan(requireActivity(), R.style.PwPStringSpan), 1572, 1613, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        /* set the super script element */
                        spannableString.setSpan(SuperscriptSpan(), 5677, 5679, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Together with the SuperscriptSpan, this raises exactly two characters
                        // (indices 5677 and 5678) and sets them to 10 dp; the true argument
                        // selects dip units.
                        spannableString.setSpan(AbsoluteSizeSpan(10, true), 5677, 5679, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        // The third link covers 76 characters (5843 − 5767).
                        spannableString.setSpan(citiRewardsTnCSpan, 5767, 5843, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(TextAppearanceSpan(requireActivity(), R.style.PwPStringSpan), 5767, 5843, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        /* first part */
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        /* set all needed under line string */
                        spannableString.setSpan(citiDataPrivacySpan, 646, 677, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // These are the same three links, the bold lead-in and the superscript,
                        // placed at the other locale's offsets.
                        spannableString.setSpan(TextAppearanceSpan(requireActivity(), R.style.PwPStringSpan), 646, 677, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        spannableString.setSpan(cinemaPrivacySpan, 763, 804, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(TextAppearanceSpan(requireActivity(), R.style.PwPStringSpan), 763, 804, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        /* set the super script element */
                        spannableString.setSpan(SuperscriptSpan(), 2089, 2091, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(AbsoluteSizeSpan(10, true), 2089, 2091, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        spannableString.setSpan(citiRewardsTnCSpan, 2142, 2218, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(TextAppearanceSpan(requireActivity(), R.style.PwPStringSpan), 2142, 2218, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    binding.fragmentPwpTncTv.text = spannableString
                    // Without LinkMovementMethod, the text view still draws the spans but never
                    // calls ClickableSpan.onClick on a tap.
                    binding.fragmentPwpTncTv.movementMethod = LinkMovementMethod.getInstance()
                }
                // The redemption text has a single link, and its positions are measured from the
                // end of the string.
                PWPTnCSource.PwPRedemption -> {
                    /* create click span */
                    val citiRewardsTnCSpan:ClickableSpan = object :ClickableSpan(){
                        override fun onClick(p0: View) {
                            openLink("https://www.citirewards.com/cms/sites/globalrewards-hk-eng/terms-and-conditions.page")
                        }
                    }

                    /* init spannable string */
                    val spannableString:SpannableString = SpannableString(getString(R.string.citi_pwp_redemption_tnc))

                    // Only the bold lead-in depends on the locale here: 43 characters in English
                    // and 31 otherwise.
                    if(isEnLocale()){
                        /* first part */
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        /* set the super script element */
                        spannableString.setSpan(SuperscriptSpan(), spannableString.length - 129, spannableString.length - 127, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The superscript is anchored to the end of the string. For a length of
                        // 1000 it covers indices 871 and 872.
                        spannableString.setSpan(AbsoluteSizeSpan(10, true), spannableString.length - 129, spannableString.length - 127, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        /* first part */
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        /* set the super script element */
                        spannableString.setSpan(SuperscriptSpan(), spannableString.length - 99, spannableString.length - 97, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Here the offsets are 99 and 97 from the end. For a length of 1000 that
                        // gives indices 901 and 902.
                        spannableString.setSpan(AbsoluteSizeSpan(10, true), spannableString.length - 99, spannableString.length - 97, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // This applies to both locales: the link is always the last 77 characters. For
                    // a length of 1000 it spans 923 to 1000.
                    spannableString.setSpan(citiRewardsTnCSpan, spannableString.length - 77, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(TextAppearanceSpan(requireActivity(), R.style.PwPStringSpan), spannableString.length - 77, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    binding.fragmentPwpTncTv.text = spannableString
                    binding.fragmentPwpTncTv.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /* jump to external browser to load url */
    private fun openLink(link:String){
        // ACTION_VIEW with the parsed URI hands the link to whichever installed app handles that
        // scheme, such as a browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // When resolveActivity returns null, nothing is started. This avoids an
        // ActivityNotFoundException, and the tap simply does nothing.
        if(intent.resolveActivity(requireActivity().packageManager) != null){
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes visibleToolbar(true) from onViewCreated, so the next screen does not inherit
        // the shown toolbar.
        visibleToolbar(false)
    }
}
