/*
 * Shows the coupons of the group picked in the activity-scoped coupon view model as a horizontal,
 * one-page-at-a-time carousel, sorted by expiry, with an "n of total" label and a use-now button.
 * Each group emission rebuilds the adapter and resets the selection to the first page. The snap
 * helper writes the snapped page into selectedPosition, and the button and labels read it from
 * there. After a successful redemption the coupon is removed, the position is clamped, and the
 * screen navigates up once the list is empty.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMyWalletDetailBinding
import gd.com.client.broadway.entity.coupon.Coupon
import gd.com.client.broadway.entity.coupon.CouponViewModel
import gd.com.client.broadway.entity.coupon.Nature
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.fromHtml
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.presentation.presenter.member.my_wallet.detail.MyWalletDetailPresenter
import gd.com.client.broadway.presentation.view.member.my_wallet.detail.MyWalletDetailView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.widget.common.SpacingItemDecoration
import org.koin.core.component.KoinComponent

class MyWalletDetailFragment : BaseBindingFragment<FragmentMyWalletDetailBinding>(), MyWalletDetailView, KoinComponent {
    companion object {
        const val TAG = "MyWalletDetailFragment"
    }

    /**
     * Properties
     */
    private val couponViewModel by activityViewModels<CouponViewModel>()

    /**
     * Index into the adapter's items of the coupon on screen. The use-now button, setSelected and
     * onRedeemSuccessful all read it, so it must stay within the list.
     */
    var selectedPosition = 0 // Track the center view

    @Suppress("MemberVisibilityCanBePrivate")
    @InjectPresenter
    lateinit var presenter: MyWalletDetailPresenter

    /**
     * Override fun
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyWalletDetailBinding
        = FragmentMyWalletDetailBinding::inflate

    /**
     * Moxy calls this to build the presenter, using the coupon interactor resolved from Koin.
     */
    @ProvidePresenter
    fun providePresenter(): MyWalletDetailPresenter {
        return MyWalletDetailPresenter(getKoin().get<CouponInteractor>())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so emissions stop when the view is destroyed. Each new
        // group replaces the title and the whole list.
        couponViewModel.selectedCouponGroupLiveData.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it.couponName
            onCoupon(it.couponList.sortedBy { coupon -> coupon.expiresAt }.toMutableList())
        }
    }

    /**
     * Private functions
     */
    private fun onCoupon(list: MutableList<Coupon>) {
        // A fresh adapter is built for every list. Tapping a coupon's terms navigates with the
        // value the delegate passes back.
        binding.rvCoupons.adapter = BaseRVAdapter().apply {
            addDelegate(CouponDelegateHorizontalAdapter(onTncClick = {
                findNavController().navigate(MyWalletDetailFragmentDirections.actionToCouponTncFragment(it))
            }))
            setData(list)
        }

        binding.rvCoupons.addItemDecoration(
            SpacingItemDecoration(
                spacing = binding.rvCoupons.resources.getDimensionPixelOffset(R.dimen.padding_10),
                horizontal = true
            )
        )
        // Keeps the selected position in sync with the snapped page
        val snapHelper: SnapHelper = object : PagerSnapHelper() {
            // Runs on a fling. If super finds no target it returns a negative value, and the
            // previous selection is returned unchanged. For example, a fling onto the third page
            // gives 2, and the label then reads 3 of the total.
            override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
                val centerView: Int = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                if (centerView >= 0) {
                    selectedPosition = centerView
                    setSelected(selectedPosition)
                }
                return selectedPosition
            }
        }

        // A new list always starts on its first page. Labels are set before the helper is
        // attached, so they are correct before any fling.
        selectedPosition = 0
        setSelected(selectedPosition)
        snapHelper.attachToRecyclerView(binding.rvCoupons)
        binding.btnUseNow.setOnClickListener {
            // The cast assumes the adapter holds only Coupon items.
            val coupon = (binding.rvCoupons.adapter as BaseRVAdapter).items[selectedPosition] as Coupon
            if (coupon.nature == Nature.special) {
                // A null couponId yields an empty id list.
                RedeemCouponAlertDialog(listOfNotNull(coupon.couponId)) { onRedeemSuccessful() }
                    .show(childFragmentManager, "RedeemCouponAlertDialog")
            } else {
                findNavController().navigate(R.id.action_to_qrMemberFragment)
            }
        }
    }

    private fun setSelected(position: Int){
        // An empty list means nothing is left to show, so the screen is left.
        if((binding.rvCoupons.adapter as BaseRVAdapter).items.isNullOrEmpty()){
            findNavController().navigateUp()
        } else {
            // The position is shown 1-based. For example, position 0 of 3 items shows 1 and 3.
            binding.tvSelected.text = (resources.getString(R.string.coupon_detail_selected, position + 1, binding.rvCoupons.adapter?.itemCount ?: 1)).fromHtml()
            binding.btnUseNow.text = getString(
                if (((binding.rvCoupons.adapter as BaseRVAdapter)
                        .items[selectedPosition] as Coupon).nature == Nature.special
                ) R.string.coupon_detail_use_now else R.string.coupon_detail_use_now_at_ticketing
            )
        }
    }

    /**
     * Common functions
     */
    override fun onRedeemSuccessful() {
        val adapter = binding.rvCoupons.adapter as BaseRVAdapter
        adapter.removeItem(selectedPosition)
        // Keep the position inside the shortened list
        selectedPosition = selectedPosition.coerceAtMost(adapter.items.size - 1).coerceAtLeast(0)
        setSelected(selectedPosition)
    }
}
