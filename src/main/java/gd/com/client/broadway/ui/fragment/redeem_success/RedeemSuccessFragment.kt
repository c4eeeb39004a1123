/*
 * Shows the screen that follows a points redemption: it loads the offer banner, labels and wires
 * the main button by flow and offer nature, and fills in point totals when the presenter calls
 * back. Arguments are read lazily from the fragment's bundle and drive both the button choice and
 * the spent-points figure. The presenter is built from three interactors resolved through Koin,
 * and it reaches back through the view methods showBalance and redeemCoupon.
 */
package gd.com.client.broadway.ui.fragment.redeem_success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentRedeemSuccessBinding
import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.coupon.Nature
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.formatExtraZeros
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.model.interactor.redeem_success.RedeemSuccessInteractor
import gd.com.client.broadway.presentation.presenter.redeem_success.RedeemSuccessPresenter
import gd.com.client.broadway.presentation.view.redeem_success.RedeemSuccessView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.member.my_wallet.detail.RedeemCouponAlertDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RedeemSuccessFragment :
    BaseBindingFragment<FragmentRedeemSuccessBinding>(),
    RedeemSuccessView,
    KoinComponent {

    companion object {
        const val TAG = "RedeemSuccessFragment"
    }

    @InjectPresenter
    lateinit var redeemSuccessPresenter: RedeemSuccessPresenter

    /**
     * Parsed on first access, which happens in onViewCreated; requireArguments throws if the
     * fragment was created without arguments.
     */
    val args: RedeemSuccessFragmentArgs by lazy {
        RedeemSuccessFragmentArgs.fromBundle(requireArguments())
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRedeemSuccessBinding = FragmentRedeemSuccessBinding::inflate

    @ProvidePresenter
    fun providePresenter(): RedeemSuccessPresenter {
        // Each interactor is resolved from Koin whenever the binder asks for a new presenter
        // instance.
        return RedeemSuccessPresenter(
            get<RedeemSuccessInteractor>(),
            get<CouponInteractor>(),
            get<ShareInteractor>()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbCouponRedeemSuccess.title = getString(R.string.point_redemption).uppercase()
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        binding.tbCouponRedeemSuccess.setNavigationOnClickListener {
            (activity as AppCompatActivity).onBackPressed()
        }
        binding.tbCouponRedeemSuccess.setTitleTextAppearance(
            requireContext(),
            R.style.ExpandedAppBar
        )
        binding.ctlCouponRedeemSuccess.setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
        binding.ctlCouponRedeemSuccess.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)

        binding.btnSaveRedeem.setOnClickListener {
            findNavController().navigate(R.id.action_redeemSuccessFragment_to_myWalletFragment)
        }

        // Branch order matters: the purchase flow wins even for a special offer, and nature is a
        // string compared against the enum constant's name.
        binding.btnRedeemUseNow.setText(when {
            args.isPurchaseFlow  -> R.string.back_to_payment
            args.offer.nature == Nature.special.name -> R.string.coupon_detail_use_now
            else                 -> R.string.redeem_use_now
        })

        binding.btnRedeemUseNow.setOnClickListener {
            when {
                args.isPurchaseFlow -> {
                    // The presenter is told first, then the fragment pops itself so the payment
                    // screen is shown again.
                    redeemSuccessPresenter.onBackToPayment()
                    findNavController().navigateUp()
                }
                // Special offers stay on this screen and only pass the offer id to the presenter.
                args.offer.nature == Nature.special.name -> redeemSuccessPresenter.getCoupon(args.offer.offerId)
                else -> {
                    findNavController().navigate(R.id.action_redeemSuccessFragment_to_qrMemberFragment)
                }
            }
        }

        showOffer(args.offer)
        // In the purchase flow the note and the save-to-wallet button are hidden, leaving only the
        // back-to-payment button.
        if (args.isPurchaseFlow) {
            binding.redeemNote.gone()
            binding.btnSaveRedeem.gone()
        }
    }

    private fun showOffer(offer: Offer) {
         // The request is tied to this fragment's lifecycle; the centre crop runs before the
         // corner rounding, so the corners are cut from the cropped image.
         Glide.with(this)
            .load(offer.details?.images?.bannerFullPath)
            .apply(RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(resources.getDimensionPixelOffset(R.dimen.corner_radius_coupon))
            ))
            .into(binding.ivCouponImage)
    }

    /**
     * Example: pointsRequired 500 and count 2 give 1000 spent; with a balance of 300 the labels
     * read 300 now, 1000 redeemed and 1300 held before the redemption.
     */
    override fun showBalance(balanceResponse: BalanceResponse) {
        binding.tvPoints.text = getString(R.string.points_value, balanceResponse.totalBonusCount.formatExtraZeros())
        binding.tvRedeemPointsValue.text = getString(R.string.points_value, getSpentPoints().toDouble().formatExtraZeros())
        binding.tvExistingPointsValue.text = getString(R.string.points_value, (getSpentPoints() + balanceResponse.totalBonusCount).formatExtraZeros())
    }

    override fun redeemCoupon(coupons: List<Int>) {
        // Coupon ids go to the dialog along with onRedeemSuccessful as its callback.
        val dialog = RedeemCouponAlertDialog(
            coupons,
            this::onRedeemSuccessful
        )
        dialog.show(childFragmentManager, "RedeemCouponAlertDialog")
    }

    private fun getSpentPoints(): Int {
        // Missing details or conditions count as 0 points, so the spent total becomes 0 whatever
        // the count.
        return (args.offer.details?.conditions?.pointsRequired ?: 0) * args.count
    }

    /**
     * Reached directly or via the coupon dialog's callback, and it leaves for the points screen.
     */
    override fun onRedeemSuccessful() {
        findNavController().navigate(R.id.action_redeemSuccessFragment_to_pointsFragment)
    }
}
