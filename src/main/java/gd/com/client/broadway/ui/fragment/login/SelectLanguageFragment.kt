/*
 * Shows the language choice in the login flow. Tapping the English button, or any other button
 * wired to the shared handler, subscribes the device to a push topic for that language, stores the
 * chosen Locale in LocalePreferences and recreates the hosting activity. Each time the view is
 * created, a stored selection sends the user straight on to the login screen instead. View binding
 * comes from the base class through the inflater reference, and the presenter is created by the
 * MVP library.
 */
package gd.com.client.broadway.ui.fragment.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.firebase.messaging.FirebaseMessaging
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentSelectLanguageBinding
import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.extension.chineseLocale
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.setDisplayHomeAsUpEnabled
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.model.data.storage.LocalePreferences
import gd.com.client.broadway.presentation.presenter.login.SelectLanguagePresenter
import gd.com.client.broadway.presentation.view.login.SelectLanguageView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 */
class SelectLanguageFragment : BaseBindingFragment<FragmentSelectLanguageBinding>(),
    SelectLanguageView {

    /**
     * Created and bound to this view by Moxy through the annotation, not by the fragment itself.
     */
    @InjectPresenter
    lateinit var presenter: SelectLanguagePresenter

    /**
     * Hands the generated inflate function to BaseBindingFragment, which uses it to build binding.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectLanguageBinding
        = FragmentSelectLanguageBinding::inflate

    override fun onAttach(context: Context) {
        translucentToolbar(true)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDisplayHomeAsUpEnabled(false)

        // Both buttons share onClick, which tells them apart only by view id.
        binding.btnEn.setOnClickListener(this::onClick)
        binding.btnCh.setOnClickListener(this::onClick)

        val localePreference = LocalePreferences.localeIsSelected(requireContext())

        if(localePreference) {
            val navController = findNavController()
            val currentDestinationId = navController.currentDestination?.id

            // Navigating only while this fragment is the current destination avoids calling the
            // action from another destination, where the Navigation library would throw because
            // the action is not found there.
            if(currentDestinationId == R.id.selectLanguageFragment)
                findNavController()
                    .navigate(
                        SelectLanguageFragmentDirections.actionToLoginFragment(
                            showHomeAsUp = false,
                            isHideGuestBtn = false
                        ))
        }
    }

    private fun onClick(view: View) {
        val context = requireContext()

        val locale: Locale

        // Any id other than btnEn falls into the Chinese branch, so a new button wired to onClick
        // is treated as Chinese unless it gets its own case.
        when(view.id) {
            R.id.btnEn -> {
                "prod".let {
                    if (it == "dev" || it == "stage") {
                        subscribeToTopic(TopicType.ALL_EN.value)
                        subscribeToTopic(TopicType.TEST_nonmember_EN.value)
                    } else {
                        // Subscribes the device to the English broadcast topic.
                        subscribeToTopic(TopicType.ALL_EN.value)
                    }
                }
                locale = Locale.ENGLISH
            }

            else -> {
                "prod".let {
                    if (it == "dev" || it == "stage") {
                        subscribeToTopic(TopicType.ALL_CN.value)
                        subscribeToTopic(TopicType.TEST_nonmember_CN.value)
                    } else {
                        // Subscribes the device to the Chinese broadcast topic.
                        subscribeToTopic(TopicType.ALL_CN.value)
                    }
                }

                locale = chineseLocale
            }
        }

        // The locale is stored before the activity is recreated, so the rebuilt screens can read
        // the new choice.
        LocalePreferences.setLocale(context, locale)
        // Gives the fragment an empty arguments Bundle only when it has none, and leaves any
        // existing arguments untouched.
        arguments ?: run { arguments = bundleOf() }
        // Rebuilds the activity and this fragment, so the stored-selection check in onViewCreated
        // runs again.
        activity?.recreate()
    }

    /**
     * TopicType values may be null; a null topic is skipped rather than passed to Firebase.
     */
    private fun subscribeToTopic(topic: String?) {
        topic?.let {
            FirebaseMessaging.getInstance().subscribeToTopic(it)
        }
    }

    companion object {
        const val TAG = "SelectLanguageFragment"
    }
}
