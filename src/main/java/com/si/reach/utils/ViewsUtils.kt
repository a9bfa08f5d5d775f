/*
 * Loads profile photos and other images with Glide under three cache policies. When no photo URL
 * is given, it falls back to a round letter badge. It also shows error toasts and applies
 * greyscale filters. Every loader accepts a null ImageView and then does nothing visible. The
 * toasts use the application context from AppController, and the failure text comes from
 * Utils.getFailure.
 */
package com.si.reach.utils

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.si.reach.AppController
import com.si.reach.R
import kotlin.jvm.JvmStatic

object ViewsUtils {

    @JvmStatic
    fun loadUserProfilePhoto(
        context: Context, userName: String?,
        photoUrl: String?,
        profileImageView: ImageView?
    ) {
        // The cached path sets memory caching and full disk caching as RequestManager defaults. A
        // null or empty URL takes the badge path instead.
        if (!TextUtils.isEmpty(photoUrl)) {
            val options =
                RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            if (profileImageView != null) {
                Glide.with(context)
                    .applyDefaultRequestOptions(options)
                    .load(photoUrl)
                    .into(profileImageView)
            }

        } else {
            try {
                // An empty userName gives a badge with no letter.
                val drawable: Drawable = TextDrawable.builder().beginConfig()
                    .textColor(context.resources.getColor(R.color.profile_letter_color))
                    .toUpperCase()
                    .useFont(Typeface.DEFAULT_BOLD)
                    .endConfig()
                    .buildRound(
                        userName?.take(1),
                        context.resources.getColor(R.color.profile_letter_bg)
                    )

                // The background holds the badge and the image drawable is cleared, so an older
                // photo does not cover it.
                profileImageView?.background = drawable
                profileImageView?.setImageDrawable(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Skips Glide's memory and disk caches
    fun loadUserProfilePhotoWithNoCache(
        context: Context, userName: String?,
        photoUrl: String?,
        profileImageView: ImageView?
    ) {
        if (!TextUtils.isEmpty(photoUrl)) {
            // Disk caching NONE together with skipMemoryCache makes every load fetch from the
            // source again.
            val options =
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            if (profileImageView != null) {
                Glide.with(context)
                    .load(photoUrl)
                    .apply(options)
                    .into(profileImageView)
            }

        } else {
            try {
                // A userName too short for substring(0, 1) throws. The catch prints the error and
                // leaves the view unchanged.
                val drawable: Drawable = TextDrawable.builder().beginConfig()
                    .textColor(context.resources.getColor(R.color.profile_letter_color))
                    .toUpperCase()
                    .useFont(Typeface.DEFAULT_BOLD)
                    .endConfig()
                    .buildRound(
                        userName?.substring(0, 1),
                        context.resources.getColor(R.color.profile_letter_bg)
                    )

                profileImageView?.background = drawable
                profileImageView?.setImageDrawable(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadUserProfilePhotoWithCache(
        context: Context, userName: String?,
        photoUrl: String?,
        profileImageView: ImageView?
    ) {
        if (!TextUtils.isEmpty(photoUrl)) {
            if (profileImageView != null) {
                // No options are set, so Glide's default caching applies and the RequestManager
                // defaults are left as they were.
                Glide.with(context)
                    .load(photoUrl)
                    .into(profileImageView)
            }

        } else {
            try {
                val drawable: Drawable = TextDrawable.builder().beginConfig()
                    .textColor(context.resources.getColor(R.color.profile_letter_color))
                    .toUpperCase()
                    .useFont(Typeface.DEFAULT_BOLD)
                    .endConfig()
                    .buildRound(
                        userName?.substring(0, 1),
                        context.resources.getColor(R.color.profile_letter_bg)
                    )

                profileImageView?.background = drawable
                profileImageView?.setImageDrawable(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadImage(context: Context, url: String?, imageView: ImageView?) {
        val options =
            RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        // url may be null and is passed to Glide unchanged. There is no letter-badge fallback
        // here.
        if (imageView != null) {
            Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(url)
                .into(imageView)
        }
    }

    @JvmStatic
    fun showSomethingWentWrongToast(t: Throwable?) {
        // Shows a centered long toast with the generic or network message chosen by
        // Utils.getFailure.
        val toast =
            Toast.makeText(AppController.context, Utils.getFailure(t), Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    @JvmStatic
    fun showError(t: String?) {
        Toast.makeText(AppController.context, t, Toast.LENGTH_LONG).show()
    }

    fun applyMonochromeFilter(logoImageView: ImageView) {
        // Saturation 0 renders the image in grey. The filter stays until it is replaced or
        // cleared.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        logoImageView.colorFilter = filter
    }

    fun applyMonochromeFilterBG(logoImageView: View) {
        // Filters only the background drawable. A view without one is left as is.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        logoImageView.background?.colorFilter = filter
    }

}
