/*
 * Shows the ticket-purchase choice between continuing without membership and signing in with one
 * of three membership organisations. Moxy builds the presenter through providePresenter, using a
 * ShareInteractor from Koin, and the non-member button hands control to that presenter. The three
 * sign-in buttons stay in the fragment: each one applies its organisation's style and then
 * navigates to the login destination with that OrgId.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.databinding.FragmentLoginPurchaseBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.setStyle
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.logging.Page
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.login.LoginPurchasePresenter
import gd.com.client.broadway.presentation.view.ticketing.login.LoginPurchaseView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginPurchaseFragment : BaseBindingFragment<FragmentLoginPurchaseBinding>(), LoginPurchaseView, KoinComponent {

    companion object {
        const val TAG = "LoginPurchaseFragment"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginPurchaseBinding
            = FragmentLoginPurchaseBinding::inflate

    @InjectPresenter
    lateinit var presenter: LoginPurchasePresenter

    /**
     * Moxy calls this to create the presenter. The local delegate resolves the interactor from
     * Koin on first access, which happens inside the constructor call.
     */
    @ProvidePresenter
    fun providePresenter(): LoginPurchasePresenter {
        val shareInteractor: ShareInteractor by inject()
        return LoginPurchasePresenter(shareInteractor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached only after super has run, because the binding they read must
        // already be inflated.
        super.onViewCreated(view, savedInstanceState)
        logPage(Page.GuestOrLoginPurchase)
        translucentToolbar()
        enableTopPadding()
        // The non-member choice goes to the presenter, while the sign-in choices below navigate
        // directly from the fragment.
        binding.btnNonMember.setOnClickListener {
            presenter.onNonMember()
        }
        binding.btnFreeMembership.setOnClickListener {
            onSignIn(OrgId.FREE)
        }
        binding.btnBcinephile.setOnClickListener {
            onSignIn(OrgId.BC)
        }
        binding.btnMmm.setOnClickListener {
            onSignIn(OrgId.MM)
        }
    }

    /**
     * The style is set before navigating so the login screen opens with the chosen organisation's
     * styling. The remaining login arguments keep their defaults: PURCHASE_LOGIN status, a
     * one-space memberId and the up arrow shown.
     */
    private fun onSignIn(orgId: OrgId) {
        setStyle(orgId)
        findNavController().navigate(LoginPurchaseFragmentDirections.actionToLoginFragment(orgId))
    }

    override fun onNavUp() {
        findNavController().navigateUp()
    }
}
