/*
 * Shows one seat's meal items in a RecyclerView and records the chosen quantities into a map
 * passed in through the arguments. newInstance packs the items, the seat id and that map into the
 * Bundle, and the three delegated properties read them back with a type check. onViewCreated first
 * copies the stored quantities onto the items and then binds an adapter whose change callback goes
 * to onMealChanged.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.item.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import gd.com.client.broadway.databinding.FragmentRecyclerViewBinding
import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.extension.BundleExtractorDelegate
import gd.com.client.broadway.ui.common.BaseBindingFragment
import java.util.ArrayList
import java.util.HashMap

/**
 * One page of meal items for one seat. Each quantity change is written into the shared
 * selectedMeals map under the seat id, keyed by item id; an item set back to 0 is removed.
 */
class MealFragment : BaseBindingFragment<FragmentRecyclerViewBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecyclerViewBinding =
        FragmentRecyclerViewBinding::inflate

    val items: List<Meal> by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_ITEMS)
        // A missing argument passes this check, and the cast below then throws because the
        // property type is non-null.
        if (value != null && value !is List<*>) {
            throw ClassCastException("Property $ARG_ITEMS has different class type")
        }
        // Only the outer List type is checked; the element type is erased and not verified.
        value as List<Meal>
    }

    val seatId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(SEAT_ID)
        if (value != null && value !is String) {
            throw ClassCastException("Property $SEAT_ID has different class type")
        }
        value as String
    }

    val selectedMeals: HashMap<String, HashMap<String, Meal>?> by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_SELECTED_MEALS)
        if (value != null && value !is HashMap<*, *>) {
            throw ClassCastException("Property $ARG_SELECTED_MEALS has different class type")
        }
        value as HashMap<String, HashMap<String, Meal>?>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Quantities already chosen for this seat are shown again.
        items.forEach { meal ->
            selectedMeals[seatId]?.get(meal.itemId)?.let { meal.quantity = it.quantity }
        }

        // The delegate's change callback is routed to onMealChanged with the changed Meal.
        val adapter = ListDelegationAdapter<List<Any>>(MealDelegateAdapter { meal -> onMealChanged(meal) })
        adapter.items = items
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun onMealChanged(meal: Meal) {
        // The seat entry may be absent or null, so an inner map is created and stored on the first
        // change.
        val seatMeals = selectedMeals[seatId] ?: HashMap<String, Meal>().also { selectedMeals[seatId] = it }
        // For example, quantity 2 for item A stores A under the seat, and setting A back to 0
        // removes it, which leaves an empty map for the seat.
        if (meal.quantity > 0) seatMeals[meal.itemId] = meal else seatMeals.remove(meal.itemId)
    }

    companion object {
        const val TAG = "MealFragment"

        const val ARG_ITEMS = "arg items"
        const val ARG_SELECTED_MEALS = "arg selected meals"
        const val SEAT_ID = "arg seat id"

        fun newInstance(
            items: List<Meal>,
            seatId: String,
            selectedMeals: HashMap<String, HashMap<String, Meal>?>
        ) = MealFragment().apply {
            val args = Bundle()
            // Copied into an ArrayList because putSerializable needs a Serializable, and List is
            // not declared as one.
            args.putSerializable(ARG_ITEMS, ArrayList(items))
            args.putSerializable(ARG_SELECTED_MEALS, selectedMeals)
            args.putString(SEAT_ID, seatId)
            arguments = args
        }
    }
}
