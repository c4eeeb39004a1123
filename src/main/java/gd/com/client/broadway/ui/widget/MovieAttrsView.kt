/*
 * Fills a ChipGroup with small labels describing a Movie: one label for each comma-separated
 * attribute, then the category and mc_category values, each followed by a bordered region label,
 * and finally a duration label. setMovie clears the group and rebuilds it, so calling it again
 * replaces the labels rather than adding to them. The public add methods can also be called
 * afterwards to append extra labels. Every label goes through addItem, which sets wrap-content
 * sizing before adding it to the group.
 */
package gd.com.client.broadway.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.chip.ChipGroup
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemAttrBinding
import gd.com.client.broadway.databinding.ItemDescriptionMovieBinding
import gd.com.client.broadway.databinding.ItemTimeAttrBinding
import gd.com.client.broadway.entity.ticketing.common.Movie

class MovieAttrsView (ctx: Context, attrs: AttributeSet): FrameLayout(ctx, attrs){
    /**
     * Inflated and attached to this FrameLayout at construction, so the chip group exists before
     * any setter is called.
     */
    private var _binding = ItemDescriptionMovieBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val binding get() = _binding!!

    fun clear(){
        binding.chipGroupAttrs.removeAllViews()
    }

    fun setMovie(movie: Movie){
        binding.chipGroupAttrs.removeAllViews()
        if (movie.attrs.isNotEmpty()){
            // Sorting happens before trim, so leading spaces count: "IMAX, 3D" splits into "IMAX"
            // and " 3D", and " 3D" sorts first because a space orders before letters.
            movie.attrs.split(",").sortedWith { o1, o2 -> compareValues(o1, o2) }.forEach { addSingleAttrItem(it.trim()) }
        }
        if (!TextUtils.isEmpty(movie.category))
            addSingleAttrItem(movie.category ?: "")
        if (!TextUtils.isEmpty(movie.category))
            addSingleAttrItemWithBorder(context.getString(R.string.hk))
        if (!TextUtils.isEmpty(movie.mc_category))
            addSingleAttrItem(movie.mc_category ?: "")
        if (!TextUtils.isEmpty(movie.mc_category))
            addSingleAttrItemWithBorder(context.getString(R.string.macau))
        // Added whether or not the earlier fields were present, so a duration label is always the
        // last item.
        addTimeAttrItem(movie.duration)
    }

    fun addSingleAttrItem(tag: String, color: Int? = null, textStyle: Int = Typeface.NORMAL){
        val itemView = ItemAttrBinding.inflate(LayoutInflater.from(context), null, false)
        if (color != null)
            itemView.root.background = ColorDrawable(color)
        itemView.apply {
            tvCategory.text = tag
            tvCategory.setTypeface(this.tvCategory.getTypeface(), textStyle)
            addItem(this.root)
        }
    }


    fun addSingleAttrItemWithBorder(tag: String, color: Int? = null, textStyle: Int = Typeface.NORMAL){
        val itemView = ItemAttrBinding.inflate(LayoutInflater.from(context), null, false)
        // Removes the text view's own background, so only the inflated root's look remains behind
        // the text.
        itemView.tvCategory.background = null
        itemView.apply {
            tvCategory.text = tag
            tvCategory.setTypeface(this.tvCategory.getTypeface(), textStyle)
            addItem(this.root)
        }
    }

    fun addTimeAttrItem(duration: String){
        val itemView = ItemTimeAttrBinding.inflate(LayoutInflater.from(context), null, false)
        itemView.apply {
            tvInfo.text = context.getString(R.string.minutes, duration)
            addItem(this.root)
        }
    }

    private fun addItem(view: View){
        // Items are inflated with a null parent, so they normally arrive without layout params.
        // Either way they end up WRAP_CONTENT in both directions.
        if (view.layoutParams == null){
            view.layoutParams = ChipGroup.LayoutParams(ChipGroup.LayoutParams.WRAP_CONTENT, ChipGroup.LayoutParams.WRAP_CONTENT)
        }else{
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.chipGroupAttrs.addView(view)
    }

}
