/*
 * Shows the outcome screen after a membership payment: on success it offers to send an activation
 * email, and on failure it offers a retry. The navigation args choose the texts, the branding and
 * where closing leads. On the success page, the send button asks the presenter to send the email,
 * and the presenter answers through `onSuccessfullySend`, which swaps the titles. Back press,
 * toolbar navigation and the failure-page button all end in `onClose`. The presenter is built by
 * `providePresenter` with a `RegistrationInteractor` taken from Koin and is assigned by the
 * presenters binder.
 */
package gd.com.client.broadway.ui.fragment.registration.email_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentEmailConfirmationBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.getResourceIdFromAttr
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.invisible
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.presenter.registration.email_confirmation.EmailConfirmationPresenter
import gd.com.client.broadway.presentation.view.registration.email_confirmation.EmailConfirmationView
import gd.com.client.broadway.ui.common.BaseBindingFragment

import org.koin.core.component.KoinComponent

class EmailConfirmationFragment : BaseBindingFragment<FragmentEmailConfirmationBinding>(), EmailConfirmationView, KoinComponent {

    companion object {
        const val TAG = "EmailConfirmationFragment"
    }

    /**
     * Read on first use; throws if the fragment has no arguments, or if `fromBundle` finds `orgId`
     * or `profile` missing.
     */
    private val args: EmailConfirmationFragmentArgs by lazy {
        EmailConfirmationFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Assigned by the presenters binder; reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: EmailConfirmationPresenter

    @ProvidePresenter
    fun providePresenter(): EmailConfirmationPresenter {
        return EmailConfirmationPresenter(
            getKoin().get<RegistrationInteractor>()
        )
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmailConfirmationBinding {
        return FragmentEmailConfirmationBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibleToolbar(false)
        if (args.isSuccessPage) {
            binding.tvSubTitle.text = getString(R.string.payment_succeeded_subtext, args.profile.contacts?.email)
        } else {
            // The failure page reuses the success layout and overwrites the title, subtitle and
            // button label; the can't-receive-email link is hidden because no email was sent.
            binding.tvTitle.text = getString(R.string.unsuccessful_payment)
            binding.tvSubTitle.text = getString(R.string.unsuccessful_payment_subtext)
            binding.tvCantReceiveEmail.invisible()
            binding.btnSend.text = getString(R.string.retry)
        }
        // Only the MM org swaps logo and background; other orgs keep the layout's defaults.
        if (args.orgId == OrgId.MM) {
            binding.ivLogo.gone()
            binding.ivLogoMmm.show()
            binding.ivBackground.setImageResource(R.drawable.bg_movie_movie_membership)
        }
        // One button with two roles. On success it sends the activation email for `args.key`,
        // which is a single space when the caller passed none. On failure, "retry" only leaves via
        // `onClose`.
        binding.btnSend.setOnClickListener {
            if (args.isSuccessPage) {
                presenter.sendActivationEmail(args.key)
            } else {
                onClose()
            }
        }

        binding.tvGotOtherQuestion.setOnClickListener {
            showAlertDialog(
                R.string.got_other_question,
                requireActivity().getResourceIdFromAttr(R.attr.alert_got_other_questions)
            )
        }

        // Tied to `viewLifecycleOwner`, so the callback is removed with the view and does not pile
        // up when the view is recreated; enabled from the start, it takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onClose()
            }
        })

        binding.completeRegToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.completeRegToolbar.setNavigationOnClickListener {
            onClose()
        }
    }

    /**
     * The destination depends only on `isSuccessPage`, and `orgId` is carried along; for example,
     * `isSuccessPage=false` with `orgId=MM` opens privileges for MM.
     */
    private fun onClose() {
        if (args.isSuccessPage) {
            findNavController().navigate(
                EmailConfirmationFragmentDirections.actionToMemberLoginFragment(
                    orgId = args.orgId
                )
            )
        } else {
            findNavController().navigate(
                EmailConfirmationFragmentDirections.actionToPrivilegesFragment(
                    orgId = args.orgId
                )
            )
        }
    }

    /**
     * Called by the presenter after the email is sent; it hides both first titles and shows
     * `tvTitle2`, leaving the other views as they were.
     */
    override fun onSuccessfullySend() {
        binding.tvTitle.invisible()
        binding.tvSubTitle.invisible()
        binding.tvTitle2.show()
    }
}
