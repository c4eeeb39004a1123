/*
 * Supplies the maintenance notice screen by handing BaseBindingFragment the inflate function of
 * its view binding, with no logic of its own.
 */
package gd.com.client.broadway.ui.fragment.ticketing.maintenance

import android.view.LayoutInflater
import android.view.ViewGroup
import gd.com.client.broadway.databinding.FragmentSystemMaintenanceBinding
import gd.com.client.broadway.ui.common.BaseBindingFragment

/**
 * Shown when the server reports maintenance (MainActivity.onSystemMaintenance); the layout holds
 * the notice text.
 */
class MaintenanceNoticeFragment : BaseBindingFragment<FragmentSystemMaintenanceBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSystemMaintenanceBinding =
        FragmentSystemMaintenanceBinding::inflate

    companion object {
        /**
         * Fixed string identifying this fragment, equal to the class name.
         */
        const val TAG = "MaintenanceNoticeFragment"
    }
}
