/*
 * Shows the member privileges tab for one organisation and opens a detail dialog for the privilege
 * the user taps. The presenter comes from providePresenter, built with a MemberInteractor taken
 * from Koin. When the presenter reports the organisation through onOrgId, the fragment stores it
 * and reveals that organisation's logo and privilege panel. In onViewCreated each privilege group
 * gets a click handler that maps the group's view id to a TypePrivileges through getType. It then
 * navigates with the stored orgId and that type, so onOrgId must have run before any click is
 * handled.
 */
package gd.com.client.broadway.ui.fragment.member.privileges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMemberTabPrivilegesBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import gd.com.client.broadway.extension.addOnClickListener
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.member.privileges.MemberPrivilegePresenter
import gd.com.client.broadway.presentation.view.member.privileges.MemberPrivilegeView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.widget.TncAlertDialog

import org.koin.core.component.KoinComponent

class PrivilegesFragment : BaseBindingFragment<FragmentMemberTabPrivilegesBinding>(), MemberPrivilegeView, KoinComponent {

    @InjectPresenter
    lateinit var memberPrivilegePresenter: MemberPrivilegePresenter

    @ProvidePresenter
    fun providePresenter() = MemberPrivilegePresenter(
        getKoin().get<MemberInteractor>()
    )

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberTabPrivilegesBinding
        = FragmentMemberTabPrivilegesBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Groups from both the MMM and BC panels get handlers whatever the organisation turns out
        // to be; a new group must be added both here and in getType.
        listOf<Group>(
            binding.viewMmmPrivileges.groupTicket,
            binding.viewBcPrivileges.groupBcTicket,
            binding.viewBcPrivileges.groupCake,
            binding.viewMmmPrivileges.groupGitf,
            binding.viewBcPrivileges.groupBcMovie,
            binding.viewMmmPrivileges.groupMovie,
            binding.viewBcPrivileges.groupBcVip,
            binding.viewMmmPrivileges.groupVip,
            binding.viewBcPrivileges.groupBcCofee,
            binding.viewMmmPrivileges.groupCofee,
            binding.viewBcPrivileges.groupBcNews,
            binding.viewMmmPrivileges.groupNews,
            binding.viewBcPrivileges.groupBcB1G1,
            binding.viewMmmPrivileges.groupB1G1,
            binding.viewMmmPrivileges.groupShopping
            ).forEach { v -> v.addOnClickListener { showDetail(getType(v)) } }

        // A new terms dialog is built from the current context on each tap.
        binding.tvTermsAndConditions.setOnClickListener {
            TncAlertDialog(requireContext()).show()
        }
    }

    // MMM and BC groups of the same kind share one privilege type
    private fun getType(v: View): TypePrivileges = when (v.id) {
        R.id.groupB1G1,
        R.id.groupBcB1G1 -> TypePrivileges.B1G1
        R.id.groupBcCofee,
        R.id.groupCofee -> TypePrivileges.COFFEE
        R.id.groupBcMovie,
        R.id.groupMovie -> TypePrivileges.MOVIE
        R.id.groupBcNews,
        R.id.groupNews -> TypePrivileges.NEWS
        R.id.groupTicket,
        R.id.groupBcTicket -> TypePrivileges.TICKET
        R.id.groupVip,
        R.id.groupBcVip -> TypePrivileges.VIP
        // groupCake (BC) and groupGitf (MMM) both open the GIFT detail.
        R.id.groupCake,
        R.id.groupGitf -> TypePrivileges.GIFT
        // Only the MMM panel has a shopping group; any id not listed here falls back to TICKET.
        R.id.groupShopping -> TypePrivileges.SHOPPING
        else -> TypePrivileges.TICKET
    }

    private fun showDetail(type: TypePrivileges) {
        // The destination receives the organisation and type under the keys "orgId" and "type";
        // reading orgId here throws if onOrgId has not yet been called.
        findNavController().navigate(R.id.action_to_DetailPrivilegesDialog, bundleOf("orgId" to orgId, "type" to type))
    }

    /**
     * This is set only in onOrgId, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orgId: OrgId

    override fun onOrgId(orgId: OrgId) {
        this.orgId = orgId
        // The org is stored before the panel is revealed, so clicks on the newly visible groups
        // can read it; OrgId values other than MM and BC store the org but reveal nothing.
        when (orgId) {
            OrgId.MM -> {
                binding.ivMmmlogo.show()
                binding.viewMmmPrivileges.root.show()
            }
            OrgId.BC -> {
                binding.ivBClogo.show()
                binding.viewBcPrivileges.root.show()
                // Only the BC title is forced to upper case.
                binding.tvTitle.setAllCaps(true)
            }
            else -> {}
        }
    }
}
