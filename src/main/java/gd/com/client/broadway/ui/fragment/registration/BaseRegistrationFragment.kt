/*
 * Shared base for registration form fragments. It fills dropdowns from string-array resources
 * chosen by the subclass's orgId and chains area, district and sub-district dropdowns so that each
 * pick reloads the next list. It also clears whole form trees and fills the birthday field from a
 * month/day picker. Subclasses supply orgId and call the init helpers with their binding's views.
 * initSelectArea must run first for the area chain, because it installs the listeners that call
 * setDistrictAdapter and then setSubDistrictAdapter.
 */
package gd.com.client.broadway.ui.fragment.registration

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.viewbinding.ViewBinding

import com.google.android.material.textfield.TextInputEditText

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.setAdapter
import gd.com.client.broadway.extension.setArrayAdapter
import gd.com.client.broadway.extension.getSelectedPosition
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.widget.MonthDayPicker

abstract class BaseRegistrationFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

  /**
   * Maps an area index to its district array. Any index other than 0, 1 or 2, including a negative
   * one, falls through to the outlying-island list.
   */
  private fun getDistrictResId(positionArea: Int): Int = when (positionArea) {
    0 -> R.array.hk_island_values
    1 -> R.array.kowloon_values
    2 -> R.array.new_territories_values
    else -> R.array.outlying_island_values
  }

  /**
   * Two-level lookup, first by area and then by district. For example, area 1 with district 3
   * gives subdistricts_kln_wts_values, and area 2 with district 9 falls to
   * subdistricts_nt_yl_values. Any area outside 0 to 2 returns the single island list whatever the
   * district.
   */
  private fun getSubDistrictResId(positionArea: Int, positionDistrict: Int): Int = when (positionArea) {
    0 -> when (positionDistrict) {
      0 -> R.array.subdistricts_hk_cw_values
      1 -> R.array.subdistricts_hk_e_values
      2 -> R.array.subdistricts_hk_s_values
      else -> R.array.subdistricts_hk_wc_values
    }

    1 -> when (positionDistrict) {
      0 -> R.array.subdistricts_kln_ks_values
      1 -> R.array.subdistricts_kln_kt_values
      2 -> R.array.subdistricts_kln_ssp_values
      3 -> R.array.subdistricts_kln_wts_values
      else -> R.array.subdistricts_kln_ytm_values
    }

    2 -> when (positionDistrict) {
      0 -> R.array.subdistricts_nt_kt_values
      1 -> R.array.subdistricts_nt_n_values
      2 -> R.array.subdistricts_nt_sk_values
      3 -> R.array.subdistricts_nt_st_values
      4 -> R.array.subdistricts_nt_tp_values
      5 -> R.array.subdistricts_nt_tw_values
      6 -> R.array.subdistricts_nt_tm_values
      else -> R.array.subdistricts_nt_yl_values
    }

    else -> R.array.subdistricts_i_l_values
  }


  /**
   * Walks the view tree depth-first and recurses into nested ViewGroups, so fields inside layouts
   * such as TextInputLayout are reached too. A RadioGroup is itself a ViewGroup, but the earlier
   * branch catches it: it is unchecked with -1 and its children are not visited.
   */
  protected fun onReset(view: ViewGroup) {

    val childCount = view.childCount
    if (childCount > 0) {
      var i = 0
      while (i < childCount) {
        val childView = view.getChildAt(i)
        when (childView) {
          is RadioGroup -> childView.check(-1)
          is EditText -> childView.setText("")
          // Leaf views that are neither EditText nor RadioGroup are left unchanged.
          !is ViewGroup -> {}
          else -> onReset(childView)
        }
        i++
      }
    }
  }


  /**
   * Read each time an init helper runs, so it must be usable before those helpers are called,
   * typically from view setup.
   */
  abstract val orgId: OrgId

  protected fun initGenderDropdown(dropdownGender: AppCompatAutoCompleteTextView) {
    dropdownGender.setAdapter(R.array.gender_values)
    // Clears the text when it is not one of the known gender options
    dropdownGender.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {}

      override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

      // Calling setText("") below fires this callback again with empty text. The early return ends
      // that second pass, so clearing does not loop.
      override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (charSequence == null || charSequence.isEmpty()) {
          return
        }
        // Looks for an exact, case-sensitive match against R.array.gender. Scanning in reverse
        // only changes which duplicate entry is found, not whether a match exists.
        val genderlist = resources.getStringArray(R.array.gender)
        var selectedGender: String? = null
        for (index in genderlist.indices.reversed()) {
          if (genderlist[index] == charSequence.toString()) {
            selectedGender = genderlist[index]
            break
          }
        }
        // Any text that is not a full match is wiped at once, so a partly typed value such as a
        // single letter is cleared and only complete options stay.
        if (selectedGender == null) {
          dropdownGender.setText("")
        }
      }
    })
  }

  protected fun initCountryCodeDropdown(dropdown: AppCompatAutoCompleteTextView) {
    dropdown.setArrayAdapter(R.array.country_code)
  }

  /**
   * Each tap opens a new MonthDayPicker. The year argument is ignored, and the format string gets
   * dayOfMonth first, then month.
   */
  protected fun initDataPicker(etBirthday: TextInputEditText) {
    etBirthday.setOnClickListener {
      MonthDayPicker { _, _, month, dayOfMonth ->
        etBirthday.setText(getString(R.string.birthday_format, dayOfMonth, month))
      }.show(requireActivity().supportFragmentManager, "MonthDayPickerDialogFragment")
    }
  }

  protected fun initOccupation(dropdownOccupation: AppCompatAutoCompleteTextView) {
    // BC and MM each get their own list, and every other org id shares the generic occupation
    // list.
    val occupation = when (orgId) {
      OrgId.BC -> R.array.occupation_bc_values
      OrgId.MM -> R.array.occupation_mm_values
      else -> R.array.occupation_values
    }
    dropdownOccupation.setAdapter(occupation)
  }

  protected fun initYearRange(dropdownYearRange: AppCompatAutoCompleteTextView) {
    dropdownYearRange.setArrayAdapter(R.array.year_range)
  }

  protected fun initIncome(dropdownIncome: AppCompatAutoCompleteTextView) {
    // Same org split as occupation: BC and MM have their own income lists, and any other org falls
    // back to income_free_values.
    val income = when (orgId) {
      OrgId.BC -> R.array.income_bc_values
      OrgId.MM -> R.array.income_mm_values
      else -> R.array.income_free_values
    }
    dropdownIncome.setAdapter(income)
  }

  protected fun initEducation(dropdown: AppCompatAutoCompleteTextView) {
    // Only BC is told apart here. Every other org, MM included, gets education_mm_values.
    val education = when (orgId) {
      OrgId.BC -> R.array.education_bc_values
      else -> R.array.education_mm_values
    }
    dropdown.setAdapter(education)
  }


  /**
   * Open so subclasses can override it. Without a sub-district dropdown, only the area-to-district
   * step is wired.
   */
  protected open fun initSelectArea(
    dropdownArea: AppCompatAutoCompleteTextView,
    dropdownDistrict: AppCompatAutoCompleteTextView,
    dropdownSubDistrict: AppCompatAutoCompleteTextView? = null
  ) {
    dropdownArea.setAdapter(when (orgId) {
      OrgId.MM -> R.array.area_mm_values
      else -> R.array.area_values
    })

    // A fresh area pick reloads the district list and clears any existing district and
    // sub-district text.
    dropdownArea.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
      setDistrictAdapter(dropdownDistrict, dropdownSubDistrict, position)
    })
    // When the area already has text, such as a restored form, the district list is rebuilt for
    // that position with isClearSelected false, so the earlier district choice is kept.
    if (dropdownArea.value().isNotEmpty()) {
      setDistrictAdapter(dropdownDistrict, dropdownSubDistrict, dropdownArea.getSelectedPosition(), false)
    }
  }

  protected fun setDistrictAdapter(
    dropdownDistrict: AppCompatAutoCompleteTextView,
    dropdownSubDistrict: AppCompatAutoCompleteTextView? = null,
    positionArea: Int,
    isClearSelected: Boolean = true
  ) {
    // Clearing comes before the adapter swap so that no district or sub-district text from the
    // previous area remains.
    if (isClearSelected) {
      dropdownDistrict.text.clear()
      dropdownSubDistrict?.text?.clear()
    }
    dropdownDistrict.setAdapter(getDistrictResId(positionArea))
    if (dropdownSubDistrict != null) {
      // The listener captures positionArea. Each later area pick calls this function again and
      // replaces the listener, so district picks always use the current area.
      dropdownDistrict.setOnItemClickListener { _, _, position, _ ->
        setSubDistrictAdapter(dropdownSubDistrict, positionArea, position)
      }
      // Restores the sub-district list for an already filled district without clearing it,
      // matching the area restore in initSelectArea.
      if (dropdownDistrict.value().isNotEmpty()) {
        setSubDistrictAdapter(dropdownSubDistrict, positionArea, dropdownDistrict.getSelectedPosition(), false)
      }
    }
  }

  protected fun setSubDistrictAdapter(
      view: AppCompatAutoCompleteTextView,
      positionDistrict: Int,
      position: Int,
      isClearSelected: Boolean = true
  ) {
    if (isClearSelected) {
      view.text.clear()
    }
    // positionDistrict is passed as the area index and position as the district index. For
    // example, (1, 3) selects subdistricts_kln_wts_values.
    view.setAdapter(getSubDistrictResId(positionDistrict, position))
  }
}
