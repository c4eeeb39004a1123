/*
 * Shows a list of transactions in a RecyclerView for a period passed in through fragment
 * arguments. newInstance packs the period and an isLast flag into a Bundle. The presenter is
 * created through Koin and is asked for year transactions once the view exists. It answers through
 * onShowData, which binds the list to a lazily built delegate adapter that draws each item with
 * the history item delegate.
 */
package gd.com.client.broadway.ui.fragment.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import gd.com.client.broadway.databinding.FragmentTransactionsBinding
import gd.com.client.broadway.entity.membership.Transaction
import gd.com.client.broadway.model.interactor.transactions.TransactionsInteractor
import gd.com.client.broadway.presentation.presenter.transactions.TransactionsPresenter
import gd.com.client.broadway.presentation.view.transactions.TransactionsView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.history.HistoryItemDelegateAdapter

import org.koin.core.component.KoinComponent

class TransactionsFragment: BaseBindingFragment<FragmentTransactionsBinding>(), TransactionsView, KoinComponent {

    @InjectPresenter
    lateinit var transactionsPresenter: TransactionsPresenter

    private val adapter by lazy { HistoryAdapter() }

    companion object {
        const val TAG = "TransactionsFragment"
        const val MONTH = "month"
        const val YEAR = "year"
        const val IS_LAST = "islast"
        /**
         * The pair is read as (year, month): its first element is stored under YEAR and its second
         * under MONTH, and isLast defaults to false.
         */
        fun newInstance(monthYearPair: Pair<Int, Int>, isLast: Boolean = false): TransactionsFragment {
            return TransactionsFragment().also { fragment ->
                Bundle().also { bundle ->
                    bundle.putInt(YEAR, monthYearPair.first)
                    bundle.putInt(MONTH, monthYearPair.second)
                    bundle.putBoolean(IS_LAST, isLast)
                    fragment.arguments = bundle
                }
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransactionsBinding {
        return FragmentTransactionsBinding::inflate
    }

    @ProvidePresenter
    fun providePresenter(): TransactionsPresenter {
        // The interactor is resolved from Koin with no qualifier and no parameters.
        return TransactionsPresenter(getKoin().get<TransactionsInteractor>(null, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts again each time the view is created; the result comes back through
        // onShowData.
        transactionsPresenter.getYearTransactions(requireContext())
    }

    override fun onShowData(data: List<Transaction>) {
        // The layout manager and fixed size are set again on every call, but the adapter is always
        // the same lazy instance, so only its items are replaced.
        binding.rvHistory.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@TransactionsFragment.adapter
        }.adapter?.let { adapter -> adapter as HistoryAdapter }?.apply {
            setData(data)
        }
    }

    private inner class HistoryAdapter: ListDelegationAdapter<MutableList<Any?>>() {
        init {
            // Items start as an empty list, so the !! in setData cannot fail. The delegate is
            // added only if the fragment has a context when the adapter is first built, which
            // happens on the first onShowData.
            this.items = mutableListOf()
            context?.let { context ->
                @Suppress("UNCHECKED_CAST")
                this.delegatesManager.addDelegate(HistoryItemDelegateAdapter(context) as AdapterDelegate<MutableList<Any?>>)
            }
        }

        fun setData(userMoviewTransactions: List<Transaction>) {
            // Replaces the whole list and redraws every row, rather than applying changes one by
            // one.
            this.items!!.clear()
            this.items!!.addAll(userMoviewTransactions)
            notifyDataSetChanged()
        }
    }
}
