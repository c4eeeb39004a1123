/*
 * Shows the favorite movies as a list headed by a title row, and turns the FavoritesView callbacks
 * overridden here into list changes, toolbar states and snackbars. Edit mode works through shared
 * state: onShowEditMode and onShowDefaultMode flip the movie adapter's selectedMode and rewrite
 * visibleMenuItem and deleteMenuItemTxt, then invalidate the options menu so onPrepareOptionsMenu
 * applies them. Toolbar taps go to the presenter. Swiping a row reveals a Delete button that
 * removes the row at once but asks the presenter to delete the movie only after the snackbar
 * closes without its cancel action.
 */
package gd.com.client.broadway.ui.fragment.ticketing.favorites

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentFavoritesBinding
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.presentation.presenter.ticketing.favorites.FavoritesPresenter
import gd.com.client.broadway.presentation.view.ticketing.favorites.FavoritesView
import gd.com.client.broadway.ui.fragment.ticketing.common.MoviesDelegateAdapter
import gd.com.client.broadway.ui.fragment.ticketing.common.RecyclerViewFragment
import gd.com.client.broadway.ui.common.TextDelegateAdapter
import gd.com.client.broadway.ui.widget.common.SwipeToShowOption

/**
 * Relies on the base class for recyclerView, listRVAdapter, binding, addDelegate and
 * setItemMargin. The title string at adapter slot 0 must stay first so that it sits above all the
 * movie rows.
 */
class FavoritesFragment :
    RecyclerViewFragment<FragmentFavoritesBinding>(),
    FavoritesView {

    @InjectPresenter
    lateinit var presenter: FavoritesPresenter

    /**
     * Holds only the snackbar from onDeleteMovie, so that onDestroy can dismiss it; the swipe
     * snackbar built in deleteButton is not stored.
     */
    private var snackBar: Snackbar? = null

    private lateinit var moviesDelegateAdapter: MoviesDelegateAdapter

    /**
     * These are menu positions, not item ids: onPrepareOptionsMenu passes them to menu.getItem, so
     * they must match the item order in favorites_menu_edit.
     */
    private var toolbarMenuDeleteItemIndex = 0

    private val toolbarDoneDeleteItemIndex = 1

    private val toolbarEditDeleteItemIndex = 2

    /**
     * Visibility flag for each menu position, starting in default mode with only edit shown; the
     * mode callbacks write it and onPrepareOptionsMenu reads it.
     */
    private val visibleMenuItem = hashMapOf(
        toolbarMenuDeleteItemIndex to false,
        toolbarDoneDeleteItemIndex to false,
        toolbarEditDeleteItemIndex to true
    )

    /**
     * Title for the delete item; empty until a mode or count callback sets it, and reapplied each
     * time the menu is prepared.
     */
    private var deleteMenuItemTxt = ""

    /**
     * Gives the base class the generated inflate function as a reference instead of inflating
     * here.
     */
    override fun getBindingInflater(): (
        (LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentFavoritesBinding) = FragmentFavoritesBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()
        visibleToolbar(true)
        setItemMargin(R.dimen.general_left_right_margin)
        // The first callback runs when a row's selection changes and lets the presenter react. The
        // second receives the tapped movie and passes it under the "arg movie" key to the details
        // screen.
        moviesDelegateAdapter = MoviesDelegateAdapter(
            {
                presenter.onChangeSelectMovie()
            },
            {
                findNavController().navigate(
                    R.id.action_to_movieDetailsContainerFragment,
                    bundleOf("arg movie" to it)
                )
            }
        )
        addDelegate(moviesDelegateAdapter)
        addDelegate(TextDelegateAdapter())
        // The title goes in at slot 0 before any movies arrive, so the header is shown even while
        // the list is still loading.
        listRVAdapter.addItem(
            0,
            getString(R.string.fragment_favorites_title_txt)
        )
        enableSwipeToDeleteAndUndo()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(
            R.menu.favorites_menu_edit,
            menu
        )
        super.onCreateOptionsMenu(
            menu,
            inflater
        )
    }

    /**
     * Each of the three ids is handed to the presenter and reported as handled; any other id falls
     * back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete -> {
                presenter.onDeleteBtnClick()
                true
            }
            R.id.done -> {
                presenter.onDoneBtnClick()
                true
            }
            R.id.edit -> {
                presenter.onEditBtnClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Swiping is set up only when both a context and the base class's recyclerView exist;
     * otherwise rows cannot be swiped. For whichever position is swiped, the callback builds a
     * single Delete button.
     */
    private fun enableSwipeToDeleteAndUndo() {
        context?.let {
            recyclerView?.let { recyclerView ->
                val swipeToShowOption = object : SwipeToShowOption(recyclerView) {
                    override fun instantiateUnderlayButton(
                        position: Int
                    ): List<UnderlayButton> {
                        return listOf(deleteButton(position))
                    }
                }
                ItemTouchHelper(swipeToShowOption).attachToRecyclerView(recyclerView)
            }
        }
    }

    override fun onShowMovies(movies: List<Movie>) {
        // setData replaces the whole list, title included, so the title is inserted again at slot
        // 0; for example, 2 movies give 3 rows, with the movies at 1 and 2.
        listRVAdapter.setData(movies)
        listRVAdapter.addItem(
            0,
            getString(R.string.fragment_favorites_title_txt)
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Each fallback matches the initial map value, so a missing key yields the default-mode
        // layout.
        menu.getItem(toolbarMenuDeleteItemIndex)
            .setVisible(visibleMenuItem[toolbarMenuDeleteItemIndex] ?: false)
        menu.getItem(toolbarDoneDeleteItemIndex)
            .setVisible(visibleMenuItem[toolbarDoneDeleteItemIndex] ?: false)
        menu.getItem(toolbarEditDeleteItemIndex)
            .setVisible(visibleMenuItem[toolbarEditDeleteItemIndex] ?: true)
        // Only the delete item's title changes, e.g. to show the selection count.
        menu.getItem(toolbarMenuDeleteItemIndex).title = deleteMenuItemTxt
        super.onPrepareOptionsMenu(menu)
    }

    override fun onShowEditMode() {
        // notifyDataSetChanged rebinds every row so that each one reflects the new selectedMode;
        // invalidateOptionsMenu makes the system run onPrepareOptionsMenu again, which applies the
        // flags set here.
        moviesDelegateAdapter.selectedMode = true
        listRVAdapter.notifyDataSetChanged()
        visibleMenuItem[toolbarMenuDeleteItemIndex] = true
        visibleMenuItem[toolbarDoneDeleteItemIndex] = true
        visibleMenuItem[toolbarEditDeleteItemIndex] = false
        // Entering either mode resets the title to the plain text with no count.
        deleteMenuItemTxt = getString(R.string.favorites_menu_delete)
        activity?.invalidateOptionsMenu()
    }

    override fun onShowDefaultMode() {
        moviesDelegateAdapter.selectedMode = false
        listRVAdapter.notifyDataSetChanged()
        visibleMenuItem[toolbarMenuDeleteItemIndex] = false
        visibleMenuItem[toolbarDoneDeleteItemIndex] = false
        visibleMenuItem[toolbarEditDeleteItemIndex] = true
        deleteMenuItemTxt = getString(R.string.favorites_menu_delete)
        activity?.invalidateOptionsMenu()
    }

    override fun onChangeCountSelectingMovies(count: Int) {
        // With a count of 3, the title uses the with-count string formatted with 3; with 0 or a
        // negative count, it falls back to the plain delete text.
        deleteMenuItemTxt = if (count > 0) {
            getString(R.string.favorites_menu_delete_with_count, count)
        } else {
            getString(R.string.favorites_menu_delete)
        }
        activity?.invalidateOptionsMenu()
    }

    override fun onUndoMovie(
        pos: Int,
        movie: Movie
    ) {
        // Inserting at pos shifts the row that was there, and every row after it, down by one.
        listRVAdapter.addItem(
            pos,
            movie
        )
    }

    override fun onDeleteMovie(
        movie: Movie,
        pos: Int
    ) {
        // Deletion is requested at once, before the snackbar shows; the undo action doesn't cancel
        // it but asks the presenter to restore the movie at its old position.
        presenter.deleteMovie(movie = movie)
        snackBar =
            Snackbar
                .make(
                    binding.container,
                    R.string.fragment_favorites_snackbar_txt,
                    Snackbar.LENGTH_LONG
                )
                .addCallback(
                    object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        }
                    }
                )
        snackBar?.setAction(R.string.fragment_favorites_snackbar_undo_txt) {
            presenter.onUndoDeleteClick(
                pos = pos,
                restoreMovie = movie
            )
        }
        snackBar?.setActionTextColor(Color.YELLOW)
        snackBar?.show()
    }

    override fun onShowProgress(show: Boolean) {
        binding.payTypeProgressBar.visible(show)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and closes only the snackbar from onDeleteMovie, if one was
        // made.
        snackBar?.dismiss()
    }

    /**
     * Called for one swiped position; requireContext throws if the fragment is not attached when
     * the button is built.
     */
    private fun deleteButton(position: Int): SwipeToShowOption.UnderlayButton {
        return SwipeToShowOption.UnderlayButton(
            requireContext(),
            "Delete",
            14.0f,
            android.R.color.holo_red_light,
            object : SwipeToShowOption.UnderlayButtonClickListener {
                override fun onClick() {
                    // The position is kept so that the cancel action can reinsert the movie where
                    // it was.
                    val pos = position
                    // The title text occupies adapter slot 0, so a swiped position maps straight
                    // to the adapter item; the title row is not a Movie and is skipped here.
                    val movie = listRVAdapter.getAdapterItem(position) as? Movie ?: return
                    // The row disappears at once; the presenter isn't told until the snackbar
                    // closes.
                    listRVAdapter.removeItem(position)
                    onChangeCountSelectingMovies(listRVAdapter.itemCount)
                    val view = view
                    if (view != null) {
                        Snackbar.make(view, R.string.item_deleted, Snackbar.LENGTH_LONG)
                            .addCallback(
                                object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                                    override fun onDismissed(
                                        transientBottomBar: Snackbar?,
                                        event: Int
                                    ) {
                                        // Removal is committed unless the user pressed the undo action
                                        if (event != DISMISS_EVENT_ACTION) {
                                            presenter.deleteMovie(movie)
                                        }
                                    }
                                }
                            )
                            .setAction(android.R.string.cancel) {
                                // Cancel puts the movie back at its old position, and because that
                                // dismissal carries DISMISS_EVENT_ACTION, the callback above skips
                                // deleteMovie.
                                listRVAdapter.addItem(pos, movie)
                                onChangeCountSelectingMovies(listRVAdapter.itemCount)
                            }.show()
                    }
                }
            }
        )
    }

}
