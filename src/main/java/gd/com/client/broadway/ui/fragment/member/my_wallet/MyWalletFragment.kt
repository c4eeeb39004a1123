/*
 * Screen that lists the member's coupon groups from the presenter's data source and opens a detail
 * screen for a tapped group. The presenter is built in providePresenter from two Koin interactors
 * and assigned to myWalletPresenter through the presenter binder. A tap stores the chosen group in
 * the activity-scoped CouponViewModel before navigating, so the detail screen can read it from
 * there. The add action in the options menu is hidden for FREE members; when the presenter reports
 * a member through onMember, the menu is invalidated and onCreateOptionsMenu runs again to apply
 * the current value.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.paging.PagedListDelegationAdapter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMyWalletBinding
import gd.com.client.broadway.entity.coupon.CouponGroup
import gd.com.client.broadway.entity.coupon.CouponViewModel
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.member.my_wallet.MyWalletPresenter
import gd.com.client.broadway.presentation.view.member.my_wallet.MyWalletView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.widget.common.SpacingItemDecoration
import org.koin.core.component.KoinComponent

class MyWalletFragment : BaseBindingFragment<FragmentMyWalletBinding>(), MyWalletView, KoinComponent {

    companion object {
        const val TAG = "MyWalletFragment"
    }

    @InjectPresenter
    lateinit var myWalletPresenter: MyWalletPresenter

    /**
     * Scoped to the host activity, so the selected group stays available after navigating away
     * from this fragment.
     */
    private val couponViewModel: CouponViewModel by activityViewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyWalletBinding
        = FragmentMyWalletBinding::inflate

    @ProvidePresenter
    fun providePresenter(): MyWalletPresenter {
        return MyWalletPresenter(
            getKoin().get<CouponInteractor>(),
            getKoin().get<MemberInteractor>()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_my_wallet, menu)
        // The member may still be null when the menu is first built; in that case the add item
        // stays visible until onMember triggers a rebuild.
        if (myWalletPresenter.member?.orgId == OrgId.FREE.name) menu.findItem(R.id.action_add).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // CouponDelegateAdapter is the sole delegate, so it binds every coupon group in the paged
        // list.
        val adapter = PagedListDelegationAdapter(AdapterDelegatesManager<List<CouponGroup>>().addDelegate(CouponDelegateAdapter(this::onClick)),
            object : DiffUtil.ItemCallback<CouponGroup>() {
                // Item identity is decided by CouponGroup equality, so two groups count as the
                // same item only if equals says so.
                override fun areItemsTheSame(oldItem: CouponGroup, newItem: CouponGroup) = oldItem == newItem

                // Because contents are never reported equal, every item matched between the old
                // and new list is bound again on each submitted list.
                override fun areContentsTheSame(oldItem: CouponGroup, newItem: CouponGroup) = false
            }
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(
            binding.recyclerView.resources.getDimensionPixelOffset(R.dimen.space_divider),
            true)
        )

        // A page size of Integer.MAX_VALUE asks the data source for all groups in a single load,
        // and with placeholders off the adapter holds only loaded items.
        LivePagedListBuilder(myWalletPresenter.getDataSource(),
            PagedList.Config.Builder()
                .setPageSize(Integer.MAX_VALUE)
                .setEnablePlaceholders(false)
                .build())
            .build()
            .observe(viewLifecycleOwner, { adapter.submitList(it) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add -> {
                findNavController().navigate(R.id.action_to_pointsFragment)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onClick(view: View, selectedCouponGroup: CouponGroup) {
        // !!! передается selectedCouponGroup
        couponViewModel.selectedCouponGroupLiveData.value = selectedCouponGroup
        // The group is written to the view model before navigating so it is already set when the
        // destination reads it.
        findNavController().navigate(MyWalletFragmentDirections.actionToMyWalletDetail())
    }

    override fun onMember(member: Member?) {
        // Uses the safe call on activity because the callback can arrive while the fragment is not
        // attached.
        activity?.invalidateOptionsMenu()
    }
}
