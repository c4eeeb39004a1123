/*
 * Shows the terms text during registration and, on accept, asks a PrivacyPresenter to create the
 * member, then moves on to the payment screen. Navigation arguments, read lazily from the bundle,
 * feed both providePresenter and every later step, so they must be set before either runs. The
 * presenter reports back through onRegisterSuccess or onRegisterFail.
 */
package gd.com.client.broadway.ui.fragment.registration.terms_and_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.BuildConfig
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentTermsAndConditionsBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.endOfScroll
import gd.com.client.broadway.extension.getStringFromAttr
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.presenter.registration.privacy.PrivacyPresenter
import gd.com.client.broadway.presentation.view.registration.privacy.PrivacyView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent

class TermsAndConditionsFragment :
    BaseBindingFragment<FragmentTermsAndConditionsBinding>(),
    PrivacyView,
    KoinComponent {
    @InjectPresenter
    lateinit var presenter: PrivacyPresenter

    companion object {
        const val TAG = "TermsAndConditionsFragment"
        const val STANDART_FONT_SIZE = 14
    }

    /**
     * Moxy calls this instead of a no-arg constructor; it pulls both interactors from Koin and
     * reads args.key, so the fragment arguments must already be set.
     */
    @ProvidePresenter
    fun providePresenter(): PrivacyPresenter {
        return PrivacyPresenter(
            getKoin().get<MemberInteractor>(),
            getKoin().get<RegistrationInteractor>(),
            args.key
        )
    }

    /**
     * Parsed once on first access; requireArguments throws without a bundle, and fromBundle throws
     * on any missing required entry.
     */
    val args: TermsAndConditionsFragmentArgs by lazy {
        TermsAndConditionsFragmentArgs.fromBundle(requireArguments())
    }

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentTermsAndConditionsBinding {
        return FragmentTermsAndConditionsBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webContent.settings.defaultFontSize = STANDART_FONT_SIZE
        // An ARGB color of 0 is fully transparent, so the white text sits on the fragment's own
        // background instead of the WebView's default white.
        binding.webContent.setBackgroundColor(0)
        // BC gets its own header; every other OrgId, FREE included, uses the other header, and
        // both get the same title.
        when (args.orgId) {
            OrgId.BC -> {
                binding.viewHeaderBc.root.show()
                binding.viewHeaderBc.tvTitleBc.text =
                    this.getString(R.string.terms_ampersand_conditions)
            }
            else -> {
                binding.viewHeaderMmm.root.show()
                binding.viewHeaderMmm.tvTitleMmm.text =
                    this.getString(R.string.terms_ampersand_conditions)
            }
        }
        binding.btnAccept.setOnClickListener {
            when (args.orgId) {
                // Free membership does not create a member here
                OrgId.FREE -> {
                }

                else -> {
                    presenter.createMember(
                        args.orgId,
                        args.key,
                        args.profile,
                        args.credential,
                        args.survey,
                    )
                }
            }
        }
        // The text comes from a theme attribute resolved against the activity, so each theme can
        // supply its own terms; it is wrapped in a minimal white-font page and loaded with no base
        // or history URL.
        binding.webContent.loadDataWithBaseURL(
            null,
            "<html><body>" +
                    "<font color=\"white\">" +
                    requireActivity().getStringFromAttr(
                        R.attr.terms_and_conditions
                    ) +
                    "</font></body></html>",
            "text/html",
            "UTF-8",
            null
        )
        // The isAdded check keeps the callback from touching the binding once the fragment has
        // left its activity.
        binding.webContent.endOfScroll {
            if (isAdded) {
                binding.btnAccept.enable()
            }
        }
    }

    /**
     * The plan id is parsed from a BuildConfig string chosen by organization, so a non-numeric
     * value throws NumberFormatException here.
     */
    override fun onRegisterSuccess(mId: String) {
        findNavController().navigate(
            TermsAndConditionsFragmentDirections.actionToSmartPayment(
                args.orgId,
                mId,
                when (args.orgId) {
                    OrgId.BC -> BuildConfig.BC_REG_PLAN_ID.toInt()
                    else -> BuildConfig.MM_REG_PLAN_ID.toInt()
                },
                args.key,
                args.profile,
            )
        )
    }
    /**
     * A failed registration leaves the user on this screen with no navigation or message.
     */
    override fun onRegisterFail() = Unit
}
