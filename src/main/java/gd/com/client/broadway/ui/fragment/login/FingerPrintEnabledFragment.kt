/*
 * Shows the screen reached after fingerprint login is enabled. It hides the toolbar, shows the
 * logo of the organization passed in the navigation arguments, and moves on to the tutorial or
 * home screen. The presenter is created through providePresenter and injected by the MVP binder,
 * and it calls back onShowHome or onShowTutorial. The close button navigates to the tutorial
 * directly.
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
import gd.com.client.broadway.databinding.FragmentTouchIdSuccessBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.presenter.login.FingerPrintEnabledPresenter
import gd.com.client.broadway.presentation.view.login.FingerPrintEnabledView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent

class FingerPrintEnabledFragment : BaseBindingFragment<FragmentTouchIdSuccessBinding>(),
        KoinComponent, FingerPrintEnabledView {

    @InjectPresenter
    lateinit var presenter: FingerPrintEnabledPresenter

    @ProvidePresenter
    fun providePresenter() = FingerPrintEnabledPresenter(getKoin().get<Preferences>())

    /**
     * Read lazily from the fragment's arguments on first access; that access throws if the
     * fragment has no arguments Bundle.
     */
    val args: FingerPrintEnabledFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean)
    -> FragmentTouchIdSuccessBinding = FragmentTouchIdSuccessBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibleToolbar(false)
        binding.btnClose.setOnClickListener {
            // isWithoutEGift is left at its default, so the tutorial receives true.
            findNavController().navigate(
                    EnableFingerprintFragmentDirections.actionToTutorialFragment(args.orgId))
        }
        prepareView()
    }

    private fun prepareView() {
        // Only MM and BC change visibility; for any other orgId both logos keep whatever
        // visibility the layout gives them.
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
        // Navigates by raw action id with no arguments, so the home destination uses its own
        // argument defaults.
        findNavController().navigate(R.id.action_to_home_start_member_page)
    }

    override fun onShowTutorial() {
        findNavController().navigate(
            FingerPrintEnabledFragmentDirections.actionToTutorialFragment(args.orgId))
    }
}
