/*
 * Shows the cinema list screen as a RecyclerView fragment driven by CinemaPresenter through the
 * CinemaView callbacks. The presenter hands over the list in onShowCinemas and toggles the loader
 * through onShowProgress. onViewCreated pads the content below the status bar, hides the action
 * bar, sets horizontal item margins and registers the delegate that draws each CinemaItem. A tap
 * on a row opens the details container with that item.
 */
package gd.com.client.broadway.ui.fragment.cinema

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.arellomobile.mvp.presenter.InjectPresenter

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentCinemaBinding
import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem
import gd.com.client.broadway.extension.enableTopPaddingStatusBar
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.presentation.presenter.cinema.CinemaPresenter
import gd.com.client.broadway.presentation.view.cinema.CinemaView
import gd.com.client.broadway.ui.fragment.ticketing.common.RecyclerViewFragment

import org.koin.core.component.KoinComponent

class CinemaFragment : RecyclerViewFragment<FragmentCinemaBinding>(), CinemaView, KoinComponent {

    @InjectPresenter
    lateinit var cinemaPresenter: CinemaPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCinemaBinding
        = FragmentCinemaBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableTopPaddingStatusBar()

        (activity as AppCompatActivity).supportActionBar?.hide()

        // Only the horizontal margins are set; top and bottom keep their defaults
        setItemMargin(R.dimen.general_left_right_margin, right = R.dimen.general_left_right_margin)

        addDelegate(CinemaDelegateAdapter { item ->
            if (isAdded) {
                findNavController().navigate(
                    R.id.action_cinemaFragment_to_cinemaDetailsContainerFragment,
                    bundleOf("arg cinema" to item)
                )
            }
        })
    }

    override fun onShowCinemas(cinemas: List<CinemaItem>) {
        listRVAdapter.setData(cinemas)
    }

    override fun onShowProgress(show: Boolean) {
        if (show) showProgress()
        else hideProgress()
    }
}
