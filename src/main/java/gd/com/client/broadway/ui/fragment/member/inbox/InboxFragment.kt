/*
 * Shows the member's inbox messages in a RecyclerView and deletes them through an InboxPresenter,
 * with onInboxList, setCount and onDelete receiving the list, the count and the completion of a
 * delete. The options menu toggles an edit mode held on the delegate adapter: leaving it sends the
 * checked ids to the presenter, and onDelete then drops those rows locally. A swipe shows one
 * delete button per row. The row vanishes at once, but the presenter is asked to delete it only
 * when the undo Snackbar goes away without its action being used.
 */
package gd.com.client.broadway.ui.fragment.member.inbox

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentInboxBinding
import gd.com.client.broadway.entity.special.Inbox
import gd.com.client.broadway.entity.special.InboxList
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.model.interactor.member.InboxInteractor
import gd.com.client.broadway.presentation.presenter.member.inbox.InboxPresenter
import gd.com.client.broadway.presentation.view.member.inbox.InboxView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.widget.common.SwipeToShowOption

import org.koin.core.component.KoinComponent

class InboxFragment : BaseBindingFragment<FragmentInboxBinding>(), InboxView, KoinComponent {

    companion object{
        const val TAG = "InboxFragment"
    }

    @InjectPresenter
    lateinit var presenter: InboxPresenter

    @ProvidePresenter
    fun providePresenter(): InboxPresenter {
        // Moxy calls this through the binder to create the presenter, with the InboxInteractor
        // resolved from Koin.
        return InboxPresenter(getKoin().get(InboxInteractor::class))
    }

    /**
     * Both stay null until onCreateOptionsMenu runs, so every use goes through ?. and does nothing
     * before the menu exists.
     */
    private var menuItemDelete: MenuItem? = null
    private var menuItemEdit: MenuItem? = null

    internal val inboxAdapter = BaseInboxAdapter()
    private val inboxDelegateAdapter = InboxDelegateAdapter(this::onInbox)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentInboxBinding =
            FragmentInboxBinding::inflate

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_favourite, menu)
        menuItemDelete = menu.findItem(R.id.action_delete)
        menuItemEdit = menu.findItem(R.id.action_edit)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                true
            }
            R.id.action_edit -> {
                // Flipping the flag changes nothing on screen by itself; notifyDataSetChanged
                // rebinds every row so each row picks up the new state.
                inboxDelegateAdapter.isEdit = !inboxDelegateAdapter.isEdit
                inboxAdapter.notifyDataSetChanged()
                if (inboxDelegateAdapter.isEdit) {
                    menuItemEdit?.setTitle(R.string.confirm)
                    menuItemDelete?.isVisible = true
                } else {
                    // Leaving edit mode commits the deletion: the checked ids go to the presenter
                    // and the delete title is reset to show no count. The rows themselves are
                    // removed in onDelete, not here.
                    presenter.delete(inboxAdapter.getCheckedIds())
                    updateDeleteBtnTitle(0)
                    menuItemEdit?.setTitle(R.string.edit)
                    menuItemDelete?.isVisible = false
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onInboxList(list: List<Inbox>?) {
        // Holds back the enter transition until the list is about to draw. The pre-draw listener
        // below then starts it and returns true, so drawing goes ahead.
        postponeEnterTransition()
        val recyclerView = binding.recyclerView
        inboxAdapter.addDelegate(inboxDelegateAdapter)
        inboxAdapter.setData(list ?: emptyList())
        recyclerView.adapter = inboxAdapter

        recyclerView.viewTreeObserver
            .addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }
        // Each check change recounts the checked rows and retitles the delete item; for example,
        // three checked rows give the delete string followed by (3).
        inboxDelegateAdapter.onChecked = {
            updateDeleteBtnTitle(inboxAdapter.countChecked())
        }

        val deleteSwipeHandler = object : SwipeToShowOption(recyclerView) {
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                return listOf(deleteButton(position))
            }
        }

        ItemTouchHelper(deleteSwipeHandler).attachToRecyclerView(recyclerView)
    }

    /**
     * Passes every current item, wrapped in InboxList, along with the tapped position and the
     * shared-element transition name.
     */
    internal fun onInbox(position: Int, transitionName: String) {
        findNavController().navigate(InboxFragmentDirections.actionToDetailInbox(InboxList(inboxAdapter.getItems() as MutableList<Inbox>), position, transitionName))
    }

    override fun setCount(count: Int) {
        binding.collapsingToolbarLayout.title = getString(R.string.inbox_count, count)
    }

    private fun updateDeleteBtnTitle(count: Int) {
        // A count of 0 leaves the plain delete string, which updateDeleteBtnTitle(0) relies on
        // after a commit; a count of 2 appends (2).
        menuItemDelete?.title = getString(R.string.delete) + if (count > 0) "($count)" else ""
    }

    override fun onDelete() {
        inboxAdapter.deleteChecked()
        setCount(inboxAdapter.itemCount)
    }

    private fun deleteButton(position: Int): SwipeToShowOption.UnderlayButton {
        return SwipeToShowOption.UnderlayButton(
                requireContext(),
                "Delete",
                14.0f,
                android.R.color.holo_red_light,
                object : SwipeToShowOption.UnderlayButtonClickListener {
                    override fun onClick() {
                        // The item is read before it is removed, so undo can reinsert it and a
                        // later dismissal can still delete it by id.
                        val item = inboxAdapter.getItem(position)
                        inboxAdapter.removeItem(position)
                        setCount(inboxAdapter.itemCount)
                        view?.let {
                            // A duration of 0 is Snackbar.LENGTH_LONG.
                            Snackbar.make(it, R.string.item_deleted, 0)
                                .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                                    // The item is only deleted for good if the user did not undo
                                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                        // Any dismissal other than the action sends the delete,
                                        // including a timeout, a swipe, or a newer Snackbar
                                        // replacing this one.
                                        if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) {
                                            presenter.delete(item.id)
                                        }
                                    }
                                })
                                .setAction(android.R.string.cancel) {
                                    // Undo reinserts the item at its original position. The action
                                    // click dismisses with DISMISS_EVENT_ACTION, so no delete is
                                    // sent.
                                    inboxAdapter.addItem(position, item)
                                    setCount(inboxAdapter.itemCount)
                                }
                                .show()
                        }

                    }
                }
        )
    }
}
