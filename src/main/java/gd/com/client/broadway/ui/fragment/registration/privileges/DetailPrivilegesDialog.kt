/*
 * Shows a full-screen-overlay dialog describing one membership privilege, picked by the orgId and
 * type navigation arguments. The type and orgId pair selects a layout resource through viewId, and
 * onCreateView inflates it and wires its close button to dismiss. onStart then resizes the dialog
 * window to 80% of the screen width, with a fixed 80% height for the taller privilege types and
 * wrap-content for the rest.
 */
package gd.com.client.broadway.ui.fragment.registration.privileges

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.TypePrivileges

class DetailPrivilegesDialog : DialogFragment() {

    /**
     * Read lazily from the fragment's arguments Bundle through
     * DetailPrivilegesDialogArgs.fromBundle, so it throws if orgId or type is missing or null.
     */
    private val args: DetailPrivilegesDialogArgs by navArgs()

    /**
     * Inflates with a null root, so the layout's own root LayoutParams are not applied; the window
     * size comes from onStart instead.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = layoutInflater.inflate(viewId, null, false).apply {

        // Every layout that viewId can return must contain a view with id btnClose, or
        // findViewById returns null and this line throws.
        findViewById<View>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Computed on each read from args, so the result depends only on the two navigation arguments.
     * Both when expressions in this class have no else branch, so adding a TypePrivileges value
     * needs a branch here and in onStart before the code compiles.
     */
    private val viewId: Int
        get() = when (args.type) {
            // For each type, OrgId.BC gets its own layout and every other OrgId value shares the
            // mmm variant.
            TypePrivileges.TICKET ->
                if (args.orgId == OrgId.BC) {
                    R.layout.dialog_privileges_bc_ticket
                } else {
                    R.layout.dialog_privileges_mmm_ticket
                }

            TypePrivileges.GIFT ->
                if (args.orgId == OrgId.BC) {
                    R.layout.dialog_privileges_bc_gift
                } else {
                    R.layout.dialog_privileges_mmm_gift
                }

            TypePrivileges.MOVIE ->
                if (args.orgId == OrgId.BC) {
                    R.layout.dialog_privileges_bc_movie
                } else {
                    R.layout.dialog_privileges_mmm_movie
                }

            TypePrivileges.VIP ->
                if (args.orgId == OrgId.BC) {
                    R.layout.dialog_privileges_bc_vip
                } else {
                    R.layout.dialog_privileges_mmm_vip
                }

            TypePrivileges.COFFEE ->
                if (args.orgId == OrgId.BC) {
                    R.layout.dialog_privileges_bc_coffee
                } else {
                    R.layout.dialog_privileges_mmm_coffee
                }

            TypePrivileges.NEWS ->
                if (args.orgId == OrgId.BC) {
                    R.layout.dialog_privileges_bc_news
                } else {
                    R.layout.dialog_privileges_mmm_news
                }

            TypePrivileges.B1G1 ->
                if (args.orgId == OrgId.BC) {
                    R.layout.dialog_privileges_bc_b1g1
                } else {
                    R.layout.dialog_privileges_mmm_bc_b1g1
                }

            // SHOPPING ignores orgId and uses one layout for all organisations.
            TypePrivileges.SHOPPING -> R.layout.dialog_privileges_shopping
        }

    /**
     * Sizing is done here because the dialog window exists by onStart; dialog is null when the
     * fragment is not shown as a dialog, and the safe call then skips it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // A transparent window background leaves the inflated layout's own background as the
            // only visible shape.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 80% of the display, truncated by toInt: a 1080 px wide screen gives 864 px.
            window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), when(args.type) {
                // These types get a fixed height of 80% of the display, so a 2400 px tall screen
                // gives 1920 px whatever their content needs.
                TypePrivileges.TICKET,
                TypePrivileges.GIFT,
                TypePrivileges.B1G1 -> (resources.displayMetrics.heightPixels * 0.8).toInt()
                // The remaining types size their height to their content.
                TypePrivileges.MOVIE,
                TypePrivileges.VIP,
                TypePrivileges.COFFEE,
                TypePrivileges.NEWS,
                TypePrivileges.SHOPPING -> ViewGroup.LayoutParams.WRAP_CONTENT
            })
        }
    }
}
