/*
 * Shows one movie's details: a header with title, description, poster and a trailer link, a tab
 * pager of schedule and info pages, and share and bookmark menu items. The movie comes either as a
 * Serializable argument under ARG_MOVIE or, when that is missing, from presenter.getMovie with an
 * "id" argument; the presenter then returns it through onMovie, which keeps it in movieData and
 * fills the same views. Bookmark state goes from checkIfMovieInBookMark to the presenter and comes
 * back through onShowBookmarked, which marks menuItem. The menu handler then reads that mark to
 * choose add or remove. Sharing goes from presenter.onShare back to this view's onShare and then
 * to shareMovie.
 */
package gd.com.client.broadway.ui.fragment.movie

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayoutMediator
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMovieDetailsBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.MovieType
import gd.com.client.broadway.extension.enableTopPaddingStatusBar
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.setTitleNotCaps
import gd.com.client.broadway.extension.shareMovie
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.logging.Page
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.presenter.movie.MovieDetailsPresenter
import gd.com.client.broadway.presentation.view.movie.MovieDetailView
import gd.com.client.broadway.ui.activity.main.TrailerActivity
import gd.com.client.broadway.ui.activity.main.YoutubeActivity
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.movie.info.MovieInfoFragment
import gd.com.client.broadway.ui.fragment.movie.schedule.container.ScheduleContainerFragment
import gd.com.client.broadway.ui.widget.AlertDialog

class MovieDetailsContainerFragment : BaseBindingFragment<FragmentMovieDetailsBinding>(),
    MovieDetailView {

    /**
     * Argument keys: the Movie must be stored as Serializable, the cinema id as a Serializable
     * String and the MovieType as a Parcelable, to match the getters below.
     */
    companion object {
        const val ARG_MOVIE = "arg movie"
        const val ARG_CINEMA = "arg cinema"
        const val ARG_ATTR = "arg attr"
    }

    /**
     * Set through the PresentersBinder class in this package, which creates the instance with
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: MovieDetailsPresenter
    /**
     * Stays null until onCreateOptionsMenu runs, and the safe calls in onShowBookmarked skip it
     * until then.
     */
    private var menuItem: MenuItem? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMovieDetailsBinding
        = FragmentMovieDetailsBinding::inflate

    @ProvidePresenter
    fun providePresenter(): MovieDetailsPresenter {
        return MovieDetailsPresenter()
    }

    /**
     * Holds the movie loaded by id. It stays null when the movie came in the arguments, so the
     * menu handlers act on whichever of movie and movieData is set.
     */
    private var movieData: Movie? = null

    /**
     * These getters read the arguments Bundle on every access and return null when no arguments or
     * no value are present.
     */
    val movie: Movie?
        get() = arguments?.getSerializable(ARG_MOVIE) as Movie?

    val cinemaId: String?
        get() = arguments?.getSerializable(ARG_CINEMA) as String?

    val attr: MovieType?
        get() = arguments?.getParcelable<MovieType>(ARG_ATTR)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPaddingStatusBar()
        visibleToolbar(true)

        // Only runs when the movie was passed in. When only an id is given, onMovie fills the
        // header later.
        movie?.let {
            presenter.checkIfMovieInBookMark(it)
            binding.tvTitle.text = it.name.name().toString()
            binding.itemDescriptionMovie.setMovie(it)
            // The corner radius falls back to 0 when the fragment has no context.
            binding.ivMovie.loadImage(
                it.pictureLink,
                cornerRadius = context?.resources?.getDimension(R.dimen.movie_corner_radius)?.toInt() ?: 0,
                placeholder = context?.getDrawable(R.drawable.placeholder_movie_item)
            )
            showTrailer(it)
        }




        movie?.let { movie ->
            val tabs = resources.getStringArray(R.array.container_movie_detail_tabs)
            // The page count equals the length of the tabs string array, and each tab gets the
            // string at its position as its label.
            binding.vpCinemaInfo.adapter = CinemaDetailsContainerPagerAdapter(this, movie, tabs)

            TabLayoutMediator(binding.tlSeats, binding.vpCinemaInfo) { tab, position ->
                tab.text = tabs[position]
            }.attach()
            setTitleNotCaps(movie.name.name().toString())
        }

        // This is the id fallback. The value may be of any type and is sent as its toString, so an
        // Int 42 becomes "42". With neither a movie nor an id, only the page log runs.
        if (movie == null) {
            val id = arguments?.get("id")
            if (id != null)
                presenter.getMovie(id.toString())
        }

        logPage(Page.MovieSchedule)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.movie_info_menu, menu)
        menuItem = menu.findItem(R.id.add_bookmark)
        menuItem?.isCheckable = true
        // The menu is built again each time it is invalidated (as the schedule pages are added),
        // with the bookmark item unchecked, so the bookmark is checked again for every new item;
        // onShowBookmarked sets its real state.
        (movie ?: movieData)?.let { presenter.checkIfMovieInBookMark(it) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                movie?.let {
                    presenter.onShare(it.name.name().toString(), it.id)
                }
                movieData?.let {
                    presenter.onShare(it.name.name().toString(), it.id)
                }
                true
            }
            R.id.add_bookmark -> {
                // The checked state is set by onShowBookmarked. Checked means the movie is already
                // bookmarked, so the click removes it; unchecked means the click adds it.
                if (item.isChecked) {
                    movie?.let { presenter.removeFromBookmarkClick(it) }
                    movieData?.let { presenter.removeFromBookmarkClick(it) }
                } else {
                    movie?.let { presenter.onAddBookmarkMovieItemClick(it) }
                    movieData?.let { presenter.onAddBookmarkMovieItemClick(it) }

                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * Sets both the checked flag, which onOptionsItemSelected reads, and the matching icon.
     */
    override fun onShowBookmarked(show: Boolean) {
        menuItem?.isChecked = show
        if (show) menuItem?.setIcon(R.drawable.ic_bookmark_selected)
        else menuItem?.setIcon(R.drawable.ic_bookmark)

    }

    /**
     * Called back by the presenter after presenter.onShare.
     */
    override fun onShare(title: String, id: String) {
        shareMovie(title, id, movie)
    }

    /**
     * Presenter callback for the id path. It repeats the header, trailer and pager setup that
     * onViewCreated does for a movie passed as an argument.
     */
    override fun onMovie(movie: Movie) {
        this.movieData = movie
        presenter.checkIfMovieInBookMark(movie)
        binding.tvTitle.text = movie.name.name().toString()
        binding.itemDescriptionMovie.setMovie(movie)
        binding.ivMovie.loadImage(
            movie.pictureLink,
            cornerRadius = context?.resources?.getDimension(R.dimen.movie_corner_radius)?.toInt() ?: 0,
            placeholder = context?.getDrawable(R.drawable.placeholder_movie_item)
        )
        showTrailer(movie)

        val tabs = resources.getStringArray(R.array.container_movie_detail_tabs)
        // With saving disabled, the pager does not try to restore saved pages into an adapter that
        // is only attached after the movie loads.
        binding.vpCinemaInfo.isSaveEnabled = false
        binding.vpCinemaInfo.adapter = CinemaDetailsContainerPagerAdapter(this, movie, tabs)

        TabLayoutMediator(binding.tlSeats, binding.vpCinemaInfo) { tab, position ->
            tab.text = tabs[position]
        }.attach()
        setTitleNotCaps(movie.name.name().toString())

    }

    /**
     * The trailer row is made visible only for a non-empty trailer link. On a click, a link with
     * "youtube" passes everything after "?v=" to the in-app player, so ".../watch?v=abc" gives
     * "abc". A link with ".be/" passes everything after it, so "youtu.be/abc" gives "abc". Any
     * other link opens TrailerActivity with "title" and "url" extras. The title is the English
     * name when the stored locale prints as "en", and the Chinese name otherwise.
     */
    private fun showTrailer(movie: Movie) {
        if (!movie.trailer.isNullOrEmpty()) binding.llTrailer.visibility = View.VISIBLE
        binding.llTrailer.setOnClickListener { _ ->
            val title =
                if (Preferences(requireContext()).currentLocale
                        .toString() == "en"
                ) {
                    movie.name.en.toString()
                } else movie.name.zh.toString()

            val trailer = movie.trailer
            if (trailer!!.contains("youtube")) {
                val videoId = trailer.substring(
                    trailer.indexOf("?v=") + 3,
                    trailer.length
                )
                YoutubeActivity.init_video_youtube_id(activity as AppCompatActivity,videoId)
            }else if (trailer.contains(".be/")) { // youtu.be/
                val videoId = trailer.substring(
                    trailer.indexOf(".be/") + 4,
                    trailer.length
                )
                YoutubeActivity.init_video_youtube_id(activity as AppCompatActivity,videoId)
            }else {
                val intent = Intent(activity, TrailerActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", trailer)
                startActivity(intent)
            }
        }
    }

    /**
     * Shown by the presenter after a bookmark is added.
     */
    override fun showAlertAddedToBookmark() {
        AlertDialog(requireContext(), message = getString(R.string.added_to_my_list)).show()
    }


    /**
     * An inner class, so createFragment can read the fragment's cinemaId and attr arguments.
     */
    inner class CinemaDetailsContainerPagerAdapter(
        fm: Fragment,
        var movie: Movie,
        var tabs: Array<String>
    ) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Position 0 is the schedule page, filtered by cinema and attribute. Every other position
         * gets the movie info page.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == 0) {
                ScheduleContainerFragment.create(movie, cinemaId, attr)
            } else {
                MovieInfoFragment.create(movie)
            }
    }
}
