/*
 * Drives a six-digit one-time-code screen. A hidden text field collects the digits, and a watcher
 * mirrors them into six display boxes. Once six digits are typed before expiry, the code and the
 * translogId navigation argument go to the presenter while progress shows. The presenter answers
 * through the PWPOTPView callbacks, which reset the boxes for another try, lock the screen, or
 * navigate to the redeem, result or home destinations. A 90-second countdown bounds each code;
 * expiry and a third wrong code both raise the attempt count in the activity-scoped PWPViewModel,
 * and a count of 3 ends on the failure result screen.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.otp

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPwpEnrollOtpBinding
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.enableTopPaddingStatusBar
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.locale
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.otp.PWPOTPInteractor
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.otp.PWPOTPPresenter
import gd.com.client.broadway.presentation.view.ticketing.pwp.otp.PWPOTPView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.PWPViewModel
import gd.com.client.broadway.ui.widget.AlertDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PWPEnrollOTPFragment : BaseBindingFragment<FragmentPwpEnrollOtpBinding>(), PWPOTPView,
    KoinComponent, View.OnClickListener {

    /**
     * Counts 90 seconds down in 1-second ticks and is started in onViewCreated. It is cancelled on
     * server error, on running out of retries and in onDestroyView, so onFinish runs only when the
     * code times out while the view exists.
     */
    private val countDownTimer = object : CountDownTimer(90 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left, e.g. 89999 ms remaining displays 89, and keeps the button
            // greyed while counting.
            binding.fragmentPwpOtpResendBtn.text =
                getString(R.string.citi_pwp_enroll_otp_countdown, millisUntilFinished / 1000)
            binding.fragmentPwpOtpResendBtn.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.greyish))
        }

        override fun onFinish() {
            binding.fragmentPwpOtpResendBtn.text = getString(R.string.citi_pwp_enroll_otp_expired)
            binding.fragmentPwpOtpResendBtn.enable()
            binding.fragmentPwpOtpErrorMessage.text =
                getString(R.string.citi_pwp_otp_error_expired)

            binding.fragmentPwpOtpResendBtn.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.slate_grey))
            // Stops the text watcher from submitting a full entry once the code has timed out.
            isOtpExpired = true
            // With the callback off, back presses go past the leave-confirmation dialog to the
            // next handler.
            onBackCallback.isEnabled = false

            // The count lives in the activity-scoped view model, so it carries across new
            // instances of this screen; reaching 3 sends the user to the failure result.
            pwpViewModel.increaseAttempt()

            if (pwpViewModel.pwpAttempt == 3)
                findNavController().navigate(
                    PWPEnrollOTPFragmentDirections.actionPWPEnrollOTPFragmentToPWPResultFragment(
                        false, "", "", false, false
                    )
                )
        }
    }


    /**
     * Codes submitted on this screen; it rises at each submission, so the third rejected code
     * reaches the lockout branch of onOTPFailed.
     */
    private var otpAttempt = 0
    /**
     * Index of the last filled box, or -1 after the input is emptied. The watcher mirrors only
     * while it is below 5, so edits after the sixth digit are ignored until onOTPFailed resets it.
     */
    private var currentIndex = 0
    private var previousIndex = 0
    private var otpResult = ""
    private var otpDisplay = arrayListOf<TextView>()
    private var isOtpExpired = false

    private val args: PWPEnrollOTPFragmentArgs by navArgs()
    private val pwpViewModel: PWPViewModel by activityViewModels()

    /**
     * Enabled from the start so back presses ask for confirmation before going home; turned off on
     * expiry and before the resend button triggers back.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBackHome()
        }
    }

    @InjectPresenter
    lateinit var pwpOTPPresenter: PWPOTPPresenter

    /**
     * Moxy calls this through the presenters binder to build the presenter with the interactor
     * resolved from Koin.
     */
    @ProvidePresenter
    fun providePresenter() = PWPOTPPresenter(get<PWPOTPInteractor>())

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPwpEnrollOtpBinding
        = FragmentPwpEnrollOtpBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableTopPaddingStatusBar()
        countDownTimer.start()

        binding.fragmentPwpOtp1.setOnClickListener(this)
        binding.fragmentPwpOtp2.setOnClickListener(this)
        binding.fragmentPwpOtp3.setOnClickListener(this)
        binding.fragmentPwpOtp4.setOnClickListener(this)
        binding.fragmentPwpOtp5.setOnClickListener(this)
        binding.fragmentPwpOtp6.setOnClickListener(this)

        // List position must equal digit position in the hidden input, because the watcher uses it
        // as an index.
        otpDisplay.add(binding.fragmentPwpOtp1)
        otpDisplay.add(binding.fragmentPwpOtp2)
        otpDisplay.add(binding.fragmentPwpOtp3)
        otpDisplay.add(binding.fragmentPwpOtp4)
        otpDisplay.add(binding.fragmentPwpOtp5)
        otpDisplay.add(binding.fragmentPwpOtp6)

        binding.fragmentPwpOtpHiddenInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.fragmentPwpOtpErrorMessage.isVisible) binding.fragmentPwpOtpErrorMessage.gone()

                // Mirror the hidden input into the six digit boxes, clearing a box when a digit is removed
                if (currentIndex < 5) {
                    otpResult = s.toString()
                    previousIndex = currentIndex
                    // Example: a third digit gives length 3, index 2 and previous 1, so box 2
                    // shows the new digit. Deleting back to length 2 gives index 1 and previous 2,
                    // so box 2 returns to the placeholder. Emptying a one-digit field gives -1,
                    // which clears box 0.
                    currentIndex = if (otpResult.length == 1) 0 else otpResult.length - 1

                    if (previousIndex > currentIndex) {
                        otpDisplay[previousIndex].text =
                            getString(R.string.citi_pwp_otp_default_value)
                    } else {
                        otpDisplay[currentIndex].text = otpResult[currentIndex].toString()
                    }
                    // Submits only a full code before expiry; the keyboard is hidden first, and
                    // the progress shown here stays up until a callback hides it.
                    if (otpResult.length == 6 && !isOtpExpired) {
                        val imm =
                            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.fragmentPwpOtpHiddenInput.windowToken, 0)

                        pwpOTPPresenter.activateToken(otpResult, args.translogId)
                        otpAttempt++
                        showProgress()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Disabling the callback first makes this back press go to the next handler in the
        // dispatcher instead of the confirmation dialog.
        binding.fragmentPwpOtpResendBtn.setOnClickListener {
            onBackCallback.isEnabled = false
            activity?.onBackPressed()
        }

        binding.fragmentPwpOtpReturn.setOnClickListener {
            AlertDialog(
                requireContext(),
                message = getString(R.string.citi_pwp_enroll_back_dialog_message),
                buttonText = getString(R.string.confirm),
                onClickListener = {
                    findNavController().navigate(
                        PWPEnrollOTPFragmentDirections.actionPWPEnrollOTPFragmentToHomeFragment()
                    )
                }
            ).show()
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // registered again when onViewCreated runs for a new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackCallback)
    }

    /**
     * All six boxes route taps to the hidden input. Showing the keyboard is posted so it runs
     * after the focus request has been handled.
     */
    override fun onClick(v: View) {
        binding.fragmentPwpOtpHiddenInput.requestFocus()

        binding.fragmentPwpOtpHiddenInput.postDelayed({
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.fragmentPwpOtpHiddenInput, InputMethodManager.SHOW_IMPLICIT)
        }, 0)
    }

    /**
     * Activation succeeded; progress stays shown while point info is requested.
     */
    override fun onOTPSuccess() {
        pwpOTPPresenter.getPointInfo(args.translogId, locale)
    }

    override fun onOTPFailed() {
        hideProgress()
        // Clearing the input fires the watcher, but currentIndex is still 5 at that point, so it
        // does nothing; the boxes and indices are therefore reset by hand below.
        if (otpAttempt < 3) {
            binding.fragmentPwpOtpHiddenInput.text.clear()
            binding.fragmentPwpOtpErrorMessage.text =
                getString(R.string.citi_pwp_otp_error_wrong_otp)
            binding.fragmentPwpOtpErrorMessage.show()

            otpResult = ""
            otpDisplay.forEach {
                it.text = getString(R.string.citi_pwp_otp_default_value)
            }
            currentIndex = 0
            previousIndex = 0
        } else {
            // Cancelling keeps onFinish from running, so this round adds only once to the shared
            // attempt count.
            countDownTimer.cancel()
            otpDisplay.forEach {
                it.isClickable = false
            }
            binding.fragmentPwpOtpErrorMessage.text =
                getString(R.string.citi_pwp_otp_error_retries_empty)
            binding.fragmentPwpOtpErrorMessage.visibility = View.VISIBLE
            binding.fragmentPwpOtpResendBtn.text = getString(R.string.citi_pwp_enroll_otp_expired)
            binding.fragmentPwpOtpResendBtn.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.slate_grey))
            binding.fragmentPwpOtpResendBtn.enable()

            pwpViewModel.increaseAttempt()
            if (pwpViewModel.pwpAttempt == 3) {
                findNavController().navigate(
                    PWPEnrollOTPFragmentDirections.actionPWPEnrollOTPFragmentToPWPResultFragment(
                        false, "", "", false, false
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // Cancels before the view is torn down so pending ticks or onFinish do not touch the
        // binding or navigate from a destroyed view.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    /**
     * Ends this round: the timer stops and the resend button is enabled to leave via back. Unlike
     * expiry, the shared attempt count is not increased.
     */
    override fun onOTPServerFailed() {
        hideProgress()
        countDownTimer.cancel()
        binding.fragmentPwpOtpErrorMessage.text =
            getString(R.string.citi_pwp_otp_error_api)
        binding.fragmentPwpOtpErrorMessage.visibility = View.VISIBLE
        binding.fragmentPwpOtpResendBtn.text =
            getString(R.string.citi_pwp_enroll_otp_expired)
        binding.fragmentPwpOtpResendBtn.enable()
    }

    override fun onPwPRedeemEligible() {
        hideProgress()
        findNavController().navigate(
            PWPEnrollOTPFragmentDirections.actionPWPEnrollOTPFragmentToPWPRedeemFragment(args.translogId)
        )
    }

    override fun onCardIneligible() {
        hideProgress()
        findNavController().navigate(
            PWPEnrollOTPFragmentDirections.actionPWPEnrollOTPFragmentToPWPResultFragment(false, "not_eligible", "", false, false)
        )
    }

    override fun onCitiServerFailed() {
        hideProgress()
        findNavController().navigate(
            PWPEnrollOTPFragmentDirections.actionPWPEnrollOTPFragmentToPWPResultFragment(
                false, "", "", false, false
            )
        )
    }

    /**
     * Shows the same confirmation dialog as the return button; navigation to home happens only
     * when the user confirms.
     */
    private fun goBackHome() {
        AlertDialog(
            requireContext(),
            message = getString(R.string.citi_pwp_enroll_back_dialog_message),
            buttonText = getString(R.string.confirm),
            onClickListener = {
                findNavController().navigate(
                    PWPEnrollOTPFragmentDirections.actionPWPEnrollOTPFragmentToHomeFragment()
                )
            }
        ).show()
    }
}
