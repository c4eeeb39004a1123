/*
 * Shows the privacy-policy step of registration: it picks a header by organisation id and enables
 * the accept button once the user has scrolled to the end. Arguments come from
 * PrivacyFragmentArgs, which is parsed lazily from the fragment's bundle. The same values feed the
 * presenter when it is created, and again on accept: FREE goes to the presenter's createMember,
 * and every other organisation goes on to the terms screen. The presenter answers through
 * onRegisterSuccess or onRegisterFail, which either navigate to member login after a dialog or
 * make the button usable again.
 */
package gd.com.client.broadway.ui.fragment.registration.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPrivacyBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.endOfScroll
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.presenter.registration.privacy.PrivacyPresenter
import gd.com.client.broadway.presentation.view.registration.privacy.PrivacyView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.widget.AlertDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PrivacyFragment : BaseBindingFragment<FragmentPrivacyBinding>(), PrivacyView, KoinComponent {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrivacyBinding
        = FragmentPrivacyBinding::inflate


    @InjectPresenter
    lateinit var privacyPresenter: PrivacyPresenter


    /**
     * Called when the presenter is created; it resolves both interactors from Koin and reads
     * args.key, so the fragment's arguments must already be set or requireArguments throws.
     */
    @ProvidePresenter
    fun providePresenter(): PrivacyPresenter = PrivacyPresenter(
        get<MemberInteractor>(),
        get<RegistrationInteractor>(),
        args.key
    )

    /**
     * Parsed once on first access and then reused; a missing or null required argument makes
     * fromBundle throw IllegalArgumentException here.
     */
    val args: PrivacyFragmentArgs by lazy {
        PrivacyFragmentArgs.fromBundle(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load Privacy page by org-id
        when (args.orgId) {
            // FREE shows the whole amc group and sets its subtitle, while BC and MM only reveal
            // their own header root and title; any other orgId leaves the layout's default
            // visibility untouched.
            OrgId.FREE -> {
                binding.groupAmc.show()
                binding.viewHeaderAmc.tvSubTitleAmc.text = getString(R.string.pp_and_sp)
            }
            OrgId.BC -> {
                binding.viewHeaderBc.root.show()
                binding.viewHeaderBc.tvTitleBc.text = getString(R.string.privacy_policy)
            }
            OrgId.MM -> {
                binding.viewHeaderMmm.root.show()
                binding.viewHeaderMmm.tvTitleMmm.text = getString(R.string.privacy_policy)
            }
            else -> {}
        }

        // Enable btn-accept when user scroll to the end
        binding.scrollView.endOfScroll { if (isAdded) binding.btnAccept.enable() }

        // Btn-accept listener
        binding.btnAccept.setOnClickListener {
            // Only FREE registers straight from this screen; other organisations first pass
            // through the terms screen, which receives the same five arguments unchanged.
            when (args.orgId) {
                OrgId.FREE -> {
                    // Disabling before the request blocks repeated taps from sending duplicate
                    // createMember calls until onRegisterFail turns the button back on.
                    binding.btnAccept.disable()
                    privacyPresenter.createMember(args.orgId, args.key, args.profile, args.credential, args.survey)
                }
                else -> {
                    findNavController().navigate(
                        PrivacyFragmentDirections.actionToTermsConditionFragment(
                            args.orgId,
                            args.key,
                            args.profile,
                            args.credential,
                            args.survey
                        )
                    )
                }
            }
        }
    }

    /**
     * The callback passed to the dialog navigates to member login and forwards only orgId, so the
     * other registration arguments are not carried further.
     */
    override fun onRegisterSuccess(mId: String) {
        AlertDialog(
            requireContext(),
            getString(R.string.register_success),
            getString(R.string.register_success_message),
            { findNavController().navigate(PrivacyFragmentDirections.actionPrivacyFragmentToMemberLoginFragment(args.orgId)) }
        )
            .show()
    }

    /**
     * Re-enables the button disabled at accept time so the user can retry after the failure
     * dialog.
     */
    override fun onRegisterFail() {
        binding.btnAccept.enable()
        showAlertDialog(message = getString(R.string.register_failed_message))
    }


    companion object {
        const val TAG = "PrivacyFragment"
    }

}
