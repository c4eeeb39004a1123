/*
 * Runs the login entry screen, where two buttons open the member-login and registration
 * destinations and a third starts a guest login. The guest login is handed to LoginPresenter,
 * which calls back onSuccessGuestLogin to go home. Two navigation arguments decide whether the up
 * arrow and the guest button appear. The presenter is built by providePresenter from two
 * interactors resolved through Koin. The presenter binder then assigns it to loginPresenter, so
 * the field is only usable after the MVP library has bound it.
 */
package gd.com.client.broadway.ui.fragment.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentLoginBinding
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.setDisplayHomeAsUpEnabled
import gd.com.client.broadway.extension.setVisible
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.login.LoginPresenter
import gd.com.client.broadway.presentation.view.login.LoginView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent

class LoginFragment : BaseBindingFragment<FragmentLoginBinding>(), LoginView, KoinComponent {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding
        = FragmentLoginBinding::inflate

    @InjectPresenter
    lateinit var loginPresenter: LoginPresenter

    /**
     * The navArgs delegate builds the arguments from the fragment's arguments bundle via
     * LoginFragmentArgs.fromBundle on first access, so it must not be read before arguments exist.
     */
    val args: LoginFragmentArgs by navArgs()

    /**
     * Each call resolves fresh LoginInteractor and MemberInteractor instances from Koin, and the
     * presenter binder calls this whenever the library needs a new LoginPresenter.
     */
    @ProvidePresenter
    fun providePresenter() = LoginPresenter(
        getKoin().get<LoginInteractor>(),
        getKoin().get<MemberInteractor>()
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The toolbar is made translucent on attach, before any view is created.
        translucentToolbar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Up-arrow and top-padding setup happen before super.onViewCreated is called.
        setDisplayHomeAsUpEnabled(args.showHomeAsUp)
        enableTopPadding()
        super.onViewCreated(view, savedInstanceState)

        binding.btnMemberLogin.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_membershipLoginFragment)
        }

        binding.btnRegisterAsMember.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_registerAsMemberFragment)
        }

        // Navigation does not happen here; it waits for the presenter to report success through
        // onSuccessGuestLogin.
        binding.btnUseAsGuest.setOnClickListener {
            loginPresenter.guestLogin(requireContext())
        }

        // The visibility is the inverse of isHideGuestBtn. With the argument default of true the
        // button is hidden, and only an explicit false shows it.
        binding.btnUseAsGuest.setVisible(!args.isHideGuestBtn)
    }

    /**
     * Called by the presenter after a successful guest login, and sends the user to the home
     * destination.
     */
    override fun onSuccessGuestLogin() {
        findNavController().navigate(R.id.action_to_home)
    }

    companion object {
        const val TAG = "LoginFragment"
    }
}
