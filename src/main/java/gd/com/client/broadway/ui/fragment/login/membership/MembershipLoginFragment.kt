/*
 * Offers three membership choices, each of which opens the same free-member login destination
 * carrying its own OrgId; the free choice also asks the presenter to begin a guest login. The
 * presenter is built by providePresenter from two interactors resolved through Koin and written
 * into membershipLoginPresenter by the generated presenters binder, so the click handlers depend
 * on that binding having already happened.
 */
package gd.com.client.broadway.ui.fragment.login.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.databinding.FragmentMembershipLoginBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.setStyle
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.login.membership.MembershipLoginPresenter
import gd.com.client.broadway.presentation.view.login.membership.MembershipLoginView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.get

class MembershipLoginFragment :
    BaseBindingFragment<FragmentMembershipLoginBinding>(),
    MembershipLoginView {

    @InjectPresenter
    lateinit var membershipLoginPresenter: MembershipLoginPresenter

    /**
     * Called by the presenters binder rather than by this class; each call resolves a
     * LoginInteractor and a MemberInteractor from Koin.
     */
    @ProvidePresenter
    fun providePresenter(): MembershipLoginPresenter = MembershipLoginPresenter(
        interactor = get<LoginInteractor>(),
        memberInteractor = get<MemberInteractor>()
    )

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMembershipLoginBinding =
        FragmentMembershipLoginBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enableTopPadding()
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnFreeMembership.setOnClickListener {
                onSignIn(OrgId.FREE)
                // Navigation is requested first, then guestLogin runs; guestLogin still runs when
                // onSignIn skipped navigation because the fragment was not added.
                membershipLoginPresenter.guestLogin(requireContext())
            }
            btnBcinephile.setOnClickListener { onSignIn(OrgId.BC) }
            btnMmm.setOnClickListener { onSignIn(OrgId.MM) }
        }
    }

    private fun onSignIn(orgId: OrgId) {
        // Guards setStyle and findNavController so that a click arriving after the fragment is
        // detached does nothing.
        if (isAdded) {
            setStyle(orgId)
            findNavController().navigate(
                MembershipLoginFragmentDirections.actionMembershipLoginFragmentToFreeMemberLoginFragment(orgId = orgId)
            )
        }
    }

    companion object {
        const val TAG = "MembershipLoginFragment"
    }
}
