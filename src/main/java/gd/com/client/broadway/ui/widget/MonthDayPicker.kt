/*
 * Dialog fragment that picks a month and a day, with no year. It reports the choice through a
 * DatePickerDialog listener. The month picker starts at the current month, and changing it resets
 * the day and resizes the day range. The binding is created in onCreateDialog and released in
 * onDismiss.
 */
package gd.com.client.broadway.ui.widget

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.DialogMonthDayPickerBinding
import gd.com.client.broadway.ui.common.BaseDialogFragment
import java.util.Calendar

class MonthDayPicker(private val mListener: DatePickerDialog.OnDateSetListener) : BaseDialogFragment() {

    private var _binding: DialogMonthDayPickerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogMonthDayPickerBinding.inflate(requireActivity().layoutInflater)
        val builder = AlertDialog.Builder(requireActivity(), android.R.style.Theme_DeviceDefault_Dialog_Alert)
        val c = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3, and the picker uses 1 to 12.
        val m = c.get(Calendar.MONTH) + 1
        binding.dialogMonthDayPickerMonth.minValue = 1
        binding.dialogMonthDayPickerMonth.maxValue = 12
        binding.dialogMonthDayPickerMonth.value = m
        binding.dialogMonthDayPickerDay.minValue = 1
        // February always allows 29 days, because there is no year to test; April, June, September
        // and November get 30, and all other months get 31.
        binding.dialogMonthDayPickerDay.maxValue = if (m == 2) 29 else if (m == 4 || m == 6 || m == 9 || m == 11) 30 else 31
        binding.dialogMonthDayPickerDay.value = 1
        binding.dialogMonthDayPickerMonth.setOnValueChangedListener { _, _, newVal ->
            binding.dialogMonthDayPickerDay.value = 1
            binding.dialogMonthDayPickerDay.maxValue =
                if (newVal == 2) 29 else if (newVal == 4 || newVal == 6 || newVal == 9 || newVal == 11) 30 else 31
        }
        builder.setView(binding.root)
        // The listener gets a null view, a year of 0, a month from 1 to 12 and the chosen day.
        builder.setPositiveButton(R.string.ok) { _, _ ->
            mListener.onDateSet(null, 0, binding.dialogMonthDayPickerMonth.value, binding.dialogMonthDayPickerDay.value)
        }
        builder.setNegativeButton(R.string.cancel) { _, _ -> dialog?.cancel() }
        val createDialog = builder.create()
        return createDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Drops the binding created in onCreateDialog, so this dialog's views are not kept after
        // dismissal.
        _binding = null
    }
}
