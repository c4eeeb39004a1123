/*
 * Shows a membership renewal screen. The header, button text and HTML body depend on the
 * organisation in the navigation args, and the renewal price is inserted into the body. Tapping
 * accept asks the presenter to validate the token; on success the presenter calls onTokenValid,
 * which opens the payment screen. The payment result comes back through an activity-scoped shared
 * view model: completion opens the success screen and failure shows an alert. Either result is
 * then reset to NotStart.
 */
package gd.com.client.broadway.ui.fragment.member.renewal

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import gd.com.client.broadway.BuildConfig
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMemberRenewalBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.getStringFromAttr
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.presentation.presenter.member.renewal.MemberRenewalPresenter
import gd.com.client.broadway.presentation.view.member.renewal.MemberRenewalView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.registration.smart_payment.PaymentStatus
import gd.com.client.broadway.ui.fragment.registration.smart_payment.SharedPaymentViewModel
import gd.com.client.broadway.ui.widget.AlertDialog

class MemberRenewalFragment : BaseBindingFragment<FragmentMemberRenewalBinding>(),
    MemberRenewalView {

    companion object {
        const val TAG = "MemberRenewalFragment"
    }

    @InjectPresenter
    lateinit var memberRenewalPresenter: MemberRenewalPresenter

    private val args: MemberRenewalFragmentArgs by navArgs()
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberRenewalBinding {
        return FragmentMemberRenewalBinding::inflate
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        // With no renewal type the accept button is disabled, so the payment flow cannot start
        // from this screen.
        if (args.renewalType.isNullOrEmpty()) {
            binding.btnAccept.disable()
        }
        // A null anywhere along plan, details, prices or renewal yields an empty string, so the
        // body is formatted without a price instead of failing.
        val price = args.plan?.details?.prices?.renewal.orEmpty()
        // BC gets its own header and legacy HTML mode; every other org value uses the other header
        // and compact mode.
        when (args.orgId) {
            OrgId.BC -> {
                binding.viewHeaderBc.root.show()
                binding.btnAccept.text = getString(R.string.continue_btn)
                binding.viewHeaderBc.tvTitleBc.text = getString(R.string.mm_renewpopup_title)
                binding.tvContent.text = HtmlCompat.fromHtml(
                    getString(R.string.renewal_content_bc, price),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            else -> {
                binding.btnAccept.text = getString(R.string.continue_btn)
                binding.viewHeaderMmm.root.show()
                binding.viewHeaderMmm.tvTitleMmm.text = getString(R.string.mm_renewpopup_title)
                binding.tvContent.text = HtmlCompat.fromHtml(
                    getString(R.string.renewal_content_mm, price),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
        }
        // Lets the body text scroll inside its own view when it is longer than the space it has.
        binding.tvContent.movementMethod = ScrollingMovementMethod()
        binding.btnAccept.setOnClickListener {
            memberRenewalPresenter.tokenValidation()
        }
        observe()
    }

    private fun observe() {
        // Scoped to the activity, so the payment screen reports its status here.
        val model: SharedPaymentViewModel by activityViewModels()
        // Tying the observer to the view lifecycle stops delivery once the view is destroyed.
        model.paymentStatus.observe(viewLifecycleOwner, { status ->
            when (status) {
                PaymentStatus.Complete -> {
                    showPaymentCompletedDialog()
                    // Resetting the status stops the same result from firing again when a
                    // recreated view observes the live data and gets its last value.
                    model.changePaymentStatus(PaymentStatus.NotStart)
                }
                PaymentStatus.Failed -> {
                    showPaymentFailedDialog()
                    model.changePaymentStatus(PaymentStatus.NotStart)
                }
                else -> {}
            }
        })
    }

    /**
     * Completion is handled by navigating to the success-renewal destination.
     */
    private fun showPaymentCompletedDialog() {
        val direct = MemberRenewalFragmentDirections.actionToSuccessRenewal()
        findNavController().navigate(direct)
    }

    private fun showPaymentFailedDialog() {
        requireContext().let { ctx ->
            val title = ctx.getStringFromAttr(R.attr.unsuccessrenewpopup_title)
            val content = ctx.getStringFromAttr(R.attr.unsuccessrenewpopup_content)
            val inst = ctx.getStringFromAttr(R.attr.unsuccessrenewpopup_remark)
            AlertDialog(
                ctx,
                title = title,
                message = content,
                remark = inst,
            ).show()
        }
    }

    /**
     * Called by the presenter after token validation succeeds. With no plan in the args, the plan
     * id falls back to the org's registration plan from BuildConfig. For example, BC with a null
     * plan sends BC_REG_PLAN_ID, and any other org sends MM_REG_PLAN_ID.
     */
    override fun onTokenValid() {
        val action = gd.com.client.broadway.ui.fragment.member.renewal.MemberRenewalFragmentDirections.actionToSmartPayment(
            args.orgId,
            args.mId,
            args.plan?.planId ?: if (args.orgId == OrgId.BC) BuildConfig.BC_REG_PLAN_ID else BuildConfig.MM_REG_PLAN_ID,
            "",
            args.profile,
            null,
            args.plan,
            args.priceType
        )

        findNavController().navigate(action)
    }
}
