/*
 * Shows a search box in the options menu and lists matching movies in a three-column grid. Typed
 * text reaches the presenter after a short pause. Results come back through onShowMovies, which
 * rebuilds the adapter's item list as a full-width count title followed by one tile per movie. The
 * span lookup and the margin decorator both read that same item list by position, so the list and
 * what the adapter has been told must stay in step.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMyMovieSearchBinding
import gd.com.client.broadway.entity.membership.my_movies.SearchTitle
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.hideKeyboard
import gd.com.client.broadway.extension.onDebounceQueryChange
import gd.com.client.broadway.extension.setVisible
import gd.com.client.broadway.presentation.presenter.member.MyMovieSearchPresenter
import gd.com.client.broadway.presentation.view.member.MyMovieSearchView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesMarginDecorator
import gd.com.client.broadway.ui.fragment.member.my_movies.ShareMovieDelegateAdapter
import gd.com.client.broadway.ui.widget.CustomSearchView

class MyMovieSearchFragment : BaseBindingFragment<FragmentMyMovieSearchBinding>(), MyMovieSearchView {

    companion object {
        const val TAG = "MyMovieSearchFragment"
    }

    @InjectPresenter
    lateinit var myMovieSearchPresenter: MyMovieSearchPresenter

    @ProvidePresenter
    fun providePresenter(): MyMovieSearchPresenter = MyMovieSearchPresenter()

    /**
     * Holds the one item list that onShowMovies rewrites and that the span lookup and decorator
     * index into.
     */
    private val listRVAdapter by lazy { BaseRVAdapter() }
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyMovieSearchBinding
        = FragmentMyMovieSearchBinding::inflate

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        // The cast throws ClassCastException if the menu_search action view is not a
        // CustomSearchView.
        val searchView = (menu.findItem(R.id.action_search).actionView) as CustomSearchView

        searchView.run {
            // Opens the search field at once instead of showing it as a collapsed icon.
            isIconified = false
            // The presenter gets a query only after typing has paused for 300 ms. The close button
            // is shown only for non-empty text, so clearing the field to "" hides it.
            onDebounceQueryChange(debounceTime = 300, listener = {
                myMovieSearchPresenter.onSearchQuery(it)
                searchView.setSearchCloseBtnVisibility(it.isNotEmpty())
            })
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()

        // Both delegates are registered before the adapter is attached, so each item type has a
        // delegate to draw it.
        with(listRVAdapter) {
            addDelegate(ShareMovieDelegateAdapter())
            addDelegate(MyMoviesSearchTitleDelegateAdapter())
        }

        with(binding) {
            recyclerView.run {
                // No animations run between the old and new row sets when a search result replaces
                // the list.
                itemAnimator = null

                val layoutManager = GridLayoutManager(context, 3).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // ShareMovie tiles take 1 of the 3 columns, and a SearchTitle takes all 3.
                        // For example, [title, m1, m2, m3, m4] gives a title row, then m1 to m3,
                        // then m4 alone on the next row.
                        override fun getSpanSize(position: Int): Int = when (listRVAdapter.items[position]) {
                            is ShareMovie -> 1
                            is SearchTitle -> 3
                            else -> 1
                        }
                    }
                }

                adapter = listRVAdapter
                // The four small paddings are the same value. isSearchTitle lets the decorator
                // give title rows their own top and bottom spacing, and that spacing falls back to
                // 0 when context is null.
                addItemDecoration(
                    MyMoviesMarginDecorator(
                        context.resources.getDimension(R.dimen.small_movie_item_padding).toInt(),
                        context.resources.getDimension(R.dimen.small_movie_item_padding).toInt(),
                        context.resources.getDimension(R.dimen.small_movie_item_padding).toInt(),
                        context.resources.getDimension(R.dimen.small_movie_item_padding).toInt(),
                        isSearchTitle = { listRVAdapter.items[it] is SearchTitle },
                        searchBottom = context?.resources?.getDimension(R.dimen.search_title_bottom_padding)?.toInt() ?: 0,
                        searchTop = context?.resources?.getDimension(R.dimen.search_title_top_padding)?.toInt() ?: 0
                    )
                )
                this.layoutManager = layoutManager
            }

        }
    }

    override fun onShowMovies(shareMovies: List<ShareMovie>) {
        // The old results are dropped first, so a search with no hits leaves the grid empty and
        // shows only tvNotFound.
        listRVAdapter.items.clear()
        listRVAdapter.notifyDataSetChanged()

        with(binding) {
            if (shareMovies.isNotEmpty()) {
                tvNotFound.setVisible(false)
                // The count title goes at index 0, ahead of the movies. For example, 4 results
                // give a title with 4 and then four tiles.
                listRVAdapter.items.add(0, SearchTitle(getString(R.string.fragment_my_movie_search_movies_found, shareMovies.size)))
                listRVAdapter.items.addAll(shareMovies)
            } else tvNotFound.setVisible(true)
        }

        // A single refresh after the rebuild makes the adapter redraw every row from the new list.
        listRVAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Hides the keyboard that the expanded search field may have opened, before the view goes
        // away.
        activity?.hideKeyboard()
        super.onDestroyView()
    }
}
