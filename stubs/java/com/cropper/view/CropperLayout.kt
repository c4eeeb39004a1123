// Stand-in for the cropper library's com.cropper.view.CropperLayout (a GitHub library with no Maven
// coordinates): shows the image whole, dims all but its centre square, and croppedFile writes that
// centre square to a JPEG file in the cache folder.
package com.cropper.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.cropper.common.writeBitmap
import java.io.File

class CropperLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val dimPaint = Paint().apply { color = 0x99000000.toInt() }
    private var bitmap: Bitmap? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageUri(uri: Uri) {
        bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        imageView.setImageBitmap(bitmap)
    }

    /** The centre square of the image, written to a new JPEG file; fails when no image is set. */
    val croppedFile: File
        get() {
            val source = checkNotNull(bitmap) { "No image to crop" }
            val side = minOf(source.width, source.height)
            val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            val file = File.createTempFile("cropped_", ".jpg", context.cacheDir)
            file.writeBitmap(square, Bitmap.CompressFormat.JPEG, 90)
            return file
        }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val source = bitmap ?: return
        // Where the image sits on screen, and the centre square of it that will be cut out.
        val shown = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        imageView.imageMatrix.mapRect(shown)
        shown.offset(imageView.left.toFloat() + imageView.paddingLeft, imageView.top.toFloat() + imageView.paddingTop)
        val side = minOf(shown.width(), shown.height())
        val crop = RectF(shown.centerX() - side / 2, shown.centerY() - side / 2, shown.centerX() + side / 2, shown.centerY() + side / 2)
        canvas.drawRect(shown.left, shown.top, shown.right, crop.top, dimPaint)
        canvas.drawRect(shown.left, crop.bottom, shown.right, shown.bottom, dimPaint)
        canvas.drawRect(shown.left, crop.top, crop.left, crop.bottom, dimPaint)
        canvas.drawRect(crop.right, crop.top, shown.right, crop.bottom, dimPaint)
    }
}
