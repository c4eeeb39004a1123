/*
 * Draws each Movie in a RecyclerView list as a picture card and reports taps to clickListener.
 * Each holder installs its tap listener once and reads its current item at tap time. This lets
 * recycled holders report the movie they were last bound to.
 */
package gd.com.client.broadway.ui.fragment.ticketing.ticketing.feature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemTicketingMovieFeatureBinding
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.extension.loadImage

class MovieTicketingFeatureDelegateAdapter(private val clickListener: (Movie) -> Unit) : AdapterDelegate<List<Any>>() {
    /**
     * Claims every position that holds a Movie. Other item types are left to other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is Movie

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ItemTicketingMovieFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // This cast holds because onCreateViewHolder only returns this ViewHolder.
        viewHolder as ViewHolder
        // Payloads are ignored, so every bind reloads the image.
        viewHolder.bind(items[position] as Movie)
    }

    private inner class ViewHolder(private val viewBinding: ItemTicketingMovieFeatureBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        private lateinit var item: Movie

        init {
            // The listener reads item when tapped, not when it is created, so it follows the
            // latest bind.
            viewBinding.root.setOnClickListener { clickListener(item) }
        }

        fun bind(item: Movie) = with(viewBinding) {
            this@ViewHolder.item = item
            // A placeholder drawable is shown while the picture loads, and corners are rounded by
            // 20.
            ivPicture.loadImage(item.pictureLink, placeholder = itemView.context.getDrawable(R.drawable.placeholder_movie_item), cornerRadius = 20)
        }
    }
}
