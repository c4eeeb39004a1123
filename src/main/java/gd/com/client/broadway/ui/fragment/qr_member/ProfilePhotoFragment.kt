/*
 * Shows a profile photo, cropped to a circle, from a URL passed as a navigation argument, with the
 * activity's action bar hidden. Tapping the close icon returns to the previous destination.
 */
package gd.com.client.broadway.ui.fragment.qr_member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import gd.com.client.broadway.databinding.FragmentProfilePhotoBinding
import gd.com.client.broadway.extension.loadCircle
import gd.com.client.broadway.ui.common.BaseBindingFragment

class ProfilePhotoFragment: BaseBindingFragment<FragmentProfilePhotoBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfilePhotoBinding
        = FragmentProfilePhotoBinding::inflate

    /**
     * Resolved lazily on first access by parsing the fragment's arguments through
     * ProfilePhotoFragmentArgs.fromBundle, so a missing or null idPhotoUrl throws when
     * onViewCreated first reads it, not when the fragment is created.
     */
    val args by navArgs<ProfilePhotoFragmentArgs>()

    companion object {
        const val TAG = "ProfilePhotoFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.hide()

        binding.ivImg.loadCircle(args.idPhotoUrl.toString())
        binding.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }

}
