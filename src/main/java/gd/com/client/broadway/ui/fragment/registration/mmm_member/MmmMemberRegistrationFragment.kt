/*
 * Collects a membership sign-up form for the MM organisation, checks it locally and hands it to
 * the presenter for server-side checks before moving to a confirmation screen. After the view is
 * created, setup is posted to the main looper, which wires the dropdowns, input filters and button
 * listeners. Sending validates the fields, disables the send button and calls verifyIds with a
 * profile and credentials built from the current field values. The presenter answers through the
 * view callbacks. A key leads on to confirmation with profile, credentials and survey rebuilt,
 * while each conflict or message callback shows an error and re-enables sending. A retrieved
 * member whose orgId is the OrgId.FREE name prefills the email, gender and phone fields.
 */
package gd.com.client.broadway.ui.fragment.registration.mmm_member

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
import gd.com.client.broadway.databinding.FragmentMmmMemberRegistrationBinding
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
import gd.com.client.broadway.extension.setVisible
import gd.com.client.broadway.extension.showError
import gd.com.client.broadway.extension.splitDayMonth
import gd.com.client.broadway.extension.validate
import gd.com.client.broadway.extension.validateEmail
import gd.com.client.broadway.extension.validatePhoneNumber
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.presentation.presenter.registration.mmm_member.MmmMemberRegistrationPresenter
import gd.com.client.broadway.presentation.view.registration.mmm_member.MmmMemberRegistrationView
import gd.com.client.broadway.ui.fragment.registration.BaseRegistrationFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MmmMemberRegistrationFragment :
    BaseRegistrationFragment<FragmentMmmMemberRegistrationBinding>(),
    MmmMemberRegistrationView, KoinComponent {

    companion object {
        const val TAG = "MmmMemberRegistrationFragment"
    }

    /**
     * Fixed to MM, although onSend and onSuccessfulVerify pass OrgId.MM literally rather than
     * reading this property.
     */
    override val orgId: OrgId = OrgId.MM

    @InjectPresenter
    lateinit var presenter: MmmMemberRegistrationPresenter

    @ProvidePresenter
    fun providePresenter(): MmmMemberRegistrationPresenter {
        // Each get() is a Koin lookup whose type is inferred from the matching presenter
        // constructor parameter, and the binder's providePresenter calls this method when Moxy
        // needs a new instance.
        return MmmMemberRegistrationPresenter(get(), get(), get())
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMmmMemberRegistrationBinding
            = FragmentMmmMemberRegistrationBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is posted as a later main-thread message, so it runs after onViewCreated returns,
        // and until then the buttons and dropdowns have no listeners or adapters.
        Handler(Looper.getMainLooper()).post {
            init()
            initYearRange(binding.dropdownYearRange)
            initGenderDropdown(binding.dropdownGender)
            initCountryCodeDropdown(binding.dropdownCountryCode)
            initDataPicker(binding.etBirthday)
            initSelectArea(binding.dropdownLivingArea, binding.dropdownLivingDistrict)
            initOccupation(binding.dropdownOccupation)
            initEducation(binding.dropdownEducation)
            initIncome(binding.dropdownIncome)
        }
    }

    private fun init() {
        binding.apply {
            etPassword.allowOnlyAlphaNumericCharacters()
            etReEnterPassword.allowOnlyAlphaNumericCharacters()
            btnSend.setOnClickListener { onSend() }
            btnReset.setOnClickListener { onReset(binding.rootView) }
            dropdownLanguage.setAdapter(R.array.language_values)
            dropdownHowKnow.apply {
                setAdapter(R.array.how_do_you_know_membership_values)
                // Only list positions 7 and 8 show the free-text field, and picking any other
                // entry hides it again.
                setOnItemClickListener { _, _, position, _ ->
                    binding.tlHowKnowOther.setVisible(position == 8 || position == 7)
                }
            }
        }
    }

    /**
     * The button is disabled before the presenter call so a second tap cannot send again while
     * verifying, and the error and message callbacks below re-enable it.
     */
    private fun onSend() {
        if (validateFields()) {
            binding.btnSend.disable()
            presenter.verifyIds(OrgId.MM, getProfile(), getCredentials())
        }
    }

    /**
     * Every validator runs with no early exit, so each invalid field shows its own error at once.
     * Each one reports through its callback, and the method returns false if any reported result
     * was false and true otherwise, including when nothing was reported.
     */
    private fun validateFields(): Boolean {
        val validations = mutableListOf<Boolean>()
        binding.apply {
            tlReEnterPassword.math(tlPassword, R.string.password_doesnt_match) {
                validations.add(it)
            }
            tlPassword.validate(6, 10, R.string.invalid_password) {
                validations.add(it)
            }
            tlEmail.validateEmail { validations.add(it) }
            tlMobileNumber.validatePhoneNumber { validations.add(it) }
            tlCountryCode.validate { validations.add(it) }
            tlGender.validate { validations.add(it) }
            tlEnName.validate { validations.add(it) }
        }
        return !validations.contains(false)
    }

    /**
     * Built fresh from the widgets on each call, with the English name used both as the second
     * argument and as the English entry of Names. The msisdn is the country code text followed by
     * the number, so "+852" and "91234567" give "+85291234567". Any year range containing "1960"
     * is sent as "-1960", while other ranges pass through unchanged.
     */
    private fun getProfile(): Profile {
        return Profile(
            null,
            binding.etEnName.value(),
            Profile.Names(
                Profile.Name(null, null, binding.etChName.value()),
                Profile.Name(null, null, binding.etEnName.value())
            ),
            binding.dropdownLanguage.localeTag(),
            binding.dropdownGender.key(),
            null,
            birthDay = binding.etBirthday.value().splitDayMonth().first,
            birthMonth = binding.etBirthday.value().splitDayMonth().second,
            birthYearRange = if (binding.dropdownYearRange.value()
                    .contains("1960")
            ) "-1960" else binding.dropdownYearRange.value(),
            contacts = Contacts(
                msisdn = binding.dropdownCountryCode.value() + binding.etMobileNumber.value(),
                address = Contacts.Address(
                    city = binding.dropdownLivingArea.key(),
                    state = binding.dropdownLivingDistrict.key()
                ),
                email = binding.etEmail.value(),
                CC = binding.dropdownCountryCode.value(),
                NDCSN = binding.etMobileNumber.value(),
            ),
            preference = Profile.Preference(
                acceptNewsLetter = binding.checkboxNews.isChecked,
                acceptNewsLetterLang = binding.dropdownLanguage.localeTag()
            )
        )
    }

    /**
     * The password goes through the encrypt extension before it leaves the form, and the email is
     * paired with it, which is why onLoginExists flags the email field.
     */
    private fun getCredentials(): Credential {
        return Credential(
            binding.etPassword.value().encrypt(),
            binding.etEmail.value()
        )
    }

    /**
     * Only read when verification succeeds, so survey fields are neither checked in validateFields
     * nor sent by onSend.
     */
    private fun getSurvey(): Survey {
        return Survey(
            occupation = binding.dropdownOccupation.key(),
            incomeRange = binding.dropdownIncome.key(),
            eduLevel = binding.dropdownEducation.key(),
            residenceArea = binding.dropdownLivingArea.key(),
            residencePlace = binding.dropdownLivingDistrict.key(),
            workMM = when {
                // Only the taikoo choice sets residenceTaikoo below.
                binding.radioBtnWorkTaikoo.isChecked -> Survey.WorkMM.taikoo.name
                // taikoo is tested first, so if both radio buttons were checked the result would
                // be taikoo, and with neither checked it falls back to ignored.
                binding.radioBtnWorkAdmiralty.isChecked -> Survey.WorkMM.admiralty.name
                else -> Survey.WorkMM.ignored.name
            },
            residenceTaikoo = binding.radioBtnWorkTaikoo.isChecked,
            nowTv = binding.checkboxNowTvSub.isChecked,
            nowTvCh116 = binding.checkboxNowTvC166Sub.isChecked,
            mmSource = binding.dropdownHowKnow.key(),
            mmSourceOthers = binding.etHowKnowOther.value()
        )
    }

    /**
     * Receives the key from verifyIds and forwards it as key, together with the freshly
     * read profile, credentials and survey.
     */
    override fun onSuccessfulVerify(key: String?) {
        // A null key ends the callback without navigating and without re-enabling the send button.
        key ?: return
        // Profile and credentials are read again here rather than reused from onSend, so they
        // reflect the fields as they are when the callback arrives.
        val action = MmmMemberRegistrationFragmentDirections
            .actionToConfirmRegistrationFragment(
                orgId = OrgId.MM,
                key = key,
                profile = getProfile(),
                credential = getCredentials(),
                survey = getSurvey()
            )
        findNavController().navigate(action)
    }

    /**
     * The login is the email, so the email field shows the error and sending is re-enabled.
     */
    override fun onLoginExists() {
        binding.apply {
            tlEmail.showError(R.string.login_already_used)
            btnSend.enable()
        }
    }

    /**
     * The mobile number field shows the error and sending is re-enabled.
     */
    override fun onMSIDNExists() {
        binding.apply {
            etMobileNumber.showError(R.string.msidn_existed)
            btnSend.enable()
        }
    }

    /**
     * Same field as onLoginExists but with the email-specific message, and sending is re-enabled.
     */
    override fun onEmailExists() {
        binding.apply {
            tlEmail.showError(R.string.email_already_used)
            btnSend.enable()
        }
    }

    /**
     * Besides showing the message through the base class, any string message re-enables the send
     * button disabled in onSend.
     */
    override fun showMessage(message: String) {
        super.showMessage(message)
        binding.btnSend.enable()
    }

    /**
     * Shows a resource-id message and re-enables the send button itself.
     */
    override fun onBlacklisted() {
        showMessage(R.string.mm_blacklisted)
        binding.btnSend.enable()
    }

    override fun onMemberInfoRetrieved(member: Member?) {
        // Null members, and members whose orgId is not the FREE name, are ignored, which leaves
        // the form untouched.
        member ?: return
        if (member.orgId == OrgId.FREE.name) {
            with(binding) {
                etEmail.setText(member.credentials?.email)
                // Gender "m" selects adapter item 0, "f" selects item 1, and anything else, null
                // included, selects item 2. Passing false means setting the text does not filter
                // the dropdown list.
                if (member.profile?.gender == "m") {
                    dropdownGender.setText(
                        binding.dropdownGender.adapter.getItem(0).toString(),
                        false
                    )
                } else if (member.profile?.gender == "f") {
                    dropdownGender.setText(
                        binding.dropdownGender.adapter.getItem(1).toString(),
                        false
                    )
                } else {
                    dropdownGender.setText(
                        binding.dropdownGender.adapter.getItem(2).toString(),
                        false
                    )
                }
                // Reverses the concatenation from getProfile, so "+8613800000000" becomes code
                // "+86" and number "13800000000", while "+85291234567" becomes "+852" and
                // "91234567". A null msisdn leaves both fields unchanged.
                member.profile?.contacts?.msisdn?.apply {
                    // "+86" is a 3-character prefix, other country codes take 4 characters
                    if (this.startsWith("+86")) {
                        etMobileNumber.setText(this.substring(3))
                        dropdownCountryCode.setText(this.substring(0, 3))
                    } else {
                        etMobileNumber.setText(this.substring(4))
                        dropdownCountryCode.setText(this.substring(0, 4))
                    }
                }
            }
        }
    }

}
