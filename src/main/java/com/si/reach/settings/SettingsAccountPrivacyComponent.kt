/*
 * A two-option selection component that switches the account between public and private. init
 * shows the component, loads the stored user and preselects the option that matches user.isPublic.
 * Each choice sends 1 or 0 through ProfileWebService, updates the local user and saves it back to
 * sharedPrefManager, so the next init preselects the same option.
 */
package com.si.reach.settings

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.ProfileWebService
import com.si.reach.R

class SettingsAccountPrivacyComponent : SettingsSelectionComponent {
    lateinit var profileWebService: ProfileWebService
    lateinit var user: UserModel

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun init() {
        super.init()
        (context as SettingsActivity).binding?.tvTitle?.text = context.getString(R.string.account_privacy)
        setVisibility(View.VISIBLE)
        user = sharedPrefManager.userData
        // Needs an Activity, so it depends on the same assumption about the host context.
        profileWebService = ProfileWebService(context as Activity)
        if (user.isPublic) {
            selectFirst()
        } else {
            selectSecond()
        }
    }

    override fun onFirstSelectionClicked() {
        super.onFirstSelectionClicked()
        profileWebService.editProfilePrivacy(1)
        user.isPublic = true
        sharedPrefManager.userData = user
    }

    override fun onSecondSelectionClicked() {
        super.onSecondSelectionClicked()
        profileWebService.editProfilePrivacy(0)
        user.isPublic = false
        sharedPrefManager.userData = user
    }

    override fun getFistSelectionText(): Int = R.string.public_account
    override fun getSecondSelectionText(): Int = R.string.private_account
}
