/*
 * Shows and edits a BC member's profile. It fills the inputs from a Member, switches the screen
 * between read-only and edit modes, and writes the edited input values back into that same Member
 * before handing it to EditProfilePresenter. Shared behaviour comes from BaseEditProfileFragment:
 * rootView, ignoreIds, the dropdown initialisers and checkEditMode. The screen opens read-only.
 * The dropdowns are set up only when onEdit runs. Saving flows through onUpdateMember,
 * updateProfile, updateSurvey and then the presenter.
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
import gd.com.client.broadway.databinding.FragmentEditBcProfileBinding
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.extension.key
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.getColor
import gd.com.client.broadway.extension.genderName
import gd.com.client.broadway.extension.areaName
import gd.com.client.broadway.extension.districtName
import gd.com.client.broadway.extension.subDistrictName
import gd.com.client.broadway.extension.educationName
import gd.com.client.broadway.extension.incomeName
import gd.com.client.broadway.extension.occupationName
import gd.com.client.broadway.extension.dateToNewDDMMFormat
import gd.com.client.broadway.extension.dateISOtoDdMMMyyyyChineseVariation
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.member.edit_profile.EditProfilePresenter
import gd.com.client.broadway.presentation.view.member.edit_profile.EditProfileView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

class EditProfileBcFragment : BaseEditProfileFragment<FragmentEditBcProfileBinding>(), EditProfileView,
    KoinComponent {

    @InjectPresenter
    lateinit var editProfilePresenter: EditProfilePresenter

    @ProvidePresenter
    fun providePresenter() = EditProfilePresenter(get<MemberInteractor>(), get<Preferences>())

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditBcProfileBinding
        = FragmentEditBcProfileBinding::inflate

    override val orgId: OrgId = OrgId.BC

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()

        rootView = binding.rootViewEditProfile
        // The form starts disabled and is enabled only when edit mode is entered.
        onEnable(rootView, false)

        ignoreIds.addAll(listOf(R.id.tlEmail, R.id.tlGender))

        // Passes OrgId.BC so the change-password screen is opened for this organisation.
        binding.tvChangePassword.setOnClickListener {
            findNavController().navigate(EditProfileAmcFragmentDirections.actionToChangePasswordFragment(OrgId.BC))
        }
    }

    override fun onEnable(view: ViewGroup, isEnable: Boolean) {
        super.onEnable(view, isEnable)
        // The header name gets a highlighted background only while the form is editable.
        binding.header.tvName.setBackgroundColor(if (isEnable) getColor(R.color.mine_shaft3) else Color.TRANSPARENT)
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
        // The stored value "-1960" contains "1960", so it is shown as the localized "1960 or
        // before" label. Any other range string is shown unchanged, and a null range leaves the
        // field empty.
        binding.dropdownYearRange.setText(member.profile?.birthYearRange?.let { year -> if (year.contains("1960")) getString(R.string.year_1960_or_before) else year })
        binding.etMobileNumber.setText(member.profile?.contacts?.msisdn)
        binding.etContactNumber.setText(member.profile?.contacts?.tel)
        binding.etEmail.setText(member.profile?.contacts?.email)
        binding.etBirthday.setText(member.profile?.dob?.dateToNewDDMMFormat())
        // The checked state is set before this listener is attached, so the assignment in this
        // call does not trigger changeTouchId.
        binding.switchTouchId.isChecked = editProfilePresenter.isEnabledTouchId(member)
        binding.switchTouchId.setOnCheckedChangeListener { _, _ -> editProfilePresenter.changeTouchId(member) }

        binding.tvSince.text =
            getString(R.string.member_since, member.created_at?.dateISOtoDdMMMyyyyChineseVariation()?.uppercase(Locale.getDefault()) ?: "")

        // Runs after every field is filled, so the mode it applies sees the member's current
        // values.
        checkEditMode()
    }

    override fun onEdit() {
        // Dropdown choices are prepared only on entering edit mode. The values already shown by
        // setMemberData stay until the user picks new ones.
        initGenderDropdown(binding.dropdownGender)
        initSelectArea(
            dropdownArea = binding.dropdownAddressArea,
            dropdownDistrict = binding.dropdownAddressDistrict,
            dropdownSubDistrict = binding.dropdownConstituencies
        )
        initOccupation(binding.dropdownOccupation)
        initYearRange(binding.dropdownYearRange)
        initEducation(binding.dropdownEducation)
        initIncome(binding.dropdownIncome)
    }

    /**
     * Writes the edited fields into the given profile in place. A null profile changes nothing,
     * and a null contacts or address skips the fields under it. Email is not written back.
     */
    private fun updateProfile(profile: Profile?) {
        profile?.also {
            it.contacts?.address?.line1 = binding.etAddress.value()
            it.gender = binding.dropdownGender.key()
            // The "1960 or before" option is stored as "-1960"
            it.birthYearRange = if (binding.dropdownYearRange.value().contains("1960")) "-1960" else binding.dropdownYearRange.value()
            it.contacts?.msisdn = binding.etMobileNumber.value()
            it.contacts?.tel = binding.etContactNumber.value()
        }
    }

    override fun onUpdateMember(member: Member) {
        // The member is checked first, then its profile and survey are overwritten in place. Only
        // then is the same mutated object passed to the presenter, so the save sees the edited
        // values.
        editProfilePresenter.checkNotNull(member)
        updateProfile(member.profile)
        updateSurvey(member.survey)
        editProfilePresenter.onUpdateMember(member)
    }

    private fun updateSurvey(survey: Survey?) {
        survey?.also {
            // Stores each dropdown's selected key rather than its displayed text. This mirrors the
            // name lookups used in setMemberData.
            it.residenceArea = binding.dropdownAddressArea.key()
            it.residencePlace = binding.dropdownAddressDistrict.key()
            it.residenceSubDistrict = binding.dropdownConstituencies.key()
            it.occupation = binding.dropdownOccupation.key()
            it.incomeRange = binding.dropdownIncome.key()
            it.eduLevel = binding.dropdownEducation.key()
        }
    }

    companion object {
        const val TAG = "EditProfileMmFragment"
    }
}
