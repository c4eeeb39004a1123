/*
 * Shows the member's bookmarked events in a list, and lets the member remove them by swiping a row
 * or by checking rows in an edit mode. The presenter gets its three interactors from Koin and
 * delivers the list through onEvents, which builds the adapter, the swipe handler and the click
 * navigation. The later presenter callbacks onDelete and notifyItems work on that same adapter.
 * Removed rows leave the adapter at once, while server changes go through the presenter.
 */
package gd.com.client.broadway.ui.fragment.events.favourite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_SHORT

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentFavouriteEventsBinding
import gd.com.client.broadway.entity.events.EventBookmark
import gd.com.client.broadway.entity.events.toEvent
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.events.favourite.FavouriteEventsPresenter
import gd.com.client.broadway.presentation.view.events.favourite.FavouriteEventsView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.widget.common.SpacingItemDecoration
import gd.com.client.broadway.ui.widget.common.SwipeToShowOption

import org.koin.core.component.KoinComponent

class FavouriteEventsFragment : BaseBindingFragment<FragmentFavouriteEventsBinding>(),
    FavouriteEventsView,
    KoinComponent {

    companion object {
        const val TAG = "FavouriteEventsFragment"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavouriteEventsBinding
        = FragmentFavouriteEventsBinding::inflate

    @Suppress("DEPRECATION")
    @InjectPresenter
    lateinit var presenter: FavouriteEventsPresenter

    /**
     * Called by the presenter binder, not from this class, and looks up each interactor from the
     * Koin container when the presenter is created.
     */
    @Suppress("DEPRECATION")
    @ProvidePresenter
    fun providePresenter() = FavouriteEventsPresenter(
        getKoin().get<MemberInteractor>(),
        getKoin().get<ShareInteractor>(),
        getKoin().get<BookmarkInteractor>()
    )

    /**
     * The translucent toolbar is on only while the fragment is attached, because onDetach switches
     * it off before detaching.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        translucentToolbar(true)
    }

    override fun onDetach() {
        translucentToolbar(false)
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below are never invoked, so the edit and delete items
        // would never exist.
        setHasOptionsMenu(true)
    }

    /**
     * Kept so edit mode can retitle these items and show or hide them. They stay null until
     * onCreateOptionsMenu runs, which is why every use is a safe call.
     */
    private var menuItemDelete: MenuItem? = null
    private var menuItemEdit: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_favourite, menu)
        menuItemDelete = menu.findItem(R.id.action_delete)
        menuItemEdit = menu.findItem(R.id.action_edit)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumes the tap and does nothing else, because deletion happens when edit mode is
            // left through the edit item.
            R.id.action_delete -> true
            // The edit item toggles the adapter's check mode. Entering it turns the item into a
            // confirm button and shows the delete item. Leaving it sends the checked ids to the
            // presenter, resets the count and restores the menu.
            R.id.action_edit -> {
                (binding.rvEvents.adapter as EventBookmarksAdapter).isEdit =
                    !(binding.rvEvents.adapter as EventBookmarksAdapter).isEdit
                if ((binding.rvEvents.adapter as EventBookmarksAdapter).isEdit) {
                    menuItemEdit?.title = getString(R.string.confirm)
                    menuItemDelete?.isVisible = true
                } else {
                    presenter.delete((binding.rvEvents.adapter as EventBookmarksAdapter).getCheckedIds().toMutableList())
                    updateDeleteBtnTitle(0)
                    menuItemEdit?.title = getString(R.string.edit)
                    menuItemDelete?.isVisible = false
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onEvents(list: List<EventBookmark>) {
        binding.rvEvents.addItemDecoration(
            SpacingItemDecoration(
                spaceHeight = binding.rvEvents.resources.getDimensionPixelOffset(
                    R.dimen.space_divider
                ),
                paddingEdgeSide = true
            )
        )
        // A mutable copy lets rows be removed and reinserted locally without touching the list the
        // presenter passed in.
        val adapter = EventBookmarksAdapter(list.toMutableList())
        // Navigates only when the bookmark has info and that info converts to an event, and
        // otherwise ignores the tap.
        adapter.onEventCLick = {
            it.bookmarkInfo?.let {
                it.toEvent()?.let {
                    findNavController().navigate(
                        FavouriteEventsFragmentDirections.actionFavouriteEventsFragmentToEventDetailFragment(
                            it
                        )
                    )
                }
            }
        }
        // Each change in the number of checked rows retitles the delete item.
        adapter.onChecked = {
            updateDeleteBtnTitle(it)
        }
        // The swipe handler shows a single delete button under the swiped row.
        ItemTouchHelper(object :
            SwipeToShowOption(binding.rvEvents) {
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                return listOf(
                    deleteButton(position, adapter)
                )
            }
        }).attachToRecyclerView(binding.rvEvents)
        binding.rvEvents.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEvents.adapter = adapter
        presenter.checkData(adapter.items)
    }

    private fun updateDeleteBtnTitle(checked: Int) {
        // Adds the count only when it is positive. For example, 3 checked rows give the delete
        // label followed by "(3)", while 0 gives the bare label.
        menuItemDelete?.title = getString(R.string.delete) + if (checked > 0) {
            "($checked)"
        } else {
            ""
        }
    }

    override fun onDelete() {
        // The presenter receives the items before the checked rows are dropped from the adapter,
        // and then a confirmation is shown.
        presenter.checkData((binding.rvEvents.adapter as EventBookmarksAdapter).items)
        (binding.rvEvents.adapter as EventBookmarksAdapter).deleteChecked()
        Snackbar.make(binding.rvEvents, R.string.bookmarked_event_removed, LENGTH_SHORT).show()
    }

    override fun notifyItems() {
        // Rebinds every row, because this callback carries no positions.
        binding.rvEvents.adapter?.notifyDataSetChanged()
    }

    private fun deleteButton(
        position: Int,
        listRVAdapter: EventBookmarksAdapter
    ): SwipeToShowOption.UnderlayButton {
        // The click listener below holds the undo flow: the row is removed at once, and the server
        // delete waits for the snackbar.
        return SwipeToShowOption.UnderlayButton(
            requireContext(),
            getString(R.string.favorites_menu_delete),
            14.0f,
            android.R.color.holo_red_light,
            object : SwipeToShowOption.UnderlayButtonClickListener {
                override fun onClick() {
                    val pos = position
                    // Kept in deleted so the undo action can put the same item back at the same
                    // position.
                    val deleted = listRVAdapter.getItem(pos)
                    listRVAdapter.removeAt(pos)
                    view?.let {
                        // The bookmark is removed on the server only if the user did not undo
                        Snackbar.make(it, R.string.bookmarked_event_removed, LENGTH_SHORT)
                            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar?>() {
                                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                    // A dismissal caused by the cancel action means the member
                                    // undid the removal. Any other dismissal, such as a timeout or
                                    // a swipe, sends the delete.
                                    if (event != DISMISS_EVENT_ACTION) {
                                        presenter.delete(deleted.bookmarkInfo?.id)
                                    }
                                }
                            })
                            .setAction(android.R.string.cancel) {
                                // Undo asks the presenter to restore the bookmark by its
                                // bookmarkId, then reinserts the row where it was.
                                deleted.bookmarkId?.let { presenter.addBackBookmark(it) }
                                listRVAdapter.addItem(pos, deleted)
                            }.show()
                    }
                }
            }
        )
    }
}
