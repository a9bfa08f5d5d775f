/*
 * Holds helpers used across the app. Several of them share state through the userPref field and
 * through the date formatters. They format numbers and dates, validate forms with AlertDialog
 * popups, load images with Glide and fall back to a round letter badge, turn Retrofit error bodies
 * into toasts, and build intents for links, calls, mail, SMS and social apps. Social links pass
 * from openUserAccount through the confirming four-argument openSocialMedia into the
 * three-argument overload, which picks a handler first by URL text and then by platform name.
 * Fragment helpers replace R.id.main_container and add to the back stack, and the restart helpers
 * end the process.
 */
package com.si.reach.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.si.reach.Activities.ImagePreviewActivity
import com.si.reach.Adapters.EndlessLinearRecyclerOnScrollListener
import com.si.reach.Adapters.EndlessRecyclerOnScrollListener
import com.si.reach.AnalyticsManager
import com.si.reach.AppController
import com.si.reach.ApplicationSelectorReceiver
import com.si.reach.Dialogs.AlertDialog
import com.si.reach.Dialogs.ConfirmOpenAccountDialog
import com.si.reach.Dialogs.MultipleSocialDialog
import com.si.reach.Dialogs.NoLoginDialog
import com.si.reach.IRecyclerItemClicked
import com.si.reach.Models.SearchCategoryModel
import com.si.reach.Models.SocialAccountModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.ApiClient
import com.si.reach.PushNotificationsManager
import com.si.reach.R
import com.si.reach.fragments.search.CategoryUsersFragment
import com.si.reach.profile.ProfileFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import androidx.annotation.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DecimalFormat

object Utils {

    // Runs doInBackground on the IO dispatcher, between onPreExecute and onPostExecute on the caller's scope
    fun <R> executeAsyncTask(
        scope: CoroutineScope,
        onPreExecute: () -> Unit,
        doInBackground: () -> R,
        onPostExecute: (R) -> Unit
    ) = scope.launch {

        // onPreExecute and onPostExecute run in the launching scope's context, so on a main-thread
        // scope they may touch views. Only doInBackground moves to the IO dispatcher.
        onPreExecute()
        // withContext suspends until doInBackground returns. If it throws, the exception leaves
        // the coroutine and onPostExecute is skipped. The returned Job can cancel the whole
        // sequence.
        val result = withContext(Dispatchers.IO) {
            doInBackground()
        }
        onPostExecute(result)
    }

    /*
     * @param bytes a byte count
     */
    fun readableFileSize(bytes: Long): String {
        // Divides by 1024 while the size is strictly above 1024, counting the steps into units.
        // For example, 1536 gives 1.5 and "kB", while exactly 1024 stays in Bytes and prints as
        // "1,024 Bytes" in an English locale.
        var size = bytes.toDouble()
        val units = arrayOf("Bytes", "kB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
        var i = 0
        while (size > 1024) {
            size /= 1024
            i++
        }

        return "${roundToInteger(size)} ${units[i]}"
    }

    private fun roundToInteger(number: Double): String {
        // Keeps up to two decimals with grouping in the default locale. For example, 1.456 becomes
        // "1.46" and 2048.0 becomes "2,048".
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
        // Branches are tried in order, so each range starts where the previous one ends. For
        // example, 2,600 divides to 2.6 and prints "2.6k", and 52,340,000 gives "52.3M". Negative
        // amounts take the first branch.
        when {
            amount < 1000 -> {
                return DecimalFormat("#,###.##").format(amount)
            }
            amount < 1000000 -> {
                val formattedAmount = amount / 1000.0
                return DecimalFormat("0.#").format(formattedAmount) + "k"
            }
            amount < 1000000000 -> {
                val formattedAmount = amount / 1000000.0
                return DecimalFormat("0.#").format(formattedAmount) + "M"
            }
        }
        // Reached for amounts of a billion and above, and for NaN, because every comparison with
        // NaN is false.
        return ""
    }

    fun validateSignInForm(
        emailText: String, passwordText: String,
        emailEditText: EditText?,
        passwordEditText: EditText?
    )
            : Boolean {

        // defaultFocusGiven gives focus to the first blank field, email before password, while
        // both fields still get their error text.
        var defaultFocusGiven = false
        var valid = true

        if (emailText.isBlank()) {
            emailEditText?.error = "Email is required"
            defaultFocusGiven = true
            emailEditText?.requestFocus()
            valid = false
        }


        if (passwordText.isBlank()) {
            passwordEditText?.error = "Password is required"
            if (!defaultFocusGiven) {
                passwordEditText?.requestFocus()
            }

            valid = false
        }

        // Null EditTexts only skip the error display. The result still reflects the two strings.
        return valid
    }


    fun isEmailValid(email: CharSequence?): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isPasswordValid(password: String?): Boolean {
        // Trims characters at or below a space and requires more than seven to remain, so "
        // abcdefgh " passes and "abcdefg" does not.
        return password != null && password.trim { it <= ' ' }.length > 7
    }

    fun ImageView.loadUserPhoto(context: Context, userName: String = "", photoUrl: String) {
        if (!TextUtils.isEmpty(photoUrl)) {
            val options =
                RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            // applyDefaultRequestOptions sets these caching options as defaults on the
            // RequestManager for this context. Later loads through that manager also get them, not
            // only this one.
            Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(photoUrl)
                .into(this)

        } else {
            try {
                // The badge is the upper-cased bold first letter of userName on a round
                // background. Any failure while building it, such as a userName too short for
                // substring, is printed and leaves the view as it was.
                val drawable: Drawable = TextDrawable.builder().beginConfig()
                    .textColor(context.resources.getColor(R.color.profile_letter_color))
                    .toUpperCase()
                    .useFont(Typeface.DEFAULT_BOLD)
                    .endConfig()
                    .buildRound(
                        userName.substring(0, 1),
                        context.resources.getColor(R.color.profile_letter_bg)
                    )

                // The badge goes in the background and the image drawable is cleared, so an
                // earlier photo does not cover it.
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
            // Unlike loadUserPhoto, no options are set here. Glide's default caching applies and
            // the RequestManager defaults are left alone.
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
        // Uses the same cache settings as loadUserPhoto, applied as RequestManager defaults, but
        // has no letter-badge fallback.
        Glide.with(context)
            .applyDefaultRequestOptions(options)
            .load(url)
            .into(imageView)
    }

    fun showError(t: String) {
        // Uses the application context from AppController, so it can be called without an Activity
        // at hand.
        Toast.makeText(AppController.context, t, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun getFailure(t: Throwable?): String {
        // Only a message containing "Unable to resolve host" maps to "Network error". A null
        // throwable, a blank message and every other text all give the same generic string.
        if (t == null) return "Oops! Something went wrong."

        val message = t.message

        if (message.isNullOrBlank()) {
            return "Oops! Something went wrong."
        }

        if (message.contains("Unable to resolve host")) {
            return "Network error"
        }

        return "Oops! Something went wrong."
    }

    fun showError(@StringRes stringRes: Int) {
        // Takes a string resource id, which Toast resolves against the application context.
        Toast.makeText(AppController.context, stringRes, Toast.LENGTH_LONG).show()
    }

    fun ImageView.applyMonochromeFilter(logoImageView: ImageView) {
        // The filter goes on the argument, not on the receiver. Saturation 0 renders the image in
        // grey.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        logoImageView.colorFilter = filter
    }

    fun View.applyMonochromeFilterBG(logoImageView: View) {
        // Filters the argument's background drawable. A view with no background is left unchanged.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        logoImageView.background?.colorFilter = filter
    }


    /**
     * Shared SharedPrefManager handle. setUpAppLanguage, saveUserToPreferences, the four-argument
     * openSocialMedia and setEditTextDrawable reassign it. openUserAccount only reads it, so it
     * sees whatever the last of those calls stored, or null before any of them has run.
     */
    private var userPref: SharedPrefManager? = null
    private val dialog: Dialog? = null

    fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
        // A Group holds only ids, so each referenced view is looked up from the root view and
        // given the same listener; a null listener clears them all. An id missing from the view
        // tree makes findViewById return null and setOnClickListener throw.
        for (id in referencedIds) {
            rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    fun getUri(file: File?): Uri? {
        return if (file != null) Uri.fromFile(file) else null
    }


    @JvmStatic
    fun isDarkTheme(activity: Context): Boolean {
        // Masks uiMode down to its night bits. Both UI_MODE_NIGHT_UNDEFINED and UI_MODE_NIGHT_NO
        // give false.
        val currentNightMode =
            activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    fun dpToPx(context: Context, dp: Int): Int {
        val metrics = context.resources.displayMetrics
        // Scales by the physical horizontal dots per inch over 160. For example, 10 dp on a screen
        // with an xdpi of 320 gives 20 px.
        val px = dp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
        return px.roundToInt()
    }

    fun getBrighterColor(color: Int): Int {
        // Lowers HSV saturation and raises value by 0.3 each. For example, S 0.8 and V 0.5 become
        // S 0.5 and V 0.8. HSVToColor pins components that leave the 0 to 1 range.
        val hsvColor = FloatArray(3)
        Color.colorToHSV(color, hsvColor)
        hsvColor[1] -= 0.3f
        hsvColor[2] += 0.3f

        return Color.HSVToColor(hsvColor)
    }

    fun setUpAppLanguage(context: Context) {
        // Reads the stored language code and applies it to resources. Strings that were already
        // loaded keep the old language; only later lookups through these resources see the new
        // locale.
        userPref = SharedPrefManager.getInstance(context)
        // On Nougat and later, the locale is set on the passed context's own resources. Older
        // versions instead change the JVM default locale and update the application context's
        // resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //use this if Android Version is Nougat or greater
            val resources: Resources = context.resources
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            val configuration = resources.configuration
            configuration.setLocale(Locale(userPref?.appLanguage)) // API 17+ onlyu
            resources.updateConfiguration(configuration, displayMetrics)
        } else {     //otherwise use this
            val locale = Locale(userPref?.appLanguage)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            context.applicationContext.resources.updateConfiguration(
                config,
                context.applicationContext.resources.displayMetrics
            )
        }
    }

    fun getLanguageType(context: Context?): Locale? {
        // Reads the application's configuration through AppController.instance. It returns the
        // first entry of the locale list on Nougat and later, the single locale field before that,
        // and null when the instance is missing.
        val configuration: Configuration? = AppController.instance?.resources?.configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //use this if Android Version is Nougat or greater
            configuration?.locales?.get(0)
        } else {
            configuration?.locale
        }
    }

    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun showError(r: Response<*>) {
        val code = r.code()
        // A 401 ends the session: a toast is shown, every stored account is logged out, and the
        // error body is never read.
        if (code == 401) {
            Toast.makeText(AppController.context, AppController.instance?.getString(R.string.session_ended), Toast.LENGTH_SHORT).show()
            SharedPrefManager.getInstance(AppController.context).logoutAllAccounts()
            return
        }
        // Other codes parse the error body as JSON. A body that is not JSON throws JSONException
        // out to the caller, as declared.
        val body = r.errorBody()?.string()
        val jsonObj = JSONObject(body)
        // Prefers the first entry of errors.phone. When that path is absent, the top-level message
        // is shown instead, or a toast with no text when that is absent too.
        try {
            Toast.makeText(AppController.context, jsonObj.getJSONObject("errors").getJSONArray("phone").get(0).toString(), Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(AppController.context, jsonObj.optString("message"), Toast.LENGTH_LONG).show()
        }

    }

    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun showErrorWithoutAuth(r: Response<*>) {
        val code = r.code()
        // Parsing is the same as in showError, but a 401 returns silently without logging out, so
        // the stored accounts are kept.
        if (code == 401) {
            return
        }
        val body = r.errorBody()?.string()
        val jsonObj = JSONObject(body)
        try {
            Toast.makeText(AppController.context, jsonObj.getJSONObject("errors").getJSONArray("phone").get(0).toString(), Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(AppController.context, jsonObj.optString("message"), Toast.LENGTH_LONG).show()
        }

    }

    fun printLongLog(longLog: String) {
        // Splits the text into pieces of 4000 characters printed one by one; println output goes
        // to logcat on Android. For example, 9000 characters print as 0 to 4000, 4000 to 8000 and
        // 8000 to 9000.
        val maxLogSize = 4000
        for (i in 0..longLog.length / maxLogSize) {
            val start = i * maxLogSize
            var end = (i + 1) * maxLogSize
            end = if (end > longLog.length) longLog.length else end
            println(longLog.substring(start, end))
        }
    }

    /**
     * These are shared formatters and a shared parse result. SimpleDateFormat keeps state while
     * parsing, so use them from one thread at a time. HH is the 24-hour field.
     */
    var dt: Date? = null
    var sdf = SimpleDateFormat("HH:mm:ss")
    var sdfs = SimpleDateFormat("HH:mm")


    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        // Only the case where no app can view the URI becomes a toast. Other failures propagate.
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(browserIntent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(context, "You need browser app to open url", Toast.LENGTH_SHORT).show()
        }
    }

    fun openOffer(context: Context, url: String?) {
        if (url?.contains("http") == true || url?.contains("www") == true) {
            openUrl(context, url)
        } else {
            val number = url?.replace("Tel://", "")
            val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Before Marshmallow the permission is granted at install, so the call starts
                // directly. Without CALL_PHONE at runtime, the contact and call permissions are
                // requested with request code 3 and no call is placed. The Activity must handle
                // the result and call again, and the context must be an Activity on this path.
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    (context as Activity).requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS,
                            Manifest.permission.CALL_PHONE
                        ), 3
                    )
                } else {
                    context.startActivity(callIntent)
                }
            } else {
                context.startActivity(callIntent)
            }
        }
    }

    @JvmStatic
    fun shareUrl(context: Context, url: String?) {
        val returnIntent = Intent()
        returnIntent.action = Intent.ACTION_SEND
        returnIntent.putExtra(Intent.EXTRA_TEXT, url)
        returnIntent.type = "text/plain"


        val receiverIntent = Intent(context, ApplicationSelectorReceiver::class.java)
        // A broadcast PendingIntent to ApplicationSelectorReceiver is handed to the chooser, which
        // fills in the chosen component when the user picks an app. FLAG_MUTABLE lets the system
        // add that extra, and request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent
        // across calls.
        val pendingIntent = PendingIntent.getBroadcast(
            context,

            0,
            receiverIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        //Check if Lollipop or higher to show custom chooser
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            //Start activity with PendingIntent object to show chooser
            val chooserIntent = Intent.createChooser(
                returnIntent,
                "",
                pendingIntent.intentSender
            ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)


            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target activity
            // forward instead of stacking a new one.
            context.startActivity(chooserIntent)
        } else {
            //start activity without chooser
            context.startActivity(returnIntent)
        }
    }


    fun sendShareIntentImageWithText(activity: Activity, sharedText: String?, image: Bitmap) {
        // Without write access to external storage, the permissions are requested with code 200
        // and nothing is shared. The caller must retry after the grant.
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 200
            )
        } else {
            val bytes = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // insertImage stores the bitmap in the shared media collection and returns its content
            // URI as a string, so the image stays in the gallery after sharing.
            val path =
                MediaStore.Images.Media.insertImage(activity.contentResolver, image, "Title", null)
            val uri: Uri? = Uri.parse(path)
            if (uri != null) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(
                    uri,
                    activity.contentResolver.getType(uri)
                );
                shareIntent.putExtra(Intent.EXTRA_TEXT, sharedText)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.type = "*/*"
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        activity.getString(R.string.choose_app_label)
                    )
                )
            }
        }
    }

    private fun saveImageInCache(activity: Activity, bitmap: Bitmap) {
        try {
            // Writes to a fixed name inside the images folder of the cache. mkdirs does nothing if
            // the folder already exists, and write errors are printed and dropped.
            val cachePath = File(activity.cacheDir, "images")
            cachePath.mkdirs() // don't forget to make the directory
            val stream =
                FileOutputStream("$cachePath/image.png") // overwrites this image every time
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun convertBitmapToFile(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // Returns PNG bytes held in memory. PNG is lossless, so the quality value of 70 has no
        // effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream)
        return stream.toByteArray()
    }

    fun getBitmapFromBase64(encodedImage: String): Bitmap {
        // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        val decodedString: ByteArray = Base64.decode(encodedImage, Base64.NO_WRAP)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }


    fun getEncoded64ImageStringFromBitmap(bitmap: Bitmap?): String {
        return if (bitmap != null) {
            val stream = ByteArrayOutputStream()
            // JPEG at quality 50 keeps the string short, and NO_WRAP leaves out line breaks. A
            // null bitmap yields the empty literal below.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            val byteFormat: ByteArray = stream.toByteArray()

            // get the base 64 string
            Base64.encodeToString(byteFormat, Base64.NO_WRAP)
        } else {
            ""
        }
    }

    /**
     * Decodes and re-encodes as JPEG 100, so the result is not the file's original bytes. A
     * missing file or an undecodable image yields null.
     */
    fun encodeImage(path: String): String? {
        val imagefile = File(path)
        // Only FileNotFoundException is caught here; other exceptions propagate.
        return try {
            val fis = FileInputStream(imagefile)
            val bm: Bitmap = fis.use { BitmapFactory.decodeStream(it) } ?: return null
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val b: ByteArray = baos.toByteArray()
            Base64.encodeToString(b, Base64.NO_WRAP)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun saveUserToPreferences(context: Context?, userModel: UserModel): UserModel {
        var user = userModel
        // A null context sets userPref to null, so nothing is saved. The Retrofit client is still
        // restarted and tags are still sent, and later readers of userPref also see null.
        userPref = if (context != null) {
            SharedPrefManager.getInstance(context)
        } else {
            null
        }
        // When the incoming model has no access token but one is stored, the stored token type and
        // access token are copied in. Saving a model that arrived without tokens therefore keeps
        // the stored session.
        if (TextUtils.isEmpty(user.accessToken)) {
            if (!TextUtils.isEmpty(userPref?.userToken)) {
                user.typeToken = userPref?.userData?.typeToken.toString()
                user.accessToken = userPref?.userData?.accessToken.toString()
            }
        }

        user.status = 1
        // If the incoming model carries no categories, the stored user's categories fill in.
        if (user.categories == null) {
            user.categories = userPref?.userData?.categories
        }
        // The order is store, then restart the Retrofit client, then send push tags. The returned
        // model is the same instance that was passed in, changed in place.
        userPref?.userData = user

        ApiClient.restartRetrofitClient()
        PushNotificationsManager.sendUserTags(user)
        return user
    }

    fun setupBirthdayDatePicker(
        context: Activity,
        userBirthDate: String?,
        onDateSetListener: DatePickerDialog.OnDateSetListener?
    ) {
        // Starts at today unless a birth date is given. The date is parsed as yyyy-MM-dd, and a
        // string in any other form throws ParseException out of this method.
        val now = Calendar.getInstance()
        if (userBirthDate != null && userBirthDate.isNotEmpty()) {
            now.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .parse(userBirthDate)

        }


        val datePickerDialog: DatePickerDialog =
            DatePickerDialog.newInstance(
                onDateSetListener,
                now[Calendar.YEAR],
                now[Calendar.MONTH],
                now[Calendar.DAY_OF_MONTH]
            )
        datePickerDialog.setThemeDark(false)
        datePickerDialog.vibrate(false)
        datePickerDialog.dismissOnPause(true)
        datePickerDialog.showYearPickerFirst(false)
        // maxDate set to today keeps future dates out of the picker. dismissOnPause closes the
        // picker when the activity pauses.
        datePickerDialog.maxDate = Calendar.getInstance()
        datePickerDialog.accentColor = Color.parseColor("#0077c1")
        datePickerDialog.setTitle(context.getString(R.string.title_date_picker_dialog))
        // The context must be a FragmentActivity, because the dialog is shown through its support
        // FragmentManager under a fixed tag.
        datePickerDialog.show(
            (context as FragmentActivity).supportFragmentManager,
            "Datepickerdialog"
        )
    }

    fun contactUs(context: Activity) {
        // Captures the whole window through the root of the content view, then stores it as a
        // lossless PNG.
        val view = context.window.decorView.findViewById<View>(android.R.id.content)
        val bitmap = getScreenShot(view)
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val bitmapData = bos.toByteArray()

        //write the bytes in file
        val f = File(
            context.externalCacheDir,
            context.resources.getString(R.string.feedback_screenshot_name)
        )
        // A failed write is only printed; the mail intent is still sent with the file URI.
        try {
            f.createNewFile()
            val fos = FileOutputStream(f)
            fos.write(bitmapData)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }


        val uri = Uri.fromFile(f)


        // ACTION_SENDTO with a mailto URI limits the chooser to mail apps. The body lists SDK
        // level, Android release, brand, model and manufacturer, each after its label string.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@app.example", null))
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(
            Intent.EXTRA_SUBJECT, context.resources.getString
                (R.string.feedback_email_subject)
        )
        intent.putExtra(
            Intent.EXTRA_TEXT, """
     ${context.resources.getString(R.string.sdk_version)}${Build.VERSION.SDK_INT}
     ${context.resources.getString(R.string.android_vesion)}${Build.VERSION.RELEASE}
     ${context.resources.getString(R.string.brand)}${Build.BRAND}
     ${context.resources.getString(R.string.model)}${Build.MODEL}
     ${context.resources.getString(R.string.manufacturer)}${Build.MANUFACTURER}
     
     """.trimIndent()
        )

        context.startActivity(Intent.createChooser(intent, "Send email..."))
    }

    fun sendEmail(context: Context, subject: String, desc: String) {
        // Subject and body are URI-encoded into the mailto query. Assigning data replaces the URI
        // given to the constructor, so the recipient comes from the query's to parameter.
        val uri = Uri.parse("mailto:?subject=${Uri.encode(subject)}&body=${Uri.encode(desc)}&to=contact@app.example")
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@app.example", null))
        intent.data = uri
        context.startActivity(Intent.createChooser(intent, "Send email..."))

    }

    @JvmStatic
    fun inviteUser(context: Context, number: String?, text: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("smsto:")

        // Intent.setType clears the data set just before it. Apps are therefore matched by the SMS
        // and MMS type, and the number and text travel in the "address" and "sms_body" extras.
        intent.type = "vnd.android-dir/mms-sms"
        intent.putExtra("address", number)
        intent.putExtra("sms_body", text)
        context.startActivity(Intent.createChooser(intent, "Send sms..."))
    }

    fun getScreenShot(view: View): Bitmap {
        val rootView = view.rootView
        // The drawing cache is enabled only for the copy. createBitmap copies it, so the result
        // stays valid after the cache is turned off and released.
        rootView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        return bitmap
    }


    fun openUserAccount(
        context: Context, socialPlatform: SocialMediaModel, socialAccountsList: ArrayList<SocialAccountModel>,
        username: String?
    ) {

        // More than one account opens a chooser dialog, but only when username is non-null;
        // otherwise nothing happens. The other branches read index 0 unchecked, so the list must
        // not be empty.
        if (socialAccountsList.size > 1) {
            if (username != null) {
                MultipleSocialDialog(
                    context, socialPlatform,
                    socialAccountsList, username
                ).show()
            }
        } else if (socialAccountsList[0].isInProfileAd) {
            // An account marked as a profile ad opens inside the app. A UserModel is built from
            // the platform name and logo and the account's username and id, then shown in
            // ProfileFragment with "isAd" set. The fragment is configured with the stored user
            // from userPref, which depends on an earlier call having set that field.
            val userModel = UserModel()
            userModel.name = socialPlatform.name
            userModel.profilePicture = socialPlatform.logo
            userModel.userName = socialAccountsList[0].username
            userModel.id = socialAccountsList[0].userId
            userModel.isPublic = true
            val profileFragment: Fragment = ProfileFragment.configure(userPref?.userData, 1)
            val bundle = Bundle()
            userModel.isGame = false
            userModel.gameId = 0
            userModel.isGameNotification = false
            bundle.putSerializable("selectedUser", userModel)
            bundle.putBoolean("isAd", true)
            profileFragment.arguments = bundle
            val fragmentManager: FragmentManager =
                (context as AppCompatActivity).supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            // The fragment tag is the username, so findFragmentByTag with the same name, as
            // loadImage uses, can find it.
            fragmentTransaction.replace(R.id.main_container, profileFragment, username)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        } else {
            // Other accounts open by their web URL, falling back to the uri field when the URL is
            // null or empty. With neither, nothing happens.
            var url: String? = socialAccountsList[0].url
            if (url.isNullOrEmpty()) {
                url = socialAccountsList[0].uri
            }
            if (url != null) {
                openSocialMedia(context, url, socialPlatform, username)
            }
        }
    }

    fun openSocialMedia(
        context: Context,
        url: String,
        socialMediaModel: SocialMediaModel,
        username: String?
    ) {
        userPref = SharedPrefManager.getInstance(context)
        // When the preference is set, the user confirms every time. The dialog callback ignores
        // the slug.
        if (userPref?.showOpenAccountDialogEveryTime() == true) {
            // username is shown only in the dialog. Both paths end in the three-argument overload,
            // which never receives it.
            ConfirmOpenAccountDialog(
                context,
                username,
                socialMediaModel.name,
                socialMediaModel.logo,
                object : IRecyclerItemClicked {
                    override fun onItemClick(categorySlug: String) {
                        openSocialMedia(context, url, socialMediaModel)
                    }
                }
            ).show()
        } else {
            openSocialMedia(context, url, socialMediaModel)
        }
    }

    fun getOpenFacebookIntent(context: Context, url: String?): Intent {
        // Returns an app-scheme intent when the package manager finds the app's package, and
        // otherwise a plain view intent for url. Any exception from the lookup selects the web
        // form.
        return try {
            context.packageManager
                .getPackageInfo("com.facebook.katana", 0)
            Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/<id_here>"))
        } catch (e: java.lang.Exception) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
    }

    fun openSocialMedia(context: Context, url: String, socialMediaModel: SocialMediaModel) {
        // username starts as the URL, and only the Whatsapp branch changes it. The analytics call
        // at the end reports it.
        var username = url
        println("naee : " + socialMediaModel.name)

        // Branches are tried in order, URL text first and then platform name. Any entry whose
        // value contains "twitter", "facebook" or "fb.com" therefore takes that branch, whatever
        // its platform name.
        when {
            // Instagram links that are not email addresses try the app package first, then any app
            // that can view the URI. A second failure is printed.
            url.contains("instagram") && !Patterns.EMAIL_ADDRESS.matcher(url)
                .matches() -> {
                val uri = Uri.parse(url)
                val likeIng = Intent(Intent.ACTION_VIEW, uri)

                likeIng.setPackage("com.instagram.android")

                try {
                    context.startActivity(likeIng)
                } catch (e: ActivityNotFoundException) {
                    try {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            }
            url.contains("twitter") -> {
                var name = url.replace("https://twitter.com/", "")
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("twitter://user?screen_name=$name")
                        )
                    )
                } catch (e: Exception) {

                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://twitter.com/#!/$name")
                        )
                    )
                }

            }
            url.contains("facebook") || url.contains("fb.com") -> {
                var uri: Uri = Uri.parse(url)

                // The app's web-modal scheme wraps the original URL only when the app is installed
                // and enabled. Otherwise the URL opens as given, and a missing package is ignored.
                try {
                    val applicationInfo = context.packageManager
                        .getApplicationInfo("com.facebook.katana", 0)
                    if (applicationInfo.enabled) {
                        uri = Uri.parse("fb://facewebmodal/f?href=$url")
                    }
                } catch (ignored: PackageManager.NameNotFoundException) {
                }

                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            // Phone entries, and those whose name contains "flarefitness", place a call with the
            // same permission handling as openOffer. That means request code 3, no call until the
            // permission is granted, and an Activity context.
            socialMediaModel.name == "Phone" || socialMediaModel.name?.contains("flarefitness") == true -> {
                val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$url"))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CALL_PHONE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        (context as Activity).requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS,
                                Manifest.permission.CALL_PHONE
                            ), 3
                        )
                    } else {
                        context.startActivity(callIntent)
                    }
                } else {
                    context.startActivity(callIntent)
                }
            }
            // Here url is the address itself, so it becomes the mailto recipient.
            socialMediaModel.name == "Email" -> {
                context.startActivity(
                    Intent.createChooser(
                        Intent(
                            Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", url, null)
                        ), "Send email..."
                    )
                )
            }
            socialMediaModel.name == "Whatsapp" -> {
                try {
                    // Spaces and plus signs are removed and separators stripped before the chat id
                    // suffix is added; for example, "+12 345" becomes "12345". Any failure, such
                    // as the app being missing, shows a toast.
                    username = username.replace(" ", "")
                    username = username.replace("+", "")
                    val sendIntent = Intent("android.intent.action.MAIN")
                    sendIntent.component =
                        ComponentName("com.whatsapp", "com.whatsapp.Conversation")
                    sendIntent.putExtra(
                        "jid",
                        PhoneNumberUtils.stripSeparators(username) + "@s.whatsapp.net"
                    )
                    context.startActivity(sendIntent)
                } catch (e: Exception) {
                    println("ERROR_OPEN_MESSANGER" + e)
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.make_sure_whatsapp_installed),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
            socialMediaModel.name == "Viber" -> {
                try {
                    // The number is stripped of separators and encoded into a tel URI for the
                    // app's welcome activity. If no such activity exists, the app's store page
                    // opens instead.
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + Uri.encode(PhoneNumberUtils.stripSeparators(url))))
                    intent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity")
                    context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip")
                        )
                    )
                }
            }
            else -> {

                // Anything else opens only if some app can view the URI. Otherwise nothing happens
                // and no error is shown.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                if (intent.resolveActivity(context.packageManager) != null)
                    context.startActivity(intent)
            }
        }


        // Runs after any branch that returns without throwing. username is the URL, or the cleaned
        // number for Whatsapp.
        socialMediaModel.name?.let { AnalyticsManager.trackSocialMediaClick(it, username) }

    }


    private fun isEmail(url: String): Boolean {
        val EMAIL_STRING = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
        val pattern = Pattern.compile(EMAIL_STRING, Pattern.CASE_INSENSITIVE)
        return pattern.matcher(url).matches()
    }

    @JvmStatic
    fun validateName(etName: EditText): Boolean {
        // Text made only of characters at or below a space counts as empty. The error appears in a
        // popup, not on the field.
        if (etName.text.toString().trim { it <= ' ' }.isEmpty()) {
            AlertDialog(
                etName.context,
                etName.context.resources.getString(R.string.err_enter_username)
            ).show()
            return false
        }
        return true
    }

    @JvmStatic
    fun validateEmail(etEmail: EditText): Boolean {
        // Empty and malformed addresses get different messages. The address is trimmed before
        // matching, so surrounding spaces do not make it fail.
        if (etEmail.text.toString().trim { it <= ' ' }.isEmpty()) {
            AlertDialog(
                etEmail.context,
                etEmail.context.resources.getString(R.string.add_your_email)
            ).show()
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString().trim { it <= ' ' })
                .matches()
        ) {
            AlertDialog(
                etEmail.context,
                etEmail.context.resources.getString(R.string.alert_enter_valid_email)
            ).show()
            return false
        }
        return true
    }

    fun validateCountryCode(context: Context, countryCode: TextView): Boolean {
        // The field is invalid while its text still contains the R.string.lbl_select label.
        if (countryCode.text.toString()
                .contains(context.getString(R.string.lbl_select))
        ) {
            AlertDialog(
                countryCode.context,
                countryCode.context.resources.getString(R.string.err_country)
            ).show()
            return false
        }
        return true
    }

    fun validateBirthDate(context: Context, birthDate: TextView): Boolean {
        // Valid as soon as the text differs from the hint string, compared exactly.
        if (birthDate.text.toString() == context.getString(R.string.signup_birthdate_hint)) {
            AlertDialog(
                birthDate.context,
                birthDate.context.resources.getString(R.string.err_enter_birthdate)
            ).show()
            return false
        }
        return true
    }

    @JvmStatic
    fun validatePhone(etPhone: EditText): Boolean {
        // Checks for empty text first, then format: the trimmed text must match the platform PHONE
        // pattern.
        if (etPhone.text.toString().trim { it <= ' ' }.isEmpty()) {
            AlertDialog(
                etPhone.context,
                etPhone.context.resources.getString(R.string.add_your_phone)
            ).show()
            return false
        } else if (!Patterns.PHONE.matcher(etPhone.text.toString().trim { it <= ' ' })
                .matches()
        ) {
            AlertDialog(
                etPhone.context,
                etPhone.context.resources.getString(R.string.alert_enter_valid_phone_number)
            ).show()
            return false
        }
        return true
    }

    @JvmStatic
    fun validatePassword(etPassword: EditText): Boolean {
        // A password made only of spaces gets its own message. Any other password with spaces goes
        // on to the length check.
        if (etPassword.text.toString().contains(" ")) {
            if (etPassword.text.toString().trim { it <= ' ' }.isEmpty()) {
                AlertDialog(
                    etPassword.context, etPassword.context.resources
                        .getString(R.string.password_should_not_contain_only_space)
                ).show()
                return false
            }
        }
        // Length counts the untrimmed text, spaces included. For example, "ab cd" has 5 characters
        // and fails, while "abc def" has 7 and passes.
        if (etPassword.text.toString().length < 6) {
            AlertDialog(
                etPassword.context, etPassword.context.resources
                    .getString(R.string.error_minlenghtnotallowed_password)
            ).show()
            return false
        }
        return true
    }

    fun validatePhoneNumber(etPhone: EditText): Boolean {
        // Unlike validatePhone, the text is matched untrimmed and there is no separate message for
        // empty input.
        if (!Patterns.PHONE.matcher(etPhone.text.toString())
                .matches()
        ) {
            AlertDialog(
                etPhone.context,
                etPhone.context.resources.getString(R.string.lbl_enter_valid_phone_number)
            ).show()
            return false
        }
        return true
    }

    @JvmStatic
    fun validateConfirmPassword(etPassword: EditText, etConfirmPassword: EditText): Boolean {
        // Exact, case-sensitive comparison of the two fields. The popup uses the first field's
        // context.
        if (etPassword.text.toString() != etConfirmPassword.text.toString()) {
            AlertDialog(
                etPassword.context, etPassword.context.resources
                    .getString(R.string.password_not_matching)
            ).show()
            return false
        }
        return true
    }

    fun exitApp(context: Context) {
        // Sends the user to the home screen. The app's process and activities stay alive.
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(startMain)
    }

    @SuppressLint("ObsoleteSdkInt")
    fun getPath(context: Context, uri: Uri): String? {
        var contentUri: Uri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null

        // DocumentProvider
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(
                context.applicationContext,
                uri
            )
        ) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                // Document ids have the form volume, colon, relative path. Only the part after the
                // colon is kept and appended to the primary external storage directory, so
                // "primary:DCIM/a.jpg" becomes that directory followed by /DCIM/a.jpg.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            } else if (isDownloadsDocument(uri)) {
                // The download id must be numeric. Any other form makes Long.valueOf throw
                // NumberFormatException, which happens outside the try below.
                val id = DocumentsContract.getDocumentId(uri)
                contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(id)
                )
            } else if (isMediaDocument(uri)) {
                // The prefix before the colon chooses the media collection, and the rest becomes
                // the _id filter. An unknown prefix keeps the document URI with that filter.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(
                    split[1]
                )
            }
        }
        // Content URIs are resolved through the _data column of the first row. Any query failure
        // is swallowed and leads to null.
        if ("content".equals(contentUri.scheme, ignoreCase = true)) {
            val column = "_data"
            val projection = arrayOf(
                column
            )
            try {
                val cursor = context.contentResolver.query(
                    contentUri, projection, selection, selectionArgs,
                    null
                )
                cursor.use {
                    val cindex = cursor?.getColumnIndexOrThrow(column)
                    if (cursor != null && cursor.moveToFirst()) {
                        return if (cindex != null) cursor.getString(cindex) else null
                    }
                }
            } catch (e: Exception) {
            }
        } else if ("file".equals(contentUri.scheme, ignoreCase = true)) {
            // File URIs already hold the path. Any other scheme gives null.
            return contentUri.path
        }
        return null
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    fun encode(sourceFilePath: String?): String? {
        val string: String?
        try {
            // Reads the whole file and Base64-encodes it without line breaks. Any exception, such
            // as a missing file, is printed and gives null.
            val bytes: ByteArray = loadFileAsBytesArray(sourceFilePath)
            string = Base64.encodeToString(bytes, Base64.NO_WRAP)
            return string
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    @Throws(Exception::class)
    fun loadFileAsBytesArray(fileName: String?): ByteArray {
        val file = File(fileName)
        // The buffer is sized from the file length at the time of the call, narrowed to Int.
        val length = file.length().toInt()
        val inputStream: BufferedInputStream = BufferedInputStream(FileInputStream(file))
        val bytes = ByteArray(length)
        inputStream.read(bytes, 0, bytes.size)
        inputStream.close()
        return bytes
    }

    fun getThumbnailFromVideo(context: Context, uri: Uri?): Bitmap? {
        // MediaStore.Images.Media.DATA names the same _data column that video rows use.
        val columnNames = arrayOf(MediaStore.Images.Media.DATA)
        var videoPath: String? = null
        var bitmap: Bitmap? = null
        // A null uri skips the query and returns null. Otherwise the data path of the first row,
        // if there is one, yields a micro-size thumbnail.
        val cursor = uri?.let { context.contentResolver.query(it, columnNames, null, null, null) }
        cursor?.moveToFirst()
        val columnIndex = cursor?.getColumnIndex(columnNames[0])
        if (cursor != null && columnIndex != null) {
            videoPath = cursor.getString(columnIndex)
        }
        cursor?.close()
        if (videoPath != null) {
            bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND)
        }
        return bitmap

    }


    fun netConnectionAvailable(mContext: Context): Boolean {
        val cm =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Mobile data is checked first; otherwise Wi-Fi must report CONNECTED. Other network types
        // are not checked and give false.
        val info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        if (info != null) {
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    ?.state == NetworkInfo.State.CONNECTED
            ) {
                return true
            }
        }
        return if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null) {
            false
        } else {
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    ?.state != NetworkInfo.State.CONNECTED
            ) {
                false
            } else
                true
        }
    }

    fun setEditTextDrawable(textView: EditText, drawable: Int) {
        val context = textView.context
        userPref = SharedPrefManager.getInstance(context)
        val img: Drawable = context.resources.getDrawable(drawable)
        // Bounds are 50 by 50 pixels whatever the density. For the "ar" language the icon goes on
        // the right, and otherwise on the left.
        img.setBounds(0, 0, 50, 50)
        if (userPref?.appLanguage == "ar") {
            textView.setCompoundDrawables(null, null, img, null)
        } else {
            textView.setCompoundDrawables(img, null, null, null)
        }
    }

    fun loadUserByUSerName(user: UserModel, activity: AppCompatActivity) {
        user.userName = user.userName
        val profileFragment: Fragment = ProfileFragment.configure(user, 1)
        val bundle = Bundle()
        // The game flags are reset on the caller's own model, which is both configured into the
        // fragment and passed as "selectedUser".
        user.isGame = false
        user.gameId = 0
        user.isGameNotification = false
        bundle.putSerializable("selectedUser", user)
        profileFragment.arguments = bundle
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // Tag and back-stack name are both the userName, so findFragmentByTag(userName), as in
        // loadImage, finds this fragment.
        fragmentTransaction.replace(
            R.id.main_container,
            profileFragment,
            user.userName
        ) //replace the fragment
        fragmentTransaction.addToBackStack(user.userName)
        fragmentTransaction.commit()
    }

    @JvmStatic
    fun loadImage(context: Context, url: String?, imageView: ImageView, userName: String) {
        // Both callbacks return false, so Glide still updates the target itself. Each resumes the
        // postponed enter transition of the fragment tagged userName, so the transition starts
        // whether or not the image arrives. The context must be an AppCompatActivity.
        val listener: RequestListener<Drawable> = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                try {
                    val drawable = TextDrawable.builder().beginConfig()
                        .textColor(context.resources.getColor(R.color.profile_letter_color))
                        .toUpperCase()
                        .useFont(Typeface.DEFAULT_BOLD)
                        .endConfig()
                        .buildRound(
                            userName.substring(0, 1),
                            context.resources.getColor(R.color.profile_letter_bg)
                        )
                    imageView.background = drawable
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                val fragment = (context as AppCompatActivity).supportFragmentManager
                    .findFragmentByTag(userName)
                fragment?.startPostponedEnterTransition()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                val fragment = (context as AppCompatActivity).supportFragmentManager
                    .findFragmentByTag(userName)
                fragment?.startPostponedEnterTransition()
                return false
            }
        }

        val options = RequestOptions()
        options.skipMemoryCache(false)
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        // dontTransform keeps the image as loaded, without the transform that follows the view's
        // scale type.
        options.dontTransform()
        // A null URL never reaches Glide: the letter avatar is drawn here and the postponed
        // transition is resumed here too, as the listener does.
        if (url == null) {
            try {
                val drawable = TextDrawable.builder().beginConfig()
                    .textColor(context.resources.getColor(R.color.profile_letter_color))
                    .toUpperCase()
                    .useFont(Typeface.DEFAULT_BOLD)
                    .endConfig()
                    .buildRound(
                        userName.substring(0, 1),
                        context.resources.getColor(R.color.profile_letter_bg)
                    )
                imageView.background = drawable
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            (context as AppCompatActivity).supportFragmentManager
                .findFragmentByTag(userName)?.startPostponedEnterTransition()
        } else {
            Glide.with(context).load(url).apply(options).listener(listener).into(imageView)
        }

    }

    @JvmStatic
    fun loadImageWithoutCache(context: Context, url: String?, imageView: ImageView, userName: String?) {
        // No RequestOptions are applied, so Glide's default caching holds. The listener only draws
        // the letter badge on failure and resumes no transition.
        val listener: RequestListener<Drawable> = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                try {
                    val drawable = TextDrawable.builder().beginConfig()
                        .textColor(context.resources.getColor(R.color.profile_letter_color))
                        .toUpperCase()
                        .useFont(Typeface.DEFAULT_BOLD)
                        .endConfig()
                        .buildRound(
                            userName?.substring(0, 1),
                            context.resources.getColor(R.color.profile_letter_bg)
                        )
                    imageView.background = drawable
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }

        if (url == null) {
            try {
                val drawable = TextDrawable.builder().beginConfig()
                    .textColor(context.resources.getColor(R.color.profile_letter_color))
                    .toUpperCase()
                    .useFont(Typeface.DEFAULT_BOLD)
                    .endConfig()
                    .buildRound(
                        userName?.substring(0, 1),
                        context.resources.getColor(R.color.profile_letter_bg)
                    )
                imageView.background = drawable
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        } else {
            Glide.with(context).load(url).listener(listener).into(imageView)
        }

    }

    @SuppressLint("SimpleDateFormat")
    fun convertDateStringToTime(dateString: String): String {
        // The input must hold at least two whitespace-separated tokens. Fewer make nextToken throw
        // NoSuchElementException, which is not caught.
        val st = StringTokenizer(dateString)
        st.nextToken() //ignore date
        val timeString = st.nextToken()
        var result = dateString
        try {
            // Parses with the shared HH:mm:ss formatter and reformats with HH:mm, so seconds are
            // dropped, for example "x 14:15:40" becomes "14:15". On ParseException the whole input
            // string is returned. dt is overwritten as a side effect.
            result = sdfs.format(sdf.parse(timeString).also {
                dt = it
            })
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return result
    }

    fun previewPhoto(context: Activity, photo: String?, view: View?, isProfilePic: Boolean) {
        val intent = Intent(context, ImagePreviewActivity::class.java)
        intent.putExtra("photo", photo)
        // Profile pictures are sent without the "previewPhoto" flag; other photos set it to true.
        if (!isProfilePic) {
            intent.putExtra("previewPhoto", true)
        }

        // With a view, the preview opens as a shared-element transition named "profile". Without
        // one, the default animation is used.
        val options = if (view != null) {
            ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "profile")
        } else null
        context.startActivity(intent, options?.toBundle())
    }

    @JvmStatic
    fun showNoLoginDialog(context: AppCompatActivity) {
        val fragment = NoLoginDialog()
        // Shown as a dialog fragment through the activity's support FragmentManager, with no tag.
        fragment.show(context.supportFragmentManager, null)
    }

    fun getLastActiveFormattedDate(smsTimeInMilis: Long): String {
        val smsTime = Calendar.getInstance()
        smsTime.timeInMillis = smsTimeInMilis

        val now = Calendar.getInstance()
        // the previous calendar day, so month and year boundaries are handled
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DATE, -1)
        // Checked in this order: same calendar day, then yesterday, then same year with weekday
        // and month name, and otherwise full month, day and year. All forms use a 12-hour clock
        // with an AM or PM marker, and a future time in the current year takes the weekday form.
        return when {
            now[Calendar.YEAR] == smsTime[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] == smsTime[Calendar.DAY_OF_YEAR] -> {
                "Today " + DateFormat.format("h:mm aa", smsTime)
            }
            yesterday[Calendar.YEAR] == smsTime[Calendar.YEAR] && yesterday[Calendar.DAY_OF_YEAR] == smsTime[Calendar.DAY_OF_YEAR] -> {
                "Yesterday " + DateFormat.format("h:mm aa", smsTime)
            }
            now[Calendar.YEAR] == smsTime[Calendar.YEAR] -> {
                DateFormat.format("EEEE, MMMM d, h:mm aa", smsTime).toString()
            }
            else -> {
                DateFormat.format("MMMM dd yyyy, h:mm aa", smsTime).toString()
            }
        }
    }

    @JvmStatic
    fun openCategoryUsersFragment(
        fragmentManager: FragmentManager,
        searchCategoryModel: SearchCategoryModel?
    ) {
        val fragment = CategoryUsersFragment()
        val bundle = Bundle()
        // CategoryUsersFragment reads a Content.Category from the key "intentSelectedObject".
        bundle.putSerializable("intentSelectedObject", searchCategoryModel?.let { com.si.reach.explore.Content.Category(it.id, it.name ?: "", it.slug ?: "") })
        fragment.arguments = bundle
        // Replaces R.id.main_container and adds the change to the back stack without a name, so
        // Back returns to the previous screen.
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.main_container, fragment) //replace the fragment
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    @JvmStatic
    fun resetPagination() {
        // Both scroll listener classes keep their paging state in shared static fields. Each goes
        // back to page 1 with loading set and a threshold of 1. Call this before starting a fresh
        // list, or paging continues from the old counts.
        EndlessRecyclerOnScrollListener.current_page = 1
        EndlessRecyclerOnScrollListener.previousTotal = 0
        EndlessRecyclerOnScrollListener.loading = true
        EndlessRecyclerOnScrollListener.visibleThreshold = 1
        EndlessRecyclerOnScrollListener.firstVisibleItem = 0
        EndlessRecyclerOnScrollListener.visibleItemCount = 0
        EndlessRecyclerOnScrollListener.totalItemCount = 0

        EndlessLinearRecyclerOnScrollListener.current_page = 1
        EndlessLinearRecyclerOnScrollListener.previousTotal = 0
        EndlessLinearRecyclerOnScrollListener.loading = true
        EndlessLinearRecyclerOnScrollListener.visibleThreshold = 1
        EndlessLinearRecyclerOnScrollListener.firstVisibleItem = 0
        EndlessLinearRecyclerOnScrollListener.visibleItemCount = 0
        EndlessLinearRecyclerOnScrollListener.totalItemCount = 0
    }

    @JvmStatic
    fun openUserProfile(context: Context, userModel: UserModel?) {
        val fragment: Fragment = ProfileFragment.configure(userModel, 1)
        // The context must be an AppCompatActivity. The transaction is added to the back stack
        // without a name.
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.main_container, fragment) //replace the fragment
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    @JvmStatic
    fun restartApplication(activity: Activity) {
        AlertDialog(activity, activity.resources.getString(R.string.restart_the_app)).apply {
            show()
            // Runs once the dialog is dismissed. The activity finishes, an alarm one second ahead
            // relaunches the same intent, and System.exit kills the process. The alarm must be set
            // before exit, because nothing runs after it.
            setOnDismissListener {

                activity.finish()

                // FLAG_CANCEL_CURRENT drops any earlier pending relaunch, so only this one fires.
                val  mPendingIntent =
                    PendingIntent.getActivity(
                        activity.baseContext,
                        0, Intent(activity.intent),
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                //KILL THE APPLICATION
                val mgr: AlarmManager =
                    activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                mgr[AlarmManager.RTC, System.currentTimeMillis() + 1000] = mPendingIntent
                System.exit(2)
            }


        }
    }

    fun restartApp(context: AppCompatActivity, check: Boolean) {
        AlertDialog(context, context.resources.getString(R.string.restart_the_app)).apply {
            show()
            // The dialog cannot be cancelled, and both the dismiss and cancel listeners lead to
            // restart.
            setCancelable(false)
            setOnDismissListener {
                restart(context, check)
            }
            setOnCancelListener {
                restart(context, check)
            }
        }
    }

    private fun restart(context: AppCompatActivity, check: Boolean) {

        // check chooses night mode on or off before the relaunch.
        if (check) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = intent?.component
        // makeRestartActivityTask clears the task and starts the launcher activity at its root.
        // The process then ends with exit code 0.
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)




    }

    @SuppressLint("HardwareIds")
    fun getDeviceID(context: Context): String {
        // Returns the ANDROID_ID value from secure settings.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun showKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED toggles the keyboard, so calling this while the keyboard is shown hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Needs a view attached to a window, because its window token identifies which keyboard
        // session to close.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showProgressDialog(activity: Activity?) {
    }

    fun hideProgressDialog() {
    }
}
