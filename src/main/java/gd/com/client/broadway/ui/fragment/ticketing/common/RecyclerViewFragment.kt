/*
 * Base fragment that finds the view with id recyclerView, gives it a vertical linear or two-column
 * grid layout, attaches a lazily created BaseRVAdapter and adds a MarginItemDecorator. Subclasses
 * choose adapterType before onViewCreated runs, register delegates through addDelegate, and adjust
 * item margins once the view exists.
 */
package gd.com.client.broadway.ui.fragment.ticketing.common

import android.os.Bundle
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.R
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.common.MarginItemDecorator

abstract class RecyclerViewFragment<VB : ViewBinding> :
    BaseBindingFragment<VB>() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists;
     * setMargins then returns without doing anything.
     */
    protected var recyclerView: RecyclerView? = null
    val listRVAdapter: BaseRVAdapter by lazy { BaseRVAdapter() }

    /**
     * Read only in onViewCreated, so changing it later does not switch the layout manager.
     */
    protected var adapterType: RvAdapter = RvAdapter.LinearLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any value other than LinearLayout yields a grid with two spans per row.
        val layoutManager = if (adapterType == RvAdapter.LinearLayout) {
            LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
        } else GridLayoutManager(context, 2)

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.let {
            it.layoutManager = layoutManager
            it.adapter = listRVAdapter
            // This decorator has to stay at index 0, because setMargins reads it back by that
            // index and casts it.
            it.addItemDecoration(MarginItemDecorator())
        }
    }

    fun addDelegate(delegate: AdapterDelegate<out List<Any?>>): Unit = with(listRVAdapter) {
        addDelegate(delegate)
    }

    fun setBackground(@ColorRes colorRes: Int) {
        view?.findViewById<View>(R.id.container)?.setBackgroundResource(colorRes)
    }

    /**
     * Applies dimension resources as margins to the [MarginItemDecorator] added in
     * [onViewCreated]; a value of 0 leaves that side unchanged.
     */
    protected fun setItemMargin(
        @DimenRes left: Int = 0,
        @DimenRes top: Int = 0,
        @DimenRes right: Int = 0,
        @DimenRes bottom: Int = 0
    ) = setMargins(left, top, right, bottom)

    protected fun setItemMargin(@DimenRes margin: Int) {
        setMargins(margin, margin, margin, margin)
    }

    private fun setMargins(
        @DimenRes left: Int,
        @DimenRes top: Int,
        @DimenRes right: Int,
        @DimenRes bottom: Int
    ) {
        val rv = recyclerView ?: return
        val decoration = rv.getItemDecorationAt(0) as MarginItemDecorator

        // getDimension gives pixels for the current display and toInt truncates them, so 8.75 px
        // becomes 8.
        if (left != 0) decoration.left =
            rv.context.resources.getDimension(left).toInt()
        if (top != 0) decoration.top =
            rv.context.resources.getDimension(top).toInt()
        if (right != 0) decoration.right =
            rv.context.resources.getDimension(right).toInt()
        if (bottom != 0) decoration.bottom =
            rv.context.resources.getDimension(bottom).toInt()
    }

    /* ========================= AdapterType ============================== */
    enum class RvAdapter {
        LinearLayout, GridLayout
    }

    override fun onDestroyView() {
        // Dropping the reference lets the old view hierarchy be released while the fragment
        // instance lives on.
        recyclerView = null
        super.onDestroyView()
    }
}
