/*
 * Builds the member QR screen, with the presenter delivering member data, balance rows and a
 * generated QR bitmap through the QrMemberView callbacks. While the fragment is attached, the
 * window is held at full brightness, and the earlier system level is put back on detach.
 * showMemberData fills in the profile views and, once ivQrCode has been measured, asks the
 * presenter for a QR code at that size. showQrCode puts a theme logo in the centre of the code and
 * starts a looping wave video, while showBalance turns the balance into rows for the points list.
 */
package gd.com.client.broadway.ui.fragment.qr_member

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentQrMemberBinding
import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.coupon.PointDetalization
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.getDrawableFromAttr
import gd.com.client.broadway.extension.getResourceIdFromAttr
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.extension.formatExtraZeros
import gd.com.client.broadway.extension.getColorInt
import gd.com.client.broadway.extension.loadImageWithBlur
import gd.com.client.broadway.extension.dateMMMdd
import gd.com.client.broadway.extension.dateToMMMdd
import gd.com.client.broadway.extension.dateYyyyMMMddWithChineseVariation
import gd.com.client.broadway.extension.loadCircle
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.model.data.storage.LocalePreferences
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.qr_member.QrMemberPresenter
import gd.com.client.broadway.presentation.view.qr_member.QrMemberView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.points.PointsDetailsAdapter
import org.koin.core.component.KoinComponent
import java.util.Locale

class QrMemberFragment :
    BaseBindingFragment<FragmentQrMemberBinding>(),
    QrMemberView,
    KoinComponent,
    NavController.OnDestinationChangedListener {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentQrMemberBinding = FragmentQrMemberBinding::inflate

    @InjectPresenter
    lateinit var qrMemberPresenter: QrMemberPresenter

    @ProvidePresenter
    fun providePresenter() = QrMemberPresenter(getKoin().get<MemberInteractor>(),)

    /**
     * Holds the system brightness on Android's 0–255 scale, read in onAttach and turned back into
     * a 0–1 window value in onDetach.
     */
    private var currentBrightness: Int = 0
    /**
     * Both handles are set in onAttach and read again in onDetach, so they must be set before
     * onDetach runs.
     */
    private lateinit var cResolver: ContentResolver
    private lateinit var cWindow: Window

    private val pointsAdapter: PointsDetailsAdapter by lazy { PointsDetailsAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cResolver = requireActivity().contentResolver
        cWindow = requireActivity().window
        // Remember the system brightness and show the QR code at full brightness
        currentBrightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS)
        val layoutAttrs = cWindow.attributes
        // 1F is the top of the window brightness range, so the QR code is shown as bright as the
        // screen allows, whatever the system setting is.
        layoutAttrs.screenBrightness = 1F
        cWindow.attributes = layoutAttrs
        // The listener is added here and removed in onDetach, so toolbar toggling follows the
        // fragment's attached lifetime.
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun onDetach() {
        findNavController().removeOnDestinationChangedListener(this)
        val layoutAttrs = cWindow.attributes
        // Turns the stored level back into a fraction, for example 128 / 255 ≈ 0.502.
        layoutAttrs.screenBrightness = currentBrightness / 255F
        cWindow.attributes = layoutAttrs
        super.onDetach()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The toolbar is hidden on the home screen and on this screen, and shown for every other
        // destination.
        visibleToolbar(destination.id != R.id.homeFragment && destination.id != R.id.qrMemberFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.hide()
        binding.rvPointsDetails.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pointsAdapter
        }
        binding.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
        // The background image comes from the memberBackgroundImage theme attribute, so each theme
        // can supply its own picture.
        binding.ivBackground.loadImageWithBlur(
            resourceId = context?.getResourceIdFromAttr(R.attr.memberBackgroundImage),
            blurSampling = 1
        )

        binding.btnRefresh.setOnClickListener {
            // Refresh asks the presenter to load the member again.
            qrMemberPresenter.getMember()
        }
    }

    override fun showQrCode(bitmap: Bitmap) {
        // If there is no context or the theme gives no logo drawable, the QR bitmap is shown
        // without an overlay.
        val bitMapLogo = context?.getDrawableFromAttr(R.attr.icQRLogo)?.let { drawable ->
            drawableToBitmap(drawable)
        }
        if (bitMapLogo != null) {
            val bitMapResult = mergeBitmaps(bitMapLogo, bitmap)
            binding.ivQrCode.setImageBitmap(bitMapResult)
        } else {
            val bitMapResult = bitmap
            binding.ivQrCode.setImageBitmap(bitMapResult)
        }
        // Posting delays the video setup until after pending layout. keepScreenOn stops the screen
        // from dimming while the code is shown, and looping is set only once the player is
        // prepared.
        binding.videoView.post {
            binding.videoView.show()
            with(binding.videoView) {
                keepScreenOn = true
                // Builds an android.resource URI from the package name and the raw resource id of
                // the waves clip.
                setVideoPath("android.resource://${activity?.packageName}/${R.raw.waves}")
                start()
                requestFocus()
                setOnPreparedListener { mediaPlayer ->
                    mediaPlayer?.isLooping = true
                }
            }
        }
    }

    /**
     * A BitmapDrawable is returned at its own size without further scaling. Any other drawable is
     * drawn onto a qr_logo_size square and then scaled down.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            resources.getDimensionPixelSize(R.dimen.qr_logo_size),
            resources.getDimensionPixelSize(R.dimen.qr_logo_size),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        val outSize = resources.getDimensionPixelSize(R.dimen.qr_logo_out_size)
        // The logo side is 27% of the QR view width, for example 600 px × 0.27 = 162. A positive
        // result means the view is measured, so its width is saved to LocalePreferences. Otherwise
        // w is the value read back from LocalePreferences.
        var w = (binding.ivQrCode.width * LOGO_KOEF).toInt()
        if (w > 0) {
            LocalePreferences.setQRCodeW(requireContext(), binding.ivQrCode.width)
        } else {
            w = LocalePreferences.getQRCodeW(requireContext())
        }
        // The side is capped at qr_logo_out_size, for example min(200, 162) = 162. Passing false
        // turns off bilinear filtering.
        return Bitmap.createScaledBitmap(
            bitmap, outSize.coerceAtMost(w), outSize.coerceAtMost(w), false
        )
    }

    /**
     * The result has the QR bitmap's size and config, with the QR drawn at the origin and the
     * overlay centred. For a 600 px QR and a 162 px logo, the logo's corner is at (219, 219).
     */
    private fun mergeBitmaps(overlay: Bitmap, bitmap: Bitmap): Bitmap {
        val height = bitmap.height
        val width = bitmap.width
        val combined = Bitmap.createBitmap(width, height, bitmap.config)
        val canvas = Canvas(combined)
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height
        canvas.drawBitmap(bitmap, Matrix(), null)
        val centreX = (canvasWidth - overlay.width) / 2F
        val centreY = (canvasHeight - overlay.height) / 2F
        canvas.drawBitmap(overlay, centreX, centreY, null)
        return combined
    }

    override fun showMemberData(member: Member) {
        // A null orgId or an unknown name is treated as not FREE.
        if (member.orgId == OrgId.FREE.name) {
            // For FREE members the points, ID and avatar views are hidden and the cinema labels
            // and logo are shown. Other members keep the layout's default visibility.
            binding.tvExpireDate.visibility = View.INVISIBLE
            binding.tvTotalPointsName.visibility = View.GONE
            binding.tvTotalPointsValue.visibility = View.GONE
            binding.rvPointsDetails.visibility = View.GONE
            binding.ivLogo.visibility = View.GONE
            binding.tvMemberBc.text = getString(R.string.member_amc)
            binding.tvMemberIdValue.visibility = View.INVISIBLE
            binding.tvMemberIdName.visibility = View.INVISIBLE
            binding.tvShowThisCinemaHk.visibility = View.VISIBLE
            binding.tvShowThis.visibility = View.GONE
            binding.line.visibility = View.GONE
            binding.ivLogoCinemaHk.visibility = View.VISIBLE
            hideAvatar()
        }
        binding.tvName.text = member.profile?.anyName
        // The expiry text is upper-cased using the device's default locale. A missing expiresAt
        // passes null into the format string.
        binding.tvExpireDate.text =
            getString(
                R.string.expired_at,
                member.memberships?.basic?.expiresAt?.dateYyyyMMMddWithChineseVariation()
            ).uppercase(Locale.getDefault())

        // The avatar is loaded only when an ID photo exists and the member is not FREE. Tapping it
        // opens the photo screen with the photo URL.
        if (member.profile?.images?.idPhoto.isNullOrEmpty()) {
            hideAvatar()
            binding.ivBorder.visibility = View.INVISIBLE
        } else {
            if (member.orgId != OrgId.FREE.name) {
                binding.ivImg.loadCircle(member.profile?.idPhotoUrl ?: "")
                binding.ivImg.background =
                    resources.getDrawable(R.drawable.bg_circle_white, null)
                binding.ivImg.setOnClickListener {
                    (
                        findNavController().navigate(
                            QrMemberFragmentDirections
                                .actionMemberFragmentToPhotoFragment(
                                    member.profile?.idPhotoUrl ?: ""
                                )
                        )
                        )
                }
                binding.ivBorder.visibility = View.VISIBLE
            }
        }
        binding.tvMemberIdValue.text = member.mId
        // Posting waits until ivQrCode has been measured, so the presenter gets real pixel sizes
        // rather than zero. A null mId throws here.
        binding.ivQrCode.post {
            qrMemberPresenter.generateQrCode(
                    member.mId!!,
                    resources.getColorInt(R.color.white),
                    resources.getColorInt(R.color.black),
                    binding.ivQrCode.width,
                    binding.ivQrCode.height
                )
        }
    }

    private fun hideAvatar() {
        binding.ivImg.visibility = View.INVISIBLE
        binding.ivBorder.visibility = View.INVISIBLE
    }

    /**
     * Builds the points list: a total row, then one row for each expiring batch, then a last row
     * with the amount left over, dated by the membership expiry. For example, a total of 1000 with
     * batches of 200 and 300 gives the rows 1000, 200, 300 and 500. With null data there are two
     * rows, and the remainder equals the total.
     */
    override fun showBalance(member: Member, balanceResponse: BalanceResponse) {
        val detalization = mutableListOf<PointDetalization>()
        val totalBonusCount = balanceResponse.totalBonusCount
        binding.tvTotalPointsValue.text = getString(
            R.string.points_value,
            balanceResponse.totalBonusCount.formatExtraZeros()
        )

        detalization.add(
            PointDetalization(
                getString(
                    if (member?.orgId == OrgId.BC.name)
                        R.string.total_bonus_count_bc
                    else R.string.total_bonus_count
                ),
                getString(R.string.points_value, totalBonusCount.formatExtraZeros())
            )
        )
        detalization.addAll(
            balanceResponse.data?.map {
                PointDetalization(
                    getString(
                        R.string.to_be_expired,
                        it.expiresAt.dateMMMdd()
                    ),
                    getString(R.string.points_value, it.expiresAmount.formatExtraZeros())
                )
            } ?: emptyList()
        )
        val currentBalance = totalBonusCount - (balanceResponse.data?.sumOf { it.expiresAmount } ?: 0.00)
        detalization.add(
            PointDetalization(
                getString(
                    R.string.to_be_expired,
                    member?.memberships?.basic?.expiresAt?.dateToMMMdd()
                ),
                getString(R.string.points_value, currentBalance.formatExtraZeros())
            )
        )
        pointsAdapter.setData(detalization)
    }

    companion object {
        const val TAG = "QrMemberFragment"
        const val KEY = "YOUR_KEY_HERE"
        const val CHARSET = "UTF-8"
        /**
         * The fraction of the QR view width used as the upper bound on the logo size in
         * drawableToBitmap.
         */
        const val LOGO_KOEF = 0.27
    }
}
