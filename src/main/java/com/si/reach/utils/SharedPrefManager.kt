/*
 * Keeps the app's session and settings in one private SharedPreferences file: login and activation
 * flags, the current user as Gson JSON, a JSON list of saved accounts, language, theme, disclosure
 * and first-run values. One Editor, created at construction, serves the setters, and they commit
 * synchronously. The current user and the account list are linked: saving a user with a non-empty
 * name also appends it to the list. The logout methods clear the file, restore a few kept flags
 * and re-add the remaining accounts, making the first one current. A companion getInstance caches
 * a single instance.
 */
package com.si.reach.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.android.gms.auth.api.Auth
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pusher.client.Pusher
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.AppController
import com.si.reach.Models.UserModel
import com.si.reach.Network.ApiClient
import com.si.reach.PushNotificationsManager
import com.si.reach.PusherManager
import java.util.Locale

class SharedPrefManager(private val context: Context) {

    private var sharedPreferences: SharedPreferences? = null
    /**
     * Shared by the setters on the main file, and each put is followed by commit, so writes land
     * in call order. clear() in the logout methods goes through this same editor.
     */
    private var editor: SharedPreferences.Editor

    init {
        sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        editor = sharedPreferences!!.edit()
        editor.apply()
    }

    fun setLoginStatus(status: Boolean) { loginStatus = status }

    /**
     * Renaming the setter's JVM name avoids a clash with the setLoginStatus(Boolean) function. The
     * renames on the properties below avoid clashes with their same-named get/set functions in the
     * same way.
     */
    @set:JvmName("loginStatus")
    var loginStatus: Boolean
        get() = sharedPreferences?.getBoolean(LOGIN_STATUS, false) ?: false
        set(status) {
            editor.putBoolean(LOGIN_STATUS, status)
            editor.commit()
        }

    private val IS_USER_ACTIVATE = "${SharedPrefManager::class.java.name}_user_is_activate";

    fun isUserActivated(): Boolean {
        return this.sharedPreferences?.getBoolean(IS_USER_ACTIVATE, false) ?: false;
    }

    fun setUserActivate(activate: Int) {
        // Only the value 1 stores true; 0, -1 or any other number stores false.
        editor.putBoolean(IS_USER_ACTIVATE, (activate == 1));
        editor.commit();
    }

    private val IS_DEVELOPMENT_MODE = "${SharedPrefManager::class.java.name}_is_development_mode";

    var isDevelopmentMode: Boolean
        get() = this.sharedPreferences?.getBoolean(IS_DEVELOPMENT_MODE, false) ?: false;
        set(development: Boolean) {
            editor.putBoolean(IS_DEVELOPMENT_MODE, development);
            editor.commit();
        }

    fun getUserData(): UserModel = userData

    fun setUserData(userModel: UserModel) { userData = userModel }

    @get:JvmName("userData")
    @set:JvmName("userData")
    var userData: UserModel
        get() {
            // A missing key reads as "", for which Gson returns null, so a default UserModel is
            // returned. Each access parses the JSON again, so repeated reads of userData return
            // separate objects.
            return Gson().fromJson<UserModel>(sharedPreferences?.getString(USER_OBJECT, ""), UserModel::class.java) ?: UserModel();
        }
        set(userModel) {
            val userModelObject = Gson().toJson(userModel)
            editor.putString(USER_OBJECT, userModelObject)
            editor.commit()
            // contains relies on UserModel equality, while addUserAccount dedupes by id. A changed
            // model whose id is already listed is therefore not stored again, and the listed copy
            // keeps its old fields.
            if (userModel.userName != "" && !getUserAccountsList().contains(userModel)) {
                addUserAccount(userModel);
            }
        }

    private val IS_STARTUP_LANGUAGE_DIALOG_VIEWED = "${SharedPrefManager::class.java.name}_is_language_dialog_viewed";

    var isStartUpLanguageDialogViewed: Boolean
        get() {
            // Lives in its own preferences file named after the key, so editor.clear() in the
            // logout methods does not reset it. Writes use apply and are therefore asynchronous.
            return context.getSharedPreferences(IS_STARTUP_LANGUAGE_DIALOG_VIEWED, Context.MODE_PRIVATE).getBoolean(IS_STARTUP_LANGUAGE_DIALOG_VIEWED, false);
        }
        set(isStartUpLanguageDialogViewed: Boolean) {
            context.getSharedPreferences(IS_STARTUP_LANGUAGE_DIALOG_VIEWED, Context.MODE_PRIVATE).edit().putBoolean(IS_STARTUP_LANGUAGE_DIALOG_VIEWED, isStartUpLanguageDialogViewed).apply()
        }

    /**
     * Reads the whole list, appends only if no entry has the same id, then writes the whole list
     * back as JSON.
     */
    fun addUserAccount(userModel: UserModel) {
        val userAccountsList = getUserAccountsList()
        if (!accountsListContainsUser(userAccountsList, userModel.id)) {
            userAccountsList.add(userModel)
            val userModelObject = Gson().toJson(userAccountsList)
            editor.putString(USER_ACCOUNTS_LIST, userModelObject).commit()
        }
    }

    @get:JvmName("userAccounts")
    val userAccountsList: ArrayList<UserModel>
        get() = getUserAccountsList()

    @get:JvmName("userTokenValue")
    val userToken: String
        get() = getUserToken()

    fun getUserAccountsList(): ArrayList<UserModel> {
        // When the key is absent, the default is an empty ArrayList's toString(), "[]", which Gson
        // parses to an empty list. The returned list is a fresh copy, so changes to it persist
        // only when written back through addUserAccount.
        val userAccountsList: ArrayList<UserModel> = Gson().fromJson(sharedPreferences?.getString(USER_ACCOUNTS_LIST, ArrayList<UserModel>().toString()), object : TypeToken<List<UserModel?>?>() {}.type)
        return userAccountsList
    }

    fun accountsListContainsUser(accountsList: List<UserModel>, id: Int): Boolean {
        for (account in accountsList) {
            if (account.id == id) {
                return true
            }
        }
        return false
    }

    fun getUserToken(): String {
        // For example, typeToken "Bearer" and accessToken "abc" give "Bearer abc". An empty access
        // token gives "" whatever the type.
        if (userData.accessToken != "") {
            return userData.typeToken + " " + userData.accessToken
        } else {
            return ""
        }
    }

    fun getAppLanguage(): String = appLanguage

    fun setAppLanguage(language: String) { appLanguage = language }

    @get:JvmName("appLanguage")
    @set:JvmName("appLanguage")
    var appLanguage: String
        get() = this.sharedPreferences!!.getString(
                APP_LANGUAGE,
                Locale.getDefault().language)
                ?: Locale.getDefault().displayLanguage
        set(language) {
            editor.putString(APP_LANGUAGE, language).commit()
        }

    private val IS_DARK_MODE = "dark_mode"

    var isDarkModeEnabled: Boolean
        get() = this.sharedPreferences!!.getBoolean(
                IS_DARK_MODE,
                false)
        set(darkModeEnabled) {
            editor.putBoolean(IS_DARK_MODE, darkModeEnabled).commit()
        }

    fun setDisclosureDialogStatus(status: Int) {
        editor.putInt(DISCLOSURE_DIALOG, status).commit()
    }

    fun getDisclosureDialogStatus(): Int {
        return sharedPreferences!!.getInt(DISCLOSURE_DIALOG, DISCLOSURE_FIRST_TIME)
    }

    @get:JvmName("disclosureDialogStatusValue")
    val disclosureDialogStatus: Int
        get() = getDisclosureDialogStatus()

    /**
     * Order matters here. The current user's token and account must be used for Google sign-out,
     * Pusher disconnect and push logout before clear() wipes the stored user. The file is then
     * cleared and its kept flags restored, and the app restarts at RegistrationActivity with a
     * fresh task.
     */
    fun logout(activity: Activity) {
        ApiClient.restartRetrofitClient()
        val userAccountsList = getUserAccountsList()
        for (user in userAccountsList) {
            if (userData.accessToken == user.accessToken) {
                // The break is required: removing from the list while the for loop keeps iterating
                // would throw ConcurrentModificationException.
                userAccountsList.remove(user)
                break
            }
        }
        if (AppController.instance?.getmGoogleApiClient()?.isConnected() != true) {
            AppController.instance?.getmGoogleApiClient()?.connect()
        }
        if (AppController.instance?.getmGoogleApiClient()?.isConnected() == true) {
            Auth.GoogleSignInApi.signOut(AppController.instance?.getmGoogleApiClient())
        }

        val pusher: Pusher? = PusherManager.getPusherClient(getUserToken())
        pusher?.disconnect()
        PushNotificationsManager.logoutUserFromPushNotificationsSDKs(getUserToken())
        // These three values are read before clear(), which removes every key in the main file, so
        // they can be written back afterwards.
        val developmentMode = isDevelopmentMode
        val isDarkMode = isDarkModeEnabled
        val is_first_time = isFirstTime()
        editor.clear()
        editor.commit()
        isDarkModeEnabled = isDarkMode
        isDevelopmentMode = developmentMode
        setFirstTime(is_first_time)
        if (!userAccountsList.isEmpty()) {
            for (userModel in userAccountsList) {
                addUserAccount(userModel)
            }
            // The first remaining account becomes current. Its id is already in the re-added list,
            // so the userData setter does not duplicate it.
            userData = userAccountsList[0]
        }
        activity.startActivity(Intent(activity, RegistrationActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    /**
     * Same steps as logout, except that development mode is not restored and falls back to false.
     * No activity is started or finished.
     */
    fun logoutUser(activity: Activity?) {
        ApiClient.restartRetrofitClient()
        val userAccountsList = getUserAccountsList()
        for (user in userAccountsList) {
            if (userData.accessToken == user.accessToken) {
                userAccountsList.remove(user)
                break
            }
        }
        if (AppController.instance?.getmGoogleApiClient()?.isConnected() != true) {
            AppController.instance?.getmGoogleApiClient()?.connect()
        }
        if (AppController.instance?.getmGoogleApiClient()?.isConnected() == true) {
            Auth.GoogleSignInApi.signOut(AppController.instance?.getmGoogleApiClient())
        }

        val pusher: Pusher? = PusherManager.getPusherClient(getUserToken())
        pusher?.disconnect()
        PushNotificationsManager.logoutUserFromPushNotificationsSDKs(getUserToken())
        val isDarkMode = isDarkModeEnabled
        val is_first_time = isFirstTime()
        editor.clear()
        editor.commit()
        isDarkModeEnabled = isDarkMode
        setFirstTime(is_first_time)
        if (!userAccountsList.isEmpty()) {
            for (userModel in userAccountsList) {
                addUserAccount(userModel)
            }
            userData = userAccountsList[0]
        }
    }

    fun logoutAllAccounts() {
        // The token is captured first because clear() removes the stored user. Unlike the other
        // logouts, the account list is not restored, so every saved account is dropped.
        val token = getUserToken()
        val isDarkMode = isDarkModeEnabled
        val is_first_time = isFirstTime()
        editor.clear()
        editor.commit()
        isDarkModeEnabled = isDarkMode
        setFirstTime(is_first_time)
        if (AppController.instance?.getmGoogleApiClient()?.isConnected() != true) {
            AppController.instance?.getmGoogleApiClient()?.connect()
        }
        if (AppController.instance?.getmGoogleApiClient()?.isConnected() == true) {
            Auth.GoogleSignInApi.signOut(AppController.instance?.getmGoogleApiClient())
        }
        val pusher: Pusher? = PusherManager.getPusherClient(token)
        pusher?.disconnect()
        PushNotificationsManager.logoutUserFromPushNotificationsSDKs(token)
        // Started from the application instance rather than an Activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is set.
        AppController.instance?.startActivity(Intent(AppController.instance, RegistrationActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private val TUTORIAL_PREF_NAME = "prefs.tutorial.reach.connect"

    private val IS_TUTORIAL_VIEWED = "is_tutorial_viewed"

    var isTutorialViewed: Boolean
        get() = this.sharedPreferences!!.getBoolean(
                IS_TUTORIAL_VIEWED,
                false)
        set(isTutorialViewed) {
            editor.putBoolean(IS_TUTORIAL_VIEWED, isTutorialViewed).commit()
        }

    private val DIALOG_OPEN_ACCOUNT_CONFIRMATION_PREF_NAME = "reach_dialog_open_account_confirmation"

    fun showOpenAccountDialogEveryTime(): Boolean {
        // Defaults to true until a non-null value is saved through the setter below.
        return this.sharedPreferences!!.getBoolean(
                DIALOG_OPEN_ACCOUNT_CONFIRMATION_PREF_NAME,
                true)
    }

    fun showOpenAccountDialogEveryTime(status: Boolean?) {
        // A null status leaves the stored value unchanged.
        status?.let { editor.putBoolean(DIALOG_OPEN_ACCOUNT_CONFIRMATION_PREF_NAME, status).commit() }
    }

    private val USER_COUNTRY_CALLING_CODE = "user_calling_code"

    fun getUserCallingCode(): String? {
        return sharedPreferences!!.getString(
                USER_COUNTRY_CALLING_CODE,
                "")
    }

    fun setUserCallingCode(callingCode: String?) {
        editor.putString(USER_COUNTRY_CALLING_CODE, callingCode).commit()
    }

    private val FIRST_TIME = "reach_shared_first_time"

    @get:JvmName("isFirstTimeValue")
    @set:JvmName("setFirstTimeValue")
    var isFirstTime: Boolean
        get() = isFirstTime()
        set(status) = setFirstTime(status)

    fun isFirstTime(): Boolean {
        // Reads true until setFirstTime(false) is called. The logout methods carry this value
        // across their clear().
        return sharedPreferences!!.getBoolean(FIRST_TIME, true)
    }

    fun setFirstTime(status: Boolean) {
        editor.putBoolean(FIRST_TIME, status).commit()
    }

    private val USER_STATUS = "user_status"

    fun getUserStatus(): Int {
        // Reads 0 when no status has been saved.
        return sharedPreferences!!.getInt(USER_STATUS, 0)
    }

    fun setUserStatus(status: Int) {
        editor.putInt(USER_STATUS, status).commit()
    }

    companion object {

        private val SHARED_PREF_NAME = "${SharedPrefManager::class.java.name}_shared_preferences";

        private val LOGIN_STATUS = "${SharedPrefManager::class.java.name}_login_status";

        private val USER_OBJECT = "${SharedPrefManager::class.java.name}_user_object";

        private val USER_ACCOUNTS_LIST = "${SharedPrefManager::class.java.name}_user_accounts_list";

        private val DISCLOSURE_DIALOG = "${SharedPrefManager::class.java.name}_disclosure_dialog";

        private val LAT_LNG = "lat_lng"

        /**
         * getDisclosureDialogStatus returns this value (0) until a status is saved. Accept is
         * stored as 1 and refuse as -1.
         */
        const val DISCLOSURE_FIRST_TIME = 0

        const val DISCLOSURE_ACCEPT = 1

        const val DISCLOSURE_REFUSE = -1

        private const val APP_LANGUAGE = "language"

        const val LANGUAGE_ARABIC = "ar"

        const val LANGUAGE_ENGLISH = "en"

        private val COUNTRY_CODE = "country_code"

        private var sharedPrefManager: SharedPrefManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SharedPrefManager {
            // Created lazily under the companion's lock. Only the first caller's context is used;
            // later calls return the cached instance and ignore their argument.
            return sharedPrefManager
                    ?: SharedPrefManager(context)
                            .also {
                                sharedPrefManager = it
                            }
        }
    }


    /**
     * Null until set. The location is stored as a single string.
     */
    var latLng: String?
        get() = this.sharedPreferences?.getString(
                LAT_LNG,
                null)
        set(latLng) {
            editor.putString(LAT_LNG, latLng).commit()
        }

    var countryCode: String?
        get() = this.sharedPreferences?.getString(
                COUNTRY_CODE,
                "")
        set(code) {
            editor.putString(COUNTRY_CODE, code).commit()
        }


    private val PREVIEW_DARK_MODE = "previewDarkMode"

    var isPreviewDarkMode: Boolean
        get() = sharedPreferences!!.getBoolean(
                PREVIEW_DARK_MODE,
                isDarkModeEnabled)
        set(darkMode) {
            editor.putBoolean(PREVIEW_DARK_MODE, darkMode).commit()
        }


}
