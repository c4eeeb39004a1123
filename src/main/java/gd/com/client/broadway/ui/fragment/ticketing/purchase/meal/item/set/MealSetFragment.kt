/*
 * Shows a list of meal sets as swipeable pages with a tab strip, one page per set, each page a
 * MealFragment for that set's items. newInstance packs the seat id, the sets and the map of
 * selected meals into the arguments bundle. The delegated properties read them back, so the
 * arguments must be set before any property is read. onViewCreated hands the sets to a pager
 * adapter that passes the same seat id and selected-meals map to every page.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.item.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import gd.com.client.broadway.databinding.FragmentMealSetBinding
import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.entity.ticketing.purchase.meal.MealSet
import gd.com.client.broadway.extension.BundleExtractorDelegate
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.item.item.MealFragment
import java.util.ArrayList
import java.util.HashMap

class MealSetFragment : BaseBindingFragment<FragmentMealSetBinding>() {

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> FragmentMealSetBinding
        = FragmentMealSetBinding::inflate

    val mealSet: List<MealSet> by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_MEAL_SET)
        // Reject a stored argument of another type before the unchecked cast
        if (value != null && value !is List<*>) {
            throw ClassCastException("Property $ARG_MEAL_SET has different class type")
        }
        // Only the outer List type is checked, so the element type is unchecked; a missing
        // argument fails this non-null cast.
        value as List<MealSet>
    }

    val seatId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(SEAT_ID)
        if (value != null && value !is String) {
            throw ClassCastException("Property $SEAT_ID has different class type")
        }
        value as String
    }

    /**
     * Keys and nested maps are not type-checked, only the outer HashMap.
     */
    val selectedMeals: HashMap<String, HashMap<String, Meal>?> by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_SELECTED_MEALS)
        if (value != null && value !is HashMap<*, *>) {
            throw ClassCastException("Property $ARG_SELECTED_MEALS has different class type")
        }
        value as HashMap<String, HashMap<String, Meal>?>
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Pages are children of this fragment, so they are created, saved and destroyed along with
        // it.
        val fragmentManager = childFragmentManager
        val mealSet = mealSet
        val adapter = MealSetPagerAdapter(fragmentManager, mealSet)

        binding.vpMealSet.adapter = adapter
        // Creates one tab per page, titled from getPageTitle, and keeps tab selection and paging
        // in sync.
        binding.layoutPaginator.tbPaginator.setupWithViewPager(binding.vpMealSet)
    }

    inner class MealSetPagerAdapter(
        fm: FragmentManager, var mealSet: List<MealSet>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return mealSet.size
        }

        override fun getItem(i: Int): Fragment {
            // A new fragment is built on each call, e.g. position 1 gets mealSet[1].items.
            return MealFragment.newInstance(mealSet[i].items, seatId, selectedMeals)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mealSet[position].name
        }
    }

    companion object {
        const val TAG = "MealSetFragment"

        const val ARG_MEAL_SET = "arg meal set"
        const val ARG_SELECTED_MEALS = "arg selected meals"
        const val SEAT_ID = "arg seat id"

        fun newInstance(
            seatId: String,
            mealSet: List<MealSet>,
            selectedMeals: HashMap<String, HashMap<String, Meal>>
        ) = MealSetFragment().apply {
            val args = Bundle()
            // Copied into an ArrayList because putSerializable needs a Serializable, which the
            // List interface is not.
            args.putSerializable(
                ARG_MEAL_SET, ArrayList(mealSet)
            )
            args.putSerializable(
                ARG_SELECTED_MEALS, selectedMeals
            )
            args.putString(
                SEAT_ID, seatId
            )
            arguments = args
        }
    }
}
