/*
 * Runs a two-step phone verification screen. On the first step, the confirm button asks the
 * presenter to send a code to the number built from the navigation arguments. The presenter's
 * success callback then moves the view flipper to the pin-entry step. On that step, confirm
 * submits a four-digit pin: success navigates on with the same arguments, and failure shows the
 * error group. OtpResendViewController interacts with this flow in two ways: confirm on the first
 * step starts its cooldown, and its link callback resends the code and shows a notice.
 */
package gd.com.client.broadway.ui.fragment.registration.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentOtpVerificationBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.afterTextChanged
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.getColor
import gd.com.client.broadway.extension.getResourceIdFromAttr
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.invisible
import gd.com.client.broadway.extension.setMmmStyle
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.presenter.registration.otp.OtpVerificationPresenter
import gd.com.client.broadway.presentation.view.registration.otp.OtpVerificationView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent

class OtpVerificationFragment : BaseBindingFragment<FragmentOtpVerificationBinding>(),
    OtpVerificationView, KoinComponent {

    companion object {
        const val TAG = "OtpVerificationFragment"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOtpVerificationBinding
        = FragmentOtpVerificationBinding::inflate

    @InjectPresenter
    lateinit var presenter: OtpVerificationPresenter

    @ProvidePresenter
    fun providePresenter(): OtpVerificationPresenter {
        // Moxy reaches this through the generated binder; the interactor comes from Koin.
        return OtpVerificationPresenter(getKoin().get<RegistrationInteractor>())
    }

    lateinit var otpResendViewController: OtpResendViewController
    /**
     * Parsed on first use; requireArguments throws if the fragment has no arguments bundle.
     */
    val args: OtpVerificationFragmentArgs by lazy {
        OtpVerificationFragmentArgs.fromBundle(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the MM organisation swaps the shown group and restyles the button; other ids keep
        // the layout defaults.
        if (args.orgId == OrgId.MM) {
            binding.groupBc.invisible()
            binding.groupMmm.show()
            binding.btnConfirm.setMmmStyle()
        }

        binding.btnConfirm.setOnClickListener {
            if (isFirstStep()) {
                // The cooldown starts together with the first send, so the resend links become
                // active five minutes later.
                otpResendViewController.startSchedule()
                sendCode()
            } else if (binding.pinView.text.toString().length == 4) {
                // Stays disabled until onFailureVerified or showMessage enables it again, so the
                // pin cannot be submitted twice while waiting.
                binding.btnConfirm.disable()
                presenter.verifyCode(args.key, binding.pinView.text.toString())
            } else {
                showFailed(true)
            }
        }

        binding.pinView.afterTextChanged {
            // For example, three digits disable confirm and the fourth enables it.
            binding.btnConfirm.isEnabled = it.length == 4
            // tvResend is GONE only after showFailed(true), so typing the first digit after a
            // failure clears the error state.
            if (it.length == 1 && binding.tvResend.visibility == View.GONE)
                showFailed(false)
        }

        // Created after the click listener above, which only reads it when a click happens, so the
        // lateinit field is set by then.
        otpResendViewController = OtpResendViewController(view) {
            sendCode()
            showMessage(R.string.sending_code_again)
        }

        binding.tvCodeWillBeSend.text = getString(
            R.string.otp_verification_code_will_be_sent, getMobileNumber()
        )
    }

    private fun sendCode() {
        presenter.sendVerificationCode(args.key)
    }

    private fun getMobileNumber() = "${args.profile.contacts?.CC} ${args.profile.contacts?.NDCSN}"

    override fun onSuccessfullySend() {
        // Only the first successful send advances the flipper; sends started from the resend link
        // leave the pin step in place.
        if (isFirstStep()) {
            binding.viewFlipper.showNext()
            binding.btnConfirm.text = getString(R.string.verify)
            binding.tvSubTitle.text = getString(R.string.verification_code)
            // Uses the string id resolved from the theme attribute when the lookup is non-null,
            // otherwise the default has-been-sent string; both are formatted with the number.
            binding.tvCodeWillBeSend.text = context?.getString(
                context?.getResourceIdFromAttr(R.attr.enter_verification_message)
                    ?: R.string.otp_verification_code_has_been_sent, getMobileNumber()
            )
        }
    }

    override fun onSuccessfullyVerified() {
        findNavController().navigate(
            OtpVerificationFragmentDirections.actionToPrivacyFragment(
                args.orgId,
                args.key,
                args.profile,
                args.credential,
                args.survey
            )
        )
    }

    override fun onFailureVerified() {
        binding.btnConfirm.enable()
        showFailed(true)
        // The user must then type all four digits again.
        binding.pinView.text?.clear()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        // A message shown after verifyCode disabled the button leaves it usable again.
        binding.btnConfirm.enable()
    }

    private fun showFailed(b: Boolean) {
        // True selects the red line, the visible failure group and a hidden tvResend; false
        // selects white and the reverse.
        binding.pinView.setLineColor(getColor(if (b) R.color.red else R.color.white))
        if (b) {
            binding.groupFailed.show()
            binding.tvResend.gone()
        } else {
            binding.groupFailed.gone()
            binding.tvResend.show()
        }
    }

    private fun isFirstStep(): Boolean {
        // Child 0 is the send-code step; after showNext the pin step is displayed.
        return binding.viewFlipper.displayedChild == 0
    }

}
