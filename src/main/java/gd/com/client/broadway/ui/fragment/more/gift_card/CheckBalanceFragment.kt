/*
 * Lets the user enter a gift card number and password, then shows the card's number, expiry date,
 * status and balance. When the view is created, the card field gets a mask of four groups of four
 * digits. Tapping Check validates the form, sends both values to the presenter and disables the
 * button. Every view callback below (onSuccess, onWrongPassword, showMessage, onCardNotFound)
 * enables it again. A check is accepted only while the switcher shows its first child, and
 * onSuccess moves it to the next child.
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
import gd.com.client.broadway.databinding.FragmentCheckBalanceBinding
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.invisible
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.showError
import gd.com.client.broadway.extension.showHintTwoState
import gd.com.client.broadway.extension.validate
import gd.com.client.broadway.extension.validateGiftCardNo
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.model.interactor.more.GiftCardInteractor
import gd.com.client.broadway.presentation.presenter.more.gift_card.CheckBalancePresenter
import gd.com.client.broadway.presentation.view.more.gift_card.CheckBalanceView
import gd.com.client.broadway.ui.common.BaseBindingFragment

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CheckBalanceFragment : BaseBindingFragment<FragmentCheckBalanceBinding>(), CheckBalanceView, KoinComponent {
    @InjectPresenter
    lateinit var checkBalancePresenter: CheckBalancePresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckBalanceBinding =
            FragmentCheckBalanceBinding::inflate

    @ProvidePresenter
    fun providePresenter() = CheckBalancePresenter(get<GiftCardInteractor>())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Masks the card number into space-separated groups, so typing 1234567812345678 shows as
        // 1234 5678 1234 5678; the null argument means no value listener is attached.
        MaskedTextChangedListener.installOn(
                binding.etCardNo,
                "[0000] [0000] [0000] [0000]",
                null
        )
        binding.btnCheck.setOnClickListener {
            if (validateFields()) {
                checkBalancePresenter.check(
                        binding.etCardNo.value(),
                        binding.etCardPassword.value()
                )
                // The button is disabled only after a submit that passed validation, so further
                // taps do nothing until a callback enables it again.
                binding.btnCheck.disable()
            }
        }
        binding.tlCardNo.showHintTwoState(getString(R.string.fragment_order_info_et_card_number_hint_txt), getString(R.string.gift_card_card_no))
        binding.btnOk.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Both field validators run and report through callbacks into the list, and the switcher check
     * is always added, so the list is never empty. The result is true only when no false was
     * recorded, which means once the result page shows, Check is rejected.
     */
    private fun validateFields(): Boolean {
        val validationList = ArrayList<Boolean>()
        binding.tlCardNo.validateGiftCardNo { validationList.add(it) }
        binding.tlCardPassword.validate { validationList.add(it) }
        validationList.add(binding.viewSwitcher.displayedChild == 0)
        return !validationList.contains(false)
    }

    /**
     * Fills the result labels and formats the balance through the value_hkd string, then hides the
     * hint, shows the card number group, moves the switcher on and enables Check again.
     */
    override fun onSuccess(cardNo: String, expiryDate: String, status: String, amount: String) {
        binding.tvCheckBalanceCardNoValue.text = cardNo
        binding.tvExpDate.text = expiryDate
        binding.tvStatus.text = status
        binding.tvBalane.text = getString(R.string.value_hkd, amount)
        binding.tvCheckBalanceHint.invisible()
        binding.groupCheckBalanceCardNo.show()
        binding.viewSwitcher.showNext()
        binding.btnCheck.enable()
    }

    /**
     * Leaves the switcher on the form and puts the error on the password field only.
     */
    override fun onWrongPassword() {
        binding.btnCheck.enable()
        binding.tlCardPassword.showError(R.string.invalid_password)
    }

    override fun showMessage(message: String) {
        binding.btnCheck.enable()
        // Enables Check before the base fragment shows the message, so the form stays usable after
        // a failed request.
        super.showMessage(message)
    }

    override fun onCardNotFound(message: String) {
        // Shows the fixed combined card-number-or-password error on the card number field.
        binding.tlCardNo.error = getString(R.string.gift_card_setup_incorrect_card_no_or_pass)
        binding.btnCheck.enable()
    }

    companion object {
        const val TAG = "CheckBalanceFragment"
    }
}
