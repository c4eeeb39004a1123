/*
 * Shows a list of movies passed in as fragment arguments and opens the purchase screen when one is
 * tapped. create stores the list in the arguments bundle. onViewCreated then sets the margins,
 * registers the movie delegate and reads the list back into the inherited adapter.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials.date.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentRecyclerViewBinding
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.ui.fragment.ticketing.common.RecyclerViewFragment
import java.util.ArrayList

class SpecialByDateListFragment : RecyclerViewFragment<FragmentRecyclerViewBinding>() {

    companion object {
        private const val ARG_MOVIES = "arg movies"
        fun create(movie: List<ShowingMovieItem>): SpecialByDateListFragment {
            return SpecialByDateListFragment().apply {
                arguments = bundleOf(
                    ARG_MOVIES to ArrayList(movie),
                )
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecyclerViewBinding
        = FragmentRecyclerViewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setItemMargin(
            left = R.dimen.general_left_right_margin,
            top = R.dimen.general_left_right_margin,
            right = R.dimen.general_left_right_margin,
            bottom = R.dimen.general_left_right_margin,
        )
        listRVAdapter.addDelegate(SpecialByDateMovieItemDelegateAdapter { movie ->
            findNavController().navigate(
                R.id.action_homeFragment_to_purchaseFragment,
                bundleOf("movie arg" to movie, "schedule arg" to movie.schedulerItem
                )
            )
        })
        // If the arguments or the stored list are missing, setData is not called.
        arguments?.getSerializable(ARG_MOVIES)?.let {
            listRVAdapter.setData(it as List<Any>)
        }
    }
}
