/*
 * Adds group-wide checked-state helpers to a Material ChipGroup. Children that are not Chips are
 * skipped. The chip at index 0 is handled apart from the rest: isAllOthersSelected looks only at
 * the chips after it, and onOthersSelected unchecks only that first chip.
 */
package gd.com.client.broadway.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class CustomChipGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ChipGroup(context, attrs, defStyleAttr) {
    /**
     * Leaves at most the chip with exceptId checked.
     */
    fun unSelectOthers(exceptId: Int) {
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val chip = getChildAt(i)
                if (chip is Chip) if (chip.isChecked && chip.id != exceptId) {
                    chip.isChecked = false
                }
            }
        }
    }

    val isAllOthersSelected: Boolean
        get() {
            var checkedCount = 0
            if (childCount > 1) {
                for (i in 1 until childCount) {
                    val chip = getChildAt(i)
                    if (chip is Chip) if (chip.isChecked) {
                        checkedCount++
                    }
                }
            }
            // True when every child after index 0 is a checked Chip; with one child it is true (0
            // == 0), and with no children it is false (0 != -1).
            return checkedCount == childCount - 1
        }

    fun onOthersSelected() {
        val chip = getChildAt(0)
        if (chip is Chip) if (chip.isChecked) {
            chip.isChecked = false
        }
    }

    /**
     * Returns the labels of the checked chips in child order, or an empty list.
     */
    fun getCheckedChipNames(): List<String> {
        val listResult = ArrayList<String>()
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val chip = getChildAt(i)
                if (chip is Chip) {
                    if (chip.isChecked) {
                        listResult.add(chip.text.toString())
                    }
                }
            }
        }
        return listResult
    }

}
