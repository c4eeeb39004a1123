/*
 * Shows a member's points balance and a list of offers on a screen with a collapsing toolbar. A
 * Moxy presenter, built from two interactors resolved through Koin, pushes data into the view
 * through showBalance and showOffers. Those callbacks fill two vertical recycler views whose
 * adapters are wired up in onViewCreated. Tapping an offer navigates to the coupon redemption
 * screen, carrying that offer. showBalance writes straight to the binding, so it relies on being
 * called while the view exists.
 */
package gd.com.client.broadway.ui.fragment.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPointsBinding
import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.coupon.PointDetalization
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.formatExtraZeros
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.points.PointsInteractor
import gd.com.client.broadway.presentation.presenter.points.PointsPresenter
import gd.com.client.broadway.presentation.view.points.PointsView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent
import java.util.Locale

class PointsFragment : BaseBindingFragment<FragmentPointsBinding>(), PointsView, KoinComponent {

    companion object {

        const val TAG = "PointsFragment"

        const val INNER_DATE_FORMAT = "yyyy-MM-dd"
        const val OUTER_DATE_FORMAT = "PointsFragment"

        /**
         * Arguments are set to an empty Bundle, so the fragment is created with no parameters.
         */
        fun newInstance() = PointsFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPointsBinding
        = FragmentPointsBinding::inflate

    @InjectPresenter
    lateinit var pointsPresenter: PointsPresenter

    /**
     * Moxy calls this to build the presenter, and both interactors are resolved from Koin at that
     * moment.
     */
    @ProvidePresenter
    fun providePresenter(): PointsPresenter {
        val interactor = getKoin().get<PointsInteractor>()
        val memberInteractor = getKoin().get<MemberInteractor>()

        return PointsPresenter(interactor, memberInteractor)
    }

    /**
     * Both adapters are created on first access, which happens when onViewCreated attaches them.
     */
    private val pointsAdapter: PointsDetailsAdapter by lazy { PointsDetailsAdapter() }
    private val offerAdapter: OfferAdapter by lazy { OfferAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tbPoints.run {
            // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
            title = getString(R.string.point_redemption).uppercase(Locale.ROOT)
            setTitleTextAppearance(requireContext(), R.style.ExpandedAppBar)
        }

        binding.ctlPoints.run {
            setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
            setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
        }

        binding.rvPointsDetails.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = pointsAdapter
        }

        binding.rvOffers.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = offerAdapter
        }
    }

    override fun showOffers(offers: List<Offer>?) {
        // A null offer list clears the adapter rather than leaving earlier offers on screen.
        offerAdapter.setData(offers ?: emptyList())
    }

    override fun showBalance(member: Member?, balance: BalanceResponse?) {
        // With no balance, the method returns early and the previous points text and details stay
        // as they were.
        balance ?: return
        val detailsList = mutableListOf<PointDetalization>()
        val formattedBalance = balance.totalBonusCount.formatExtraZeros()
        binding.tvPoints.text = formattedBalance.toString()

        // An orgId equal to OrgId.BC.name picks the BC title. Any other orgId, a null member or a
        // null orgId falls back to the general title.
        val titleBonusCount = member?.orgId?.let {
            if (it == OrgId.BC.name) {
                getString(R.string.total_bonus_count_bc)
            } else {
                getString(R.string.total_bonus_count)
            }
        } ?: getString(R.string.total_bonus_count)

        val pointsValue = getString(R.string.points_value, formattedBalance)

        detailsList.add(
            PointDetalization(
                titleBonusCount,
                pointsValue
            )
        )

        // The details list always holds exactly one row.
        pointsAdapter.setData(detailsList)
    }

    private fun onOfferClick(view: View, offer: Offer) {
        findNavController().navigate(
            PointsFragmentDirections.actionToCouponRedemptionFragment(
                offer
            )
        )
    }

    /**
     * As an inner class, the adapter can reach the fragment's context and its onOfferClick
     * handler.
     */
    private inner class OfferAdapter : ListDelegationAdapter<MutableList<Any>>() {

        init {
            items = mutableListOf()

            // The offer delegate is registered only if the fragment has a context when the adapter
            // is first created.
            this@PointsFragment.context?.let {
                // The cast is needed because the adapter's item list is typed as Any.
                @Suppress("UNCHECKED_CAST")
                delegatesManager.addDelegate(OfferDelegateAdapter(::onOfferClick) as AdapterDelegate<MutableList<Any>>)
            }
        }

        fun setData(pointDetalizations: List<Offer>) {
            // The items list is assigned in init, so it is not null here. Its contents are
            // replaced and the whole list is redrawn.
            items!!.clear()
            items!!.addAll(pointDetalizations)
            notifyDataSetChanged()
        }
    }
}
