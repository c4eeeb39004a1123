/*
 * Renders Meal entries as rows with a picture, name, description, price and a quantity control, as
 * one delegate of an adapter-delegates list. Each view holder keeps the Meal it last bound and
 * changes that object's quantity in place when its buttons are tapped. It then redraws its own
 * counter and passes the same Meal to clickListener, so the caller sees the new quantity without
 * the list being rebound.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.item.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemCounterBinding
import gd.com.client.broadway.databinding.ItemMealBinding
import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.visible

/**
 * clickListener runs after every quantity change, including decrements.
 */
class MealDelegateAdapter(
  private val clickListener: (Meal) -> Unit
) : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {

  /**
   * Claims only the positions that hold a Meal, leaving other item types to other delegates.
   */
  override fun isForViewType(items: List<Any>, position: Int) = items[position] is Meal

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return ViewHolder(
        ItemMealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun onBindViewHolder(
    items: List<Any>,
    position: Int,
    viewHolder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    // The cast holds because this delegate only receives view holders it created in
    // onCreateViewHolder. Payloads are ignored, so every bind redraws the whole row.
    with(viewHolder as ViewHolder) {
      val meal: Meal = items[position] as Meal
      bind(meal)
    }
  }

  private inner class ViewHolder(private val viewBinding: ItemMealBinding) :
      RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Set in bind; a tap before the first bind would throw because the property is still
     * uninitialised.
     */
    private lateinit var item: Meal

    init {
      // The add button is visible only while quantity is 0, so a tap takes it from 0 to 1. No
      // checkQuantity call is made, unlike the counter buttons.
      viewBinding.tvAddBtn.setOnClickListener {
        item.quantity += 1
        setMealCounter(item.quantity, viewBinding.tvAddBtn, viewBinding.itemCounter)
        clickListener(item)
      }

      viewBinding.itemCounter.btnPlus.setOnClickListener {
        item.quantity += 1
        item.checkQuantity()
        setMealCounter(item.quantity, viewBinding.tvAddBtn, viewBinding.itemCounter)
        clickListener(item)
      }

      viewBinding.itemCounter.btnMinus.setOnClickListener {
        item.quantity -= 1
        item.checkQuantity()
        setMealCounter(item.quantity, viewBinding.tvAddBtn, viewBinding.itemCounter)
        clickListener(item)
      }
    }

    fun bind(item: Meal) {
      this.item = item

      // A null theme is passed when resolving the placeholder drawable.
      viewBinding.ivPicture.loadImage(
          item.pictureLink,
          placeholder = itemView.resources.getDrawable(
              R.drawable.placeholder_movie_item,
              null
          )
      )
      viewBinding.tvName.text = item.name
      viewBinding.tvDesc.text = item.desc
      viewBinding.tvPrice.text = itemView.context.getString(
          R.string.item_meal_price,
          item.price.toString()
      )

      setMealCounter(
          item.quantity,
          viewBinding.tvAddBtn,
          viewBinding.itemCounter
      )
    }

    fun setMealCounter(
      count: Int,
      tvAddButton: TextView,
      vCounter: ItemCounterBinding
    ) {
      // A quantity of 0 shows only the add button. Any other value, such as 2, hides that button
      // and shows the counter reading "2".
      if (count == 0) {
        vCounter.root.visible(false)
        tvAddButton.visible(true)
      } else {
        vCounter.root.visible(true)
        vCounter.tvCount.text = count.toString()
        tvAddButton.visible(false)
      }
    }
  }
}
