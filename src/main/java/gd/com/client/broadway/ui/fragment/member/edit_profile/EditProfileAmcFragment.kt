/*
 * Edit-profile screen for the FREE organisation. It fills the form from a Member and writes the
 * form back into that same Member before handing it to EditProfilePresenter. setMemberData fills
 * the text fields, dropdowns and newsletter radio buttons, then calls checkEditMode. onEdit wires
 * up the pickers. onUpdateMember copies the inputs into the member's profile and survey in place,
 * then passes the member on. The presenter is built from Koin dependencies, and the form starts
 * disabled; onEnable switches the header colour and the read-only newsletter label.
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
import gd.com.client.broadway.databinding.FragmentEditAmcProfileBinding
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.areaName
import gd.com.client.broadway.extension.dateOfBirthEditApiFormat
import gd.com.client.broadway.extension.districtName
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.genderName
import gd.com.client.broadway.extension.getColor
import gd.com.client.broadway.extension.getLocale
import gd.com.client.broadway.extension.incomeName
import gd.com.client.broadway.extension.isAcceptNewsLetter
import gd.com.client.broadway.extension.isEnLocale
import gd.com.client.broadway.extension.key
import gd.com.client.broadway.extension.occupationName
import gd.com.client.broadway.extension.setVisibleForHide
import gd.com.client.broadway.extension.splitDayMonth
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.member.edit_profile.EditProfilePresenter
import gd.com.client.broadway.presentation.view.member.edit_profile.EditProfileView
import org.koin.core.component.KoinComponent
import java.util.Locale

class EditProfileAmcFragment : BaseEditProfileFragment<FragmentEditAmcProfileBinding>(), EditProfileView, KoinComponent {

    companion object {
        const val TAG = "EditProfileAmcFragment"
    }

    /**
     * The generated binder assigns this field by the name "editProfilePresenter" and the
     * EditProfilePresenter type, so a rename or retype must be matched there.
     */
    @InjectPresenter
    lateinit var editProfilePresenter: EditProfilePresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditAmcProfileBinding
        = FragmentEditAmcProfileBinding::inflate

    /**
     * The same FREE value is also passed literally to the password navigation and to the
     * occupation and income name lookups below.
     */
    override val orgId: OrgId
        get() = OrgId.FREE

    @ProvidePresenter
    fun providePresenter(): EditProfilePresenter {
        // Both dependencies are resolved from Koin each time Moxy asks for a new presenter.
        val memberInteractor: MemberInteractor = getKoin().get()
        val preferences: Preferences = getKoin().get()
        return EditProfilePresenter(memberInteractor, preferences)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()
        // rootView must be assigned before the onEnable call, which starts the whole form in
        // read-only mode.
        rootView = binding.rootViewEditProfile
        onEnable(rootView, false)

        // The email field is listed in the base class's ignoreIds; email is also never written
        // back in updateProfile.
        ignoreIds.addAll(listOf(R.id.tlEmail))

        binding.tvChangePassword.setOnClickListener {
            findNavController().navigate(EditProfileAmcFragmentDirections.actionToChangePasswordFragment(OrgId.FREE))
        }
    }

    override fun onEdit() {
        initGenderDropdown(binding.dropdownGender)
        initDataPicker(binding.etBirthday)
        initOccupation(binding.dropdownOccupation)
        initIncome(binding.dropdownIncome)
        initYearRange(binding.dropdownYearRange)
        // Each area dropdown is paired with its own district dropdown, for work and then for
        // residence.
        initSelectArea(binding.dropdownWorkingArea, binding.dropdownWorkingDistrict)
        initSelectArea(binding.dropdownLivingArea, binding.dropdownLivingDistrict)
    }

    override fun setMemberData(member: Member) {
        super.setMemberData(member)
        binding.etGivenName.setText(member?.profile?.names?.en?.first)
        binding.etFamilyName.setText(member?.profile?.names?.en?.last)
        binding.dropdownGender.setText(member?.profile?.gender?.genderName(requireContext()))
        // The birthday is shown as day/month, e.g. birthDay 5 and birthMonth 12 give "5/12"; only
        // birthDay is tested for null.
        binding.etBirthday.setText(if (member?.profile?.birthDay != null) String.format("%d/%d", member.profile?.birthDay, member.profile?.birthMonth) else "")
        binding.etMobileNumber.setText(member?.profile?.contacts?.msisdn)
        binding.etEmail.setText(member?.profile?.contacts?.email)
        binding.dropdownOccupation.setText(member?.survey?.occupation?.occupationName(requireContext(), OrgId.FREE))
        binding.dropdownIncome.setText(member?.survey?.incomeRange?.incomeName(requireContext(), OrgId.FREE))
        binding.dropdownWorkingArea.setText(member?.survey?.workArea?.areaName(requireContext()))
        binding.dropdownWorkingDistrict.setText(member?.survey?.workPlace?.districtName(requireContext()))
        binding.dropdownLivingArea.setText(member?.survey?.residenceArea?.areaName(requireContext()))
        binding.dropdownLivingDistrict.setText(member?.survey?.residencePlace?.districtName(requireContext()))

        // Any stored range containing "1960", such as the "-1960" written by updateProfile, is
        // shown with the localised "1960 or before" label.
        binding.dropdownYearRange.setText(member?.profile?.birthYearRange?.let {
            if (it.contains("1960")) getString(R.string.year_1960_or_before) else it
        })

        // A missing preference or flag counts as not accepting, which selects rbNo.
        val isAcceptNewsLetter = member?.profile?.preference?.acceptNewsLetter ?: false

        if (isAcceptNewsLetter) {
            // Only a locale equal to "en" picks the English yes button; any other value, including
            // null, picks rbYesChine.
            if (member?.profile?.locale == Locale.ENGLISH.language) {
                binding.rbYesEn.isChecked = true
                binding.tvReceiveEmailPromotionValue.text = binding.rbYesEn.text
            } else {
                binding.rbYesChine.isChecked = true
                binding.tvReceiveEmailPromotionValue.text = binding.rbYesChine.text
            }
        } else {
            binding.rbNo.isChecked = true
            binding.tvReceiveEmailPromotionValue.text = binding.rbNo.text
        }

        checkEditMode()
    }

    override fun onEnable(view: ViewGroup, isEnable: Boolean) {
        super.onEnable(view, isEnable)
        // While editing, the header name gets the mine_shaft3 background; otherwise it is
        // transparent.
        binding.header.tvName.setBackgroundColor(if (isEnable) getColor(R.color.mine_shaft3) else Color.TRANSPARENT)
        // The text copy of the newsletter choice is shown only while the form is not editable.
        binding.tvReceiveEmailPromotionValue.setVisibleForHide(!isEnable)
    }

    private fun updateProfile(profile: Profile?) {
        profile?.apply {
            // Only one of the two name slots is filled, chosen by isEnLocale. The full name joins
            // the two inputs with a space, e.g. "Ann" and "Lee" give "Ann Lee".
            names = Profile.Names(
                if (isEnLocale()) null else Profile.Name(
                    binding.etGivenName.value(),
                    binding.etFamilyName.value(),
                    "${binding.etGivenName.value()} ${binding.etFamilyName.value()}"
                ),
                if (isEnLocale()) Profile.Name(
                    binding.etGivenName.value(),
                    binding.etFamilyName.value(),
                    "${binding.etGivenName.value()} ${binding.etFamilyName.value()}"
                ) else null,
            )

            locale = getLocale()

            gender = binding.dropdownGender.key()

            dob = binding.etBirthday.value().dateOfBirthEditApiFormat()

            // The birthday text is parsed twice by splitDayMonth, once for the day and once for
            // the month.
            birthDay = binding.etBirthday.value().splitDayMonth().first
            birthMonth = binding.etBirthday.value().splitDayMonth().second

            // Any range containing 1960 is stored as the open-ended "-1960"
            val mYearRange = if (binding.dropdownYearRange.value().contains("1960")) "-1960"
            else binding.dropdownYearRange.value()
            birthYearRange = mYearRange

            // Safe calls mean a member without contacts, or without a home or work address,
            // silently keeps those parts unchanged.
            contacts?.msisdn = binding.etMobileNumber.value()

            // The same area and district keys are also written to the survey in updateSurvey, so
            // the two stay in step.
            contacts?.homeAddress?.city = binding.dropdownLivingArea.key()
            contacts?.homeAddress?.state = binding.dropdownLivingDistrict.key()

            contacts?.workAddress?.city = binding.dropdownWorkingArea.key()
            contacts?.workAddress?.state = binding.dropdownWorkingDistrict.key()

            // The preference is replaced with a new object built from the radio group rather than
            // changed in place.
            preference = Profile.Preference(
                acceptNewsLetter = binding.radioGroup.isAcceptNewsLetter()
            )

        }
    }

    /**
     * A null survey leaves nothing updated; the keys come from the same dropdowns that
     * setMemberData filled.
     */
    private fun updateSurvey(survey: Survey?) {
        survey?.apply {
            occupation = binding.dropdownOccupation.key()
            incomeRange = binding.dropdownIncome.key()

            residenceArea = binding.dropdownLivingArea.key()
            residencePlace = binding.dropdownLivingDistrict.key()

            workArea = binding.dropdownWorkingArea.key()
            workPlace = binding.dropdownWorkingDistrict.key()
        }
    }

    /**
     * The member is mutated in place: the presenter check runs first, then profile and survey are
     * overwritten, and the same object is passed on.
     */
    override fun onUpdateMember(member: Member) {
        editProfilePresenter.checkNotNull(member)

        updateProfile(member?.profile)

        updateSurvey(member?.survey)

        editProfilePresenter.onUpdateMember(member)
    }
}
