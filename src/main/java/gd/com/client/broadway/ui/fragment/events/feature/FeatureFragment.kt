/*
 * Shows an event list in a RecyclerView and a banner of featured events, driven by a Moxy
 * presenter built from the event list passed in the fragment arguments. The presenter calls
 * onEvents or onNoEvents to fill or hide the content. It calls onBookmark or onBookmarkUpdate to
 * change bookmark flags on the adapter's items, which then redraws. Tapping a row or a banner item
 * opens event detail, and tapping a row's bookmark button asks the presenter to add or delete the
 * bookmark. Each bound row also checks its bookmark flag with ShareInteractor and writes the
 * result back into the Event.
 */
package gd.com.client.broadway.ui.fragment.events.feature

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentFeatureBinding
import gd.com.client.broadway.databinding.ItemLatestEventBinding
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.extension.dateYyyyMMdd
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.toInt
import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.presentation.presenter.events.feature.FeaturePresenter
import gd.com.client.broadway.presentation.view.events.feature.FeatureView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.home.HomeFragmentDirections
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class FeatureFragment :
    BaseBindingFragment<FragmentFeatureBinding>(), FeatureView, KoinComponent {

    @InjectPresenter
    lateinit var featurePresenter: FeaturePresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFeatureBinding
    = FragmentFeatureBinding::inflate

    @ProvidePresenter
    fun providePresenter(): FeaturePresenter {
        // The value under the key "EventsFragment" is cast without a check, so a missing or
        // differently typed argument fails here when the presenter is created.
        val events = requireArguments()["EventsFragment"] as MutableList<Event>
        val bookmarkInteractor = this.getKoin().get<BookmarkInteractor>()
        return FeaturePresenter(events,bookmarkInteractor)
    }

    override fun onNoEvents() {
        with(binding)
        {
            // INVISIBLE keeps the group's layout space while only the no-events text shows.
            eventActiveGroup.visibility = View.INVISIBLE
            tvNoEvents.visibility = View.VISIBLE
        }
    }

    override fun onEvents(list: List<Event>) {
        with(binding)
        {
            rvEvents.apply {
                // Each call sets a new adapter, so later bookmark callbacks act on this list.
                adapter = EventsAdapter(list)
                isNestedScrollingEnabled = false
            }
            // Only events whose isFeatured equals 1 go to the banner, while the rows show the
            // whole list.
            banner.setEvent(list.filter { it.isFeatured == 1 })
            banner.autoScroll(3000)
            binding.banner.onCLick = ::onEvent
        }

    }

    override fun onBookmark(success: Boolean, id: String) {
        // The cast expects onEvents to have set an EventsAdapter already, because before that the
        // adapter is null and the cast throws.
        val adapter = binding.rvEvents.adapter as EventsAdapter
        adapter.onBookmark(success,id)
    }

    override fun onBookmarkUpdate(ids: List<String>) {
        val adapter = binding.rvEvents.adapter as EventsAdapter
        adapter.updateBookmark(ids)
    }

    private fun onEvent(event: Event) {
       findNavController().navigate(HomeFragmentDirections.actionEventsFragmentToEventDetailFragment(event))
    }


    inner class EventsAdapter(var items: List<Event>) :
        RecyclerView.Adapter<EventsAdapter.ViewHolder>() {

        /**
         * Fetched from Koin on the first row bind and reused by this adapter after that.
         */
        val shareInteractor : ShareInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<ShareInteractor>()
        }

        fun onBookmark(success: Boolean, id: String) {
            // Only the first item with a matching id gets the flag, stored as success.toInt(). An
            // unknown id changes nothing, but every row is still redrawn.
            items.firstOrNull { it.id == id }?.isBookmarked = success.toInt()
            notifyDataSetChanged()
        }

        fun updateBookmark(deleteBookmarkId: List<String>) {
            // Each listed id has its flag set to false.toInt(), and ids not in items are skipped.
            deleteBookmarkId.forEach { id ->
                items.firstOrNull { it.id == id }?.isBookmarked = false.toInt()
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding =
                ItemLatestEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.onBindData(items[position])

        inner class ViewHolder(private val viewHolderBinding: ItemLatestEventBinding) :
            RecyclerView.ViewHolder(viewHolderBinding.root) {

            init {
                // adapterPosition is read at click time, so the listener follows whatever item the
                // row holds at that moment.
                itemView.setOnClickListener { onEvent(items[adapterPosition]) }
                viewHolderBinding.btnBookmark.setOnClickListener {
                    // onBindData sets isSelected from isBookmarked == 1, so a selected button
                    // means delete and an unselected one means add.
                    if(viewHolderBinding.btnBookmark.isSelected){
                        featurePresenter.deleteBookmark(items[adapterPosition].id)
                    }else{
                        featurePresenter.addBookmark(items[adapterPosition])
                    }
                }
            }

            fun onBindData(item: Event) {
                // This is the fragment's context, so if the fragment is detached the row is left
                // without data.
                context?.let { context ->
                    Glide
                        .with(context)
                        .load(item.featuredImgUrl)
                        .transform(
                            MultiTransformation<Bitmap>(
                                CenterCrop(),
                                RoundedCorners(resources.getDimensionPixelOffset(R.dimen.size_banner_rounded))
                            ),

                            )
                        .into(viewHolderBinding.ivEvent)

                    // A null start or end date passes null into the date format.
                    viewHolderBinding.tvTime.text =
                        view?.context?.getString(
                            R.string.date_to,
                            item.eventStartDate?.dateYyyyMMdd(),
                            item.eventEndDate?.dateYyyyMMdd()
                        )
                    viewHolderBinding.tvTitle.text = item.title
                    // The stored flag and id go to ShareInteractor, and its answer replaces the
                    // Event's flag, so binding also changes the data the button state is read
                    // from.
                    item.isBookmarked  = shareInteractor.getBookmarkStatus(item.id,item.isBookmarked)
                    viewHolderBinding.btnBookmark.isSelected = item.isBookmarked == 1
                }
            }
        }


    }

    companion object {
        const val TAG = "FeatureFragment"
    }
}
