/*
 * Shows a registration menu with three membership choices and sends the user onward from whichever
 * one is tapped. Once the view exists, onViewCreated applies top padding and wires the buttons.
 * The two org buttons call setStyle with their OrgId and then navigate to the privileges screen,
 * passing that OrgId. The free option goes to the free member registration screen instead. A true
 * WITHOUT_FREE argument hides the free option, and the presenter is built from a MemberInteractor
 * fetched from Koin.
 */
package gd.com.client.broadway.ui.fragment.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentRegisterAsMemberBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.setStyle
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.registration.RegisterAsMemberPresenter
import gd.com.client.broadway.presentation.view.registration.RegisterAsMemberView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.get

class RegisterAsMemberFragment : BaseBindingFragment<FragmentRegisterAsMemberBinding>(),
    RegisterAsMemberView {

    @InjectPresenter
    lateinit var registerAsMemberPresenter: RegisterAsMemberPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegisterAsMemberBinding =
        FragmentRegisterAsMemberBinding::inflate

    /**
     * The MVP library calls this to create the presenter, and get() resolves MemberInteractor from
     * Koin, so one must be registered there.
     */
    @ProvidePresenter
    fun providePresenter(): RegisterAsMemberPresenter {
        val memberInteractor: MemberInteractor = get()
        return RegisterAsMemberPresenter(memberInteractor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()
        initBtn()
    }

    private fun initBtn() {
        // All of the setup, including the click listeners, runs only when the fragment has a
        // context.
        context?.run {
            // Clipping to the outline keeps each button's content inside its background shape.
            binding.btnBcinephile.clipToOutline = true
            binding.btnMmm.clipToOutline = true

            binding.btnBcinephile.setOnClickListener {
                onBcinephileClicked()
            }

            binding.btnMmm.setOnClickListener {
                onMmmClicked()
            }

            binding.btnFreeMembership.setOnClickListener {
                onFreeMembershipClicked()
            }

            // Missing arguments or a missing key give null or false here, so the free option stays
            // visible unless WITHOUT_FREE is explicitly true.
            if (arguments?.getBoolean(WITHOUT_FREE) == true) {
                binding.btnFreeMembership.gone()
                binding.tvFreeMembership.gone()
                binding.ivArrowFreeMembership.gone()
            }
        }
    }

    private fun onBcinephileClicked() {
        // The isAdded check skips navigation for a click delivered after the fragment is detached,
        // when findNavController cannot be relied on to find a host.
        if (isAdded) {
            setStyle(OrgId.BC)
            val action =
                RegisterAsMemberFragmentDirections.actionRegisterAsMemberFragmentToPrivilegesFragment(
                    OrgId.BC
                )
            findNavController().navigate(action)
        }
    }

    private fun onMmmClicked() {
        if (isAdded) {
            setStyle(OrgId.MM)
            val action =
                RegisterAsMemberFragmentDirections.actionRegisterAsMemberFragmentToPrivilegesFragment(
                    OrgId.MM
                )
            findNavController().navigate(action)
        }
    }

    private fun onFreeMembershipClicked() {
        if (isAdded) {
            setStyle(OrgId.FREE)
            findNavController().navigate(R.id.action_registerAsMemberFragment_to_freeMemberRegistrationFragment)
        }
    }

    companion object {
        const val TAG = "RegisterAsMemberFragment"
        const val WITHOUT_FREE = "WITHOUT_FREE"
    }
}
