/*
 * Extension helpers for Android views, resources, Glide image loading, content URIs and text
 * formatting. The functions share no state and can be called in any order. The two Glide loaders
 * build a main request from either a URL or a resource id, plus a thumbnail request for the
 * placeholder that uses the same crop and corner shaping. getImagePath resolves a Uri to a
 * file-system path, querying MediaStore through getDataColumn for document and content URIs. The
 * formatters turn longs, doubles and short period codes into display text.
 */
package gd.com.client.broadway.extension

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import gd.com.client.broadway.R
import gd.com.client.broadway.utils.SnapOnScrollListener

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jp.wasabeef.glide.transformations.BlurTransformation

fun Resources.getColorInt(@ColorRes colorId: Int): Int {
    return ResourcesCompat.getColor(this, colorId, null)
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun ImageView.loadImage(url: String? = null, ctx: Context? = null, resourceId: Int? = null, placeholder: Drawable? = null, cornerRadius: Int = 0) {
    // The source is url when it is non-null, otherwise resourceId. The placeholder loads as a
    // thumbnail through the view's own Glide scope, so it shows with the same shaping while the
    // main image loads.
    Glide.with(ctx ?: this.context)
        .load(if (url == null) resourceId else url)
        .thumbnail(Glide.with(this).load(placeholder).apply(RequestOptions().apply {
            // A cornerRadius of 0 applies only CenterCrop. For example, 16 crops first and then
            // rounds the corners of the cropped bitmap by 16 px.
            if (cornerRadius == 0) {
                transform(CenterCrop())
            } else {
                transform(CenterCrop(), RoundedCorners(cornerRadius))
            }
        }))
        .apply(RequestOptions().apply {
            if (cornerRadius == 0) {
                transform(CenterCrop())
            } else {
                transform(CenterCrop(), RoundedCorners(cornerRadius))
            }
        })
        .into(this)
}

fun ImageView.loadImageWithBlur(
    url: String? = null,
    ctx: Context? = null,
    resourceId: Int? = null,
    blurRadius: Int = 25,
    blurSampling: Int = 4,
    cornerRadius: Int = 0,
    placeholder: Drawable? = null) {

    // The order is crop, then blur, then optional rounding. For example, cornerRadius 12 gives
    // [CenterCrop, Blur(25, 4), RoundedCorners(12)], so corners are cut after blurring and keep
    // sharp edges.
    val transformations: MutableList<Transformation<Bitmap>> = mutableListOf(
        CenterCrop(),
        BlurTransformation(blurRadius, blurSampling)
    )

    cornerRadius.takeIf { it != 0 }?.let {
        transformations.add(RoundedCorners(it))
    }

    val options = RequestOptions
        .bitmapTransform(MultiTransformation(transformations))

    // Only the main image is blurred. The thumbnail placeholder is cropped and rounded but left
    // sharp, and the blurred result cross-fades in over it.
    Glide.with(ctx ?: this.context)
        .load(if (url == null) resourceId else url)
        .thumbnail(Glide.with(this).load(placeholder).apply(RequestOptions().apply {
            if (cornerRadius == 0) {
                transform(CenterCrop())
            } else {
                transform(CenterCrop(), RoundedCorners(cornerRadius))
            }
        }))
        .apply(options)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun View.visible(visible: Boolean) {
    // Hiding uses GONE, not INVISIBLE, so a hidden view gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.changeVisible() {
    // Any state other than GONE, including INVISIBLE, switches to GONE.
    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
}

/**
 * This function attaches a SnapHelper to the RecyclerView and adds an
 * onScrollListener to trigger a callback when a new item is snapped to.
 *
 * @param snapHelper instance of PagerSnapHelper, LinearSnapHelper, etc.
 * @param behavior determines when a snap change triggers the callback.
 * @param onSnapPositionChange function returning the new snap (focused) item's adapter position in the list.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper = PagerSnapHelper(),
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
    onSnapPositionChange: (Int) -> Unit = {}
) {
    // Attach the SnapHelper to the RecyclerView
    snapHelper.attachToRecyclerView(this)
    // Set up the ScrollListener to handle snap events
    addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, onSnapPositionChange))
}

/**
 * id must be a string-array resource, and its entries become the dropdown items.
 */
fun Context.getAdapter(id: Int, itemResId: Int = R.layout.item_dropdown_menu): ArrayAdapter<Any> {
    return ArrayAdapter(this, itemResId, resources.getStringArray(id))
}

fun Context.getAdapter(list: List<String>, itemResId: Int = R.layout.item_dropdown_menu): ArrayAdapter<Any> {
    return ArrayAdapter(this, itemResId, list)
}

/**
 * Looks up the inflater service on each access instead of caching it.
 */
val Activity.layoutInflater: LayoutInflater get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun Uri.getImagePath(context: Context): String? {
    var path: String? = null
    // Only document, content and file URIs are handled; any other scheme returns null.
    if (DocumentsContract.isDocumentUri(context, this)) {
        // If it is document => deal with document id.
        val docId = DocumentsContract.getDocumentId(this)
        // A document id such as image:42 splits into [image, 42], and the part after the colon
        // becomes the _id argument. An id with no colon throws ArrayIndexOutOfBoundsException on
        // split[1].
        val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val selection = "_id=?"
        val selectionArgs = arrayOf(split[1])
        // The lookup always runs against the external images table, whatever provider issued the
        // document.
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        path = getDataColumn(context, uri, selection, selectionArgs)

    } else if ("content".equals(scheme, ignoreCase = true)) {
        // If it is content => query the data column.
        path = getDataColumn(context, this, null, null)

    } else if ("file".equals(scheme, ignoreCase = true)) {
        // For file URIs the path component already is the file path.
        path = this.path
    }
    return path
}

/**
 * Projects only the _data column and returns its value from the first row, or null when the query
 * returns no cursor or no rows. getColumnIndexOrThrow throws if the provider lacks the column. The
 * finally block closes the cursor even after the early return.
 */
private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(column)
    try {
        cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(columnIndex)
        }
    } finally {
        cursor?.close()
    }
    return null
}

/**
 * 格式化 Long 時間成 May 15,2023 (Sun) 17:09
 */
fun Long.toMMMddYyyyEEEhhMm() = SimpleDateFormat(if (isEn()) "MMM d,yyyy (EEE) HH:mm" else "yyyy年M月dd日 (EEE) HH:mm", Locale.getDefault())
    .format(Date(this))

/**
 * 格式化 Long 時間成 15 May 2023 (Sun) 17:09
 */
fun Long.toddMMMYyyyEEEhhMm() = SimpleDateFormat(if (isEn()) "dd MMM yyyy (EEE) HH:mm" else "yyyy年M月dd日 (EEE) HH:mm", Locale.getDefault())
    .format(Date(this))

/**
 * 將 Double 取小數點後四位
 */
fun Double.formatExtraZeros() = DecimalFormat("0.####").format(this)

/**
 * Format validity period
 * ex.
 * 1d -> en : 1 day | zh : 1 天
 * 2m -> en : 2 months | zh : 2 個月
 * 3y -> en : 3 years | zh : 3 年
 */
fun String.formatValidityPeriod(context: Context): String {
    var value = this
    // All digits are joined and parsed, so "12m" gives 12. A string with no digits throws
    // NumberFormatException. Units are checked d, then m, then y, and only the first match is
    // replaced. For example, "2m" becomes "2 " plus the months string, while "1d" uses the
    // singular day string.
    val parseInt = filter { it.isDigit() }.toInt()
    if (contains("d")) {
        value = value.replace("d", " " + context.getString(if (parseInt > 1) R.string.days else R.string.day), false)

    } else if (contains("m")) {
        value = value.replace("m", " " + context.getString(if (parseInt > 1) R.string.months else R.string.month), false)

    } else if (contains("y")) {
        value = value.replace("y", " " + context.getString(if (parseInt > 1) R.string.years else R.string.year), false)
    }
    return value
}

/**
 * Maps true to 1 and false to 0.
 */
fun Boolean.toInt() = if (this) 1 else 0
