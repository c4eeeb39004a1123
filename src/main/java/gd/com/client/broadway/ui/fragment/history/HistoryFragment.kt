/*
 * Shows a collapsing-toolbar screen with a horizontal month bar above a vertical transaction list,
 * and keeps the two in step through the presenter. Setup requests the data. The presenter answers
 * in onShowData, which fills both lists and starts reporting the first visible transaction on each
 * scroll. Scroll reports come back as onScrollMonthBar, which only moves the month highlight. A
 * month tap detaches that listener and asks the presenter for the page. onShowPagePos then jumps
 * the list and reattaches the listener afterwards, so the jump is not reported back as a scroll.
 */
package gd.com.client.broadway.ui.fragment.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentHistoryBinding
import gd.com.client.broadway.entity.membership.MonthItem
import gd.com.client.broadway.entity.membership.Transaction
import gd.com.client.broadway.extension.getResourceIdFromAttr
import gd.com.client.broadway.presentation.presenter.history.HistoryPresenter
import gd.com.client.broadway.presentation.view.history.HistoryView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.common.MarginItemDecorator
import gd.com.client.broadway.ui.fragment.ticketing.common.SelectedItemDecorator

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HistoryFragment : BaseBindingFragment<FragmentHistoryBinding>(),
    HistoryView, KoinComponent {

    @InjectPresenter
    lateinit var historyPresenter: HistoryPresenter

    /**
     * Assigned in onShowData. The scroll listener and onShowPagePos both read it, so neither may
     * run before data has arrived.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Also lateinit, so a month tap before onShowData would fail when the listener is removed.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    private val listPaginatorRVAdapter by lazy { BaseRVAdapter() }

    private val selectedItemDecorator by lazy {
        // The highlight drawable comes from the theme attribute. It falls back to a fixed drawable
        // when there is no activity or the lookup gives null.
        SelectedItemDecorator(
            changeSelectorSizeFactor = 1,
            selectedItemDrawableResId = activity?.getResourceIdFromAttr(R.attr.backgroundSelector) ?: R.drawable.bg_item_month_paginator_bc
        )
    }

    private val adapter by lazy {
        HistoryAdapter()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHistoryBinding =
        FragmentHistoryBinding::inflate

    @ProvidePresenter
    fun providePresenter(): HistoryPresenter = HistoryPresenter(get())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.hide()

        historyPresenter.getTransactions(requireContext())
        binding.includeDates.rvPaginator.let {
            it.layoutManager =
                LinearLayoutManager(
                    it.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            it.adapter =
                listPaginatorRVAdapter
            it.addItemDecoration(selectedItemDecorator)
            it.addItemDecoration(
                MarginItemDecorator(
                    leftRightMargin = it.context.resources.getDimension(R.dimen.paginator_left_right_margin).toInt()
                )
            )
        }
        binding.tbHistory.let {
            it.title = getString(R.string.activity_log).uppercase()
            it.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            it.setNavigationOnClickListener {
                (activity as AppCompatActivity).onBackPressed()
            }
            it.setTitleTextAppearance(requireContext(), R.style.ExpandedAppBar)
        }
        binding.ctlHistory.let {
            it.setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
            it.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
        }
        listPaginatorRVAdapter.addDelegate(
            HistoryByMonthDelegateAdapter { position ->
                binding.rvTranHistory.removeOnScrollListener(onScrollListener)
                historyPresenter.onPageChangeCurrentPos(position)
            }
        )
    }

    override fun onShowPagePos(pos: Int, date: MonthItem, resultPos: Int) {
        selectedItemDecorator.selectedItem = pos

        binding.includeDates.rvPaginator.layoutManager?.scrollToPosition(pos)

        // Posting waits for pending layout so the offset scroll lands on laid-out rows. resultPos
        // is placed at the top with zero offset.
        binding.rvTranHistory.post {
            linearLayoutManager.scrollToPositionWithOffset(resultPos, 0)
            // Re-attach the scroll listener only after the jump has been laid out
            binding.rvTranHistory.post {
                binding.rvTranHistory.addOnScrollListener(onScrollListener)
            }
        }
    }

    /**
     * Handles scroll reports. Unlike onShowPagePos, it leaves the transaction list where it is.
     */
    override fun onScrollMonthBar(pos: Int) {
        selectedItemDecorator.selectedItem = pos

        binding.includeDates.rvPaginator.layoutManager?.scrollToPosition(pos)
    }

    override fun onShowData(
        transactions: List<Transaction>?,
        dates: List<MonthItem>
    ) {
        listPaginatorRVAdapter.setData(dates)

        // Null or empty transactions give -1 here.
        selectedItemDecorator.lastIndexItem = (transactions?.size ?: 0) - 1

        binding.rvTranHistory.let {
            linearLayoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
            it.layoutManager = linearLayoutManager
            it.setHasFixedSize(true)
            it.adapter = adapter
            // A null list is shown as empty.
            adapter.setData(transactions?.toMutableList() ?: mutableListOf())
        }

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(
                    recyclerView,
                    dx,
                    dy
                )
                // Only the first visible row is reported, so the month bar follows whichever
                // transaction sits at the top.
                val firstVisiblePosition: Int =
                    linearLayoutManager.findFirstVisibleItemPosition()
                historyPresenter.onScrolled(
                    firstVisiblePosition
                )
            }
        }
        binding.rvTranHistory.addOnScrollListener(
            onScrollListener
        )

    }

    private inner class HistoryAdapter :
        ListDelegationAdapter<MutableList<Any>>() {

        init {
            items = mutableListOf()
            // Uses the fragment's context at construction. If none is attached, the list gets no
            // delegate for its rows.
            context
                ?.let {
                    @Suppress("UNCHECKED_CAST")
                    delegatesManager.addDelegate(HistoryItemDelegateAdapter(it) as AdapterDelegate<MutableList<Any>>)
                }
        }

        fun setData(userMoviewTransactions: MutableList<Transaction>) {
            // Clears and refills the single backing list, then redraws every row, since no diff is
            // computed.
            items!!.clear()
            items!!.addAll(userMoviewTransactions)
            notifyDataSetChanged()
        }
    }
}
