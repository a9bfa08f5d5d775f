/*
 * Base activity for data-bound screens, generic over the binding class the subclass's layout
 * generates. Construction asks the app controller to update configuration. onCreate then applies
 * the app language, sets night mode from the stored preference (except for PreviewActivity),
 * inflates getLayoutId() through data binding, builds the progress dialog and tints the navigation
 * bar. Only then does it pass the binding to the subclass's init hook. So context, activity,
 * userPref, progressDialog and viewDataBinding are all set when init runs, but none of them exist
 * before onCreate.
 */
package com.si.reach.Activities.Parent

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.si.reach.AppController
import com.si.reach.Dialogs.ProgressDialog
import com.si.reach.R
import com.si.reach.profile.PreviewActivity
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Toasty
import com.si.reach.utils.Utils
import com.si.reach.utils.changeNavigationBarColor
import com.uxcam.UXCam

abstract class ParentActivity<T : ViewDataBinding> : AppCompatActivity() {


    /**
     * Only performDataBinding assigns this, so reading it before onCreate reaches that step throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: T
        private set
    lateinit var context: Context
    lateinit var activity: AppCompatActivity
    lateinit var progressDialog: ProgressDialog
    lateinit var userPref: SharedPrefManager

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Runs at construction, before onCreate; the safe call skips the update when getInstance
     * returns null.
     */
    init {
        AppController.getInstance()?.updateConfig(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setUpAppLanguage(this)
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before content is set, which performDataBinding does
        // below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        context = this
        activity = this
        userPref = SharedPrefManager.getInstance(this)
        // before inflating the layout
        if (activity !is PreviewActivity) {
            if (userPref.isDarkModeEnabled)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        }

        performDataBinding()

        progressDialog = ProgressDialog(context)

        activity.changeNavigationBarColor(R.color.bottom_toolbar_color)
        // this method will be overriden by subclasses to do the main acion
        init(this.viewDataBinding, savedInstanceState)

        UXCam.startWithKey("YOUR_UXCAM_APP_KEY")

    }

    fun setWarningToast(message: String) {
        Toasty.warning(this@ParentActivity, message).show()
    }


    /**
     * @param permission String
     * @return boolean
     */
    fun hasPermission(permission: String): Boolean {
        // Below API 23 permissions are granted at install time, so every permission counts as held
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * @param permissions String[]
     * @param requestCode int
     */
    fun requestPermissionsSafely(permissions: Array<String>, requestCode: Int) {
        // On older versions nothing is requested and no permission result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode)
        }
    }

    private fun performDataBinding() {
        // setContentView both installs the inflated layout and returns its generated binding of
        // type T.
        viewDataBinding = DataBindingUtil.setContentView<T>(activity, getLayoutId())
        this.viewDataBinding.executePendingBindings()
    }

    /**
     * This is main act=ion method onCreate in activity
     */
    open fun init(mViewDataBinding: T, savedInstanceState: Bundle?) {
    }
}
