/*
 * Shared base for profile-editing screens. It fills a header (photo, English name and Chinese
 * name) from a Member and switches the screen between read-only and edit modes.
 * onCreateOptionsMenu captures the done and edit menu items, and onViewCreated binds the header
 * views. Edit mode starts through editMode, or through checkEditMode when a successful login flag
 * is stored; it calls the subclass's onEdit, enables the views under rootView and swaps the menu
 * items. The done action disables the views again, copies the Chinese name into the member and
 * hands the member to onUpdateMember.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.getColor
import gd.com.client.broadway.extension.loadCircle
import gd.com.client.broadway.extension.setVisibleForHide
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.userPlaceholder
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.presentation.view.member.edit_profile.EditProfileView
import gd.com.client.broadway.ui.fragment.registration.BaseRegistrationFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseEditProfileFragment<VB:ViewBinding> : BaseRegistrationFragment<VB>(), EditProfileView,
    KoinComponent {

    /**
     * Resolved from Koin on first access; here it is only used to read the saved login flag.
     */
    val shareInteractor: ShareInteractor by inject()

    private lateinit var ivImg: ImageView
    private lateinit var tvName: AppCompatEditText
    private lateinit var tvTopName: AppCompatTextView
    /**
     * Set by setMemberData. The done action assumes it has been set, while the edit action checks
     * isInitialized first.
     */
    private lateinit var mMember: Member
    /**
     * Ids of children that onEnable skips entirely, together with everything nested inside them.
     */
    var ignoreIds: ArrayList<Int> = ArrayList()
    /**
     * Container whose descendants onEnable toggles; a subclass must assign it before editMode or
     * the done action runs.
     */
    lateinit var rootView: ViewGroup

    /**
     * Both items stay null until the options menu is created, so the visibility updates made
     * through ?. do nothing before then.
     */
    private var menuItemDone: MenuItem? = null
    private var menuItemEdit: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_member, menu)

        menuItemDone = menu.findItem(R.id.action_done)
        menuItemEdit = menu.findItem(R.id.action_edit)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header views are looked up inside the view with id header, so every layout that uses
        // this base needs one containing ivImg, tvName and tvTopName.
        val header = binding.root.findViewById<ConstraintLayout>(R.id.header)

        ivImg = header.findViewById(R.id.ivImg)
        tvName = header.findViewById(R.id.tvName)
        tvTopName = header.findViewById(R.id.tvTopName)

        ivImg.setOnClickListener { v: View -> onSelectPhoto(v) }

    }

    override fun setMemberData(member: Member) {
        tvTopName.text = member.profile?.enName
        // The Chinese name is shown only for BC and MM members and only when it is not blank;
        // otherwise tvName keeps its existing text and visibility.
        if (member.memberOrgId == OrgId.BC || member.memberOrgId == OrgId.MM) {

            if (!member.profile?.names?.zh?.name.isNullOrBlank()) {
                tvName.setText(member.profile?.names?.zh?.name)
                tvName.show()
            }
        }
        ivImg.clipToOutline = true
        // A null photoUrl is passed as an empty string, so loadCircle always receives a non-null
        // URL along with the user placeholder.
        ivImg.loadCircle(member.profile?.photoUrl ?: "", requireContext().userPlaceholder())
        mMember = member

    }

    fun checkEditMode() {
        // Edit mode is entered only when the stored SUCCESS_LOGIN flag is true; otherwise the
        // screen stays read-only.
        if (shareInteractor.readBoolean(ShareInteractor.Key.SUCCESS_LOGIN)) {
            editMode()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                onEnable(rootView, false)
                item.isVisible = false
                menuItemEdit?.isVisible = true
                // If profile, names or zh is null, the name write is skipped but onUpdateMember
                // still runs.
                mMember.profile?.names?.zh?.full = tvName.value()
                val member = mMember
                onUpdateMember(member)
                true
            }
            R.id.action_edit -> {
                // Before setMemberData has run there is no member, so the action is consumed
                // without navigating.
                if (this::mMember.isInitialized) {
                    // A null orgId, or one that is not an OrgId constant, has no login screen to
                    // go to, so the action does nothing then too.
                    val orgId = OrgId.byName(mMember.orgId)
                    if (orgId != null) mMember.let {
                        findNavController().navigate(R.id.action_member_to_relogin, Bundle().apply {
                            putSerializable("orgId", orgId)
                            // FREE members are identified by their credentials username and all
                            // others by mId; either one falls back to an empty string when null.
                            putString("memberId", if (mMember.orgId == OrgId.FREE.name) it.credentials?.username
                                ?: "" else it.mId ?: "")
                        })
                    }
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    protected fun editMode() {
        // The subclass hook runs before any view is enabled and before the menu items are swapped.
        onEdit()
        onEnable(rootView, true)

        menuItemEdit?.isVisible = false
        menuItemDone?.isVisible = true
    }

    // Recursively toggles editability of child views, skipping those whose ids are in ignoreIds
    protected open fun onEnable(view: ViewGroup, isEnable: Boolean) {
        val count = view.childCount
        for (i in 0 until count) {
            if (!ignoreIds.contains(view.getChildAt(i).id)) {
                val child = view.getChildAt(i)
                // A RadioGroup is hidden or shown instead of disabled, and because the branches
                // are exclusive its children are never visited.
                if (child is RadioGroup) {
                    child.setVisibleForHide(isEnable)
                } else if (child is EditText) {
                    child.isEnabled = isEnable
                }else if (child is SwitchMaterial) {
                    child.isEnabled = isEnable
                } else if (child is ViewGroup) {
                    // A TextInputLayout has its hint animation and box colour switched
                    // (mine_shaft3 when enabling, bg_dark_gray when disabling) and its end icon
                    // updated, and then its children are visited like those of any other
                    // ViewGroup.
                    if (child is TextInputLayout) {
                        child.isHintAnimationEnabled = isEnable
                        child.setBoxBackgroundColor(getColor(if (isEnable) R.color.mine_shaft3 else R.color.bg_dark_gray))

                        onEnableAutoCompleteTextView(child,child,isEnable)
                    }
                    onEnable(child, isEnable)
                }
            }
        }
    }

    /**
     * Walks every descendant. Each AutoCompleteTextView found sets the layout's end icon to the
     * dropdown arrow when enabling or to none when disabling; with no AutoCompleteTextView the
     * icon is left as it was.
     */
    private fun onEnableAutoCompleteTextView(textInputLayout:TextInputLayout, view:ViewGroup, isEnable: Boolean){
        val count = view.childCount
        for (i in 0 until count) {
            val child = view.getChildAt(i)
            if(child is AutoCompleteTextView){
                textInputLayout.endIconMode = if(isEnable) TextInputLayout.END_ICON_DROPDOWN_MENU else TextInputLayout.END_ICON_NONE
            }else if(child is ViewGroup){
                onEnableAutoCompleteTextView(textInputLayout,child,isEnable)
            }
        }
    }
    abstract fun onEdit()

    /**
     * Receives mMember itself, not a copy, after the done action has written the Chinese name into
     * it.
     */
    abstract fun onUpdateMember(member: Member)

    private fun onSelectPhoto(v: View) {
        // Photo editing opens only while the done item is visible, which is how edit mode is
        // detected here; before the menu exists this check is false.
        if (menuItemDone?.isVisible == true)
            findNavController().navigate(R.id.action_memberFragment_to_photoEditorFragment)

    }

    override fun onDestroyView() {
        // Emptied so that a recreated view starts with no skipped ids left over from the previous
        // one.
        ignoreIds.clear()
        super.onDestroyView()
    }
}
