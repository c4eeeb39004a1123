/*
 * Shows the activity's shared list of special events as cards and turns a tap on a card into a
 * selection plus navigation to the events list. The data path runs from specialEventListLiveData
 * through the observer into listRVAdapter, and that adapter renders each item with
 * SpecialFeatureItemDelegateAdapter. Choosing a card writes the event into the same
 * activity-scoped SpecialViewModel before navigating, so the next screen can read the selection
 * from there.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials.feature.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentRecyclerViewBinding
import gd.com.client.broadway.entity.ticketing.special.SpecialViewModel
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.presentation.presenter.ticketing.special.feature.SpecialFeaturePresenter
import gd.com.client.broadway.presentation.view.ticketing.special.feature.SpecialFeatureView
import gd.com.client.broadway.ui.fragment.ticketing.common.RecyclerViewFragment

class SpecialFeatureFragment :
    RecyclerViewFragment<FragmentRecyclerViewBinding>(),
    SpecialFeatureView {

    companion object {
        private const val ARG_EVENTS = "arg events"
        fun create() =
            SpecialFeatureFragment()
    }

    @InjectPresenter
    lateinit var featurePresenter: SpecialFeaturePresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecyclerViewBinding =
        FragmentRecyclerViewBinding::inflate

    @ProvidePresenter
    fun providePresenter(): SpecialFeaturePresenter =
        SpecialFeaturePresenter()

    /**
     * Scoped to the hosting activity rather than this fragment, so the list and the selected event
     * are shared with other fragments of that activity and outlive this fragment's view.
     */
    private val specialViewModel by activityViewModels<SpecialViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setItemMargin(
            R.dimen.general_left_right_margin,
            R.dimen.ticketing_special_top_margin,
            R.dimen.general_left_right_margin,
            R.dimen.general_left_right_margin
        )
        // The delegate is registered before the observer is attached, so the first data delivered
        // already has a delegate that renders SpecialEvent rows.
        listRVAdapter.addDelegate(
            SpecialFeatureItemDelegateAdapter({ event ->
                context?.let {
                    // The selection is stored before navigating so the destination finds it
                    // already set; setValue must run on the main thread, where click callbacks
                    // run.
                    specialViewModel.selectedSpecialEventLiveData.value = event
                    findNavController().navigate(R.id.action_homeFragment_to_eventsListFragment)
                }
            })
        )
        // Tied to the view lifecycle, so the observer goes away with the view, and a re-created
        // view does not pile up duplicate observers; each emission replaces the whole adapter
        // data.
        specialViewModel.specialEventListLiveData.observe(viewLifecycleOwner, { list ->
            listRVAdapter.setData(list)
        })
    }
}
