/*
 * Shows the renewal success message and asks the presenter to log out when the user accepts. It
 * then opens the login screen for the org ID the presenter passes back through logoutSuccess.
 */
package gd.com.client.broadway.ui.fragment.member.renewal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentSuccessRenewalBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.getStringFromAttr
import gd.com.client.broadway.extension.setDisplayHomeAsUpEnabled
import gd.com.client.broadway.presentation.presenter.member.renewal.SuccessRenewalPresenter
import gd.com.client.broadway.presentation.view.member.renewal.SuccessRenewalView
import gd.com.client.broadway.ui.common.BaseBindingFragment

class SuccessRenewalFragment :
  BaseBindingFragment<FragmentSuccessRenewalBinding>(), SuccessRenewalView {

  /**
   * Assigned by the bind method of the generated presenter binder, and reading it before then
   * throws UninitializedPropertyAccessException.
   */
  @InjectPresenter
  lateinit var successRenewalPresenter: SuccessRenewalPresenter

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSuccessRenewalBinding
    = FragmentSuccessRenewalBinding::inflate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Hides the up arrow on this screen.
    setDisplayHomeAsUpEnabled(false)

    // The message comes from a theme attribute, so its text follows the active theme. It is parsed
    // as HTML in compact mode, so markup in the string shows as styled text.
    binding.tvMessage.text = HtmlCompat.fromHtml(
      requireContext().getStringFromAttr(R.attr.renew_success_content),
      HtmlCompat.FROM_HTML_MODE_COMPACT
    )

    binding.btnAccept.setOnClickListener {
      // Navigation does not happen here and waits until the presenter calls logoutSuccess.
      successRenewalPresenter.logout()
    }
  }

  override fun logoutSuccess(orgId: OrgId) {
    // Opens the login screen for the given orgId with the up arrow hidden.
    findNavController().navigate(
      if (orgId != null) {
        SuccessRenewalFragmentDirections.actionToLoginFragment(
          orgId = orgId, showHomeAsUp = false
        )
      } else {
        SuccessRenewalFragmentDirections.actionToMainLoginFragment()
      }
    )
  }
}
