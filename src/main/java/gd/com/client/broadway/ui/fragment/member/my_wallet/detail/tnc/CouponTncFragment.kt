/*
 * Displays coupon terms-and-conditions text: the base class inflates the view binding, then
 * onViewCreated copies the tnc navigation argument into the text view.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet.detail.tnc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.navigation.fragment.navArgs

import gd.com.client.broadway.databinding.FragmentCouponTncBinding
import gd.com.client.broadway.ui.common.BaseBindingFragment

class CouponTncFragment: BaseBindingFragment<FragmentCouponTncBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponTncBinding
        = FragmentCouponTncBinding::inflate

    /**
     * Parsed lazily from the fragment's arguments on first access; a null tnc leaves the text view
     * empty.
     */
    val args: CouponTncFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTnc.text = args.tnc
    }
}
