/*
 * Exposes the generated binding's inflate function as a value, so code can inflate the order info
 * layout through a common inflater signature.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import android.view.LayoutInflater
import android.view.ViewGroup
import gd.com.client.broadway.databinding.FragmentOrderInfoBinding

private val OrderInfoFragmentBindingInflater:
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderInfoBinding
    get() = FragmentOrderInfoBinding::inflate
