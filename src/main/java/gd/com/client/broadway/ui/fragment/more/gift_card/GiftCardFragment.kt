/*
 * Shows the gift card screen, inflated through FragmentGiftCardBinding, and moves to the
 * check-balance or setup-password destination when the matching button is tapped. The MVP library
 * fills giftCardPresenter through GiftCardFragment$$PresentersBinder, and nothing in this class
 * calls the presenter itself.
 */
package gd.com.client.broadway.ui.fragment.more.gift_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentGiftCardBinding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.presentation.presenter.more.gift_card.GiftCardPresenter
import gd.com.client.broadway.presentation.view.more.gift_card.GiftCardView
import gd.com.client.broadway.ui.common.BaseBindingFragment

class GiftCardFragment : BaseBindingFragment<FragmentGiftCardBinding>(), GiftCardView {

    companion object {
        const val TAG = "GiftCardFragment"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentGiftCardBinding =
        FragmentGiftCardBinding::inflate

    /**
     * lateinit, so it is set by the binder's bind call, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var giftCardPresenter: GiftCardPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCheckBalance.setOnClickListener {
            // The isAdded guard drops a click that arrives after the fragment is detached, when
            // the nav controller lookup could fail.
            if (isAdded)
                findNavController().navigate(R.id.action_gift_card_to_check_balance)
        }

        binding.btnSetupPassword.setOnClickListener {
            if (isAdded)
                findNavController().navigate(R.id.action_gift_card_to_setup_password)
        }
    }

}
