/*
 * Loads the member once the view first attaches, shows their data, and only then requests and
 * shows the balance. Separately, it turns an AES-encoded, time-stamped payload into a two-colour
 * QR bitmap by drawing ZXing's bit matrix pixel by pixel. Each view update is switched onto the
 * main dispatcher.
 */
package gd.com.client.broadway.presentation.presenter.qr_member

import android.graphics.Bitmap
import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.extension.encodeToAES
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.qr_member.QrMemberView
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class QrMemberPresenter(private val membershipInteractor: MemberInteractor) :
        BaseMvpPresenter<QrMemberView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getMember()
    }

    fun getMember() {
        scope.launch {
            showProgress()
            // A null member ends this coroutine once progress is hidden, so nothing is shown and
            // no balance is requested.
            val member = membershipInteractor.getMember()
            hideProgress()
            if (member == null) return@launch
            withContext(Dispatchers.Main) {
                viewState.showMemberData(member)
            }
            // The balance request runs only after a member was loaded, and it passes that member
            // so the view gets both in one call.
            getBalance(member)
        }
    }

    fun generateQrCode(memberId: String, nonActiveColor: Int, activeColor: Int,
                       width: Int, height: Int) {
        scope.launch {
            // Payload: key|memberId|unix time in seconds, AES-encoded
            val rawData = "QR_SECRET_PLACEHOLDER|$memberId|${System.currentTimeMillis() / 1000}".encodeToAES()

            val hintMap = HashMap<EncodeHintType, Any>()
            // Margin 0 adds no quiet zone, so the QR modules fill the requested width and height.
            hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
            hintMap[EncodeHintType.MARGIN] = 0
            val matrix = MultiFormatWriter()
                    .encode(
                            String(rawData
                                    .toByteArray(Charset.forName("UTF-8")), Charset.forName("UTF-8")),
                            BarcodeFormat.QR_CODE,
                            width,
                            height,
                            hintMap
                    )

            // The pixels are row-major. For width 200, pixel x=3, y=2 lands at index 2*200+3 =
            // 403.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) activeColor else nonActiveColor
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals width, which matches the row-major layout of the pixel array.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            withContext(Dispatchers.Main) {
                viewState.showQrCode(bitmap)
            }
        }
    }

    private fun getBalance(member: Member) {
        scope.launch {
            val result = membershipInteractor.getBalance()
            // Any result other than Success shows nothing, so the member data stays visible
            // without a balance.
            if (result is Result.Success) {
                withContext(Dispatchers.Main) {
                    viewState.showBalance(member, result.data)
                }
            }
        }
    }
}
