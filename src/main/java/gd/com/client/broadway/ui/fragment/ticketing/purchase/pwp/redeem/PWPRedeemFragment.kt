/*
 * Lets the user pick, with a slider, how much of a purchase to pay with points, then submits that
 * choice through PWPRedeemPresenter and forwards the outcome to the result screen. Point info from
 * the presenter and the transaction amount from the activity-scoped PWPViewModel can arrive in
 * either order. onPwPPointGet waits until both are present before it sizes the slider. A failed
 * eligibility check or either presenter rejection callback routes to the result screen with a
 * not_eligible amount. System back and the home button both go through a confirmation dialog
 * before leaving.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.redeem

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPwpRedemptionBinding
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPPointInfo
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPRedeemInfo
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPTnCSource
import gd.com.client.broadway.extension.enableTopPaddingStatusBar
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.getLocale
import gd.com.client.broadway.extension.isEnLocale
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.redemption.PWPRedeemPresenter
import gd.com.client.broadway.presentation.view.ticketing.pwp.redemption.PWPRedeemView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.PWPViewModel
import gd.com.client.broadway.ui.widget.AlertDialog
import java.math.RoundingMode
import java.text.NumberFormat
import org.koin.core.component.KoinComponent

class PWPRedeemFragment : BaseBindingFragment<FragmentPwpRedemptionBinding>(), PWPRedeemView, KoinComponent {

    private val args: PWPRedeemFragmentArgs by navArgs()

    /**
     * Shared with the other screens of this activity: it supplies the transaction amount and
     * receives the TnC source and redemption info before navigation.
     */
    private val pwpViewModel: PWPViewModel by activityViewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPwpRedemptionBinding =
        FragmentPwpRedemptionBinding::inflate

    @InjectPresenter
    lateinit var pwpRedeemPresenter: PWPRedeemPresenter

    @ProvidePresenter
    fun providePresenter(): PWPRedeemPresenter = PWPRedeemPresenter(getKoin().get())

    /**
     * Captured when the redeem button is pressed and passed on to the result screen, so the result
     * shows what was sent rather than the slider's later position.
     */
    private var amountToRedeem: String = ""
    private var pointToRedeem: String = ""
    /**
     * Stays 0 until the view model reports an amount; onPwPPointGet treats 0 as not yet known.
     */
    private var transactionAmount: Int = 0
    /**
     * Dollars per point, 0 until point info has been applied; the slider listener divides by it.
     */
    private var conversionRate: Float = 0f
    private var couponPromoThreshold: Float = 0f
    private var showPromoMessage: Boolean = false
    /**
     * Kept so the same point info can be applied again when the transaction amount arrives later.
     */
    private var pointInfo: PWPPointInfo? = null

    /**
     * Used for point counts: HALF_UP with no decimals turns 123.5 points into 124, and grouping
     * follows the default locale.
     */
    private val numberFormat = NumberFormat.getInstance().apply {
        this.roundingMode = RoundingMode.HALF_UP
        this.maximumFractionDigits = 0
    }

    //Slider slice off the decimal
    private val sliderFormatter = NumberFormat.getInstance().apply {
        this.roundingMode = RoundingMode.DOWN
        this.maximumFractionDigits = 0
        // Grouping is off so the output can be parsed back with toFloat when setting the slider
        // bounds.
        this.isGroupingUsed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibleToolbar(false)
        enableTopPaddingStatusBar()

        // The response comes back through onPwPPointGet, and the progress indicator stays up until
        // that method has both inputs.
        pwpRedeemPresenter.getPointInfo( args.translogId, getLocale())

        showProgress()

        // Points are the dollar value divided by the rate, rounded half up, while the dollar label
        // is rounded down: at rate 0.1 and value 75.6, points show 756 and the label shows HK$ 75.
        binding.fragmentPwpRedeemSlider.addOnChangeListener { _, value, _ ->
            binding.fragmentPwpRedeemPointsToDeductAmt.text = numberFormat.format(value / conversionRate)
            binding.fragmentPwpRedeemTransAmount.text = String.format("HK$ %s", sliderFormatter.format(value))
        }

        pwpViewModel.transactionAmount.observe(viewLifecycleOwner) { transactionAmt ->
            binding.fragmentPwpRedeemTransactionAmt.text = String.format("HK$ %s", transactionAmt)
            // Read by onPwPPointGet to cap the slider, so point info that arrived earlier is
            // applied again once this amount is known.
            transactionAmount = transactionAmt.toInt()
            pointInfo?.let { onPwPPointGet(it) }
        }

        binding.fragmentPwpRedeemBtn.setOnClickListener {
            showProgress()
            numberFormat.isGroupingUsed = false
            // Both values are formatted without grouping before going to the presenter, so they
            // contain digits only.
            amountToRedeem = numberFormat.format(binding.fragmentPwpRedeemSlider.value)
            pointToRedeem = numberFormat.format(binding.fragmentPwpRedeemSlider.value / conversionRate)
            pwpRedeemPresenter.redeemPoint(amountToRedeem, pointToRedeem, args.translogId, getLocale())
            numberFormat.isGroupingUsed = false
        }

        val pwpModerationClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showProgress()
                pwpRedeemPresenter.onPwPTnCClick()
            }
        }

        val pwpModeration = SpannableString(getString(R.string.citi_pwp_redeem_agreement))
        if (isEnLocale()) {
            // The clickable and styled range is counted back from the end of the localized
            // agreement text and stops before its last character, so the offsets (43 here, 32
            // otherwise) depend on each translation's exact wording.
            pwpModeration.setSpan(
                pwpModerationClick,
                pwpModeration.length - 43,
                pwpModeration.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            pwpModeration.setSpan(
                TextAppearanceSpan(requireActivity(), R.style.PwPStringSpan),
                pwpModeration.length - 43,
                pwpModeration.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            pwpModeration.setSpan(
                pwpModerationClick,
                pwpModeration.length - 32,
                pwpModeration.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            pwpModeration.setSpan(
                TextAppearanceSpan(requireActivity(), R.style.PwPStringSpan),
                pwpModeration.length - 32,
                pwpModeration.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.fragmentPwpRedeemAgreement.text = pwpModeration
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.fragmentPwpRedeemAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.fragmentPwpRedeemGoBackHomepage.setOnClickListener {
            goBackHome()
        }

        // Tied to the view lifecycle, so the callback is removed with the view; system back never
        // pops the screen directly and asks for confirmation first.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBackHome()
                }
            }
        )
    }

    /**
     * Caps the slider at the smallest of the transaction amount, the maximum redeemable points and
     * the balance, each converted to dollars. Example: amount 300, balance 1000, max 5000 and rate
     * 0.1 give 300, 500 and 100. The smallest value, 100, is above 50, so the check passes and the
     * else branch sets valueTo to 100.
     */
    override fun onPwPPointGet(pwpPointInfo: PWPPointInfo?) {
        pwpPointInfo ?: return
        pointInfo = pwpPointInfo
        // Returning here leaves the progress indicator showing; the transactionAmount observer
        // calls back in once the amount is set.
        if (transactionAmount == 0) return
        hideProgress()
        couponPromoThreshold = pwpPointInfo.minimumPointsToGetCoupon
        showPromoMessage = pwpPointInfo.displayPromoMessage
        // Below the minimum balance, or when the cap leaves nothing above HK$50, the slider is
        // never set up; the user is sent on to the not-eligible result.
        if (pwpPointInfo.pointBalance < pwpPointInfo.minPointsToRedeem ||
            minOf(transactionAmount.toFloat(), pwpPointInfo.maxPointsToRedeem * pwpPointInfo.conversionRate, pwpPointInfo.pointBalance * pwpPointInfo.conversionRate).toInt() <= 50) {
            pwpRedeemPresenter.onInsufficientPoint()
        } else {
            binding.fragmentPwpRedeemSliderMinAmount.text = String.format("HK$ 50")

            // In the first branch the balance and the maximum both cover the whole purchase, so
            // the cap is the transaction amount. In the second the maximum binds: balance 10000,
            // max 2000, rate 0.1 and amount 300 give a cap of 200.
            when{
                ((pwpPointInfo.pointBalance * pwpPointInfo.conversionRate) >= transactionAmount) && ((pwpPointInfo.maxPointsToRedeem * pwpPointInfo.conversionRate) >= transactionAmount) ->{
                    binding.fragmentPwpRedeemSliderMaxAmount.text =
                        getString(R.string.hk_total, transactionAmount.toString())
                    binding.fragmentPwpRedeemSlider.valueTo = transactionAmount.toFloat()
                }

                ((pwpPointInfo.pointBalance > pwpPointInfo.maxPointsToRedeem) && (pwpPointInfo.maxPointsToRedeem * pwpPointInfo.conversionRate <= transactionAmount ) )-> {
                    binding.fragmentPwpRedeemSliderMaxAmount.text =
                        getString(R.string.hk_total, sliderFormatter.format(pwpPointInfo.maxPointsToRedeem * pwpPointInfo.conversionRate))
                    // Rounded down so the upper bound never exceeds what the points cover.
                    binding.fragmentPwpRedeemSlider.valueTo = sliderFormatter.format(pwpPointInfo.maxPointsToRedeem * pwpPointInfo.conversionRate).toFloat()
                }
                else ->{
                    binding.fragmentPwpRedeemSliderMaxAmount.text = getString(R.string.hk_total, sliderFormatter.format(pwpPointInfo.pointBalance * pwpPointInfo.conversionRate))
                    binding.fragmentPwpRedeemSlider.valueTo = sliderFormatter.format(pwpPointInfo.pointBalance * pwpPointInfo.conversionRate).toFloat()
                }
            }

            // The eligibility check keeps the cap above 50, so 50 always lies inside the range set
            // above.
            binding.fragmentPwpRedeemSlider.valueFrom = 50F
            binding.fragmentPwpRedeemSlider.value = 50f
            conversionRate = pwpPointInfo.conversionRate
            binding.fragmentPwpRedeemAvailablePointsAmt.text = numberFormat.format(pwpPointInfo.pointBalance)
            // Recomputed here because conversionRate is only stored after the slider value has
            // been set.
            binding.fragmentPwpRedeemPointsToDeductAmt.text = numberFormat.format(binding.fragmentPwpRedeemSlider.value / conversionRate)
        }

        // Promotion content is applied whether or not the user was eligible, and it is only made
        // visible when displayPromoMessage is true.
        if (pwpPointInfo.promotionMessage != null) {
            binding.fragmentPwpRedeemCouponOfferDesc.text = pwpPointInfo.promotionMessage
        }

        if (pwpPointInfo.promotionImage != null) {
            Glide.with(requireContext())
                .load(pwpPointInfo.promotionImage)
                .into(binding.fragmentPwpRedeemCouponImage)
        }

        if (pwpPointInfo.displayPromoMessage) {
            binding.fragmentPwpRedeemCouponOfferDesc.show()
            binding.fragmentPwpRedeemCouponImage.show()
        }
    }

    override fun onPwPRedeemTnCClick() {
        // The TnC screen reads this source from the shared view model, so it must be set before
        // navigating.
        pwpViewModel.setTncSource(PWPTnCSource.PwPRedemption)
        findNavController().navigate(R.id.action_PWPRedeemFragment_to_PWPTncFragment)
    }

    override fun onResultRedemption( result: Boolean, exceedThreshold: Boolean,) {
        hideProgress()
        val action = PWPRedeemFragmentDirections.actionPWPRedeemFragmentToPWPRedeemResultFragment(
            result,
            amountToRedeem,
            pointToRedeem,
            exceedThreshold,
            showPromoMessage
        )
        findNavController().navigate(action)
    }

    /**
     * Navigates the same way as the overload above, but first stores the redemption info in the
     * shared view model for the result screen.
     */
    override fun onResultRedemption( result: Boolean, exceedThreshold: Boolean, pwpRedeemInfo: PWPRedeemInfo?) {
        hideProgress()
        pwpViewModel.pwpRedeemInfo = pwpRedeemInfo

        val action = PWPRedeemFragmentDirections.actionPWPRedeemFragmentToPWPRedeemResultFragment(
            result,
            amountToRedeem,
            pointToRedeem,
            exceedThreshold,
            showPromoMessage
        )
        findNavController().navigate(action)
    }

    override fun onInsufficientPoint() {
        // "not_eligible" goes in the amount slot with empty points, so the result screen receives
        // a marker instead of an amount.
        findNavController().navigate(
            PWPRedeemFragmentDirections.actionPWPRedeemFragmentToPWPRedeemResultFragment(
                false,
                "not_eligible",
                "",
                false,
                false
            )
        )
    }

    override fun onIneligibleToRedeem() {
        findNavController().navigate(PWPRedeemFragmentDirections.actionPWPRedeemFragmentToPWPRedeemResultFragment(
                false,
                "not_eligible",
                "",
                false,
                false
            ))
    }

    /**
     * Navigates home only when the user confirms in the dialog; dismissing the dialog keeps this
     * screen.
     */
    private fun goBackHome() {
        AlertDialog(
            requireContext(),
            message = getString(R.string.citi_pwp_enroll_back_dialog_message),
            buttonText = getString(R.string.confirm),
            onClickListener = {
                findNavController().navigate(
                    PWPRedeemFragmentDirections.actionPWPRedeemFragmentToHomeFragment()
                )
            }
        ).show()
    }
}
