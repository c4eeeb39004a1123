/*
 * Shows one year's movies in a three-column grid and switches a share-selection mode on and off,
 * driven by MyMoviesYearPresenter. The presenter is built from the fragment's share-movies and
 * year arguments. It then calls back onShowShareMovies to fill the list, onShowShareMode to change
 * modes, and the navigation callbacks to open the detail or share screens. Menu clicks and the
 * Next button send user actions back to the presenter. The current selection lives in
 * shareMovieItemAdapter, whose selectedMode flag and selectedItems several methods read and write.
 * Share mode changes the toolbar, the options menu, the header row and the position of the bottom
 * bar.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.year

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
import gd.com.client.broadway.databinding.FragmentMyMoviesYearBinding
import gd.com.client.broadway.entity.membership.my_movies.ListTitle
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.entity.membership.my_movies.TileTitle
import gd.com.client.broadway.extension.argument
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.objectAnimatorTrY
import gd.com.client.broadway.extension.setTitle
import gd.com.client.broadway.presentation.presenter.member.MyMoviesYearPresenter
import gd.com.client.broadway.presentation.view.member.MyMoviesYearView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesLine
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesLineDelegateAdapter
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesListTitleDelegateAdapter
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesMarginDecorator
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesTileTitleDelegateAdapter
import gd.com.client.broadway.ui.fragment.member.my_movies.ShareMovieDelegateAdapter

class MyMoviesYearFragment : BaseBindingFragment<FragmentMyMoviesYearBinding>(), MyMoviesYearView {

    @InjectPresenter
    lateinit var myMoviesYearPresenter: MyMoviesYearPresenter

    companion object {
        /**
         * The literal values of these keys are repeated in the bundle built by
         * onShowMyMovieDetail, so renaming one means changing both places.
         */
        val SHARE_MOVIES_ARG = "share movies arg"
        val YEAR_ARG = "year arg"
    }

    private val animationBtnNextDuration = 500L
    /**
     * Read through the argument delegate, so the arguments must be set before providePresenter
     * runs.
     */
    private val shareMovies: List<ShareMovie> by argument(SHARE_MOVIES_ARG)
    private val year: String by argument(YEAR_ARG)
    private val listRVAdapter by lazy {
        BaseRVAdapter()
    }
    /**
     * The first callback forwards a tapped movie to the presenter. The second enables Next only
     * when the collection it receives is non-empty. binding is read when a callback fires, not
     * when the adapter is created.
     */
    private val shareMovieItemAdapter by lazy {
        ShareMovieDelegateAdapter (
            { myMoviesYearPresenter.onMovieClick(it) },
            {binding.btnNext.isEnabled = it.isNotEmpty()}
        )
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyMoviesYearBinding
        = FragmentMyMoviesYearBinding::inflate

    @ProvidePresenter
    fun providePresenter(): MyMoviesYearPresenter {
        // Called by the generated presenters binder when the presenter is created.
        return MyMoviesYearPresenter(shareMovies, year)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_my_movies, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Items are addressed by index, so the menu resource must keep at least three items. Share
     * mode hides the first two and shows the third, and normal mode does the reverse.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (myMoviesYearPresenter.shareMode) {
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
        val title = getString(R.string.fragment_my_movies_title_toolbar_txt)
        setTitle(title)

        // Registers the row types: share movies, tile titles, list titles and separator lines.
        listRVAdapter.apply {
            addDelegate(shareMovieItemAdapter)
            addDelegate(MyMoviesTileTitleDelegateAdapter {})
            addDelegate(MyMoviesListTitleDelegateAdapter())
            addDelegate(MyMoviesLineDelegateAdapter())
        }

        // Sends the adapter's live selection at the moment of the click.
        binding.btnNext.setOnClickListener {
            myMoviesYearPresenter.onNextBtnClick(shareMovieItemAdapter.selectedItems)
        }
    }

    override fun onShowShareMovies(data: List<*>, year: String) {
        // Nulls are dropped and a ListTitle holding the year is put at index 0. onShowShareMode
        // later retitles exactly that row.
        val list = data.filterNotNull().toMutableList().apply {
            add(0, ListTitle(year))
        }
        binding.recyclerView.apply {
            // With no item animator, the rebinds triggered in onShowShareMode update rows without
            // change animations.
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Headers and lines take all 3 spans and other items take one cell. For
                        // [ListTitle, m1, m2, m3, m4], the title fills row one, m1 to m3 fill row
                        // two and m4 starts row three. The lookup indexes the local list, not the
                        // adapter's items.
                        return when (list[position]) {
                            is ListTitle -> 3
                            is TileTitle -> 3
                            is MyMoviesLine -> 3
                            else -> 1
                        }
                    }
                }
            }
            adapter = listRVAdapter

            val itemTopPadding =
                context.resources.getDimension(R.dimen.small_movie_item_padding).toInt()
            val itemRightPadding =
                context.resources.getDimension(R.dimen.small_movie_item_padding).toInt()
            val itemBottomPadding =
                context.resources.getDimension(R.dimen.small_movie_item_padding).toInt()
            val itemLeftPadding =
                context.resources.getDimension(R.dimen.small_movie_item_padding).toInt()
            val lineWidthPadding =
                context.resources.getDimension(R.dimen.small_movie_line_padding).toInt()
            // The decorator classifies positions through listRVAdapter.items. It gets the same
            // padding dimension for all four sides, plus a separate line padding.
            MyMoviesMarginDecorator(itemTopPadding, itemBottomPadding, itemRightPadding, itemLeftPadding,
                lineWidthPadding, isLine = { listRVAdapter.items[it] is MyMoviesLine },
                isTitle = { listRVAdapter.items[it] is TileTitle })
                .run {
                    addItemDecoration(this)
                }
        }
        listRVAdapter.setData(list)
    }

    /**
     * Each handled item returns true to consume the click, and other ids fall through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val res = when (item.itemId) {
            R.id.action_cancel -> {
                myMoviesYearPresenter.onActionCancelClick()
                true
            }
            R.id.action_search -> {
                findNavController().navigate(R.id.action_myMoviesYearFragment_to_myMovieSearchFragment)
                true
            }
            R.id.action_share -> {
                myMoviesYearPresenter.onActionShareClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return res
    }

    override fun onShowShareMode(show: Boolean, year: String) {
        shareMovieItemAdapter.selectedMode = show
        // Every row is rebound so that share items pick up the new selectedMode.
        listRVAdapter.notifyDataSetChanged()
        if (show) {
            // A zero height means vBottom has not been laid out yet, so the slide waits for a
            // layout pass.
            if (binding.vBottom.measuredHeight == 0) {
                delayedAnimateBtnNextUp()
            } else {
                // Both views get the same offset, minus vBottom's measured height, so the button
                // moves together with the bar.
                binding.vBottom.objectAnimatorTrY(
                    animationBtnNextDuration,
                    -binding.vBottom.measuredHeight.toFloat()
                )
                binding.btnNext.objectAnimatorTrY(
                    animationBtnNextDuration,
                    -binding.vBottom.measuredHeight.toFloat()
                )
            }
            // The title and Up arrow are cleared while selecting and restored in the else branch.
            this.setTitle("")
            (this.activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            (listRVAdapter.items[0] as? ListTitle)?.apply {
                this.title = getString(R.string.fragment_my_movies_select_to_share)
            }
            listRVAdapter.notifyItemChanged(0)
        } else {
            // Passing 0f reverses the offset applied when entering share mode.
            binding.vBottom.objectAnimatorTrY(animationBtnNextDuration, 0f)
            binding.btnNext.objectAnimatorTrY(animationBtnNextDuration, 0f)
            val title = getString(R.string.fragment_my_movies_title_toolbar_txt)
            this.setTitle(title)
            (this.activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (listRVAdapter.items[0] as? ListTitle)?.apply {
                // Leaving share mode puts back the year passed by the presenter as the header
                // text.
                this.title = year
            }
            listRVAdapter.notifyItemChanged(0)
        }
        // onPrepareOptionsMenu then runs again and picks the visible items from the presenter's
        // shareMode flag, not from show.
        activity?.invalidateOptionsMenu()
        // Recomputed here because the adapter's selection can already be non-empty when the mode
        // changes.
        binding.btnNext.isEnabled = shareMovieItemAdapter.selectedItems.isNotEmpty()
    }

    // Waits for the first layout pass so that vBottom has a measured height before sliding up
    private fun delayedAnimateBtnNextUp() {
        binding.btnNext.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the slide runs only once, since global layout fires on every
                // later layout pass too.
                binding.btnNext.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.vBottom.objectAnimatorTrY(
                    animationBtnNextDuration,
                    -binding.vBottom.measuredHeight.toFloat()
                )
                binding.btnNext.objectAnimatorTrY(
                    animationBtnNextDuration,
                    -binding.vBottom.measuredHeight.toFloat()
                )
            }

        })
    }

    /**
     * The keys match SHARE_MOVIES_ARG and YEAR_ARG, and the detail screen gets the year this
     * fragment received.
     */
    override fun onShowMyMovieDetail(movies: List<ShareMovie>, pos: Int) {
        findNavController().navigate(
            R.id.action_myMoviesYearFragment_to_myMovieDetailFragment,
            bundleOf(
                "share movies arg" to movies,
                "pos arg" to pos,
                "year arg" to year
            )
        )
    }

    /**
     * The list comes from the presenter and is sent under its own key rather than
     * SHARE_MOVIES_ARG.
     */
    override fun onShowShareScreen(movies: List<ShareMovie>) {
        findNavController().navigate(
            R.id.action_myMoviesYearFragment_to_shareMovieFragment,
            bundleOf(
                "my movies arg" to movies
            )
        )
    }
}
