/*
 * Shows the outcome of a points redemption, choosing a success or failure layout from the
 * navigation arguments. On success, the message is built from the arguments plus the card digits
 * from the activity-scoped PWPViewModel. A promo image and text from the same view model are then
 * shown once and cleared. The system back action is swallowed, so both outcomes lead home only
 * through their buttons.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPwpRedemptionSuccessBinding
import gd.com.client.broadway.extension.enableTopPaddingStatusBar
import gd.com.client.broadway.extension.isEn
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.PWPViewModel

class PWPRedeemResultFragment: BaseBindingFragment<FragmentPwpRedemptionSuccessBinding>() {

    private val args: PWPRedeemResultFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so its state is shared with other fragments hosted by the same
     * activity, including the redemption info and the card digits.
     */
    private  val pwpViewModel : PWPViewModel by activityViewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPwpRedemptionSuccessBinding
        = FragmentPwpRedemptionSuccessBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibleToolbar(false)
        enableTopPaddingStatusBar()
        if (args.redeemResult) {
            // The message is rebuilt on every emission of lastFourDigits. Commas are stripped from
            // the points, so "1,200" becomes "1200" before it is formatted into the string.
            pwpViewModel.lastFourDigits.observe(viewLifecycleOwner) {
                binding.fragmentPwpSuccessMessage.text = getString(R.string.citi_pwp_redeem_success_message, args.redeemPoint.replace(",", ""), args.redeemAmount, it)
            }
            binding.fragmentPwpSuccessBtn.setOnClickListener {
                findNavController().navigate(PWPRedeemResultFragmentDirections.actionPWPRedeemResultFragmentToHomeFragment())
            }

            // The promo parts are optional: the image and the description each appear only when
            // present. The whole block is skipped when no redemption info is held.
            pwpViewModel.pwpRedeemInfo?.let { pwpRedeemInfo ->
                pwpRedeemInfo.promoImage?.let { promoImage ->
                    //Coupon Image layout
                    binding.fragmentPwpSuccessPromoCouponImage.show()
                    Glide.with(requireContext())
                        .load("https://static.example/crmimages/$promoImage")
                        .into(binding.fragmentPwpSuccessPromoCouponImage)
                }

                pwpRedeemInfo.promoDesc?.let { promoDesc ->
                    if (isEn()) {
                        binding.fragmentPwpSuccessPromoMessage.text = promoDesc.promoEnName
                    } else {
                        binding.fragmentPwpSuccessPromoMessage.text = promoDesc.promoZhName
                    }
                    binding.fragmentPwpSuccessPromoMessage.show()
                }
                // Cleared after use, so a later creation of this view does not show the same promo
                // again.
                pwpViewModel.pwpRedeemInfo = null
            }
        } else {
            binding.fragmentPwpRedeemFailedBtn.setOnClickListener {
                findNavController().navigate(PWPRedeemResultFragmentDirections.actionPWPRedeemResultFragmentToHomeFragment())
            }

            // The failure path hides the success group and shows the failure group. The failure
            // text is replaced only for the not_eligible marker; otherwise the layout's own text
            // stays.
            binding.fragmentPwpSuccessGroup.gone()
            if (args.redeemAmount == "not_eligible") {
                binding.fragmentPwpRedeemFailedMsg.text = getString(R.string.citi_pwp_redeem_failed_not_eligible_insufficient_points)
            }
            binding.fragmentPwpRedeemFailedGroup.visible(true)
        }
        // Tied to the view lifecycle and doing nothing, so system back is consumed while this
        // screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                //no op
            }
        })
    }
}
