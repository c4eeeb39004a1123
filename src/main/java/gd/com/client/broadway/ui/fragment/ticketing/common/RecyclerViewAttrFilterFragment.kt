/*
 * Base for RecyclerViewFragment screens that also hold an attribute chip group, found by the id
 * attrChipGroup in the view the subclass layout creates.
 */
package gd.com.client.broadway.ui.fragment.ticketing.common

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import gd.com.client.broadway.R
import gd.com.client.broadway.ui.widget.CustomChipGroup

abstract class RecyclerViewAttrFilterFragment<VB: ViewBinding> : RecyclerViewFragment<VB>() {

    protected lateinit var attrChipGroup: CustomChipGroup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set only after super.onViewCreated returns, so subclasses must not read attrChipGroup
        // before calling super here or the lateinit access throws.
        attrChipGroup = view.findViewById(R.id.attrChipGroup)
    }
}
