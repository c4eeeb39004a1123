/*
 * Shows a two-tab pager, with notifications on the first tab and purchase history on the second,
 * and opens the tab chosen by the navigation argument. onViewCreated turns the translucent toolbar
 * off and onDestroyView turns it back on, so the two calls must stay paired. The mediator assigns
 * tab titles by position and PagerAdapter creates pages by position, so both must keep the same
 * order.
 */
package gd.com.client.broadway.ui.fragment.more.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMoreHistoryBinding
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.ui.common.BaseBindingFragment

class MoreHistoryFragment : BaseBindingFragment<FragmentMoreHistoryBinding>() {
    val args: MoreHistoryFragmentArgs by navArgs()
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoreHistoryBinding
        = FragmentMoreHistoryBinding::inflate

    companion object {
        const val TAG = "MoreHistoryFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translucentToolbar(false)
        enableTopPadding()
        binding.viewPager.adapter = PagerAdapter(this)
        // The titles follow PagerAdapter's order. Any position other than 0 or 1 gets an empty
        // title, but the adapter reports only two items.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.more_notification)
                }
                1 -> {
                    tab.text = getString(R.string.more_purchase_history)
                }
                else -> {
                    tab.text = ""
                }
            }
        }.attach()
        // The jump to the requested tab is posted so it runs after this setup has finished. For
        // example, currentItem 1 opens purchase history.
        binding.viewPager.post {
            binding.viewPager.currentItem = args.currentItem
        }
    }

    /**
     * The adapter is built on this fragment, so its pages follow this fragment's lifecycle.
     * getItemCount must stay in step with the cases in createFragment.
     */
    private inner class PagerAdapter(fm: Fragment) : FragmentStateAdapter(fm) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> NotificationFragment()
                1 -> PurchaseHistoryFragment()
                else -> Fragment()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This restores the translucent toolbar that onViewCreated turned off.
        translucentToolbar(true)
    }
}
