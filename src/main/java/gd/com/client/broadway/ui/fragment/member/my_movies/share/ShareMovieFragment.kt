/*
 * Builds a shareable poster of the member's chosen movies. The movie count picks a grid of poster
 * image views, the names are wrapped into lines, and color swatches tint the background behind the
 * content. The share button is forwarded to the presenter. The onTakeScreenShoot callback scrolls
 * to the top, waits briefly, captures the share content area as a bitmap and returns it to the
 * presenter. onShowShare later turns a file path into a FileProvider URI and opens a share
 * chooser. The fragment listens to navigation between attach and detach so that any destination
 * change resets the toolbar color.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentShareMovieBinding
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.extension.BundleExtractorDelegate
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.loadImageWithBlur
import gd.com.client.broadway.extension.setColorToolbar
import gd.com.client.broadway.extension.setDrawableColor
import gd.com.client.broadway.extension.setTitle
import gd.com.client.broadway.extension.setVisible
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.presentation.presenter.member.ShareMoviePresenter
import gd.com.client.broadway.presentation.view.member.ShareMovieView
import gd.com.client.broadway.ui.common.BaseBindingFragment

import java.io.File
import java.util.Calendar

/**
 * Acts as the view for ShareMoviePresenter and as a navigation listener, so both the presenter
 * callbacks and the NavController drive this screen.
 */
class ShareMovieFragment : BaseBindingFragment<FragmentShareMovieBinding>(), ShareMovieView,
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Bundle key under which the caller must store the list of ShareMovie items for this
         * fragment.
         */
        const val MY_MOVIES_ARG = "my movies arg"
        const val TAG = "ShareMovieFragment"
    }

    @InjectPresenter
    lateinit var shareMoviePresenter: ShareMoviePresenter
    /**
     * If the argument is present but not a List, a ClassCastException is thrown. If it is absent,
     * the cast of null to a non-null List throws instead. Elements are not checked, so a wrong
     * element type fails only when an item is read.
     */
    private val myMovies: List<ShareMovie> by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(MY_MOVIES_ARG)
        if (value != null && value !is List<*>) {
            throw ClassCastException("Property $MY_MOVIES_ARG has different class type")
        }
        value as List<ShareMovie>
    }
    /**
     * Blur applied to the background when the poster thumbnail is tapped in single-movie mode; the
     * thumbnail itself uses a radius of 25.
     */
    val blurRadius = 160
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentShareMovieBinding {
        return FragmentShareMovieBinding::inflate
    }

    @ProvidePresenter
    fun providePresenter(): ShareMoviePresenter {
        return ShareMoviePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()
        setupViews()
        // The click goes to the presenter rather than straight to the capture, so the capture
        // starts only when the presenter calls onTakeScreenShoot.
        binding.btnShare.setOnClickListener { shareMoviePresenter.onShareBtnClick() }
    }

    override fun onTakeScreenShoot() {
        // The scroll view returns to the top before the capture, because PixelCopy copies pixels
        // that are on screen in the window.
        binding.scrollView.scrollTo(0, 0)
        // The 100 ms delay lets the scroll and redraw settle before capturing. Handler() binds to
        // the calling thread's looper.
        Handler().postDelayed({
            getBitmapFromView(binding.clShareContent, requireActivity()) {
                shareMoviePresenter.onScreenShotTook(it)
            }
        }, 100)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach and removed on detach, so the listener lives exactly as long as the
        // fragment is attached.
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun onDetach() {
        findNavController().removeOnDestinationChangedListener(this)
        super.onDetach()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Fires on every destination change, including leaving this screen, and clears the gray
        // toolbar color set in setupViews.
        setColorToolbar(null)
    }

    private fun setupViews() {
        setColorToolbar(R.color.bg_gray)
        // Stroke style with width 1 draws the year as outlined text instead of filled text.
        binding.tvYear.paint.strokeWidth = 1F
        binding.tvYear.paint.style = Paint.Style.STROKE
        binding.tvYear.text = Calendar.getInstance().get(Calendar.YEAR).toString()
        // At most three names per line; a new line starts once the line would exceed 60 characters
        val lines = mutableListOf<List<String>>()
        var currentLine = mutableListOf<String>()
        var currentLength = 0L
        // Each name counts its length plus one. For names of lengths 30, 25 and 10, the running
        // totals are 31 and 57, then 68 > 60, so the result is [A, B] and [C]. A single name
        // longer than 60 still gets its own line, because a break needs a non-empty current line.
        // Since && binds tighter than ||, a full line of three always breaks.
        for (name in myMovies.map { it.name }) {
            val nameLength = name.length + 1L
            if (currentLength + nameLength > 60 && currentLine.isNotEmpty() || currentLine.size == 3) {
                lines.add(currentLine)
                currentLine = mutableListOf()
                currentLength = 0L
            }
            currentLine.add(name)
            currentLength += nameLength
        }
        // Flushes the last partial line; with no movies, lines stays empty and the text becomes
        // empty.
        if (currentLine.isNotEmpty()) {
            lines.add(currentLine)
        }
        // Names within a line are joined with ", " and lines with the platform line separator.
        binding.tvFilmNames.text = lines.map {
            it.joinToString(separator = ", ")
        }.joinToString(separator = System.lineSeparator())
        setTitle(getString(R.string.fragment_my_movies_list_title_txt))
        binding.subViewToolbar.root.setBackgroundResource(R.color.bg_gray)
        binding.subViewToolbar.tvTitle.text = getString(R.string.share_my_movie)
        binding.subViewToolbar.root.setPadding(
            resources.getDimension(R.dimen.sub_tool_bar_view_left_padding).toInt(),
            resources.getDimension(R.dimen.sub_tool_bar_view_top_padding).toInt(),
            resources.getDimension(R.dimen.sub_tool_bar_view_right_padding).toInt(),
            resources.getDimension(R.dimen.sub_tool_bar_view_bottom_padding).toInt()
        )
        // Each count from 1 to 10 has its own layout, and array index i receives movie i. For 4
        // movies, movie 0 goes to Pos0, movie 1 to Pos3, movie 2 to Pos2 and movie 3 to Pos1. Any
        // other count shows no posters. Only a single movie enables the poster-color option.
        when (myMovies.size) {
            1 -> {
                setPictures(
                    arrayOf(
                        binding.ivPosterMode1Pos0
                    ), myMovies)
                setUpSingleMode(myMovies.first())
            }
            2 -> {
                setPictures(
                    arrayOf(
                        binding.ivPosterMode2Pos0,
                        binding.ivPosterMode2Pos1
                    ), myMovies
                )
            }
            3 -> {
                setPictures(
                    arrayOf(
                        binding.ivPosterMode3Pos0,
                        binding.ivPosterMode3Pos1,
                        binding.ivPosterMode3Pos2
                    ), myMovies
                )
            }
            4 -> {
                setPictures(
                    arrayOf(
                        binding.ivPosterMode4Pos0,
                        binding.ivPosterMode4Pos3,
                        binding.ivPosterMode4Pos2,
                        binding.ivPosterMode4Pos1
                    ), myMovies
                )
            }
            5 -> {
                setPictures(
                    arrayOf(
                        binding.ivPosterMode5Pos4,
                        binding.ivPosterMode5Pos0,
                        binding.ivPosterMode5Pos3,
                        binding.ivPosterMode5Pos2,
                        binding.ivPosterMode5Pos1
                    ), myMovies
                )
            }
            6 -> {
                setPictures(
                    arrayOf(
                        binding.ivPosterMode6Pos4,
                        binding.ivPosterMode6Pos0,
                        binding.ivPosterMode6Pos5,
                        binding.ivPosterMode6Pos3,
                        binding.ivPosterMode6Pos2,
                        binding.ivPosterMode6Pos1
                    ), myMovies
                )
            }
            7 -> {
                setPictures(
                    arrayOf(
                        binding.ivPosterMode7Pos6,
                        binding.ivPosterMode7Pos4,
                        binding.ivPosterMode7Pos0,
                        binding.ivPosterMode7Pos5,
                        binding.ivPosterMode7Pos3,
                        binding.ivPosterMode7Pos2,
                        binding.ivPosterMode7Pos1
                    ), myMovies
                )
            }
            8 -> {
                setPictures(
                    arrayOf(
                        binding.ivPosterMode8Pos6,
                        binding.ivPosterMode8Pos4,
                        binding.ivPosterMode8Pos0,
                        binding.ivPosterMode8Pos7,
                        binding.ivPosterMode8Pos5,
                        binding.ivPosterMode8Pos3,
                        binding.ivPosterMode8Pos2,
                        binding.ivPosterMode8Pos1
                    ), myMovies
                )
            }
            9 -> {
                setPictures(
                    arrayOf(
                        binding.ivPosterMode9Pos8,
                        binding.ivPosterMode9Pos6,
                        binding.ivPosterMode9Pos4,
                        binding.ivPosterMode9Pos0,
                        binding.ivPosterMode9Pos7,
                        binding.ivPosterMode9Pos5,
                        binding.ivPosterMode9Pos3,
                        binding.ivPosterMode9Pos2,
                        binding.ivPosterMode9Pos1
                    ), myMovies
                )
            }
            10 -> {
                setPictures(
                    arrayOf(
                        binding.ivPosterMode10Pos9,
                        binding.ivPosterMode10Pos8,
                        binding.ivPosterMode10Pos6,
                        binding.ivPosterMode10Pos4,
                        binding.ivPosterMode10Pos0,
                        binding.ivPosterMode10Pos7,
                        binding.ivPosterMode10Pos5,
                        binding.ivPosterMode10Pos3,
                        binding.ivPosterMode10Pos2,
                        binding.ivPosterMode10Pos1
                    ), myMovies
                )
            }
        }
        // All ten swatches share the selector drawable, tinted with their own color. Clicking one
        // makes it the only activated swatch.
        setColors(
            arrayOf(
                Pair(binding.ivGold, R.color.pale_gold),
                Pair(binding.ivGrapefruit, R.color.grapefruit),
                Pair(binding.ivMonteCarlo, R.color.monte_carlo),
                Pair(binding.ivGreyishGreen, R.color.greyish_green),
                Pair(binding.ivBrownGreyFive, R.color.brown_grey_five),
                Pair(binding.ivReddishOrange, R.color.reddish_orange),
                Pair(binding.ivRedTwo, R.color.red_two),
                Pair(binding.ivDarkIndigo, R.color.dark_indigo),
                Pair(binding.ivPine, R.color.pine),
                Pair(binding.ivBlack, R.color.black)
            ),
            R.drawable.bg_selector_color
        )
    }

    /**
     * A null member is ignored. FREE preselects red_two and hides the big logo. BC preselects
     * monte_carlo. MM activates the gold swatch but tints the background with kournikova rather
     * than the swatch's pale_gold. Any other orgId leaves no swatch selected.
     */
    override fun onSetMember(member: Member?) {
        member ?: return
        with(binding) {
            tvUsername.text = getString(R.string.shared_by, member.profile?.anyName)
            if (member.orgId == OrgId.FREE.name) {
                ivRedTwo.selectedColor(R.color.red_two)
                ivBigLogo.gone()
            } else if (member.orgId == OrgId.BC.name)
                ivMonteCarlo.selectedColor(R.color.monte_carlo)
            else if (member.orgId == OrgId.MM.name)
                ivGold.selectedColor(R.color.kournikova)
        }
    }

    /**
     * Moves the check marker to the swatch's own x and y plus height / 1.5; a 48 px swatch offsets
     * it by 32 px. It tints ivBackground with the color and sets the swatch activated, which
     * setColors reads to find the previous choice. x, y and isActivated resolve to the ImageView,
     * not to binding.
     */
    private fun ImageView.selectedColor(@ColorRes color: Int) {
        with(binding) {
            ivSelected.setVisible(true)
            ivSelected.x = x + (this@selectedColor.height / 1.5).toFloat()
            ivSelected.y = y + (this@selectedColor.height / 1.5).toFloat()
            ivBackground.setDrawableColor(R.drawable.bg_rectangle, color)
            isActivated = true
        }
    }

    /**
     * Each pair holds a swatch and the color resource it applies.
     */
    private fun setColors(imageViewsColors: Array<Pair<ImageView, Int>>, @DrawableRes drawableId: Int) {
        imageViewsColors.forEach {
            it.first.setDrawableColor(drawableId, it.second)
            // The first activated swatch in the array is cleared before the clicked one is
            // selected, so exactly one swatch stays marked.
            it.first.setOnClickListener { ivSelectedColor ->
                imageViewsColors.asSequence().filter { pair -> pair.first.isActivated }.firstOrNull()?.let {
                    it.first.isActivated = false
                }
                (ivSelectedColor as ImageView).selectedColor(it.second)
            }
        }
    }

    /**
     * The thumbnail and its label are shown both directly and in the ConstraintSet. applyTo
     * imposes the set's visibility, so leaving it out would hide them again. The gold and
     * reddish-orange swatches and the thumbnail are re-anchored to the single-mode guidelines.
     */
    private fun setUpSingleMode(movie: ShareMovie) {
        binding.ivPosterColor.visible(true)
        binding.tvPosterColor.visible(true)
        ConstraintSet().apply {
            clone(binding.constraintLayout)
            setVisibility(R.id.ivPosterColor, View.VISIBLE)
            setVisibility(R.id.tvPosterColor, View.VISIBLE)
            connect(R.id.ivGold, ConstraintSet.START, R.id.glSingleStartMode, ConstraintSet.START, 0)
            connect(R.id.ivReddishOrange, ConstraintSet.START, R.id.glSingleStartMode, ConstraintSet.START, 0)
            connect(R.id.ivPosterColor, ConstraintSet.END, R.id.glSingleEndMode, ConstraintSet.END, 0)
            applyTo(binding.constraintLayout)
        }
        // The thumbnail shows the poster lightly blurred (radius 25) so it reads as a color
        // choice.
        binding.ivPosterColor.loadImageWithBlur(
            url = movie.pictureLink, blurRadius = 25, placeholder = binding.ivPosterColor.context.getDrawable(R.drawable.placeholder_movie_item
            ))
        binding.ivPosterColor.setOnClickListener {
            // The background tint is cleared to transparent first, so the swatch color does not
            // show behind the blurred poster.
            binding.ivBackground.setDrawableColor(resId = R.drawable.bg_rectangle, colorId = android.R.color.transparent)
            binding.ivBackground.loadImageWithBlur(
                url = movie.pictureLink, blurRadius = blurRadius, cornerRadius = context?.resources?.getDimension(R.dimen.corner_radius_1_item)?.toInt() ?: 0
            )
            binding.ivSelected.setVisible(true)
            // The marker sits at height / 2 across and height / 1.2 down from the thumbnail. This
            // differs from the swatch offset because the view's shape differs.
            binding.ivSelected.x = it.x + (it.height / 2).toFloat()
            binding.ivSelected.y = it.y + (it.height / 1.2).toFloat()
        }
    }

    /**
     * counter walks the movies in step with the views, so movies must have at least as many items
     * as imageVies, or the index throws.
     */
    private fun setPictures(imageVies: Array<ImageView>, movies: List<ShareMovie>) {
        var counter = 0
        imageVies.forEach {
            it.setVisible(true)
            it.loadImage(
                url = movies[counter].pictureLink, placeholder = it.context.getDrawable(R.drawable.placeholder_movie_item
                ), cornerRadius = context?.resources?.getDimensionPixelOffset(R.dimen.corner_radius_1_item) ?: 0
            )
            counter++
        }
    }

    /**
     * Calls back with the pixels of the view's area. The callback may arrive asynchronously.
     */
    private fun getBitmapFromView(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
        // On API 26+ PixelCopy reads the window's rendered pixels, which includes hardware-drawn
        // content a software Canvas may not capture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val window = activity.window
            if (window != null) {
                // The bitmap matches the view size, and the source Rect is the view's bounds in
                // window coordinates, so the copy is 1:1.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val locationOfViewInWindow = IntArray(2)
                view.getLocationInWindow(locationOfViewInWindow)
                try {
                    PixelCopy.request(window, Rect(
                        locationOfViewInWindow[0],
                        locationOfViewInWindow[1],
                        locationOfViewInWindow[0] + view.width,
                        locationOfViewInWindow[1] + view.height
                    ), bitmap, { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            // The callback runs only on SUCCESS; any other copy result ends
                            // without a bitmap or a message.
                            callback(bitmap)
                        }
                    }, Handler())
                } catch (ex: IllegalArgumentException) {
                    ex.printStackTrace()
                    // An IllegalArgumentException from the request is logged and reported to the
                    // user as a sharing error.
                    showMessage(getString(R.string.error_while_sharing))
                }
            }
        } else {
            // Before API 26 the view is drawn synchronously into a fresh bitmap and the callback
            // runs immediately.
            callback(view.viewToBitmap())
        }
    }

    /**
     * Draws the view and its children onto a canvas backed by an ARGB_8888 bitmap of the view's
     * current size.
     */
    private fun View.viewToBitmap(): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        draw(canvas)
        return returnedBitmap
    }

    override fun onShowShare(absFilePath: String?) {
        // A null path means there is nothing to share, so the call is ignored.
        absFilePath ?: return
        // The authority is the package name plus ".provider"; getUriForFile throws unless a
        // FileProvider with that authority covers the file's directory.
        val auth = "${context?.packageName}.provider"
        val uriImage = FileProvider.getUriForFile(requireContext(), auth, File(absFilePath))
        val shareIntent = Intent(Intent.ACTION_SEND)
        // The MIME type tells receiving apps the stream is a PNG image.
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriImage)
        startActivity(Intent.createChooser(shareIntent, "Share image"))
    }
}
