/*
 * Drives the step that requests a one-time password for enrollment: the user enters a country
 * code, a mobile number and the last four card digits, the fragment checks them in two passes,
 * then hands them to the presenter. The presenter answers through onOTPRequested, onEnrollError or
 * onServerError, which hide progress and either move on to the OTP screen or show an error.
 * requestOTPAttempt is shared by the click guard and the error handler. The terms link calls the
 * presenter, and both back routes open the same confirmation dialog.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.enroll

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPwpEnrollBinding
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPTnCSource
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.enableTopPaddingStatusBar
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.validate
import gd.com.client.broadway.extension.validateEmpty
import gd.com.client.broadway.extension.validateLastFourDigits
import gd.com.client.broadway.extension.validatePhoneNumber
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.enroll.PWPEnrollInteractor
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.enroll.PWPEnrollPresenter
import gd.com.client.broadway.presentation.view.ticketing.pwp.enroll.PWPEnrollView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.PWPViewModel
import gd.com.client.broadway.ui.widget.AlertDialog
import org.koin.core.component.KoinComponent

class PWPEnrollFragment : BaseBindingFragment<FragmentPwpEnrollBinding>(), PWPEnrollView,
    KoinComponent {

    /**
     * Scoped to the activity, so values set here, such as the last four digits and the terms
     * source, live beyond this fragment.
     */
    private val pwpViewModel: PWPViewModel by activityViewModels()

    /**
     * Supplies translogId, which is passed unchanged to the OTP request and to the OTP screen.
     */
    private val args: PWPEnrollFragmentArgs by navArgs()

    @InjectPresenter
    lateinit var pwpEnrollPresenter: PWPEnrollPresenter

    /**
     * Builds the presenter with an interactor resolved from Koin; the presenter binder delegates
     * to this when a presenter is needed.
     */
    @ProvidePresenter
    fun providePresenter() =
        PWPEnrollPresenter(getKoin().get<PWPEnrollInteractor>())

    /**
     * Counts OTP requests actually sent; it rises only after both validation passes succeed, so a
     * tap with bad input uses up no attempt. It is a plain field and is not written to the saved
     * state.
     */
    private var requestOTPAttempt = 0

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPwpEnrollBinding
        = FragmentPwpEnrollBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPaddingStatusBar()

        // Prefills the dial code; inputValidation strips a leading plus before the request is
        // sent.
        binding.fragmentPwpCountryInputEdit.setText("+852")

        binding.fragmentPwpGetOtpBtn.setOnClickListener {
            // Disabled first so repeated taps cannot send a second request; each failed-validation
            // path and onEnrollError re-enable it, while onServerError and the attempt-limit
            // branch leave it disabled.
            binding.fragmentPwpGetOtpBtn.disable()
            // Allows three sent requests: counts 0, 1 and 2 pass, and once the third request has
            // gone out the counter reads 3, so every later tap shows the no-attempts message.
            if (requestOTPAttempt < 3) {
                if (binding.fragmentPwpIdentityErrorMessage.visibility == View.VISIBLE)
                    binding.fragmentPwpIdentityErrorMessage.gone()
                inputNotEmpty()
            } else {
                binding.fragmentPwpIdentityErrorMessage.text =
                    getString(R.string.citi_pwp_enroll_attempt_empty_next)
                binding.fragmentPwpIdentityErrorMessage.show()
            }
        }

        binding.fragmentPwpGoBackToHome.setOnClickListener {
            goBackHome()
        }

        val subString =
            SpannableString(getString(R.string.citi_pwp_enroll_tnc))
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                pwpEnrollPresenter.onTnCClick()
            }
        }
        // The click span and the style span cover the same range, so the styled text is the
        // tappable link.
        subString.setSpan(clickSpan, 0, subString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        subString.setSpan(
            TextAppearanceSpan(requireActivity(), R.style.PwPStringSpan),
            0,
            subString.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Joins the plain prefix, a space and the spanned link; the LinkMovementMethod set on the
        // next line is what lets the ClickableSpan receive taps.
        binding.fragmentPwpAgreement.text =
            TextUtils.concat(getString(R.string.citi_pwp_enroll_get_otp_agree), " ", subString) as Spanned
        binding.fragmentPwpAgreement.movementMethod = LinkMovementMethod.getInstance()

        // Tied to viewLifecycleOwner, so the callback is removed with the view; system back shows
        // the confirm dialog instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBackHome()
                }
            })
    }

    /**
     * First pass checks only for empty fields and collects each reported result; any false
     * re-enables the button and stops here, otherwise the format checks run.
     */
    private fun inputNotEmpty() {
        val inputValidationViewList = arrayListOf<Boolean>()
        binding.fragmentPwpMobileNoInput
            .validateEmpty(R.string.citi_pwp_enroll_mobile_number_error) {
                inputValidationViewList.add(it)
            }
        binding.fragmentPwpCountryInputLayout
            .validateEmpty(R.string.this_filed_cannot_be_empty) {
                inputValidationViewList.add(it)
            }
        binding.fragmentPwpLastFourInput
            .validateEmpty(R.string.citi_pwp_enroll_last_four_digits_error) {
                inputValidationViewList.add(it)
            }

        if (!inputValidationViewList.contains(false)) inputValidation() else binding.fragmentPwpGetOtpBtn.enable()
    }

    /**
     * Second pass runs format checks on the same fields; the request is sent only if none reported
     * false.
     */
    private fun inputValidation() {
        val inputValidationViewList = arrayListOf<Boolean>()
        binding.fragmentPwpMobileNoInput.validatePhoneNumber({
            inputValidationViewList.add(it)
        }, R.string.citi_pwp_enroll_mobile_number_error)

        binding.fragmentPwpCountryInputLayout.validate {
            inputValidationViewList.add(it)
        }
        binding.fragmentPwpLastFourInput.validateLastFourDigits {
            inputValidationViewList.add(it)
        }

        // Example: "+852" becomes "852", and mobile "12345678" is appended to give "85212345678".
        var countryCode = binding.fragmentPwpCountryInputEdit.text.toString()

        if (countryCode.first().toString() == "+")
            countryCode = countryCode.removeRange(0, 1)

        if (!inputValidationViewList.contains(false)) {
            // Counted before any response arrives, so a request that later fails still uses up an
            // attempt.
            requestOTPAttempt += 1
            pwpEnrollPresenter.requestOTP(
                binding.fragmentPwpLastFourEdit.text.toString(),
                countryCode + binding.fragmentPwpMobileNoEdit.text,
                args.translogId
            )
            showProgress()
        } else {
            binding.fragmentPwpGetOtpBtn.enable()
        }
    }

    /**
     * On success, stores the last four digits in the activity-scoped view model before leaving,
     * then navigates with the same translogId.
     */
    override fun onOTPRequested() {
        hideProgress()

        pwpViewModel.setLastFourDigits(binding.fragmentPwpLastFourEdit.text.toString())
        findNavController().navigate(
            PWPEnrollFragmentDirections.actionPWPEnrollFragmentToPWPEnrollOTPFragment(
                args.translogId
            )
        )
    }

    /**
     * Picks the message by requestOTPAttempt; both branches re-enable the button, so the user can
     * retry while the click guard still caps sent requests at three.
     */
    override fun onEnrollError() {
        hideProgress()
        if (requestOTPAttempt > 3) {

            binding.fragmentPwpIdentityErrorMessage.text =
                getString(R.string.citi_pwp_otp_error_retries_empty)

            binding.fragmentPwpIdentityErrorMessage.show()

            binding.fragmentPwpGetOtpBtn.enable()
        } else {
            binding.fragmentPwpIdentityErrorMessage.text =
                getString(R.string.citi_pwp_enroll_identity_invalid_cc_number)

            binding.fragmentPwpIdentityErrorMessage.show()

            binding.fragmentPwpGetOtpBtn.enable()
        }
    }

    /**
     * Unlike onEnrollError, this leaves the button disabled, so no further request can be sent
     * from this screen.
     */
    override fun onServerError() {
        hideProgress()
        binding.fragmentPwpGetOtpBtn.disable()

        binding.fragmentPwpIdentityErrorMessage.text =
            getString(R.string.citi_pwp_enroll_identity_server_error)

        binding.fragmentPwpIdentityErrorMessage.visible(true)

    }

    /**
     * Records PwPWelcome as the terms source in the shared view model, then navigates to the terms
     * screen.
     */
    override fun onTnCClick() {
        pwpViewModel.setTncSource(PWPTnCSource.PwPWelcome)
        findNavController().navigate(R.id.action_PWPEnrollFragment_to_PWPTncFragment)
    }


    /**
     * Navigation home happens only from the dialog's confirm button.
     */
    private fun goBackHome() {
        AlertDialog(
            context = requireContext(),
            message = getString(R.string.citi_pwp_enroll_back_dialog_message),
            buttonText = getString(R.string.confirm),
            onClickListener = { findNavController().navigate(PWPEnrollFragmentDirections.actionPWPEnrollFragmentToHomeFragment()) },
        ).show()
    }

}
