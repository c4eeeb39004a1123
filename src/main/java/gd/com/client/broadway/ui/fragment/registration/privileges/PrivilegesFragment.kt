/*
 * Shows the membership privileges screen for the organisation named by the required orgId
 * navigation argument, where OrgId.MM switches the layout to the MMM variant and other values keep
 * the BC layout. On view creation it asks the presenter to checkGuestLogin for MM or BC, wires a
 * click handler on each privilege group that opens a detail dialog, and wires the accept button to
 * the matching registration screen. onSuccessGetPlan, a PriviledgesView callback, later reads the
 * presenter's plan and fills the price placeholders in the BC price title.
 */
package gd.com.client.broadway.ui.fragment.registration.privileges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPrivilegesBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import gd.com.client.broadway.extension.addOnClickListener
import gd.com.client.broadway.extension.invisible
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.registration.priviledges.PriviledgesPresenter
import gd.com.client.broadway.presentation.view.registration.priviledges.PriviledgesView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.widget.TncAlertDialog

import org.koin.core.component.get

class PrivilegesFragment : BaseBindingFragment<FragmentPrivilegesBinding>(),
    PriviledgesView {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrivilegesBinding =
        FragmentPrivilegesBinding::inflate

    @InjectPresenter
    lateinit var priviledgesPresenter: PriviledgesPresenter

    @ProvidePresenter
    fun providePresenter(): PriviledgesPresenter = PriviledgesPresenter(memberInteractor = get<MemberInteractor>())
    /**
     * Parsed lazily on first access, so requireArguments and fromBundle only run once the
     * fragment's arguments exist; a missing or null orgId throws there.
     */
    val args: PrivilegesFragmentArgs by lazy { PrivilegesFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTermsAndConditions.setOnClickListener {
            TncAlertDialog(requireContext()).show()
        }

        // Only MM changes views here; BC relies on the layout's initial visibility, and any other
        // orgId skips both the view changes and the presenter call.
        if (args.orgId == OrgId.MM) {
            binding.viewBcPrivileges.root.invisible()
            binding.ivBClogo.invisible()
            binding.ivMmmlogo.show()
            binding.tvTitle.invisible()
            binding.tvTitle2.show()
            binding.viewMmmPrivileges.root.show()
            priviledgesPresenter.checkGuestLogin(OrgId.MM, requireContext())
        } else if (args.orgId == OrgId.BC) {
            priviledgesPresenter.checkGuestLogin(OrgId.BC, requireContext())
        }
        // Both included privilege views contribute groups, so the list holds the BC and MMM groups
        // whichever organisation is shown.
        val list: MutableList<Group> = mutableListOf()
        list.add(binding.viewMmmPrivileges.groupTicket)
        list.add(binding.viewBcPrivileges.groupBcTicket)
        list.add(binding.viewBcPrivileges.groupCake)
        list.add(binding.viewMmmPrivileges.groupGitf)
        list.add(binding.viewBcPrivileges.groupBcMovie)
        list.add(binding.viewMmmPrivileges.groupMovie)
        list.add(binding.viewBcPrivileges.groupBcVip)
        list.add(binding.viewMmmPrivileges.groupVip)
        list.add(binding.viewBcPrivileges.groupBcCofee)
        list.add(binding.viewMmmPrivileges.groupCofee)
        list.add(binding.viewBcPrivileges.groupBcNews)
        list.add(binding.viewMmmPrivileges.groupNews)
        list.add(binding.viewBcPrivileges.groupBcB1G1)
        list.add(binding.viewMmmPrivileges.groupB1G1)
        list.add(binding.viewMmmPrivileges.groupShopping)
        // The privilege type is resolved from the group's id, not the clicked child view
        list.forEach { group ->
            group.addOnClickListener {
                // Group is a ConstraintHelper, which is a View, so getType can switch on its id.
                val type = getType(group)
                showDetail(type = type)
            }
        }
        binding.btnAccept.setOnClickListener {
            // The isAdded check keeps findNavController from running once the fragment is
            // detached; every orgId other than BC goes to the MMM registration action.
            if (isAdded) findNavController().navigate(if (args.orgId == OrgId.BC) R.id.action_bcPrivilegesFragment_to_bcMemberRegistrationFragment else R.id.action_bcPrivilegesFragment_to_mmmMemberRegistrationFragment)
        }
    }

    /**
     * Both the BC and MMM ids of a privilege map to one type, for example groupCake and groupGitf
     * both give GIFT; any id not listed falls back to TICKET.
     */
    private fun getType(v: View): TypePrivileges = when (v.id) {
        R.id.groupBcB1G1, R.id.groupB1G1 -> TypePrivileges.B1G1
        R.id.groupBcCofee, R.id.groupCofee -> TypePrivileges.COFFEE
        R.id.groupBcMovie, R.id.groupMovie -> TypePrivileges.MOVIE
        R.id.groupBcNews, R.id.groupNews -> TypePrivileges.NEWS
        R.id.groupBcTicket, R.id.groupTicket -> TypePrivileges.TICKET
        R.id.groupBcVip, R.id.groupVip -> TypePrivileges.VIP
        R.id.groupCake, R.id.groupGitf -> TypePrivileges.GIFT
        R.id.groupShopping -> TypePrivileges.SHOPPING
        else -> TypePrivileges.TICKET
    }

    private fun showDetail(type: TypePrivileges) {
        // bundleOf stores each value according to its runtime type and throws
        // IllegalArgumentException for a type it cannot put, so OrgId and TypePrivileges must be
        // storable in a Bundle.
        val bundle = bundleOf(
            "orgId" to args.orgId,
            "type" to type
        )
        findNavController().navigate(R.id.action_to_DetailPrivilegesDialog, bundle)
    }
    /**
     * The template is read back from the view, so with "from _newPrice, renewal _renewalPrice" and
     * prices "100" and "80" the text becomes "from 100, renewal 80"; a null price leaves its
     * placeholder, and a later call finds no placeholders left to replace.
     */
    override fun onSuccessGetPlan() {
        var text = binding.tvTitleBcPrice.text.toString()
        priviledgesPresenter.plan?.details?.prices?.newPrice?.let { text = text.replace("_newPrice", it) }
        priviledgesPresenter.plan?.details?.prices?.renewal?.let { text = text.replace("_renewalPrice", it) }
        binding.tvTitleBcPrice.text = text
    }
    companion object {
        const val TAG = "PrivilegesFragment"
    }
}
