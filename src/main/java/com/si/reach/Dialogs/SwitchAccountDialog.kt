/*
 * Shows a bottom sheet that lists the saved user accounts so the user can switch to one or add
 * another. onCreate fills a vertical RecyclerView with UserAccountsAdapter over
 * SharedPrefManager's userAccountsList and passes itself as the click listener, so row taps come
 * back to onUserItemClicked. Choosing an account makes it the current userData, rebuilds the API
 * client, relaunches HomeActivity in a cleared task and then notifies the ChangeAccountListener.
 * The add button resets the user status to 0 and opens registration instead.
 */
package com.si.reach.Dialogs

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Adapters.UserAccountsAdapter
import com.si.reach.Interfaces.ChangeAccountListener
import com.si.reach.Interfaces.RecyclerItemClickListener
import com.si.reach.Network.ApiClient
import com.si.reach.R
import com.si.reach.databinding.DialogSwitchAccountBinding
import com.si.reach.utils.SharedPrefManager

class SwitchAccountDialog(private val activity: Activity, theme: Int, var listener: ChangeAccountListener) : BottomSheetDialog(activity, theme), RecyclerItemClickListener
{
    // Assigned in onCreate, and the null-safe call in onUserItemClicked skips storing the user if
    // that has not happened yet.
    private var userPref: SharedPrefManager? = null
    private lateinit var mViewDataBinding: DialogSwitchAccountBinding


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.AnimationFadeOutIn
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val mInflater = LayoutInflater.from(context)
        mViewDataBinding = DataBindingUtil.inflate(mInflater, R.layout.dialog_switch_account, null, false)
        setContentView(mViewDataBinding.root)
        userPref = SharedPrefManager.getInstance(context)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Row positions index this list, and onUserItemClicked reads the list again from
        // preferences, so both reads must return the accounts in the same order.
        val adapter = UserAccountsAdapter(context, SharedPrefManager.getInstance(context).userAccountsList, this)
        mViewDataBinding.rvAccounts.layoutManager = layoutManager
        mViewDataBinding.rvAccounts.adapter = adapter
        mViewDataBinding.btnAddAccount.setOnClickListener { onViewClicked() }
    }

    fun onViewClicked()
    {
        // The sheet is dismissed before registration opens, so it is not left on screen behind the
        // new activity.
        dismiss()
        SharedPrefManager.getInstance(context).setUserStatus(0)
        // The client is rebuilt after the stored user status changes and before the next screen
        // starts, so that screen's requests use a freshly built client.
        ApiClient.restartRetrofitClient()
        context.startActivity(Intent(context, RegistrationActivity::class.java))
    }

    override fun onUserItemClicked(position: Int)
    {
        userPref?.userData = SharedPrefManager.getInstance(context).userAccountsList.get(position)
        ApiClient.restartRetrofitClient()
        // NEW_TASK with CLEAR_TASK removes the existing activities, so HomeActivity starts fresh
        // for the chosen account, with intentSelectProfile set to true.
        context.startActivity(Intent(context, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("intentSelectProfile", true))
        dismiss()
        // The listener is notified only after the new user is stored and HomeActivity has been
        // started.
        listener.onAccountChanged()
    }

    // These overloads are required by RecyclerItemClickListener but are left empty in this dialog.
    override fun onAdItemClicked(position: Int)
    {

    }

    override fun onUserItemClicked(position: Int, view: View)
    {

    }

    override fun onAdItemClicked(subListPosition: Int, itemSubListPosition: Int)
    {

    }
}
