/*
 * Shows the user's purchases as a paged list and opens a purchase's detail screen on tap. Moxy
 * gets the presenter from providePresenter, which builds it from the Koin-held PurchaseRepository.
 * onViewCreated then wires a delegate-based paged adapter to the recycler view and feeds it from a
 * LiveData built on the presenter's dataSource. Each emitted list either goes to the adapter or,
 * when nothing has been shown yet, brings up a no-records dialog.
 */
package gd.com.client.broadway.ui.fragment.more.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.paging.PagedListDelegationAdapter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentRvBinding
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.showAppAlertDialog
import gd.com.client.broadway.model.repository.storage.PurchaseRepository
import gd.com.client.broadway.presentation.presenter.more.history.MoreHistoryPresenter
import gd.com.client.broadway.presentation.view.more.history.MoreHistoryView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent

class PurchaseHistoryFragment : BaseBindingFragment<FragmentRvBinding>(), MoreHistoryView, KoinComponent {

    @InjectPresenter
    lateinit var presenter: MoreHistoryPresenter

    @ProvidePresenter
    fun providePresenter() = MoreHistoryPresenter(getKoin().get<PurchaseRepository>())

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRvBinding =
        FragmentRvBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are drawn by the single PurchaseHistoryDelegateAdapter, which receives onClick as
        // its tap callback.
        val adapter = PagedListDelegationAdapter<Purchase>(
            AdapterDelegatesManager<List<Purchase>>()
                .addDelegate(PurchaseHistoryDelegateAdapter(::onClick)),
            object : DiffUtil.ItemCallback<Purchase>() {

                override fun areItemsTheSame(oldItem: Purchase, newItem: Purchase) = oldItem.id == newItem.id

                // Returning false means every item whose id still matches is rebound whenever a
                // new list is diffed, so changed fields always reach the screen.
                override fun areContentsTheSame(oldItem: Purchase, newItem: Purchase) = false
            }
        )
        binding.recyclerView.adapter = adapter

        // Pages load 10 items at a time, and with placeholders off the list size counts only
        // loaded items, which the empty check below relies on.
        LivePagedListBuilder(
            presenter.dataSource,
            PagedList.Config.Builder()
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build()
        ).build()
            .observe(viewLifecycleOwner) {
                with (adapter) {
                    // The dialog shows only when the new list is empty and the adapter holds
                    // nothing yet; an empty list arriving after items were shown is submitted
                    // instead and clears them. isResumed keeps the dialog from appearing while the
                    // fragment is not in front.
                    if (it.size == 0 && itemCount == 0) {
                        if (isResumed) requireContext().showAppAlertDialog(message = R.string.no_purchase_records)
                    }
                    else submitList(it)
                }
            }
    }

    private fun onClick(purchase: Purchase) {
        // The purchase travels as a Serializable under the key "purchase", and the detail
        // destination has to read it by that same key.
        findNavController().navigate(
            R.id.action_history_purchase_detail,
            Bundle().apply { putSerializable("purchase", purchase) }
        )
    }
}
