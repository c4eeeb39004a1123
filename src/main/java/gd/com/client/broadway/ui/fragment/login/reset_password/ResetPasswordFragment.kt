/*
 * Shows the reset-password screen, adapts its labels and logos to the organisation passed in the
 * navigation arguments, and sends the entered value to the presenter. A view flipper holds two
 * steps. At child 0 the button validates the field, disables itself and calls
 * presenter.resetPassword with the org name. Once the presenter reports success through
 * onSuccessSend, the flipper moves on and the same button navigates back. Each presenter callback
 * re-enables the button that onReset disabled. The presenter is built in providePresenter with a
 * dependency resolved from Koin.
 */
package gd.com.client.broadway.ui.fragment.login.reset_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentResetPasswordBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.getResourceIdFromAttr
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.invisible
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.extension.showError
import gd.com.client.broadway.extension.validateEmail
import gd.com.client.broadway.extension.validateEmpty
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.presentation.presenter.login.reset_password.ResetPasswordPresenter
import gd.com.client.broadway.presentation.view.login.reset_password.ResetPasswordView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ResetPasswordFragment : BaseBindingFragment<FragmentResetPasswordBinding>(),
    ResetPasswordView, KoinComponent {
    companion object {
        const val TAG = "ResetPasswordFragment"
    }
    /**
     * Parsed lazily on first use, because requireArguments throws before the fragment has
     * arguments; fromBundle throws if orgId is absent or null.
     */
    val args: ResetPasswordFragmentArgs by lazy { ResetPasswordFragmentArgs.fromBundle(requireArguments()) }

    @InjectPresenter
    lateinit var presenter: ResetPasswordPresenter

    /**
     * Called by the binder to create the presenter; get() resolves its constructor argument from
     * Koin by the inferred type.
     */
    @ProvidePresenter
    fun providePresenter(): ResetPasswordPresenter = ResetPasswordPresenter(get())

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentResetPasswordBinding =
        FragmentResetPasswordBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareView()
        binding.btnReset.setOnClickListener { onReset() }
        binding.tvGotOtherQuestion.setOnClickListener {
            showAlertDialog(
                R.string.got_other_question,
                requireActivity().getResourceIdFromAttr(R.attr.alert_got_other_questions),
            )
        }
    }

    /**
     * MM and BC ask for an email, while FREE accepts a username or email and relabels the button.
     * Any other org keeps the layout defaults.
     */
    private fun prepareView() {
        when (args.orgId) {
            OrgId.MM -> {
                binding.tlSearch.hint = getString(R.string.email)
                binding.line.invisible()
                binding.ivLogoMmm.show()
                binding.tvTitle.isAllCaps = false
                binding.tvTitle.text = getString(R.string.mmm)
            }
            OrgId.BC -> {
                binding.tlSearch.hint = getString(R.string.email)
                binding.line.invisible()
                binding.ivLogoMmm.invisible()
                binding.groupBc.show()
                binding.tvTitle.invisible()
            }
            OrgId.FREE -> {
                binding.tvTitleResetPassword.gone()
                binding.tlSearch.hint = getString(R.string.username_or_email)
                binding.btnReset.text = getString(R.string.action_next)
            }
            else -> {}
        }
    }

    /**
     * The current flipper child decides what the button does: on the form it submits, and on the
     * success page it goes back up the navigation stack.
     */
    private fun onReset() {
        if (isFirstStep()) {
            if (validateFields()) {
                // Stays disabled until a presenter callback re-enables it, so repeated taps cannot
                // send another request meanwhile.
                binding.btnReset.disable()
                presenter.resetPassword(args.orgId.name, binding.etSearch.value())
            }
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Collects each validator's result through its callback and passes only if none reported
     * false, so an empty list also passes. For FREE only the empty check runs, since a username
     * need not be an email. Both checks report the same org-specific message.
     */
    private fun validateFields(): Boolean {
        val validationResult = mutableListOf<Boolean>()
        binding.tlSearch.validateEmpty(getIncorrectMessageRes()) { isValid -> validationResult.add(isValid) }
        if (args.orgId != OrgId.FREE) {
            binding.tlSearch.validateEmail(getIncorrectMessageRes()) { isValid -> validationResult.add(isValid) }
        }
        return !validationResult.contains(false)
    }

    /**
     * Fills the success text with the entered value, relabels the button, then flips to the second
     * child so isFirstStep becomes false and the next tap navigates up.
     */
    override fun onSuccessSend() {
        binding.tvResetPasswordSuccess.text =
            getString(R.string.reset_password_success_send, binding.etSearch.value())
        binding.btnReset.text = getString(R.string.back_to_login_page)
        binding.viewFlipper.showNext()
        binding.btnReset.enable()
    }

    override fun onEmailNotFound() {
        // Uses the same org-specific error message as validation.
        binding.tlSearch.showError(getIncorrectMessageRes())
        binding.btnReset.enable()
    }

    override fun showMessage(message: String) {
        // Keeps the base display of the message and also re-enables the button.
        super.showMessage(message)
        binding.btnReset.enable()
    }

    /**
     * For example, FREE yields incorrect_username_or_email, and MM or BC yield incorrect_email.
     */
    private fun getIncorrectMessageRes() =
        if (args.orgId == OrgId.FREE) R.string.incorrect_username_or_email else R.string.incorrect_email

    /**
     * Child 0 is the input form; any other index counts as the success step.
     */
    private fun isFirstStep() = binding.viewFlipper.displayedChild == 0

}
