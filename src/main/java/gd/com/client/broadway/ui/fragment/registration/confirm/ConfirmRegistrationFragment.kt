/*
 * Shows a read-only summary of registration data taken from the fragment's navigation arguments,
 * then passes those same arguments on to the next step when the confirm button is tapped.
 * onViewCreated wires the button first and then calls setMemberInfo. setMemberInfo fills text
 * views from the profile and uses orgId to choose which view groups, header and button style are
 * shown. Every value is read by parsing the arguments bundle again with
 * ConfirmRegistrationFragmentArgs.fromBundle. The presenter is created by providePresenter and
 * stored in the injected field, and no method in this file calls it.
 */
package gd.com.client.broadway.ui.fragment.registration.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentConfirmRegistrationBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.genderName
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.setBcStyle
import gd.com.client.broadway.extension.setMmmStyle
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.presentation.presenter.registration.confirm.ConfirmRegistrationPresenter
import gd.com.client.broadway.presentation.view.registration.confirm.ConfirmRegistrationView
import gd.com.client.broadway.ui.common.BaseBindingFragment

class ConfirmRegistrationFragment :
    BaseBindingFragment<FragmentConfirmRegistrationBinding>(),
    ConfirmRegistrationView {

    /**
     * Set by the presenter binder's bind method, not by this fragment; because it is lateinit,
     * reading it before that assignment throws.
     */
    @InjectPresenter
    lateinit var confirmRegistrationPresenter: ConfirmRegistrationPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmRegistrationBinding
        = FragmentConfirmRegistrationBinding::inflate

    /**
     * The binder's providePresenter calls this whenever a presenter instance is needed, and each
     * call builds a new presenter with no arguments.
     */
    @ProvidePresenter
    fun providePresenter(): ConfirmRegistrationPresenter {
        return ConfirmRegistrationPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConfirm.setOnClickListener {
            // With no arguments bundle a tap does nothing; each fromBundle call below parses the
            // bundle again.
            arguments?.let {
                // Only FREE leads to the privacy screen; every other orgId, including BC and MM,
                // leads to OTP verification, and both actions pass the same five values unchanged.
                when (ConfirmRegistrationFragmentArgs.fromBundle(it).orgId) {
                    OrgId.FREE -> {
                        findNavController().navigate(
                            ConfirmRegistrationFragmentDirections.actionConfirmRegistrationFragmentToPrivacyFragment(
                                ConfirmRegistrationFragmentArgs.fromBundle(it).orgId,
                                ConfirmRegistrationFragmentArgs.fromBundle(it).key,
                                ConfirmRegistrationFragmentArgs.fromBundle(it).profile,
                                ConfirmRegistrationFragmentArgs.fromBundle(it).credential,
                                ConfirmRegistrationFragmentArgs.fromBundle(it).survey
                            )
                        )
                    }

                    else -> {
                        findNavController().navigate(
                            ConfirmRegistrationFragmentDirections.actionConfirmRegistrationFragmentToOtpVerificationFragment(
                                ConfirmRegistrationFragmentArgs.fromBundle(it).orgId,
                                ConfirmRegistrationFragmentArgs.fromBundle(it).key,
                                ConfirmRegistrationFragmentArgs.fromBundle(it).profile,
                                ConfirmRegistrationFragmentArgs.fromBundle(it).credential,
                                ConfirmRegistrationFragmentArgs.fromBundle(it).survey
                            )
                        )
                    }
                }
            }
        }
        // Runs on each view creation, so the summary is rebuilt from the arguments whenever the
        // view is recreated.
        setMemberInfo()
    }

    private fun setMemberInfo() {
        arguments?.let {
            with(binding) {
                // Missing names become an empty string, so the view shows blank text rather than
                // nothing being set.
                tvName.text = ConfirmRegistrationFragmentArgs.fromBundle(it).profile.names?.en?.name
                    ?: ""
                tvNameCh.text =
                    ConfirmRegistrationFragmentArgs.fromBundle(it).profile.names?.zh?.name ?: ""
                // Shows day before month with no padding and no year, for example birthDay 5 and
                // birthMonth 3 give "5/3"; only birthDay decides whether the text is blank.
                tvBirthday.text =
                    if (ConfirmRegistrationFragmentArgs.fromBundle(it).profile.birthDay != null) {
                        String.format(
                            "%d/%d",
                            ConfirmRegistrationFragmentArgs.fromBundle(it).profile.birthDay,
                            ConfirmRegistrationFragmentArgs.fromBundle(it).profile.birthMonth
                        )
                    } else {
                        ""
                    }
                // If the fragment has no context the result is null; a null gender gives an empty
                // string.
                tvGender.text = context?.let { context ->
                    ConfirmRegistrationFragmentArgs.fromBundle(it).profile.gender?.let { gender ->
                        gender.genderName(context)
                    } ?: ""
                }
                tvEmail.text =
                    ConfirmRegistrationFragmentArgs.fromBundle(it).profile.contacts?.email ?: ""
                // A missing code or number becomes empty but is still passed to the phone_number
                // format, so that string decides how a partial number looks.
                val ccCode = ConfirmRegistrationFragmentArgs.fromBundle(it).profile.contacts?.CC
                    ?: ""
                val ndcsn = ConfirmRegistrationFragmentArgs.fromBundle(it).profile.contacts?.NDCSN
                    ?: ""
                val phoneNumber = getString(R.string.phone_number, ccCode, ndcsn)
                // Both mobile views get the same text; the orgId branch below decides which of
                // their groups is visible.
                tvMobileFree.text = phoneNumber
                tvMobile.text = phoneNumber
                // Each branch only hides or shows the groups it names, and the rest keep their
                // layout state; any other orgId leaves groups, header and button style as they
                // are.
                when (ConfirmRegistrationFragmentArgs.fromBundle(it).orgId) {
                    OrgId.BC -> {
                        vGroupGivenName.gone()
                        vGroupFamilyName.gone()
                        vGroupMobileFree.gone()
                        vGroupMobile.show()
                        viewHeaderBc.root.show()
                        // Joins address line1 and the survey residence address with a space; the
                        // trim below drops that space when one side is empty, for example "" + " "
                        // + "X" becomes "X".
                        tvAddress.text = (ConfirmRegistrationFragmentArgs.fromBundle(it)
                            .profile.contacts?.address?.line1 ?: "") + " " +
                                ConfirmRegistrationFragmentArgs.fromBundle(it)
                                    .survey.residenceAddress(requireContext())
                        tvAddress.text = tvAddress.text.toString().trim()
                        btnConfirm.setBcStyle()
                    }

                    // Uses localizedName first and last instead of the en and zh names, replaces
                    // the confirm remark text, and sets no address and no button style.
                    OrgId.FREE -> {
                        tvPleaseConfirm.text =
                            getString(R.string.free_regform_confirm_remarks)
                        tvGivenName.text =  ConfirmRegistrationFragmentArgs.fromBundle(it).profile.localizedName?.first ?: ""
                        tvFamilyName.text =  ConfirmRegistrationFragmentArgs.fromBundle(it).profile.localizedName?.last ?: ""

                        vGroupChName.gone()
                        vGroupEnName.gone()
                        vGroupAddress.gone()
                        vGroupBirthday.gone()
                        vGroupGender.gone()
                        vGroupMobile.gone()
                        vGroupMobileFree.show()
                        groupAmc.show()

                    }
                    OrgId.MM -> {
                        vGroupGivenName.gone()
                        vGroupFamilyName.gone()
                        vGroupMobileFree.gone()
                        vGroupMobile.show()
                        viewHeaderMmm.root.show()
                        // An empty string is used when contacts or homeAddress is missing;
                        // requireContext throws if the fragment is not attached, as in the BC
                        // branch.
                        tvAddress.text = ConfirmRegistrationFragmentArgs.fromBundle(it)
                            .profile.contacts?.homeAddress?.address(requireContext()) ?: ""
                        btnConfirm.setMmmStyle()
                    }
                    else -> {
                    }
                }
            }
        }

    }

    companion object {
        const val TAG = "ConfirmRegistrationFragment"
    }
}
