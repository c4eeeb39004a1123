/*
 * Shows shared movies as a horizontal, snapping carousel, with the selected movie's
 * shareMovieTransList entries listed beneath it. The movie list, starting position and year arrive
 * as fragment arguments. currentPos tracks the snapped card, and each snap asks the presenter for
 * that movie's details. The presenter answers through onShowMyMovieDetail, which fills the blurred
 * background, the name and the lower list, but only when the result matches the current movie. The
 * share menu item passes the current movie to the share screen.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMyMovieDetailBinding
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.extension.argument
import gd.com.client.broadway.extension.attachSnapHelperWithListener
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.loadImageWithBlur
import gd.com.client.broadway.extension.setTitle
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.presentation.presenter.member.MyMovieDetailPresenter
import gd.com.client.broadway.presentation.view.member.MyMovieDetailView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.BaseRVAdapter

import java.util.Calendar
import java.util.Locale

class MyMovieDetailFragment : BaseBindingFragment<FragmentMyMovieDetailBinding>(), MyMovieDetailView {

    @InjectPresenter
    lateinit var myMovieDetailPresenter: MyMovieDetailPresenter

    @ProvidePresenter
    fun providePresenter() = MyMovieDetailPresenter()

    companion object {
        const val TAG = "MyMovieDetailFragment"
        @JvmField val SHARE_MOVIES_ARG = "share movies arg"
        @JvmField val POS_ARG = "pos arg"
        @JvmField val YEAR_ARG = "year arg"
    }

    private val shareMovies by argument<List<ShareMovie>>(SHARE_MOVIES_ARG)
    /**
     * Reassigned on each snap, so that the share action and onShowMyMovieDetail always refer to
     * the visible card.
     */
    private var currentPos by argument<Int>(POS_ARG)

    private val year by argument<String>(YEAR_ARG)

    private val listRVAdapter by lazy { BaseRVAdapter() }
    private val tranListRVAdapter by lazy { BaseRVAdapter() }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyMovieDetailBinding
        = FragmentMyMovieDetailBinding::inflate

    private val blurRadius = 160
    private val calendar by lazy { Calendar.getInstance() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        translucentToolbar()

        with(binding.rvMyMovieDetails) {
            adapter = listRVAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // The click callback is empty, so tapping a card does nothing here.
        listRVAdapter.addDelegate(MyMoviesDetailsDelegateAdapter {})
        listRVAdapter.setData(shareMovies)

        tranListRVAdapter.addDelegate(MyMoviesDetailTranDelegateAdapter())
        with(binding.rvMyMovieDetailsTranList) {
            adapter = tranListRVAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Requests details for the starting card before any snap happens. POS_ARG must index into
        // shareMovies, or this throws IndexOutOfBoundsException.
        myMovieDetailPresenter.getShareMovieDetail(shareMovies[currentPos].movieId)

        // Load the details of the movie snapped into view and remember its position
        with(binding.rvMyMovieDetails) {
            attachSnapHelperWithListener { i ->
                myMovieDetailPresenter.getShareMovieDetail(shareMovies[i].movieId)
                currentPos = i
            }
        }

        // Shows the card at the starting position instead of the first one.
        binding.rvMyMovieDetails.scrollToPosition(currentPos)

        // Calendar months are zero-based, so month must be too. For example, month 0 gives "Jan"
        // in an English locale, and the title then reads as the year argument followed by "Jan".
        calendar[Calendar.MONTH] = shareMovies[currentPos].month
        setTitle("$year ${calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())}")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_my_movie, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, ignoring the result of super, so any item counts as
        // handled.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.action_share -> {
                // Wraps the current movie in a one-element list under the "my movies arg" key.
                findNavController().navigate(
                        R.id.action_myMovieDetailFragment_to_shareMovieFragment,
                        bundleOf("my movies arg" to listOf(shareMovies[currentPos]))
                )
            }
        }
        return true
    }

    /**
     * Fills the blurred background, the name and the lower list from one ShareMovie. A blur
     * placeholder drawable is supplied for the image.
     */
    private fun setDisplayData(shareMovie: ShareMovie) {
        binding.ivBackground1.loadImageWithBlur(shareMovie.pictureLink, placeholder = binding.ivBackground1.context.getDrawable(R.drawable.placeholder_blur_item_movie))

        binding.tvName.text = shareMovie.name

        tranListRVAdapter.setData(shareMovie.shareMovieTransList)
    }

    override fun onShowMyMovieDetail(shareMovieList: List<ShareMovie>) {
        // A response can arrive after the user has snapped to another card. Matching movieId
        // against the current card drops details for a movie no longer shown, and nothing happens
        // if no entry matches.
        shareMovieList.firstOrNull { it.movieId == shareMovies[currentPos].movieId }?.let {
            setDisplayData(it)
        }
    }

}
