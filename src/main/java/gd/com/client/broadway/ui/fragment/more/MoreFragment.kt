/*
 * Builds the More screen: two language buttons that switch the app locale, a list of menu rows
 * taken from a string array, and a version label. Row taps come back from MoreDelegateAdapter as
 * positions, and onClick maps them to navigation actions, so the order of the array must match the
 * when branches. A locale change is wrapped in two MorePresenter calls. onRefreshActivity, from
 * MoreView, restarts the host activity.
 */
package gd.com.client.broadway.ui.fragment.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMoreBinding
import gd.com.client.broadway.entity.common.Source
import gd.com.client.broadway.extension.chineseLocale
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.setLocaleSelected
import gd.com.client.broadway.model.data.storage.LocalePreferences
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.presenter.more.MorePresenter
import gd.com.client.broadway.presentation.view.more.MoreView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.BaseRVAdapter
import java.util.Locale

class MoreFragment : BaseBindingFragment<FragmentMoreBinding>(), MoreView {

	companion object { const val TAG = "MoreFragment" }

	@InjectPresenter
	lateinit var morePresenter: MorePresenter

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoreBinding {
		return FragmentMoreBinding::inflate
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.btnCh.setOnClickListener {
			Preferences(requireContext()).loadOneTime = "Y"
			// A switch happens only when the default locale differs; tapping the language already
			// in use just stores the loadOneTime flag.
			if (Locale.getDefault() != Locale.TRADITIONAL_CHINESE) {
				setLocale(chineseLocale)
			}
		}
		binding.btnEn.setOnClickListener {
			Preferences(requireContext()).loadOneTime = "Y"
			if (Locale.getDefault() != Locale.ENGLISH) {
				setLocale(Locale.ENGLISH)
			}
		}

		// The button is chosen from the stored locale's string form: only exactly "en" selects
		// English, and any other value, such as "en_US", selects the Chinese button.
		when (Preferences(requireContext()).currentLocale.toString()) {
			"en" -> binding.btnEn.setLocaleSelected()
			else -> binding.btnCh.setLocaleSelected()
		}

		with(binding.rvMore) {
			setHasFixedSize(true)
			adapter = BaseRVAdapter().apply {
				addDelegate(MoreDelegateAdapter(::onClick))
				// onClick reads positions in this array, so reordering it changes which screen
				// each row opens.
				setData(resources.getStringArray(R.array.more).toMutableList())
			}
		}

		with(binding) {
			tvVersion.text = getString(R.string.more_version, "2.48")
		}
	}

	private fun setLocale(locale: Locale) {
		// Screen state is saved before the locale is written, and the member topic is updated only
		// after it.
		morePresenter.saveMoreScreenState()
		LocalePreferences.setLocale(requireContext(), locale)
		morePresenter.updateMemberTopic()
	}

	private fun onClick(position: Int) {
		when (position) {
			// Positions 0 and 1 both open history, passing the position as "currentItem" so the
			// target knows which one was tapped; positions above 7 do nothing.
			0, 1 -> findNavController().run {
				navigate(
					R.id.action_more_to_history,
					Bundle().apply { putSerializable("currentItem", position) }
				)
			}
			2 -> findNavController().navigate(R.id.action_more_to_gift_card)
			3 -> navigateWeb(Source.FAQ)
			4 -> navigateWeb(Source.PRIVACY)
			5 -> navigateWeb(Source.SECURITY)
			6 -> navigateWeb(Source.ABOUT)
			7 -> navigateWeb(Source.CONTACT)
		}
	}

	private fun navigateWeb(type: Source) {
		// Returns without navigating when the fragment is not attached to an activity.
		if (!isAdded) return

		findNavController().run {
			navigate(
				R.id.action_more_to_web_content,
				Bundle().apply { putSerializable("source", type) }
			)
		}
	}

	/**
	 * Finishes the host activity and starts it again with its own intent, which rebuilds the
	 * screen from scratch.
	 */
	override fun onRefreshActivity() {
		activity?.finish()
		startActivity(activity?.intent)
	}
}
