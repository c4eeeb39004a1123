/*
 * Shows a screen where the user records a fingerprint status of true or false for the organisation
 * given by the navigation argument orgId. Each button passes orgId and its flag to the presenter.
 * The presenter then drives navigation through one of the three view callbacks, and each callback
 * leaves this screen. The tutorial and success destinations receive the same orgId, so the
 * argument travels on through the flow.
 */
package gd.com.client.broadway.ui.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentSetupTouchBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.presentation.presenter.login.EnableFingerprintPresenter
import gd.com.client.broadway.presentation.view.login.EnableFingerprintView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class EnableFingerprintFragment :
    BaseBindingFragment<FragmentSetupTouchBinding>(),
    EnableFingerprintView, KoinComponent {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSetupTouchBinding
        = FragmentSetupTouchBinding::inflate

    @InjectPresenter
    lateinit var presenter: EnableFingerprintPresenter

    /**
     * The presenter library calls this to build the presenter. get() resolves the constructor
     * dependency from Koin, which works because the fragment implements KoinComponent.
     */
    @ProvidePresenter
    fun providePresenter(): EnableFingerprintPresenter =
        EnableFingerprintPresenter(get())

    /**
     * Decoded lazily from the fragment's arguments on first access. If orgId is missing or null,
     * fromBundle throws at that point.
     */
    private val args: EnableFingerprintFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        visibleToolbar(false)

        // Both buttons send the same orgId and differ only in the boolean. The presenter decides
        // what comes next.
        binding.btnUseNow.setOnClickListener {
            presenter.setFingerprintStatus(args.orgId, true)
        }

        binding.btnEnableLater.setOnClickListener {
            presenter.setFingerprintStatus(args.orgId, false)
        }

        // Runs after the listeners are set, using the same args, so the logo matches the
        // organisation the buttons report.
        prepareView()
    }

    private fun prepareView() {
        // MM and BC each show one logo and hide the other. Any other orgId leaves both logos at
        // their layout defaults.
        when (args.orgId) {
            OrgId.MM -> {
                binding.ivLogoBc.gone()
                binding.ivLogoMmm.show()
            }
            OrgId.BC -> {
                binding.ivLogoBc.show()
                binding.ivLogoMmm.gone()
            }
            else -> {}
        }
    }

    override fun onShowHome() {
        findNavController().navigate(R.id.action_to_home_start_member_page)
    }

    /**
     * Unlike onShowHome, this passes orgId on so the tutorial screen keeps the organisation.
     */
    override fun onShowTutorial() {
        findNavController().navigate(
            EnableFingerprintFragmentDirections
                .actionToTutorialFragment(args.orgId)
        )
    }

    override fun onShowSuccess() {
        findNavController().navigate(
            EnableFingerprintFragmentDirections.actionToSuccessFragment(
                args.orgId
            )
        )
    }
}
