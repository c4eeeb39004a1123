/*
 * Lets a member choose, crop and upload a profile photo. The presenter supplies the current photo
 * as a URL through loadImage. Glide decodes it to a bitmap, writes it to a JPEG in the cache
 * directory and hands it to the cropper. A new image follows a different path: the Choose item
 * goes through an optional storage-permission request, then a picker intent, and the result also
 * reaches the cropper via setImageUri, which reveals the Done item. Done uploads the cropped file
 * path, and the presenter's onSuccess callback pops this screen. The toolbar is opaque while the
 * fragment is attached.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile.photo_editor

import android.Manifest.permission
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cropper.common.writeBitmap
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentProfilePhotoEditorBinding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.member.edit_profile.ProfilePhotoEditorPresenter
import gd.com.client.broadway.presentation.view.member.edit_profile.ProfilePhotoEditorView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProfilePhotoEditorFragment : BaseBindingFragment<FragmentProfilePhotoEditorBinding>(),
    ProfilePhotoEditorView, KoinComponent {
  /**
   * Assigned by the presenter binder using providePresenter; it must not be read before Moxy binds
   * it.
   */
  @InjectPresenter
  lateinit var presenter: ProfilePhotoEditorPresenter

  /**
   * Stays null until the options menu is created. Until then, setImageUri cannot reveal the Done
   * item.
   */
  private var menuItemDone: MenuItem? = null

  /**
   * Registered as a property initializer because activity-result launchers must be registered
   * before the fragment reaches the started state.
   */
  private val permReqLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
      if (result) {
        // A denial does nothing; the user must tap Choose again.
        onChooseImage()
      }
    }

  private val photoResult: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
      if (result.resultCode == RESULT_OK) {
        // A cancelled pick or a result without a URI is ignored.
        result.data?.data?.let { setImageUri(it) }
      }
    }

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfilePhotoEditorBinding
    = FragmentProfilePhotoEditorBinding::inflate

  @ProvidePresenter
  fun providePresenter(): ProfilePhotoEditorPresenter = ProfilePhotoEditorPresenter(
      getKoin().get(MemberInteractor::class))

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_edit_photo, menu)
    menuItemDone = menu.findItem(R.id.action_done)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Paired with onDetach, which turns translucency back on when leaving.
    translucentToolbar(false)
  }

  override fun onDetach() {
    translucentToolbar(true)
    super.onDetach()
  }

  override fun loadImage(url: String) {
    Glide.with(this)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
          // Nothing needs releasing, because the bitmap is copied to a file at once.
          override fun onLoadCleared(placeholder: Drawable?) = Unit

          override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
          ) {
            // The timestamp only prefixes the name; createTempFile adds its own unique part, so
            // two loads in the same second get different files.
            val file = File.createTempFile(
                "image_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(
                    Date()) + "_",
                ".jpg",
                requireContext().cacheDir
            )
            // Quality 100 keeps the re-encoded photo as close to the source as JPEG allows.
            file.writeBitmap(resource, Bitmap.CompressFormat.JPEG, 100)
            setImageUri(file.toUri())
          }
        })
  }

  /**
   * Handled items return true so the menu event stops here.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    R.id.action_choose -> {
      onChooseImage()
      true
    }
    R.id.action_delete -> {
      presenter.deletePhoto()
      true
    }
    R.id.action_done -> {
      // The cropper's output file is passed by absolute path, and the presenter does the upload.
      presenter.uploadPhoto(binding.cropperLayout.croppedFile.absolutePath)
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  private fun onChooseImage() {
    // Below Android 13, READ_EXTERNAL_STORAGE is checked each time. Once the request is granted,
    // the callback repeats this call.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(requireContext(), permission.READ_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED
    ) {
      permReqLauncher.launch(permission.READ_EXTERNAL_STORAGE)
    } else {
      // Declared var so the fallback below can replace it.
      var intent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

      // Fall back to the document picker when no app handles the gallery pick intent.
      if (intent.resolveActivity(requireContext().packageManager) == null) {
        intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
          addCategory(Intent.CATEGORY_OPENABLE)
          // Limits the document picker to image types.
          type = "image/*"
        }
      }
      photoResult.launch(intent)
    }
  }

  private fun setImageUri(uri: Uri) {
    binding.cropperLayout.setImageUri(uri)
    // Done becomes visible only once some image has reached the cropper.
    menuItemDone?.isVisible = true
  }

  override fun onSuccess() {
    // Called by the presenter after a completed operation; it returns to the previous screen.
    findNavController().navigateUp()
  }

  companion object {
    const val TAG = "ProfilePhotoEditorFragment"
  }
}
