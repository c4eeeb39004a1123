/*
 * Shows and edits a member's profile and survey answers for the MM organisation, on top of
 * BaseEditProfileFragment. setMemberData copies a Member's profile and survey into text fields and
 * dropdowns. onEdit loads the dropdown choices. onUpdateMember writes the widgets back into that
 * same Member and hands it to EditProfilePresenter. The presenter also decides and toggles the
 * touch ID state, and the change-password link navigates with OrgId.MM.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentEditMmProfileBinding
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.areaName
import gd.com.client.broadway.extension.dateISOtoDdMMMyyyyChineseVariation
import gd.com.client.broadway.extension.dateToNewDDMMFormat
import gd.com.client.broadway.extension.districtName
import gd.com.client.broadway.extension.educationName
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.genderName
import gd.com.client.broadway.extension.incomeName
import gd.com.client.broadway.extension.key
import gd.com.client.broadway.extension.occupationName
import gd.com.client.broadway.extension.subDistrictName
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.presenter.member.edit_profile.EditProfilePresenter
import gd.com.client.broadway.presentation.view.member.edit_profile.EditProfileView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

class EditProfileMmFragment : BaseEditProfileFragment<FragmentEditMmProfileBinding>(), EditProfileView, KoinComponent {

    companion object {
        const val TAG = "EditProfileMmFragment"
    }

    /**
     * Set by the presenters binder, which calls providePresenter; reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var editProfilePresenter: EditProfilePresenter

    /**
     * Passed, with the context, to the education, income and occupation name lookups in
     * setMemberData.
     */
    override val orgId = OrgId.MM

    @ProvidePresenter
    fun providePresenter(): EditProfilePresenter {
        // Both dependencies are resolved from Koin, which this fragment can reach because it
        // implements KoinComponent.
        return EditProfilePresenter(get<MemberInteractor>(), get<Preferences>())
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditMmProfileBinding
        = FragmentEditMmProfileBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()

        rootView = binding.rootViewEditProfile
        // Starts the form with isEnable false, which also runs the header-name reset in the
        // override below.
        onEnable(rootView, false)
        // These three layout ids are added only after the initial disable call, so that call runs
        // before they are in ignoreIds.
        ignoreIds.addAll(listOf(R.id.tlMobileNumber, R.id.tlEmail, R.id.tlGender))

        binding.tvChangePassword.setOnClickListener {
            findNavController()
                .navigate(EditProfileAmcFragmentDirections.actionToChangePasswordFragment(OrgId.MM))
        }
    }

    /**
     * After the base class toggles the form, the header name is put back to transparent,
     * non-focusable and non-clickable, so it never looks or acts editable in either state.
     */
    override fun onEnable(view: ViewGroup, isEnable: Boolean) {
        super.onEnable(view, isEnable)
        binding.header.tvName.setBackgroundColor(Color.TRANSPARENT)
        binding.header.tvName.isFocusable = false
        binding.header.tvName.isClickable = false
    }

    override fun setMemberData(member: Member) {
        super.setMemberData(member)
        val survey = member.survey
        binding.etAddress.setText(member.profile?.contacts?.address?.line1)
        binding.dropdownGender.setText(member.profile?.gender?.genderName(requireContext()))
        binding.dropdownAddressArea.setText(survey?.residenceArea?.areaName(requireContext()))
        binding.dropdownAddressDistrict.setText(survey?.residencePlace?.districtName(requireContext()))
        binding.dropdownConstituencies.setText(survey?.residenceSubDistrict?.subDistrictName(requireContext()))
        binding.dropdownEducation.setText(survey?.eduLevel?.educationName(requireContext(), orgId))
        binding.dropdownIncome.setText(survey?.incomeRange?.incomeName(requireContext(), orgId))
        binding.dropdownOccupation.setText(survey?.occupation?.occupationName(requireContext(), orgId))
        // A stored range containing "1960", such as "-1960", is shown as the year_1960_or_before
        // label; any other range is shown unchanged, and a null range leaves the field empty.
        binding.dropdownYearRange.setText(
            if (member.profile?.birthYearRange?.contains("1960") == true) {
                getString(R.string.year_1960_or_before)
            } else {
                member.profile?.birthYearRange
            }
        )
        binding.etMobileNumber.setText(member.profile?.contacts?.msisdn)
        binding.etContactNumber.setText(member.profile?.contacts?.tel)
        binding.etEmail.setText(member.profile?.contacts?.email)
        binding.etBirthday.setText(member.profile?.dob?.dateToNewDDMMFormat())
        // The checked state is assigned before the listener is attached, so filling the switch on
        // a first load does not itself call changeTouchId.
        binding.switchTouchId.isChecked = editProfilePresenter.isEnabledTouchId(member)
        binding.switchTouchId.setOnCheckedChangeListener { _, _ ->
            editProfilePresenter.changeTouchId(member)
        }
        // A null created_at gives an empty date, which is uppercased with the default locale
        // before being put into member_since.
        binding.tvSince.text = getString(
            R.string.member_since,
            (member.created_at?.dateISOtoDdMMMyyyyChineseVariation() ?: "").uppercase(Locale.getDefault())
        )

        // Called last, once every widget holds the member's values.
        checkEditMode()
    }

    /**
     * Area, district and constituency dropdowns are set up in one call; the other dropdowns each
     * get their own.
     */
    override fun onEdit() {
        initGenderDropdown(binding.dropdownGender)
        initSelectArea(binding.dropdownAddressArea, binding.dropdownAddressDistrict, binding.dropdownConstituencies)
        initOccupation(binding.dropdownOccupation)
        initYearRange(binding.dropdownYearRange)
        initEducation(binding.dropdownEducation)
        initIncome(binding.dropdownIncome)
    }

    /**
     * Overwrites the profile in place; a null profile is skipped, and null contacts or address
     * skip only those fields. Email and birthday are not written back. A year-range value
     * containing "1960" is saved as "-1960", the reverse of the display mapping in setMemberData.
     */
    private fun updateProfile(profile: Profile?) {
        profile?.apply {
            contacts?.address?.line1 = binding.etAddress.value()
            gender = binding.dropdownGender.key()
            birthYearRange = if (binding.dropdownYearRange.value().contains("1960")) {
                "-1960"
            } else {
                binding.dropdownYearRange.value()
            }
            contacts?.msisdn = binding.etMobileNumber.value()
            contacts?.tel = binding.etContactNumber.value()
        }
    }

    /**
     * Checks the member through the presenter first, then copies the widget values into its own
     * profile and survey objects, and only then passes the changed member on.
     */
    override fun onUpdateMember(member: Member) {
        editProfilePresenter.checkNotNull(member)
        updateProfile(member.profile)
        updateSurvey(member.survey)
        editProfilePresenter.onUpdateMember(member)
    }

    /**
     * Stores each dropdown's selected key rather than its label; a null survey is left untouched.
     */
    private fun updateSurvey(survey: Survey?) {
        survey?.apply {
            residenceArea = binding.dropdownAddressArea.key()
            residencePlace = binding.dropdownAddressDistrict.key()
            residenceSubDistrict = binding.dropdownConstituencies.key()
            occupation = binding.dropdownOccupation.key()
            incomeRange = binding.dropdownIncome.key()
            eduLevel = binding.dropdownEducation.key()
        }
    }
}
