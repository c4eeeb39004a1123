/*
 * Shows a terms-and-conditions text under a collapsing toolbar. The text travels in the fragment's
 * arguments under the key "terms", set either by navigation or by newInstance. args reads that
 * bundle once, on first use, so the arguments must be in place before onViewCreated runs.
 * onViewCreated then styles the toolbar, wires the back arrow and fills the text view.
 */
package gd.com.client.broadway.ui.fragment.coupon_redemption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPointsTermsBinding
import gd.com.client.broadway.ui.common.BaseBindingFragment

class PointTermsFragment : BaseBindingFragment<FragmentPointsTermsBinding>() {

    override fun getBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentPointsTermsBinding
        = FragmentPointsTermsBinding::inflate

    /**
     * Reading this before arguments are set makes requireArguments throw IllegalStateException. A
     * bundle without a non-null "terms" makes fromBundle throw IllegalArgumentException. The
     * parsed value is cached after the first read.
     */
    val args: PointTermsFragmentArgs by lazy {
        PointTermsFragmentArgs.fromBundle(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(tbTermsAndConditions) {
                // Kotlin's uppercase() ignores the device locale, so the title's casing is the
                // same on every device.
                title = getString(R.string.coupon_my_wallet_tnc).uppercase()
                setNavigationIcon(R.drawable.abc_ic_ab_back_material)
                // This assumes the host is an AppCompatActivity and hands the back arrow to the
                // activity's normal back handling.
                setNavigationOnClickListener { (activity as AppCompatActivity).onBackPressed() }
                setTitleTextAppearance(requireContext(), R.style.ExpandedAppBar)
            }
            with(ctlTermsAndConditions) {
                // The collapsing layout swaps between these two styles as it scrolls, and the
                // expanded style matches the toolbar's own title style.
                setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
                setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
            }

            with(tvTermsAndConditions) {
                text = args.terms
            }
        }
    }

    companion object {
        private const val TERMS = "TERMS"

        /**
         * Builds the same bundle shape that PointTermsFragmentArgs.toBundle produces, so args
         * parses it the same way.
         */
        fun newInstance(terms: String): PointTermsFragment {
            return PointTermsFragment().apply {
                arguments = Bundle().apply {
                    // Key must match the one read by PointTermsFragmentArgs.fromBundle
                    putString("terms", terms)
                }
            }
        }
    }
}
