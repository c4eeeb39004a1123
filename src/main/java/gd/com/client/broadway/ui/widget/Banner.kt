/*
 * Shows events as a horizontally snapping carousel that seems endless. setEvent fills it, and
 * autoScroll moves it on a timer until stopAutoScroll is called. The adapter reports Int.MAX_VALUE
 * positions and maps each one onto the event list with a modulo. The carousel starts near the
 * middle of that range, so it can scroll a long way in both directions. mCurrentPosition is shared
 * by the snap helper and the auto-scroll ticks, and both keep the page indicator in step with it.
 */
package gd.com.client.broadway.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemBannerBinding
import gd.com.client.broadway.databinding.ViewBannerBinding
import gd.com.client.broadway.entity.events.Event
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class Banner(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {

    /**
     * Single-thread executor created with the view; once stopAutoScroll shuts it down, a later
     * autoScroll call on the same instance is rejected, so the order is autoScroll, then
     * stopAutoScroll.
     */
    val mExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Next adapter position the auto-scroll will move to; it starts one past the initial middle
     * position, so the first tick advances by exactly one item.
     */
    var mCurrentPosition = Int.MAX_VALUE / 2 + 1
    var onCLick: (data: Event) -> Unit = {}
    private var _binding: ViewBannerBinding? = ViewBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding get() = _binding!!
    /**
     * Stays 0 until setEvent gets a non-empty list; the snap callback and auto-scroll ticks take a
     * modulo by it, so they need setEvent to have run first.
     */
    var itemSize = 0

    fun setEvent(items: List<Event>) {
        if (items.isNotEmpty()) {
            itemSize = items.size

            val dp12 = resources.getDimensionPixelOffset(R.dimen.margin_item_banner)
            val displayMetrics = Resources.getSystem().displayMetrics
            // Leaves room for three margins, for example a width of 1080 and a margin of 36 give
            // an item width of 972.
            val itemWidth = displayMetrics.widthPixels - dp12 * 3

            binding.recyclerView.adapter = BannerAdapter(items, itemWidth)

            object : PagerSnapHelper() {
                override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                    // A fling or drag replaces the auto-scroll target with the snapped position,
                    // so the timer continues from where the user left off.
                    mCurrentPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                    // For example, with 3 items, position 7 selects indicator dot 1.
                    binding.indicator.setSelection(mCurrentPosition % itemSize)
                    return mCurrentPosition
                }
            }.attachToRecyclerView(binding.recyclerView)

            // Start in the middle of the virtually endless list and center the item
            binding.recyclerView.post {
                // Runs after layout, once the RecyclerView has a width; for example, (1080 - 972)
                // / 2 = 54 pixels centres the item.
                val offset = (binding.recyclerView.width - itemWidth) / 2
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(Int.MAX_VALUE / 2, offset)
            }

            binding.indicator.setCount(items.size)
            binding.indicator.setSelection(0)
        }
    }

    fun autoScroll(milliseconds: Long) {
        // The executor's background thread only schedules ticks; each tick is posted to the main
        // thread, where it advances the position by one after scrolling to it.
        mExecutor.scheduleWithFixedDelay({
            post {
                // A tick still queued when stopAutoScroll shuts the executor down is dropped.
                if (mExecutor.isShutdown) return@post
                binding.indicator.setSelection(mCurrentPosition % itemSize)
                // The post-increment scrolls to the current target and then points
                // mCurrentPosition at the next item.
                binding.recyclerView.smoothScrollToPosition(mCurrentPosition++)
            }
        }, milliseconds, milliseconds, TimeUnit.MILLISECONDS)
    }

    fun stopAutoScroll() {
        mExecutor.shutdown()
    }

    inner class BannerAdapter(val items: List<Event>, val itemWidth: Int) :
        RecyclerView.Adapter<BannerAdapter.ViewHolder>() {
        inner class ViewHolder(private val viewBinding: ItemBannerBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {
            fun bind(event: Event) {
                Glide.with(context).load(event.featuredBannerUrl)
                    .transform(MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(resources.getDimensionPixelOffset(R.dimen.size_banner_rounded))))
                    .into(viewBinding.ivItemBanner)
            }

            init {
                viewBinding.root.layoutParams.apply { width = itemWidth }
                viewBinding.root.setOnClickListener {
                    // Turns the adapter position back into an event index, in the same way as
                    // onBindViewHolder.
                    onCLick(items[adapterPosition % items.size])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
            val i = pos % items.size
            holder.bind(items[i])
        }

        /**
         * Makes the list effectively endless; positions repeat through the items by modulo.
         */
        override fun getItemCount(): Int = Int.MAX_VALUE
    }
}
