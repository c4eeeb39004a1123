/*
 * Shows the ticket summary for a chosen show and lets the user pick meals per seat, one pager page
 * per seat, before going on to the order step. Moxy creates ChooseMealPresenter from this
 * fragment's arguments. The presenter calls onShowMealInfo to fill the labels and build the seat
 * pager. Buy clicks are passed to the presenter, and onShowOrderInfo is the callback that
 * navigates on with the purchase info, show id, seats and meal selection.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentChooseMealBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.entity.ticketing.purchase.meal.MealSet
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat
import gd.com.client.broadway.extension.argument
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.meal.ChooseMealPresenter
import gd.com.client.broadway.presentation.view.purchase.ChooseMealView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.item.set.MealSetFragment

class ChooseMealFragment : BaseBindingFragment<FragmentChooseMealBinding>(), ChooseMealView {
    @InjectPresenter
    lateinit var chooseMealPresenter: ChooseMealPresenter

    /**
     * These three values are read through the argument extension with the companion keys.
     * providePresenter reads all of them, so the fragment's arguments must hold them by the time
     * the presenter is created.
     */
    private val purchaseInfo by argument<PurchaseInfo>(PURCHASE_INFO_ARG)
    private val seats by argument<List<DrawableClickableSeat>>(SEATS_ARG)
    private val showId by argument<String>(SHOW_ID_ARG)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseMealBinding =
        FragmentChooseMealBinding::inflate

    /**
     * Moxy calls this through ChooseMealFragment$$PresentersBinder instead of a no-argument
     * constructor, which lets the presenter receive the purchase data.
     */
    @ProvidePresenter
    fun providePresenter() = ChooseMealPresenter(purchaseInfo, seats, showId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()
        binding.btnBuy.setOnClickListener { chooseMealPresenter.onBtnBuyClick() }
    }

    override fun onShowMealInfo(
        purchaseInfo: PurchaseInfo,
        seats: List<DrawableClickableSeat>,
        selectedMeal: HashMap<String, HashMap<String, Meal>>
    ) {
        // If basicPurchaseInfo is null, these labels get null text and show as empty.
        binding.tvMovie.text = purchaseInfo.basicPurchaseInfo?.movieName?.name()
        binding.tvCinema.text = purchaseInfo.basicPurchaseInfo?.cinemaName?.name()
        binding.tvHouseName.text = purchaseInfo.basicPurchaseInfo?.houseName?.name()
        binding.tvCategory.text = purchaseInfo.basicPurchaseInfo?.categoryName
        binding.tvShowTime.text = purchaseInfo.basicPurchaseInfo?.showTime

        // Without a meal set the pager gets no adapter, so no seat tabs appear.
        purchaseInfo.chooseMealInfo?.mealSet?.let {
            onSeatsWithMeal(seats, it, selectedMeal)
        }

        //Для кинотеатра с id 21 свои тексты заказа, лишние строки скрыты
        if (purchaseInfo.basicPurchaseInfo?.cinemaId == "21") {
            binding.textView11.text = getString(R.string.fragment_choose_meal_title_order_txt_elements)
            binding.textView12.text = getString(R.string.fragment_choose_meal_order_1_elements)
            binding.textView13.text = getString(R.string.fragment_choose_meal_order_2_elements)
            binding.textView15.gone()
            binding.textView14.gone()
            binding.view6.gone()
        }
    }

    private fun onSeatsWithMeal(
        seats: List<DrawableClickableSeat>,
        mealSet: List<MealSet>,
        selectedMeal: HashMap<String, HashMap<String, Meal>>
    ) {
        // Pages are child fragments, so their lifecycle is tied to this fragment.
        val adapter = ChooseMealContainerPagerAdapter(childFragmentManager, seats, mealSet, selectedMeal)

        binding.vpMeals.adapter = adapter
        // Tabs are rebuilt from the adapter, one per seat, using the titles from getPageTitle.
        binding.tlSeats.setupWithViewPager(binding.vpMeals)
    }

    override fun onShowOrderInfo(
        purchaseInfo: PurchaseInfo,
        showId: String,
        seats: List<DrawableClickableSeat>,
        selectedMeals: HashMap<String, HashMap<String, Meal>>
    ) {
        // The seat and meal entries go in under literal keys, not the companion constants.
        findNavController().navigate(
            R.id.action_chooseMealFragment_to_orderInfoFragment,
            bundleOf(
                PURCHASE_INFO_ARG to purchaseInfo,
                SHOW_ID_ARG to showId,
                "choose id arg" to seats,
                "selected meal arg" to selectedMeals
            )
        )
    }

    /**
     * There is one page per seat. With 3 seats, getCount is 3, page i works on seats[i].seatId and
     * its tab shows seats[i].seatName. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the
     * visible page, and pages dropped by the state adapter are rebuilt through getItem.
     */
    inner class ChooseMealContainerPagerAdapter(
        fm: FragmentManager,
        val seats: List<DrawableClickableSeat>,
        val mealSet: List<MealSet>,
        val selectedMeal: HashMap<String, HashMap<String, Meal>>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Copies each MealSet with fresh item instances, so no two pages hold the same MealSet or
         * item objects. A change to an item object on one seat's page does not appear on another
         * page.
         */
        private fun List<MealSet>.getCopyMealList(): List<MealSet> {
            val map: MutableList<MealSet> = mutableListOf()
            this.forEach {
                val copySet = it.copy(
                    items = it.items.map { mealItem -> mealItem.copy() }
                )

                map.add(copySet)
            }
            return map
        }

        override fun getCount() = seats.size

        /**
         * Each call builds a new copy of the meal list, but every page gets the same selectedMeal
         * map.
         */
        override fun getItem(i: Int) = MealSetFragment.newInstance(
            seats[i].seatId,
            mealSet.getCopyMealList(),
            selectedMeal
        )

        override fun getPageTitle(position: Int) = seats[position].seatName

    }

    /**
     * These keys name the arguments this fragment reads and some of the entries it passes on when
     * it navigates.
     */
    companion object {
        const val TAG = "ChooseMealFragment"
        const val PURCHASE_INFO_ARG = "purchase info arg"
        const val SEATS_ARG = "seats arg"
        const val SHOW_ID_ARG = "show id arg"
    }
}
