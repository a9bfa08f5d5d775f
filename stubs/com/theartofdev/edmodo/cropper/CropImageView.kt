// Stand-in for Android Image Cropper's CropImageView (com.theartofdev.edmodo.cropper), which no
// registry serves: an image view that loads a picture from a Uri and hands back the part it shows.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    /** Decodes the picture off the main thread (scaled down to at most 2048 px a side) and shows it. */
    fun setImageUriAsync(uri: Uri?) {
        if (uri == null) return
        val resolver = context.contentResolver
        Thread {
            val bitmap = try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
                var sample = 1
                while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2048) sample *= 2
                val options = BitmapFactory.Options().apply { inSampleSize = sample }
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) Handler(Looper.getMainLooper()).post { setImageBitmap(bitmap) }
        }.start()
    }

    /** The part of the picture that the view shows, or the whole picture before layout; null before it has loaded. */
    fun getCroppedImage(): Bitmap? {
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return null
        val shown = RectF(0f, 0f, (width - paddingLeft - paddingRight).toFloat(), (height - paddingTop - paddingBottom).toFloat())
        if (shown.isEmpty) return bitmap
        Matrix().also { imageMatrix.invert(it) }.mapRect(shown)
        val left = shown.left.toInt().coerceIn(0, bitmap.width - 1)
        val top = shown.top.toInt().coerceIn(0, bitmap.height - 1)
        val right = shown.right.toInt().coerceIn(left + 1, bitmap.width)
        val bottom = shown.bottom.toInt().coerceIn(top + 1, bitmap.height)
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }
}
