/*
 * Renders Coupon entries from a mixed list as horizontal cards with a fixed width. The delegate
 * manager asks isForViewType which positions this delegate owns, and the casts in onBindViewHolder
 * rely on that routing. Each holder sets its width when it is created. bind fills in the banner,
 * expiry text and usage text, and sends the terms name to the caller's onTncClick lambda.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet.detail

import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemCouponDetailBinding
import gd.com.client.broadway.entity.coupon.Coupon
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.dateISOtoYyyyMMMdWithChineseVariation

/**
 * onTncClick may receive null when the coupon has no details or no tnc.
 */
class CouponDelegateHorizontalAdapter(val onTncClick: (tnc: String?) -> Unit) :
    AdapterDelegate<List<Any?>>() {

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
      ViewHolder(
          ItemCouponDetailBinding.inflate(
              LayoutInflater.from(parent.context),
              parent,
              false
          )
      )

  /**
   * A null item fails the `is Coupon` test, so null entries in the list are never routed to this
   * delegate.
   */
  override fun isForViewType(items: List<Any?>, position: Int): Boolean = items[position] is Coupon

  /**
   * Payloads are ignored, so every bind, partial or full, redraws the whole card.
   */
  override fun onBindViewHolder(
      items: List<Any?>,
      position: Int,
      holder: RecyclerView.ViewHolder,
      payloads: MutableList<Any>
  ) {
    (holder as ViewHolder).bind(items[position] as Coupon)
  }

  inner class ViewHolder(private val viewBinding: ItemCouponDetailBinding) :
      RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: Coupon) = with(itemView) {
      viewBinding.ivHeader.loadImage(
          item.details?.images?.getBannerUrl(),
          cornerRadius = resources.getDimensionPixelSize(R.dimen.padding_5)
      )
      // Combining with `or` keeps the flags the view already has while adding the underline.
      viewBinding.tvTermsAndConditions.paintFlags =
          viewBinding.tvTermsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG

      viewBinding.tvTermsAndConditions.setOnClickListener {
        onTncClick(item.details?.tnc?.name())
      }

      viewBinding.tvDate.text =
          resources.getString(
              R.string.coupon_detail_exp_date,
              item.expiresAt?.dateISOtoYyyyMMMdWithChineseVariation()
          )
      viewBinding.tvDescription.text = item.details?.usage?.name()
    }

    // Screen width minus three banner margins, so the next item peeks in.
    val width: Int by lazy {
      val margin = itemView.resources.getDimensionPixelOffset(R.dimen.margin_item_banner)
      // The width comes from the whole display, not the parent RecyclerView. For example, with
      // 1080 px and a 40 px margin the width is 1080 - 120 = 960.
      Resources.getSystem().displayMetrics.widthPixels - margin * 3
    }

    init {
      // This reads the lazy width, so it is computed once per holder at construction. It relies on
      // the layoutParams that inflating against the parent provides.
      itemView.rootView.layoutParams.width = width
    }
  }
}
