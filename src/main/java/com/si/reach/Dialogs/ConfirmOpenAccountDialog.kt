/*
 * Asks the user to confirm opening an account in an external social app. The dialog shows the
 * username, the account name and the app's logo. Confirming first saves the "ask every time"
 * checkbox state to SharedPrefManager, then notifies the onConfirmClick listener and closes.
 * Tapping the outer rlDialog area closes it without notifying anyone. show() widens the window to
 * the full screen width once it is displayed.
 */
package com.si.reach.Dialogs

import android.content.Context
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.si.reach.IRecyclerItemClicked
import com.si.reach.R
import com.si.reach.databinding.DialogConfirmOpenAccountBinding
import com.si.reach.utils.SharedPrefManager

class ConfirmOpenAccountDialog(
    context: Context,
    username: String?,
    accountName: String?,
    socialPhoto: String?,
    onConfirmClick: IRecyclerItemClicked
):Dialog(context){

    private lateinit var mViewDataBinding: DialogConfirmOpenAccountBinding
    lateinit var userPref:SharedPrefManager
    var accountName:String? = null
    var username:String? = null
    var socialPhoto:String? = null
    lateinit var onConfirmClick:IRecyclerItemClicked

    /**
     * The constructor parameters are plain arguments, not properties, so they are copied into the
     * public fields here. A null argument leaves its field at its default of null.
     */
    init{
        userPref = SharedPrefManager.getInstance(context)
        accountName?.let{this.accountName = it}
        username?.let{this.username = it}
        socialPhoto?.let{this.socialPhoto = it}
        this.onConfirmClick = onConfirmClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.AnimationOutIn

        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_confirm_open_account,
                null,
                false)

        setContentView(mViewDataBinding.root)

        // This text and the button label are both built from string resources formatted with the
        // stored names.
        mViewDataBinding.tvUserAccount.text = String.format(context.resources.getString(R.string.confirm_open_social), username, accountName)

        mViewDataBinding.tvOk.setOnClickListener {
            onTvOkClicked()
        }

        mViewDataBinding.tvOk.text = String.format(context.resources.getString(R.string.btn_open_in_social_app), accountName)

        Glide.with(context).load(socialPhoto).into(mViewDataBinding.logoImageView)

        mViewDataBinding.rlDialog.setOnClickListener{
            dismiss()
        }
    }

    override fun show() {
        super.show()

        // The size is applied after super.show() so it takes effect on the window that is now
        // displayed: full width, with height set by the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun onTvOkClicked(){
        // The preference is saved before the listener runs, so the caller already sees the updated
        // choice.
        userPref.showOpenAccountDialogEveryTime(mViewDataBinding.cbAskEverytime.isChecked)
        onConfirmClick.onItemClick("")
        dismiss()
    }
}
