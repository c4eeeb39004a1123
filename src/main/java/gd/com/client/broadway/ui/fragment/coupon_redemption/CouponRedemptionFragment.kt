/*
 * Shows one coupon offer passed in navigation arguments and lets the user pick how many to redeem
 * before handing the claim to the presenter. The offer is rendered once in onViewCreated, and the
 * quantity shown in the counter text view is the single source for the points total, the claim
 * request and the success screen argument. The plus and minus buttons only rewrite that text, and
 * a text watcher enforces the per-member limit and refreshes the summary. The presenter answers
 * the claim through the view callbacks at the bottom, which navigate on success or show alert
 * dialogs.
 */
package gd.com.client.broadway.ui.fragment.coupon_redemption

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentCouponRedemptionBinding
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.formatValidityPeriod
import gd.com.client.broadway.extension.getColorInt
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.presentation.presenter.coupon_redemption.CouponRedemptionPresenter
import gd.com.client.broadway.presentation.view.coupon_redemption.CouponRedemptionView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.widget.AlertDialog
import org.koin.core.component.KoinComponent

class CouponRedemptionFragment : BaseBindingFragment<FragmentCouponRedemptionBinding>(), CouponRedemptionView, KoinComponent {

    companion object {
        const val CLICK_ACTION_THRESHHOLD: Int = 200

        const val TAG = "CouponRedemptionFragment"
        /**
         * Kept as a string because it is written straight into the counter text view and later
         * parsed back with toInt.
         */
        const val START_COUPON_COUNT = "1"
        /**
         * Compared with offer.couponValidityType to choose between a relative validity period and
         * a fixed end date.
         */
        const val COUPON_VALIDITY_CUSTOM = "custom"
    }

    @InjectPresenter
    lateinit var couponRedemptionPresenter: CouponRedemptionPresenter

    private var lastTouchDown: Long = 0

    /**
     * Lazy so the arguments are read only after the fragment is attached; requireArguments throws
     * if none were supplied.
     */
    val args: CouponRedemptionFragmentArgs by lazy {
        CouponRedemptionFragmentArgs.fromBundle(requireArguments())
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponRedemptionBinding
        = FragmentCouponRedemptionBinding::inflate

    /**
     * Both constructor arguments are resolved from Koin by type, so their order follows the
     * presenter constructor's parameters.
     */
    @ProvidePresenter
    fun providePresenter() = CouponRedemptionPresenter(
        getKoin().get(qualifier = null, parameters = null),
        getKoin().get(qualifier = null, parameters = null)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tbCouponRedeem.run {
            title = getString(R.string.point_redemption).uppercase()
            setTitleTextAppearance(requireContext(), R.style.ExpandedAppBar)
        }

        binding.ctlCouponRedeem.run {
            setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
            setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
        }

        showOffer(args.offer)
    }

    private fun showOffer(offer: Offer) {
        Glide.with(this)
            .load(offer.details?.images?.thumbnailFullPath)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(resources.getDimensionPixelOffset(R.dimen.corner_radius_coupon))
                )
            )
            .into(binding.ivCouponImage)

        binding.tvConditions.text = offer.details?.usage?.name()
        binding.tvCouponName.text = offer.names?.name()
        binding.tvLittleCouponName.text = offer.names?.name()
        binding.tvPrice.text = getString(R.string.offer_price, offer.details?.conditions?.pointsRequired?.toString())

        // A "custom" offer shows its formatted validity period, or an empty period when none is
        // set; any other type shows validityEnd as given.
        binding.tvExpireDate.text =
            if (offer.couponValidityType == COUPON_VALIDITY_CUSTOM) {
                getString(R.string.coupon_validity, getString(R.string.valid_period, offer.couponValidityPeriod?.formatValidityPeriod(requireContext()).orEmpty()))
            } else {
                getString(R.string.coupon_expiry_date, offer.validityEnd)
            }

        binding.itemCounter.tvCount.setTextColor(resources.getColorInt(R.color.white))
        // Set before the text watcher is attached, so the first value triggers no limit check; the
        // two calls below fill the summary for it instead.
        binding.itemCounter.tvCount.text = START_COUPON_COUNT

        setCountText(offer)
        setSum(offer)

        binding.itemCounter.tvCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val quantity = s.toString().toInt()

                // A missing couponPerMember makes the comparison quantity > quantity, which is
                // false, so there is no limit. Example with a limit of 3: plus on 3 writes "4",
                // the alert shows and the text is set to "3"; that re-enters this method and,
                // since 3 is not above 3, refreshes the totals.
                if (quantity > (offer.details?.conditions?.couponPerMember ?: quantity)) {
                    showAlertMessage(R.string.invalid_quantity_title, R.string.invalid_quantity)
                    binding.itemCounter.tvCount.text = (quantity - 1).toString()
                } else {
                    setCountText(offer)
                    setSum(offer)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.itemCounter.btnMinus.setOnClickListener {
            // The minus button never takes the count below 1.
            if ((binding.itemCounter.tvCount.text?.toString()?.toInt() ?: 0) > 1) {
                binding.itemCounter.tvCount.text = ((binding.itemCounter.tvCount.text?.toString()?.toInt() ?: 0) - 1).toString()
            }
        }

        binding.itemCounter.btnPlus.setOnClickListener {
            // The plus button has no cap of its own; the watcher above rolls the value back when
            // it exceeds the limit.
            binding.itemCounter.tvCount.text = ((binding.itemCounter.tvCount.text?.toString()?.toInt() ?: 0) + 1).toString()
        }

        binding.btnRedeemNow.setOnClickListener {
            // The presenter reports the outcome through couponWasRedeemed or one of the message
            // callbacks below.
            couponRedemptionPresenter.claimCoupon(offer, binding.itemCounter.tvCount.text.toString().toInt())
        }

        binding.tvTermsAndConditions.setOnClickListener {
            showTerms(args.offer.details?.tnc?.name())
        }
    }

    /**
     * Reads the current counter text, so it must run after the count has changed.
     */
    private fun setCountText(offer: Offer) {
        binding.tvSumCount.text = getString(
            R.string.redeemed_count,
            binding.itemCounter.tvCount.text,
            offer.details?.conditions?.pointsRequired?.toString()
        )
    }

    /**
     * Total equals points per coupon times count; for example, 50 points and a count of 3 give
     * "150". A missing points value counts as 0.
     */
    private fun setSum(offer: Offer) {
        binding.tvPoints.text = getString(
            R.string.points_value,
            ((offer.details?.conditions?.pointsRequired ?: 0) * (binding.itemCounter.tvCount.text?.toString()?.toInt() ?: 0)).toString()
        )
    }

    override fun showMessage(message: String) {
        showAlertDialog(getString(R.string.warning), message)
    }

    /**
     * The count is read again here, so it reflects the counter at the moment the presenter reports
     * success.
     */
    override fun couponWasRedeemed(offer: Offer) {
        findNavController().navigate(
            CouponRedemptionFragmentDirections.actionToRedeemSuccessFragment(
                binding.itemCounter.tvCount.text.toString().toInt(),
                offer,
                args.isPurchaseFlow
            )
        )
    }

    /**
     * Missing terms are passed as an empty string because the navigation argument takes a non-null
     * value.
     */
    private fun showTerms(terms: String?) {
        findNavController().navigate(
            CouponRedemptionFragmentDirections.actionToPointTermsFragment(
                terms ?: ""
            )
        )
    }

    override fun onNavUp() {
        findNavController().navigateUp()
    }

    override fun showNotEnoughPointsMessage() {
        context?.let {
            // The title string is parsed as HTML so that its markup is shown formatted in the
            // dialog.
            val headerText = HtmlCompat.fromHtml(getString(R.string.insufficient_points), HtmlCompat.FROM_HTML_MODE_COMPACT)
            val buttonText = getString(R.string.not_enough_points)

            // Skipped when the fragment has no context, for example after it is detached.
            AlertDialog(
                context = it,
                message = buttonText,
                formattedTitle = headerText
            ).show()
        }
    }

    override fun showMaxQuanityErrorMessage() {
        context?.let {
            val headerText = HtmlCompat.fromHtml(getString(R.string.invalid_quantity_title), HtmlCompat.FROM_HTML_MODE_COMPACT)
            val buttonText = getString(R.string.invalid_quantity)

            AlertDialog(
                context = it,
                message = buttonText,
                formattedTitle = headerText
            ).show()
        }
    }

    override fun showLimitMessage() {
        // Uses the same title and message as the watcher's limit alert.
        showAlertMessage(R.string.invalid_quantity_title, R.string.invalid_quantity)
    }

    override fun showIneligibleMessage() {
        showAlertDialog(getString(R.string.warning), getString(R.string.ineligible_for_coupon))
    }
}
