/*
 * Holds a Context and hands each bitmap save to its saveToInternalStorage extension, returning
 * that call's string unchanged.
 */
package gd.com.client.broadway.model.data.filesystem

import android.content.Context
import android.graphics.Bitmap
import gd.com.client.broadway.extension.saveToInternalStorage

class InternalStorage(val context: Context) {
    fun saveBitmap(bitmap: Bitmap, fileName: String): String {
        return context.saveToInternalStorage(bitmap, fileName)
    }
}
