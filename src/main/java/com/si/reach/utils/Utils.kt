package com.si.reach.utils

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.StringRes
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.si.reach.AppController
import com.si.reach.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DecimalFormat

object Utils {

    // Runs doInBackground on the IO dispatcher, between onPreExecute and onPostExecute on the caller's scope
    fun <R> CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit,
        onPostExecute: (R) -> Unit,
        doInBackground: () -> R
    ) = launch {

        onPreExecute()
        val result = withContext(Dispatchers.IO) {
            doInBackground()
        }
        onPostExecute(result)
    }

    /*
     * @param bytes a byte count
     */
    fun readableFileSize(bytes: Long): String {
        var size = bytes.toDouble()
        val units = arrayOf("Bytes", "kB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
        var i = 0
        // Divides while above 1024, so exactly 1024 stays "1,024 Bytes" and 1536 becomes "1.5 kB".
        while (size > 1024) {
            size /= 1024
            i++
        }

        // Shows up to two decimals with grouping; 5,368,709,120 bytes divides three times to "5
        // GB".
        return "${roundToInteger(size)} ${units[i]}"
    }

    private fun roundToInteger(number: Double): String {
        return DecimalFormat("#,###.##").format(number)
    }

    /**
     * returns a readable view of an amount
     * amount of ex:
     * amount less than 1000 : 123, 567
     * greater or equals to a thousand but less than a million : 2.6k, 34k, 6.3k
     * greater then or equal to a million but less than a billion : 3.2M, 52M, 232M
     * if amount is a billion or more then this method will return empty string
     */
    fun getReadableView(amount: Double): String {
        when {
            // Negative amounts always take this branch and keep their sign.
            amount < 1000 -> {
                return DecimalFormat("#,###.##").format(amount)
            }
            // From 1000 up the value is scaled with one decimal, e.g. 2600 / 1000 = 2.6 gives
            // "2.6k".
            amount < 1000000 -> {
                val formattedAmount = amount / 1000.0
                return DecimalFormat("0.#").format(formattedAmount) + "k"
            }
            amount < 1000000000 -> {
                val formattedAmount = amount / 1000000.0
                return DecimalFormat("0.#").format(formattedAmount) + "M"
            }
        }
        // A billion or more, and NaN, fail every branch and reach the empty string.
        return ""
    }

    /**
     * Null EditTexts skip the error and focus calls, but the result is still computed.
     */
    fun validateSignInForm(
        emailText: String, passwordText: String,
        emailEditText: EditText?,
        passwordEditText: EditText?
    )
            : Boolean {

        // Only blankness is checked here; email and password format rules are not applied.
        var defaultFocusGiven = false
        var valid = true

        // Both fields are checked so each blank one shows its error, and focus goes to the first
        // blank one.
        if (emailText.isBlank()) {
            emailEditText?.error = "Email is required"
            defaultFocusGiven = true
            emailEditText?.requestFocus()
            valid = false
        }


        if (passwordText.isBlank()) {
            passwordEditText?.error = "Password is required"
            // Password takes focus only when the email was not blank.
            if (!defaultFocusGiven) {
                passwordEditText?.requestFocus()
            }

            valid = false
        }

        return valid
    }


    fun isEmailValid(email: CharSequence?): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isPasswordValid(password: String?): Boolean {
        // Strips characters up to space from both ends, then needs at least 8 left; "  abcdefgh "
        // passes.
        return password != null && password.trim { it <= ' ' }.length > 7
    }

    fun ImageView.loadUserPhoto(context: Context, userName: String = "", photoUrl: String) {
        // An empty URL falls back to a round badge with userName's first character, uppercased.
        if (!TextUtils.isEmpty(photoUrl)) {
            val options =
                RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(photoUrl)
                .into(this)

        } else {
            // An empty userName makes substring throw; the catch leaves the view as it was.
            try {
                val drawable: Drawable = TextDrawable.builder().beginConfig()
                    .textColor(context.resources.getColor(R.color.profile_letter_color))
                    .toUpperCase()
                    .useFont(Typeface.DEFAULT_BOLD)
                    .endConfig()
                    .buildRound(
                        userName.substring(0, 1),
                        context.resources.getColor(R.color.profile_letter_bg)
                    )

                // The badge is the background, and clearing the image keeps it from being covered.
                this.background = drawable
                this.setImageDrawable(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun ImageView.loadUserPhotoWithCache(
        context: Context,
        userName: String = "",
        photoUrl: String
    ) {
        if (!TextUtils.isEmpty(photoUrl)) {
            // No request options are set here beyond Glide's defaults.
            Glide.with(context)
                .load(photoUrl)
                .into(this)

        } else {
            try {
                val drawable: Drawable = TextDrawable.builder().beginConfig()
                    .textColor(context.resources.getColor(R.color.profile_letter_color))
                    .toUpperCase()
                    .useFont(Typeface.DEFAULT_BOLD)
                    .endConfig()
                    .buildRound(
                        userName.substring(0, 1),
                        context.resources.getColor(R.color.profile_letter_bg)
                    )

                this.background = drawable
                this.setImageDrawable(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadImage(context: Context, url: String, imageView: ImageView) {
        val options =
            RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .applyDefaultRequestOptions(options)
            .load(url)
            .into(imageView)
    }

    fun showError(t: String) {
        // Uses the application context, so no activity is needed; must run on a thread with a
        // Looper.
        Toast.makeText(AppController.context, t, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun getFailure(t: Throwable?): String {
        if (t == null) return "Oops! Something went wrong."

        val message = t.message

        if (message.isNullOrBlank()) {
            return "Oops! Something went wrong."
        }

        // Only host-resolution failures get a specific message; every other error gets the generic
        // one.
        if (message.contains("Unable to resolve host")) {
            return "Network error"
        }

        return "Oops! Something went wrong."
    }

    fun showError(@StringRes stringRes: Int) {
        Toast.makeText(AppController.context, stringRes, Toast.LENGTH_LONG).show()
    }

    /**
     * The filter goes on logoImageView, not the receiver; zero saturation renders it grayscale.
     */
    fun ImageView.applyMonochromeFilter(logoImageView: ImageView) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        logoImageView.colorFilter = filter
    }

    fun View.applyMonochromeFilterBG(logoImageView: View) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        // A view without a background is left unchanged.
        logoImageView.background?.colorFilter = filter
    }

}
