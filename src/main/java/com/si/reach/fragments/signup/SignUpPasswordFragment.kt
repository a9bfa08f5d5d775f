/*
 * Second sign-up step. It checks the password and its confirmation, then builds a `Bundle` from
 * the email and username passed in `arguments` plus both passwords. It hands that bundle to
 * `NewSignUpActivity` for the country step, and the back arrow delegates to the activity's back
 * handling.
 */
package com.si.reach.fragments.signup

import android.app.Activity
import android.os.Bundle
import android.text.Html

import com.si.reach.Activities.NewSignUpActivity
import com.si.reach.R
import com.si.reach.databinding.FragmentSignUpPasswordBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.Utils

class SignUpPasswordFragment : ParentFragment<FragmentSignUpPasswordBinding>() {

    /**
     * Assigned in `init`, so both click handlers depend on `init` having run first.
     */
    private lateinit var mActivity: Activity

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_up_password
    }

    override fun init(mViewDataBinding: FragmentSignUpPasswordBinding) {
        super.init(mViewDataBinding)
        mViewDataBinding.tvLblPassword.text = Html.fromHtml("<font color=\"#0177c1\">" + getString(R.string.your_password) + "</font>")
        mViewDataBinding.tvLblConfirmPassword.text = Html.fromHtml(getString(R.string.confirm) + " <font color=\"#0177c1\">" + getString(R.string.password) + "</font>")

        mActivity = requireActivity()

        mViewDataBinding.tvNext.setOnClickListener { onTvNextClicked() }
        mViewDataBinding.ivBack.setOnClickListener { onIvBackClicked() }
    }

    private fun onIvBackClicked() {
        mActivity.onBackPressed()
    }

    private fun onTvNextClicked() {
        // The password rule is checked first and the confirmation match second. Either failure
        // aborts with no navigation.
        if (!Utils.validatePassword(viewDataBinding.etPassword))
            return

        if (!Utils.validateConfirmPassword(viewDataBinding.etPassword, viewDataBinding.etConfirmPassword))
            return

        val bundle = Bundle()
        // These keys must match the ones written by `SignUpEmailFragment`. If `arguments` is null,
        // null strings are stored under them.
        bundle.putString("email", arguments?.getString("email"))
        bundle.putString("username", arguments?.getString("username"))
        bundle.putString("password", viewDataBinding.etPassword.text.toString())
        bundle.putString("confirm_password", viewDataBinding.etConfirmPassword.text.toString())
        // Hides the keyboard before handing off. The following cast throws if the host activity is
        // not a `NewSignUpActivity`.
        requireActivity().currentFocus?.let { Utils.hideKeyboard(it) }
        (mActivity as NewSignUpActivity).goToCountryStep(bundle)
    }

}
