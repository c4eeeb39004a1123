/*
 * Collects a BC membership application, checks it locally and sends it to the presenter for id
 * verification; on success it navigates to a confirmation screen. After the view is created, the
 * dropdown and field setup is posted to the main looper. A Send click runs validateFields,
 * disables Send and calls verifyIds. The presenter answers through the view callbacks:
 * onSuccessfulVerify navigates with freshly built profile, credentials and survey, while the error
 * callbacks mark a field or show a message and re-enable Send. onMemberInfoRetrieved pre-fills
 * email, gender and phone from an existing FREE member.
 */
package gd.com.client.broadway.ui.fragment.registration.bc_member

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentBcMemberRegistrationBinding
import gd.com.client.broadway.entity.membership.Contacts
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.allowOnlyAlphaNumericCharacters
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.encrypt
import gd.com.client.broadway.extension.key
import gd.com.client.broadway.extension.localeTag
import gd.com.client.broadway.extension.math
import gd.com.client.broadway.extension.setAdapter
import gd.com.client.broadway.extension.showError
import gd.com.client.broadway.extension.splitDayMonth
import gd.com.client.broadway.extension.validate
import gd.com.client.broadway.extension.validateEmail
import gd.com.client.broadway.extension.validatePhoneNumber
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.presenter.registration.bc_member.BcMemberRegistrationPresenter
import gd.com.client.broadway.presentation.view.registration.bc_member.BcMemberRegistrationView
import gd.com.client.broadway.ui.fragment.registration.BaseRegistrationFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implementing BcMemberRegistrationView is what lets the presenter call back into this screen with
 * verification results and member data.
 */
class BcMemberRegistrationFragment : BaseRegistrationFragment<FragmentBcMemberRegistrationBinding>(), BcMemberRegistrationView,
    KoinComponent {

    companion object {
        const val TAG = "BcMemberRegistrationFragment"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBcMemberRegistrationBinding
        = FragmentBcMemberRegistrationBinding::inflate

    /**
     * The same BC value is also passed explicitly to verifyIds and to the navigation action below.
     */
    override val orgId: OrgId
        get() = OrgId.BC

    @InjectPresenter
    lateinit var bcMemberRegistrationPresenter: BcMemberRegistrationPresenter

    /**
     * Resolves the three dependencies through Koin's KoinComponent get. The presenters binder in
     * this package calls it whenever the MVP library needs to create the presenter.
     */
    @ProvidePresenter
    fun providePresenter(): BcMemberRegistrationPresenter {
        return BcMemberRegistrationPresenter(
            get<RegistrationInteractor>(),
            get<LoginInteractor>(),
            get<Preferences>()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup is posted to the main looper, so it runs after onViewCreated returns rather
        // than inside it.
        Handler(Looper.getMainLooper()).post {
            init()

            with(binding) {
                initYearRange(dropdownYearRange)
                initGenderDropdown(dropdownGender)
                initCountryCodeDropdown(dropdownCountryCode)
                // The mobile and contact numbers each get their own country code dropdown, built
                // by the same initializer.
                initCountryCodeDropdown(dropdownContactCountryCode)
                initDataPicker(etBirthday)
                initSelectArea(dropdownAddressArea, dropdownAddressDistrict, dropdownConstituencies)
                initOccupation(dropdownOccupation)
                initEducation(dropdownEducation)
                initIncome(dropdownIncome)
                dropdownLanguage.setAdapter(R.array.language_values)
            }
        }
    }

    private fun init() {
        with(binding) {
            etPassword.allowOnlyAlphaNumericCharacters()
            etReEnterPassword.allowOnlyAlphaNumericCharacters()

            // Reset is handed rootView, so it receives the whole layout rather than a single
            // field.
            btnSend.setOnClickListener { onSend() }
            btnReset.setOnClickListener { onReset(rootView) }
        }
    }

    private fun onSend() {
        // Verify all properly filled
        if (validateFields()) {
            // Send stays disabled while verification is pending. Every failure callback below
            // re-enables it, but onSuccessfulVerify does not.
            binding.btnSend.disable()
            bcMemberRegistrationPresenter.verifyIds(OrgId.BC, getProfile(), getCredentials())
        }
    }

    /**
     * All checks run without stopping early, so each invalid field shows its error in one pass.
     * Each callback appends a result, and the method returns true only if no false was added. For
     * example, a bad email plus an empty gender adds two false values and returns false.
     */
    private fun validateFields(): Boolean {
        val results = arrayListOf<Boolean>()
        results.apply {
            // Checks the re-entered password against tlPassword and shows password_doesnt_match if
            // they differ.
            binding.tlReEnterPassword.math(binding.tlPassword, R.string.password_doesnt_match) { isValid -> add(isValid) }
            binding.tlPassword.validate(6, 10, R.string.invalid_password) { isValid -> add(isValid)  }
            binding.tlMobileNumber.validatePhoneNumber { isValid -> add(isValid) }
            binding.tlCountryCode.validate { isValid -> add(isValid)  }
            binding.tlEmail.validateEmail { isValid -> add(isValid) }
            binding.tlAddressDistrict.validate { isValid -> add(isValid) }
            binding.tlAddressArea.validate { isValid -> add(isValid) }
            binding.tlGender.validate { isValid -> add(isValid) }
            binding.tlEnName.validate { isValid -> add(isValid) }
        }
        return !results.contains(false)
    }

    /**
     * Rebuilds the profile from the current field contents on every call. It is called once when
     * Send is pressed and again when verification succeeds. The English name fills both the
     * top-level name and the en entry, and the birthday text is split by splitDayMonth into two
     * values.
     */
    private fun getProfile(): Profile = with(binding) {
        Profile(
            null,
            etEnName.value(),
            Profile.Names(
                zh = Profile.Name(full = etChName.value()),
                en = Profile.Name(full = etEnName.value()),
            ),
            dropdownLanguage.localeTag(),
            dropdownGender.key(),
            null,
            etBirthday.value().splitDayMonth().first,
            etBirthday.value().splitDayMonth().second,
            // Any range containing 1960 is sent as "-1960"
            if (dropdownYearRange.value().contains("1960")) {
                "-1960"
            } else {
                // A year range whose text contains "1960" is sent as "-1960". Any other range is
                // sent as its displayed text unchanged.
                dropdownYearRange.value()
            },
            Contacts(
                "${dropdownCountryCode.value()}${etMobileNumber.value()}",
                "${dropdownContactCountryCode.value()}${etContactNumber.value()}",
                Contacts.Address(line1 = etAddress.value()),
                null,
                null,
                etEmail.value(),
                dropdownCountryCode.value(),
                etMobileNumber.value()
            ),
            Profile.Preference(
                acceptNewsLetter = checkboxNews.isChecked,
                acceptNewsLetterLang = dropdownLanguage.localeTag()
            )
        )
    }

    /**
     * The password is passed through encrypt before it leaves the screen. The email is the login.
     */
    private fun getCredentials(): Credential = with(binding) {
        Credential(
            pass = etPassword.value().encrypt(),
            email = etEmail.value()
        )
    }

    /**
     * Built only in onSuccessfulVerify. It sends each dropdown's key, not its displayed text.
     */
    private fun getSurvey(): Survey = with(binding) {
        Survey(
            residenceArea = dropdownAddressArea.key(),
            residencePlace = dropdownAddressDistrict.key(),
            residenceSubDistrict = dropdownConstituencies.key(),
            occupation = dropdownOccupation.key(),
            incomeRange = dropdownIncome.key(),
            eduLevel = dropdownEducation.key()
        )
    }

    /** Method override section */
    override fun onSuccessfulVerify(key: String?) {
        // A null key ends here with no navigation, and Send stays disabled.
        key ?: return
        findNavController().navigate(
            BcMemberRegistrationFragmentDirections.actionBcMemberRegistrationFragmentToConfirmRegistrationFragment(
                OrgId.BC, key, getProfile(), getCredentials(), getSurvey()
            )
        )
    }

    override fun onEmailExists() {
        binding.tlEmail.showError(R.string.email_already_used)
        binding.btnSend.enable()
    }

    override fun onBlacklisted() {
        showMessage(R.string.bc_blacklisted)
        binding.btnSend.enable()
    }

    /**
     * Re-enables Send after any text message from the presenter, in addition to the base
     * behaviour.
     */
    override fun showMessage(message: String) {
        super.showMessage(message)
        binding.btnSend.enable()
    }

    override fun onMemberInfoRetrieved(member: Member?) = with(binding) {
        member ?: return@with
        // Only members whose orgId equals the FREE enum name are pre-filled. Others are ignored.
        if (member.orgId == OrgId.FREE.name) {
            etEmail.setText(member.credentials?.email)

            val gender = member.profile?.gender
            // "m" picks adapter item 0 and "f" picks item 1. Any other value, including null,
            // picks item 2, so this depends on the item order set in initGenderDropdown.
            if (gender == "m") {
                dropdownGender.setText(dropdownGender.adapter.getItem(0).toString(), false)
            } else if (gender == "f") {
                dropdownGender.setText(dropdownGender.adapter.getItem(1).toString(), false)
            } else {
                dropdownGender.setText(dropdownGender.adapter.getItem(2).toString(), false)
            }

            // A "+86" number is split after three characters. Any other number is split after
            // four. For example, "+85291234567" gives the code "+852" and the number "91234567".
            member.profile?.contacts?.msisdn?.let { phone ->
                if (phone.startsWith("+86")) {
                    etMobileNumber.setText(phone.substring(3))
                    dropdownCountryCode.setText(phone.substring(0, 3))
                } else {
                    etMobileNumber.setText(phone.substring(4))
                    dropdownCountryCode.setText(phone.substring(0, 4))
                }
            }
        }
    }

    /**
     * The login is the email, so the email field shows the error and sending is re-enabled.
     */
    override fun onLoginExists() {
        binding.tlEmail.showError(R.string.login_already_used)
        binding.btnSend.enable()
    }

    override fun onMSIDNExists() {
        // This error is set on the edit text, while the other callbacks set theirs on the text
        // input layout.
        binding.etMobileNumber.showError(R.string.msidn_existed)
        binding.btnSend.enable()
    }
}
