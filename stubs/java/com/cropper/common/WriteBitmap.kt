// Stand-in for the cropper library's com.cropper.common.writeBitmap (a GitHub library with no Maven
// coordinates): writes a bitmap into this file.
package com.cropper.common

import android.graphics.Bitmap
import java.io.File

fun File.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    outputStream().use { bitmap.compress(format, quality, it) }
}
