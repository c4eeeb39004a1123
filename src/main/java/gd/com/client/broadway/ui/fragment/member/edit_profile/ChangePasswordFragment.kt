/*
 * Lets a member change their password: three text fields accept only alphanumeric input, and the
 * confirm button runs local checks, then disables itself and passes the encrypted old and new
 * passwords to the presenter. The presenter answers through the view callbacks. onSuccess shows a
 * dialog and navigates up, while onFailure and showMessage re-enable the button so the user can
 * retry. Any callback that ends a request and stays on this screen must turn the button back on,
 * or it remains disabled.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentChangePasswordBinding
import gd.com.client.broadway.extension.allowOnlyAlphaNumericCharacters
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.encrypt
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.getResourceIdFromAttr
import gd.com.client.broadway.extension.math
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.extension.validate
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.member.edit_profile.ChangePasswordPresenter
import gd.com.client.broadway.presentation.view.member.edit_profile.ChangePasswordView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent

class ChangePasswordFragment : BaseBindingFragment<FragmentChangePasswordBinding>(), ChangePasswordView, KoinComponent {
    companion object { const val TAG = "ChangePasswordFragment" }
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangePasswordBinding
        = FragmentChangePasswordBinding::inflate

    @InjectPresenter
    lateinit var changePasswordPresenter: ChangePasswordPresenter

    /**
     * Used by the binder when a presenter is needed; its MemberInteractor is resolved from Koin at
     * that moment.
     */
    @ProvidePresenter
    fun providePresenter(): ChangePasswordPresenter =
        ChangePasswordPresenter(
            this.getKoin().get<MemberInteractor>()
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etOldPassword.allowOnlyAlphaNumericCharacters()
        binding.etPassword.allowOnlyAlphaNumericCharacters()
        binding.etReEnterPassword.allowOnlyAlphaNumericCharacters()

        binding.btnConfirm.setOnClickListener {
            if (validateFields()) {
                with(binding.btnConfirm) {
                    // The button is disabled before the request so repeated taps cannot send it
                    // twice. showMessage and onFailure enable it again, and onSuccess leaves the
                    // screen instead.
                    disable()
                }

                with(changePasswordPresenter) {
                    // Only the two encrypted values leave the fragment; the re-entered password is
                    // checked locally and never sent.
                    onChangePassword(
                        binding.etOldPassword.value().encrypt(),
                        binding.etPassword.value().encrypt()
                    )
                }
            }
        }
    }

    override fun showMessage(message: String) {
        super.showMessage(message)

        with(binding.btnConfirm) {
            enable()
        }
    }


    /**
     * Every check is called even after one fails, so each field can show its own error. The result
     * is true only when no callback reported false. Example: if a 6-character new password is
     * typed differently in the re-enter field, math adds false and nothing is sent.
     */
    private fun validateFields(): Boolean {
        val validationResults = arrayListOf<Boolean>()

        binding.run {
            tlReEnterPassword.math(tlPassword, R.string.password_doesnt_match) {
                validationResults.add(it)
            }

            tlReEnterPassword.validate(6, 10, R.string.invalid_password) {
                validationResults.add(it)
            }

            tlPassword.validate(6, 10, R.string.invalid_password) {
                validationResults.add(it)
            }

            // The old password gets the same 6 and 10 bounds but no message. When it fails, the
            // failure dialog is shown instead.
            tlOldPassword.validate(6, 10) {
                validationResults.add(it)

                if (!it) {
                    onFailure()
                }
            }
        }

        return !validationResults.contains(false)
    }

    override fun onSuccess() {
        showAlertDialog(
            R.string.change_password_success,
            R.string.change_password_success_descr
        )

        findNavController().navigateUp()
    }

    /**
     * The description comes from a theme attribute, so its text follows the current theme.
     */
    override fun onFailure() {
        showAlertDialog(
            R.string.change_password_failure,
            requireContext().getResourceIdFromAttr(R.attr.change_password_failure_descr)
        )

        with(binding.btnConfirm) {
            enable()
        }
    }

}
