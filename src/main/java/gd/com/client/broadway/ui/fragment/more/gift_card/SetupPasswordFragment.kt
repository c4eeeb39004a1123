/*
 * Runs the gift card password setup screen. Once all sixteen card digits are entered, it asks the
 * presenter for the card status, and only a valid status unlocks the PIN, password fields and send
 * button. Send validates every field, then passes the card number, PIN and password to the
 * presenter and disables itself. The button stays disabled until showMessage or
 * onInvalidPinOrOldPassword enables it again, or onSuccess leaves the screen. The presenter is
 * built with a GiftCardInteractor taken from Koin.
 */
package gd.com.client.broadway.ui.fragment.more.gift_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.redmadrobot.inputmask.MaskedTextChangedListener
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentSetupPasswordBinding
import gd.com.client.broadway.entity.gift.GiftStatus
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.showHintTwoState
import gd.com.client.broadway.extension.onCardErrorMessage
import gd.com.client.broadway.extension.math
import gd.com.client.broadway.extension.validate
import gd.com.client.broadway.extension.validateGiftCardNo
import gd.com.client.broadway.extension.showError
import gd.com.client.broadway.model.interactor.more.GiftCardInteractor
import gd.com.client.broadway.presentation.presenter.more.gift_card.SetupPasswordPresenter
import gd.com.client.broadway.presentation.view.more.gift_card.SetupPasswordView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SetupPasswordFragment : BaseBindingFragment<FragmentSetupPasswordBinding>(), SetupPasswordView, KoinComponent {

  @InjectPresenter
  lateinit var setupPasswordPresenter: SetupPasswordPresenter

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSetupPasswordBinding
    = FragmentSetupPasswordBinding::inflate

  @ProvidePresenter
  fun providePresenter(): SetupPasswordPresenter =
      SetupPasswordPresenter(get<GiftCardInteractor>())

  companion object {
    const val TAG = "SetupPasswordFragment"
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    enableTopPadding()
    // The mask is four groups of four digits, so extractedValue holds the digits without spaces.
    // The presenter is only asked about a complete number, and any partial edit clears the result
    // text and the valid icon.
    MaskedTextChangedListener.installOn(binding.etCardNo, "[0000] [0000] [0000] [0000]", object : MaskedTextChangedListener.ValueListener {
      override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
        if (maskFilled) {
          setupPasswordPresenter.checkStatus(extractedValue)
        } else {
          binding.tvResult.text = ""
          binding.ivValid.gone()
        }
      }
    })

    binding.tlCardNo.showHintTwoState(getString(R.string.fragment_order_info_et_card_number_hint_txt), getString(R.string.gift_card_no))

    binding.btnSend.setOnClickListener {
      if (validateFields()) {
        val cardNo = binding.etCardNo.value()
        val pinNo = binding.etPinNo.value()
        val password = binding.etPassword.value()
        setupPasswordPresenter.setPassword(cardNo, pinNo, password)
        // Blocks duplicate submissions while the request is pending; showMessage and
        // onInvalidPinOrOldPassword are the callbacks that enable it again.
        binding.btnSend.isEnabled = false
      }
    }
  }

  override fun setStatus(status: GiftStatus) {
    // Only Activated and INIT unlock the form; any other status leaves the fields and button
    // untouched and shows no message here.
    if (status == GiftStatus.Activated || status == GiftStatus.INIT) {
      binding.tvResult.text = getString(R.string.valid)
      binding.ivValid.show()
      binding.etPinNo.isEnabled = true
      binding.etPassword.isEnabled = true
      binding.etRePassword.isEnabled = true
      binding.btnSend.isEnabled = true
      binding.viewBgDisabled.gone()
    }
  }

  override fun setHint(resId: Int) {
    binding.tlPinNo.hint = getString(resId)
  }

  override fun onCardErrorMessage(message: String) {
    // The incoming message is not displayed. The card field gets a one-space error, and the
    // readable text goes to tvResult instead.
    binding.tlCardNo.onCardErrorMessage(" ")
    binding.tvResult.text = getString(R.string.invalid_no)
    binding.btnSend.isEnabled = false
    binding.viewBgDisabled.show()
  }

  override fun showMessage(message: String) {
    super.showMessage(message)
    binding.btnSend.isEnabled = true
  }

  /**
   * Collects one Boolean per check and returns true only if none is false. Every check is called
   * rather than stopping at the first failure, so each field can mark its own error.
   */
  private fun validateFields(): Boolean = ArrayList<Boolean>().apply {
    binding.tlRePassword.math(binding.tlPassword, R.string.password_doesnt_match) { add(it) }
    binding.tlPassword.validate(6, 10, R.string.invalid_password) { add(it) }
    binding.tlPinNo.validate { add(it) }
    binding.tlCardNo.validateGiftCardNo { add(it) }
  }.contains(false).not()

  override fun onSuccess(message: String) {
    showAlertDialog(message = R.string.gift_card_setup_password_has_been_changed)
    // Leaves the screen right after opening the dialog, so the setup form is not left open after a
    // successful change.
    findNavController().navigateUp()
  }

  override fun onInvalidPinOrOldPassword() {
    binding.tlPinNo.showError(R.string.gift_card_setup_invalid_pin_pass)
    binding.btnSend.isEnabled = true
  }

}
