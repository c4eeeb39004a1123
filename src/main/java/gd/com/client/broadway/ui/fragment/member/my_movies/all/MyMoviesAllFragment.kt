/*
 * Shows the member's movies in a five-column grid with a selection ("share") mode, sending clicks
 * to MyMoviesPresenter and turning its MyMoviesView callbacks into list updates and navigation.
 * onShowShareMovieItems builds the adapter data with a header row, sets up the grid and margin
 * decorator and registers the row delegates. onShowShareMode flips the selection flag on
 * shareMovieItemAdapter, moves the bottom bar and btnNext, relabels the header and refreshes the
 * options menu. The selected items live in shareMovieItemAdapter and reach the presenter only
 * through btnNext, while the menu's visibility follows presenter.shareMode.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMyMoviesBinding
import gd.com.client.broadway.entity.membership.my_movies.ListTitle
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.entity.membership.my_movies.TileTitle
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.objectAnimatorTrY
import gd.com.client.broadway.extension.setTitle
import gd.com.client.broadway.presentation.presenter.member.MyMoviesPresenter
import gd.com.client.broadway.presentation.view.member.MyMoviesView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesLine
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesLineDelegateAdapter
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesListTitleDelegateAdapter
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesMarginDecorator
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesTileTitleDelegateAdapter
import gd.com.client.broadway.ui.fragment.member.my_movies.ShareMovieDelegateAdapter
import gd.com.client.broadway.ui.fragment.member.my_movies.year.MyMoviesYearFragment

class MyMoviesAllFragment : BaseBindingFragment<FragmentMyMoviesBinding>(), MyMoviesView {

    @InjectPresenter
    lateinit var myMoviesPresenter: MyMoviesPresenter

    override fun getBindingInflater(): (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentMyMoviesBinding = FragmentMyMoviesBinding::inflate

    @ProvidePresenter
    fun providePresenter() = MyMoviesPresenter()

    /**
     * Holds the rows built in onShowShareMovieItems; its delegates are also registered there, not
     * at construction.
     */
    private val listRVAdapter: BaseRVAdapter by lazy { BaseRVAdapter() }
    /**
     * Used by every objectAnimatorTrY call on vBottom and btnNext, when showing and when hiding.
     */
    private val animationBtnNextDuration: Long = 500L

    /**
     * This one instance is registered as a delegate and also read for selectedMode and
     * selectedItems, so the selection state lives here; onShareClickItem gets the current
     * selection and enables btnNext only when it holds at least one movie.
     */
    private val shareMovieItemAdapter: ShareMovieDelegateAdapter by lazy {
        ShareMovieDelegateAdapter(
            onClickItem = { myMoviesPresenter.onMovieClick(it) },
            onShareClickItem = { selectedItems ->
                binding.btnNext.isEnabled = selectedItems.isNotEmpty()
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_my_movies, menu)
        // The third item is hidden at creation; onPrepareOptionsMenu then sets the first three
        // items by index, so menu_my_movies must hold at least three items in that order.
        menu.getItem(2).isVisible = false

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_search -> {
                findNavController().navigate(R.id.action_myMoviesFragment_to_myMovieSearchFragment)
                true
            }

            R.id.action_share -> {
                // The count includes the ListTitle header added in onShowShareMovieItems, so it is
                // above zero once any list has been shown, even with no movies.
                if (listRVAdapter.getItemCount() > 0) {
                    myMoviesPresenter.onActionShareClick()
                }

                true
            }

            R.id.action_cancel -> {
                myMoviesPresenter.onActionCancelClick()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs again after each invalidateOptionsMenu in onShowShareMode; in share mode only the
        // third item shows, otherwise only the first two.
        if (myMoviesPresenter.shareMode) {
            menu.getItem(0).isVisible = false
            menu.getItem(1).isVisible = false
            menu.getItem(2).isVisible = true
        } else {
            menu.getItem(0).isVisible = true
            menu.getItem(1).isVisible = true
            menu.getItem(2).isVisible = false
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableTopPadding()
        setTitle("")

        // Sends the delegate's current selection, not the whole adapter data, so only chosen
        // movies reach the presenter.
        binding.btnNext.setOnClickListener {
            myMoviesPresenter.onNextBtnClick(shareMovieItemAdapter.selectedItems)
        }
    }

    override fun onShowShareMovieItems(sharedData: List<*>) {
        // filterNotNull drops null entries of the untyped list; inserting the header at 0 shifts
        // every other item by one, so the index lists below are built afterwards and match adapter
        // positions.
        val adapterData = sharedData.filterNotNull().toMutableList().apply {
            add(0, ListTitle(getString(R.string.fragment_my_movies_list_title_txt)))
        }

        // positions of line items, passed to the margin decorator
        val linesIndexes = adapterData.mapIndexedNotNull { index, item ->
            if (item is MyMoviesLine) {
                index
            } else {
                null
            }
        }

        // Positions of TileTitle rows, read by the decorator's isTitle in the same way as
        // linesIndexes.
        val titleIndexes = adapterData.mapIndexedNotNull { index, item ->
            if (item is TileTitle) {
                index
            } else {
                null
            }
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(
                context,
                5
            ).apply {
                // Header, tile titles and lines take all five spans, so each fills a row; each
                // ShareMovie takes one, so five sit per row. Example: the header at position 0
                // gives 5, a ShareMovie at position 1 gives 1.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Reads the captured adapterData by position, so it must stay in step with
                        // the list passed to setData below.
                        return when (adapterData[position]) {
                            is ListTitle, is TileTitle, is MyMoviesLine -> {
                                5
                            }

                            is ShareMovie -> 1

                            else -> 1
                        }
                    }
                }
            }
            adapter = listRVAdapter

            // Padding is the same on all four sides, with a separate value for line rows; the
            // decorator chooses by position through the captured index lists, which belong to this
            // data set only.
            addItemDecoration(
                MyMoviesMarginDecorator(
                    left = resources.getDimension(R.dimen.small_movie_item_padding).toInt(),
                    right = resources.getDimension(R.dimen.small_movie_item_padding).toInt(),
                    top = resources.getDimension(R.dimen.small_movie_item_padding).toInt(),
                    bottom = resources.getDimension(R.dimen.small_movie_item_padding).toInt(),
                    lineBottomTop = resources.getDimension(R.dimen.small_movie_line_padding).toInt(),
                    isLine = { linesIndexes.contains(it) },
                    isTitle = { titleIndexes.contains(it) },
                )
            )
        }

        listRVAdapter.apply {
            addDelegate(shareMovieItemAdapter)
            addDelegate(MyMoviesTileTitleDelegateAdapter {
                myMoviesPresenter.onTitleClick(it)
            })
            addDelegate(MyMoviesListTitleDelegateAdapter())
            addDelegate(MyMoviesLineDelegateAdapter())
            setData(adapterData)
        }
    }

    /**
     * The list and year go under the keys defined by MyMoviesYearFragment.
     */
    override fun onShowShareMoviesByYear(list: List<ShareMovie>, year: String) {
        findNavController().navigate(R.id.action_myMoviesFragment_to_myMoviesYearFragment,
            bundleOf(
                MyMoviesYearFragment.SHARE_MOVIES_ARG to list,
                MyMoviesYearFragment.YEAR_ARG to year
            )
        )
    }

    override fun onShowShareMode(show: Boolean) {
        // The flag changes how every ShareMovie row binds, so the whole list is redrawn rather
        // than single rows.
        shareMovieItemAdapter.selectedMode = show
        listRVAdapter.notifyDataSetChanged()

        if (show) {
            // A zero measured height means vBottom has not been laid out yet, and the offset would
            // be zero, so the move waits for layout.
            if (binding.vBottom.measuredHeight == 0) {
                delayedAnimateBtnNextUp()
            } else {
                // Both views get the negative height of vBottom as target, e.g. a 120 px bar gives
                // -120f; the hide branch returns both to 0f.
                binding.vBottom.objectAnimatorTrY(animationBtnNextDuration,
                    -binding.vBottom.measuredHeight.toFloat())
                binding.btnNext.objectAnimatorTrY(animationBtnNextDuration,
                    -binding.vBottom.measuredHeight.toFloat())
            }
            setTitle("")
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

            (listRVAdapter.items[0] as? ListTitle)?.let {
                it.title = getString(
                    R.string.fragment_my_movies_select_to_share
                )
            }
            listRVAdapter.notifyItemChanged(0)

        } else {
            binding.vBottom.objectAnimatorTrY(animationBtnNextDuration, 0f)
            binding.btnNext.objectAnimatorTrY(animationBtnNextDuration, 0f)
            setTitle(getString(R.string.fragment_my_movies_title_toolbar_txt))
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

            (listRVAdapter.items[0] as? ListTitle)?.let {
                it.title = getString(
                    R.string.fragment_my_movies_list_title_txt
                )
            }
            listRVAdapter.notifyItemChanged(0)

        }

        // Triggers onPrepareOptionsMenu, which reads presenter.shareMode rather than show, so the
        // two must agree when this is called.
        activity?.invalidateOptionsMenu()

        // Brings the button in line with the selection held after the toggle, whatever it was
        // before.
        binding.btnNext.isEnabled = shareMovieItemAdapter.selectedItems.isNotEmpty()
    }

    private fun delayedAnimateBtnNextUp() {
        binding.btnNext.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the move runs once; left in place, every later layout pass
                // would start the animation again.
                binding.btnNext.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.vBottom.objectAnimatorTrY(animationBtnNextDuration,
                    -binding.vBottom.measuredHeight.toFloat())
                binding.btnNext.objectAnimatorTrY(animationBtnNextDuration,
                    -binding.vBottom.measuredHeight.toFloat())
            }
        });

    }

    override fun onShowShareScreen(movies: List<ShareMovie>) {
        // The key is a literal string that the receiving screen must read with the same text.
        findNavController().navigate(
            R.id.action_myMoviesFragment_to_shareMovieFragment,
            bundleOf("my movies arg" to movies)
        )
    }

    /**
     * "pos arg" is the index of selected in movies, -1 when it is not in the list; the year is
     * passed as a string.
     */
    override fun onShowMyMovieDetail(movies: List<ShareMovie>, selected: ShareMovie) {
        findNavController().navigate(
            R.id.action_myMoviesFragment_to_myMovieDetailFragment,
            bundleOf("share movies arg" to movies,
                "pos arg" to movies?.indexOf(selected),
                "year arg" to "${selected.year}"
            )
        )
    }
}
