/*
 * Binds ShareMovieTransaction rows as one delegate in a RecyclerView list of mixed item types.
 * isForViewType claims a position only when its item is a ShareMovieTransaction, and
 * onBindViewHolder relies on that check to cast both the holder and the item. Each row shows the
 * formatted show date, the cinema name and, when one can be found, a cinema icon.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.databinding.ViewHolderMyMovieDetailTranItemBinding
import gd.com.client.broadway.entity.membership.my_movies.dto.ShareMovieTransaction
import gd.com.client.broadway.extension.dateYyyyMMMddWithChineseVariation
import gd.com.client.broadway.extension.getCinemaIcon

class MyMoviesDetailTranDelegateAdapter : AdapterDelegate<List<Any>>() {
    private inner class ViewHolder(private val viewBinding: ViewHolderMyMovieDetailTranItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bindData(shareMovie: ShareMovieTransaction) {
            viewBinding.tvDate.text = shareMovie.showDate.dateYyyyMMMddWithChineseVariation()
            viewBinding.tvCinemaName.text = shareMovie.cinemaName.name
            // The icon is set only when cinemaId is non-null and getCinemaIcon returns a non-null
            // resource; otherwise setImageResource is not called and the ImageView is left as it
            // is.
            shareMovie.cinemaId?.let { getCinemaIcon(it) }?.let { imgRes ->
                viewBinding.ivCinema.setImageResource(imgRes)
            }
        }
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ShareMovieTransaction
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            ViewHolderMyMovieDetailTranItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bindData(items[position] as ShareMovieTransaction)
    }
}
