/*
 * Shows two tabbed pages, special promotions first and privileges second, in a ViewPager2, and
 * holds back the fragment's enter transition until the pager is about to draw. onViewCreated sets
 * the adapter, adds a one-shot pre-draw listener, then attaches TabLayoutMediator, which asks the
 * callback for each tab's label by page position. Page order in PagerAdapter.createFragment and
 * label order in the mediator callback are linked only by position, so both must change together.
 */
package gd.com.client.broadway.ui.fragment.member.privileges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMemberPrivilegesBinding
import gd.com.client.broadway.ui.common.BaseBindingFragment
import com.google.android.material.tabs.TabLayoutMediator

class MemberPrivilegesFragment : BaseBindingFragment<FragmentMemberPrivilegesBinding>() {

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberPrivilegesBinding
		= FragmentMemberPrivilegesBinding::inflate

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Paired with the start call in the pre-draw listener below, so the transition waits for
		// the pager's first frame.
		postponeEnterTransition()

		binding.viewPager.run {
			adapter = PagerAdapter()
			// The listener removes itself on the first pre-draw pass and returns true, so
			// startPostponedEnterTransition runs once without blocking drawing.
			viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
				override fun onPreDraw(): Boolean {
					viewTreeObserver.removeOnPreDrawListener(this)
					startPostponedEnterTransition()
					return true
				}
			})
		}

		TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
			tab.text = when (position) {
				0 -> getString(R.string.member_special_promotion)
				1 -> getString(R.string.member_privileges_title)
				else -> null
			}
		}.attach()
	}

	/**
	 * Built with the fragment itself, so page fragments live in this fragment's child fragment
	 * manager and follow its lifecycle.
	 */
	private inner class PagerAdapter : FragmentStateAdapter(this) {
		override fun getItemCount(): Int {
			return 2
		}

		override fun createFragment(position: Int): Fragment {
			return when (position) {
				0 -> SpecialPromotionFragment()
				1 -> PrivilegesFragment()
				else -> Fragment()
			}
		}
	}

	companion object {
		const val TAG = "MemberPrivilegesFragment"
	}
}
