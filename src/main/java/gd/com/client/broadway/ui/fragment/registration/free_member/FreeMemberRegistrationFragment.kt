/*
 * Collects a free member's sign-up form, checks it locally, and asks the presenter to verify the
 * chosen ids before anything is confirmed. Pressing Send runs every validator, disables the button
 * and calls verifyIds. The result comes back through the view callbacks at the bottom of the
 * class. A successful verify moves to the confirmation screen with a newly built profile,
 * credential and survey. Each conflict callback marks the field at fault and re-enables Send so
 * the user can try again.
 */
package gd.com.client.broadway.ui.fragment.registration.free_member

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
import gd.com.client.broadway.databinding.FragmentFreeMemberRegistrationBinding
import gd.com.client.broadway.entity.membership.Contacts
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.allowOnlyAlphaNumericCharacters
import gd.com.client.broadway.extension.allowOnlyAlphaNumericCharactersDot
import gd.com.client.broadway.extension.showError
import gd.com.client.broadway.extension.validate
import gd.com.client.broadway.extension.validateEmail
import gd.com.client.broadway.extension.validatePhoneNumber
import gd.com.client.broadway.extension.math
import gd.com.client.broadway.extension.isAcceptNewsLetter
import gd.com.client.broadway.extension.acceptNewsLetter
import gd.com.client.broadway.extension.encrypt
import gd.com.client.broadway.extension.splitDayMonth
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.extension.key
import gd.com.client.broadway.extension.isEnLocale
import gd.com.client.broadway.extension.locale
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.presenter.registration.free_member.FreeMemberRegistrationPresenter
import gd.com.client.broadway.presentation.view.registration.free_member.FreeMemberRegistrationView
import gd.com.client.broadway.ui.fragment.registration.BaseRegistrationFragment
import org.koin.core.component.KoinComponent

class FreeMemberRegistrationFragment :
    BaseRegistrationFragment<FragmentFreeMemberRegistrationBinding>(), FreeMemberRegistrationView,
    KoinComponent {

    companion object {
        const val TAG = "FreeMemberRegistrationFragment"
    }

    /**
     * Assigned through the binder's bind method, which gets its instance from providePresenter
     * below.
     */
    @InjectPresenter
    lateinit var freeMemberRegistrationPresenter: FreeMemberRegistrationPresenter

    /**
     * Resolves both interactors and the preferences from Koin on every call, so each new presenter
     * gets whatever Koin currently provides.
     */
    @ProvidePresenter
    fun providePresenter(): FreeMemberRegistrationPresenter {
        return FreeMemberRegistrationPresenter(
            this.getKoin().get<RegistrationInteractor>(),
            this.getKoin().get<LoginInteractor>(),
            this.getKoin().get<Preferences>(),
        )
    }

    /**
     * OrgId.FREE is also written out in onSend and onSuccessfulVerify, so changing this value
     * alone does not change what is sent.
     */
    override val orgId: OrgId = OrgId.FREE

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFreeMemberRegistrationBinding
        = FragmentFreeMemberRegistrationBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Field setup runs on a later pass of the main loop
        Handler(Looper.getMainLooper()).post {
            // Until this posted block runs, Send and Reset have no click listeners, so taps that
            // early do nothing.
            init()
            initYearRange(binding.dropdownYearRange)
            initGenderDropdown(binding.dropdownGender)
            initCountryCodeDropdown(binding.dropdownCountryCode)
            initDataPicker(binding.etBirthday)
            initOccupation(binding.dropdownOccupation)
            initIncome(binding.dropdownIncome)
            initSelectArea(binding.dropdownWorkingArea, binding.dropdownWorkingDistrict)
            initSelectArea(binding.dropdownLivingArea, binding.dropdownLivingDistrict)
        }
    }

    private fun init() {
        // The username may contain dots, but the two password fields may not.
        binding.etUsername.allowOnlyAlphaNumericCharactersDot()
        binding.etPassword.allowOnlyAlphaNumericCharacters()
        binding.etReEnterPassword.allowOnlyAlphaNumericCharacters()
        binding.btnSend.setOnClickListener { onSend() }
        // onReset comes from the base class and receives the whole root view.
        binding.btnReset.setOnClickListener { onReset(binding.rootView) }
    }

    private fun onSend() {
        if (validateFields()) {
            // Disabling Send stops repeated verify requests. It stays disabled until a callback
            // below re-enables it.
            binding.btnSend.disable()
            freeMemberRegistrationPresenter.verifyIds(OrgId.FREE, getProfile(), getCredentials())
        }
    }

    private fun validateFields(): Boolean {
        // Every validator runs, with no early exit, so all invalid fields show their errors at
        // once. Any validator whose callback never fires adds nothing, and an empty list counts as
        // valid.
        val valid = mutableListOf<Boolean>()
        binding.tlEmail.validateEmail {
            valid.add(it)
        }
        // Compares the re-entered email with tlEmail and reports email_doesnt_match when they
        // differ.
        binding.tlReEnterEmail.math(binding.tlEmail, R.string.email_doesnt_match) {
            valid.add(it)
        }
        binding.radioGroup.validate {
            valid.add(it)
        }
        binding.tlMobileNumber.validatePhoneNumber {
            valid.add(it)
        }
        binding.tlCountryCode.validate {
            valid.add(it)
        }
        binding.tlFamilyName.validate {
            valid.add(it)
        }
        binding.tlGivenName.validate {
            valid.add(it)
        }
        binding.tlPassword.validate(6, 10, R.string.invalid_password) {
            valid.add(it)
        }
        binding.tlReEnterPassword.math(binding.tlPassword, R.string.password_doesnt_match) {
            valid.add(it)
        }
        binding.tlUsername.validate(5, 10, R.string.invalid_username) {
            valid.add(it)
        }
        // For example, nine true results and one false give false, so a single failing field
        // blocks the send.
        return !valid.contains(false)
    }

    private fun getProfile(): Profile {
        // Built from the fields' current contents on every call. The name goes under zh or en
        // depending on the locale, and the other slot is null.
        return Profile(
            null,
            fullName = binding.etUsername.text.toString(),
            names = Profile.Names(
                zh = if (isEnLocale()) null else getName(),
                en = if (isEnLocale()) getName() else null
            ),
            locale = locale,
            gender = binding.dropdownGender.key(),
            null,
            birthDay = binding.etBirthday.value().splitDayMonth().first,
            birthMonth = binding.etBirthday.value().splitDayMonth().second,
            // Any range containing 1960 is sent as "-1960"
            birthYearRange = if (binding.dropdownYearRange.value()
                    .contains("1960")
            ) "-1960" else binding.dropdownYearRange.value(),
            contacts = Contacts(
                msisdn = binding.dropdownCountryCode.value() + binding.etMobileNumber.value(),
                address = Contacts.Address(
                    city = binding.dropdownLivingArea.key(),
                    state = binding.dropdownLivingDistrict.key()
                ),
                workAddress = Contacts.Address(
                    city = binding.dropdownWorkingArea.key(),
                    state = binding.dropdownWorkingDistrict.key()
                ),
                email = binding.etEmail.value(),
                CC = binding.dropdownCountryCode.value(),
                NDCSN = binding.etMobileNumber.value()
            ),
            preference = Profile.Preference(binding.radioGroup.isAcceptNewsLetter(), binding.radioGroup.acceptNewsLetter)
        )
    }

    /**
     * full joins given then family with one space.
     */
    private fun getName(): Profile.Name {
        // If the given name is empty, full still gets the space, so a family name of Chan gives "
        // Chan".
        return Profile.Name(
            first = binding.etGivenName.value(),
            last = binding.etFamilyName.value(),
            full = binding.etGivenName.value() + " " + binding.etFamilyName.value()
        )
    }

    /**
     * The password passes through encrypt before it leaves the fragment. The email here is the
     * same field used for the profile's contact email.
     */
    private fun getCredentials() = Credential(
        pass = binding.etPassword.value().encrypt(),
        email = binding.etEmail.value(),
        username = binding.etUsername.value()
    )

    /**
     * Only sent with the navigation on success, never with verifyIds. The area and district keys
     * repeat the values already placed in the profile's addresses.
     */
    private fun getSurvey() = Survey(
        occupation = binding.dropdownOccupation.key(),
        incomeRange = binding.dropdownIncome.key(),
        residenceArea = binding.dropdownLivingArea.key(),
        residencePlace = binding.dropdownLivingDistrict.key(),
        workArea = binding.dropdownWorkingArea.key(),
        workPlace = binding.dropdownWorkingDistrict.key()
    )

    /**
     * A null key returns without navigating and without re-enabling Send. Profile, credential and
     * survey are read from the fields at callback time, so edits made while verification was
     * running are what get sent.
     */
    override fun onSuccessfulVerify(key: String?) {
        key ?: return
        findNavController().navigate(
            FreeMemberRegistrationFragmentDirections
                .actionFreeMemberRegistrationFragmentToConfirmRegistrationFragment(
                    orgId = OrgId.FREE,
                    key = key,
                    profile = getProfile(),
                    credential = getCredentials(),
                    survey = getSurvey()
                )
        )
    }

    override fun onEmailExists() {
        // Puts the error on the email layout and re-enables Send so the user can correct it and
        // resend.
        binding.tlEmail.showError(R.string.email_already_used)
        binding.btnSend.enable()
    }

    override fun showMessage(message: String) {
        // Shows the message through the base class, then re-enables Send so that a failed request
        // can be retried.
        super.showMessage(message)
        binding.btnSend.enable()
    }

    override fun onBlacklisted() {
        // A blacklisted result shows the same "login already used" error on the username field.
        onLoginExists()
    }

    override fun onLoginExists() {
        binding.tlUsername.showError(R.string.login_already_used)
        binding.btnSend.enable()
    }

    override fun onMSIDNExists() {
        // Unlike the other callbacks, this error is set on the number's edit text rather than on
        // its text-input layout.
        binding.etMobileNumber.showError(R.string.msidn_existed)
        binding.btnSend.enable()
    }

    /**
     * Member info is ignored on this screen.
     */
    override fun onMemberInfoRetrieved(member: Member?) {
    }
}
