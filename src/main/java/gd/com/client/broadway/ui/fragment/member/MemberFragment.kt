package gd.com.client.broadway.ui.fragment.member

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentMemberBinding
import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.getColorFromAttr
import gd.com.client.broadway.extension.getResourceIdFromAttr
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.setTint
import gd.com.client.broadway.extension.setTintColor
import gd.com.client.broadway.extension.setVisibleForHide
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.extension.formatExtraZeros
import gd.com.client.broadway.extension.calendar
import gd.com.client.broadway.extension.dateDdMMMyyyyWithChineseVariation
import gd.com.client.broadway.extension.minusInDays
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.presentation.presenter.member.MemberPresenter
import gd.com.client.broadway.presentation.view.member.MemberView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MemberFragment : BaseBindingFragment<FragmentMemberBinding>(), MemberView, KoinComponent {
    companion object {
        const val TAG: String = "MemberFragment"
        const val SOON_EXPIRED: Long = 30
    }

    @InjectPresenter
    lateinit var memberPresenter: MemberPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberBinding =
        FragmentMemberBinding::inflate

    /**
     * The three dependencies are resolved from Koin by parameter type in the order the
     * MemberPresenter constructor declares them.
     */
    @ProvidePresenter
    fun providePresenter() = MemberPresenter(
        get(),
        get(),
        get()
    )


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_member, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnActivityLog.setOnClickListener {
                // Each click is ignored once the fragment is detached, so findNavController is not
                // reached without a host.
                if(isAdded) {
                    findNavController().navigate(R.id.action_memberFragment_to_historyFragment)
                }
            }

            btnPrivileges.setOnClickListener {
                if(isAdded) {
                    findNavController().navigate(R.id.action_memberFragment_to_memberPrivilegeFragment)
                }
            }

            btnMyMovies.setOnClickListener {
                if(isAdded) {
                    findNavController().navigate(R.id.action_homeFragment_to_myMoviesFragment)
                }
            }

            btnMyWallet.setOnClickListener {
                if(isAdded) {
                    findNavController().navigate(R.id.action_member_to_my_wallet)
                }
            }

            btnRedeemNow.setOnClickListener {
                if(isAdded) {
                    findNavController().navigate(R.id.action_memberFragment_to_pointsFragment)
                }
            }

            btnInbox.setOnClickListener {
                if(isAdded) {
                    findNavController().navigate(R.id.action_member_to_inboxFragment)
                }
            }

            btnQrCode.setOnClickListener {
                if(isAdded) {
                    findNavController().navigate(R.id.action_member_to_qrMemberFragment)
                }
            }

            btnRegisterAsPaidMembership.setOnClickListener {
                if(isAdded) {
                    findNavController().navigate(R.id.action_memberFragment_to_registerAsMemberFragment,
                        bundleOf("WITHOUT_FREE" to (memberPresenter.orgId == OrgId.FREE.name)))
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_edit -> {
            memberPresenter.onEdit()
            true
        }

        R.id.action_logout -> {
            // Logout runs only from the positive button. Cancelling or dismissing the dialog keeps
            // the session.
            showAppAlertMessage(
                title = requireContext().getResourceIdFromAttr(R.attr.logout_title),
                message = R.string.logout_content,
                listener = {dialog, _ ->
                    dialog?.dismiss()
                    memberPresenter.logout()
                },
                cancelable = true)
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }

    }


    override fun onAmcMember() {
        with(binding) {
            viewGroupAmc.show()
        }
    }

    /**
     * showBtnRedeem runs first, so the register button is hidden and privileges are shown before
     * the tier styling is applied.
     */
    override fun onMmmMember() {
        showBtnRedeem()
        with(binding) {
            viewGroupMmm.show()
            btnRedeemNow.setTextColor(Color.BLACK)
            viewCircle.setTint(R.color.black)
            tvPt.setTextColor(Color.WHITE)
        }
    }

    override fun onBcMember() {
        showBtnRedeem()
        with(binding) {
            viewGroupBc.show()
            btnQrCode.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.white)
            btnQrCode.setTintColor(requireContext().getColorFromAttr(R.attr.memberColor))
            btnInbox.setTintColor(requireContext().getColor(R.color.white))
        }
    }

    private fun showBtnRedeem() {
        with(binding) {
            btnPrivileges.show()
            btnRegisterAsPaidMembership.gone()
            viewGroupBtnRedeem.show()
        }
    }

    override fun setName(name: String) {
        with(binding) {
            tvName.text = name
        }
    }

    override fun setSince(date: String) {
        binding.tvSince.text = getString(R.string.member_since, date)
    }

    /**
     * A date whose days left are at most SOON_EXPIRED turns red; with 12 days left it is red, with
     * 31 it is not. A date that calendar() cannot parse falls back to 0 days and so also turns
     * red. The red colour is never reset to the default, so a later call with a far date keeps it
     * red.
     */
    override fun setExpiry(basic: String, advanced: String) {
        val redColorCode = resources.getColor(R.color.red, requireActivity().theme)
        val today = Calendar.getInstance().time
        val minusInDaysBasic = basic.calendar()?.time?.let {
            it.minusInDays(today)
        } ?: 0L
        // The comparison includes equality, so exactly 30 days left already counts as soon
        // expired. Dates already past give a value of zero or below and are red as well.
        if (minusInDaysBasic <= SOON_EXPIRED)
            binding.tvMemberExpiryDate.setTextColor(redColorCode)
        val minusInDaysAdvanced = advanced.calendar()?.time?.let {
            it.minusInDays(today)
        } ?: 0L
        if (minusInDaysAdvanced <= SOON_EXPIRED)
            binding.tvMemberInSighExpDate.setTextColor(redColorCode)
        with(binding) {
            tvMemberExpiryDate.text = basic.dateDdMMMyyyyWithChineseVariation()
            // The labels are hidden rather than removed when the date string is empty. This is the
            // same case that gives 0 days above.
            tvMemberExpiry.setVisibleForHide(basic.isNotEmpty())
            tvMemberInSighExpDate.text = advanced.dateDdMMMyyyyWithChineseVariation()
            tvMemberInSighExp.setVisibleForHide(advanced.isNotEmpty())
        }
    }

    /**
     * Org ids other than FREE, MM and BC open no editor.
     */
    override fun onEdit(orgId: OrgId) {
        if (isAdded) {
            when (orgId) {
                OrgId.FREE -> {
                    findNavController().navigate(R.id.action_memberFragment_to_editProfileAmcFragment)
                }

                OrgId.MM -> {
                    findNavController().navigate(R.id.action_memberFragment_to_editProfileMmFragment)
                }

                OrgId.BC -> {
                    findNavController().navigate(R.id.action_memberFragment_to_editProfileBcFragment)
                }

                else -> {
                }
            }
        }
    }

    override fun onGuest() {
        if (isAdded) {
            MemberFragmentDirections.actionToLogin().apply {
                NavHostFragment.findNavController(this@MemberFragment).navigate(this)
            }
        }
    }

    /**
     * This has no isAdded check, unlike the other navigations.
     */
    override fun onLogOut() = findNavController().navigate(R.id.action_to_authentication)

    override fun showBalance(balance: BalanceResponse) {
        with(binding) {
            tvPoint.text = balance.totalBonusCount.formatExtraZeros()
        }
    }

    /**
     * Counts from 1 to 99 are shown as digits, 0 hides the badge, and 100 or more shows the capped
     * string. A negative count matches no branch and leaves the badge as it was.
     */
    override fun setUnreadCount(unreadMessagesCount: Int) {
        binding.tvUnreadCount.apply {
            if (unreadMessagesCount == 0) {
                gone()
            } else if (unreadMessagesCount < 100) {
                show()
                text = unreadMessagesCount.toString()
            } else if (unreadMessagesCount >= 100) {
                show()
                text = getString(R.string.max_unread_messages)
            }
        }

    }

    /**
     * The click listener is attached every time the button is shown. Repeated calls replace it and
     * do not stack.
     */
    override fun showRenewButton() {
        binding.btnRenewMembership.show()
        binding.btnRenewMembership.setOnClickListener {
            memberPresenter.onRenewMembership()
        }
    }

    override fun onRenewMembership(bundle: Bundle) {
        findNavController().navigate(R.id.action_to_memberRenewal, bundle)
    }

    /**
     * Rebinds btnRedeemNow and btnMyWallet, replacing the listeners set in onViewCreated. While
     * the membership is expired, both buttons show a dialog quoting expiredAt instead of
     * navigating. Otherwise the shared listener picks the destination by the clicked view's id.
     */
    override fun onMemberExpired(orgId: OrgId, isExpired: Boolean, expiredAt: String) {
        binding.viewDimmedPlane.visible(isExpired)
        val onClickListener = View.OnClickListener { view ->
            if (isExpired) {
                val title = getString(R.string.expired_member_title)
                val message = if (orgId == OrgId.BC) {
                    getString(R.string.expired_member_message_bc, expiredAt)
                } else {
                    getString(R.string.expired_member_message_mmm, expiredAt)
                }
                showAlertDialog(title, message)
            } else {
                if (view?.id == binding.btnRedeemNow.id) {
                    findNavController().navigate(R.id.action_memberFragment_to_pointsFragment)
                } else {
                    findNavController().navigate(R.id.action_member_to_my_wallet)
                }
            }
        }

        with(binding) {
            btnRedeemNow.setOnClickListener(onClickListener)
            btnMyWallet.setOnClickListener(onClickListener)
        }
    }
}
