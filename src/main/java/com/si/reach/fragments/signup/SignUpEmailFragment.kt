/*
 * First sign-up step. It shows colored labels, checks the username and then the email locally, and
 * asks `SignUpViewModel` to validate both with the server. Any emission from
 * `baseResponseModelLiveData` packs the entered email and username into a `Bundle` and moves
 * `NewSignUpActivity` to the password step.
 */
package com.si.reach.fragments.signup

import android.app.Activity
import android.text.Html
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle

import com.si.reach.Activities.NewSignUpActivity
import com.si.reach.R
import com.si.reach.databinding.FragmentSignUpEmailBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.Utils

class SignUpEmailFragment : ParentFragment<FragmentSignUpEmailBinding>() {
    private lateinit var mActivity: Activity
    private lateinit var viewModel: SignUpViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_up_email
    }

    override fun init(mViewDataBinding: FragmentSignUpEmailBinding) {
        super.init(mViewDataBinding)
        // The `font` tag colors only the label text. `Html.fromHtml` turns that markup into styled
        // text.
        mViewDataBinding.tvLblEmail.text = Html.fromHtml("<font color=\"#0177c1\">" + getString(R.string.your_email) + "</font>")
        mViewDataBinding.tvLblUsername.text = Html.fromHtml("<font color=\"#0177c1\">" + getString(R.string.your_username) + "</font>")
        mActivity = requireActivity()

        // `ViewModelProviders.of(this)` scopes the view model to this fragment, not to the
        // activity.
        viewModel = ViewModelProviders.of(this).get(SignUpViewModel::class.java)

        mViewDataBinding.tvNext.setOnClickListener { onNextClicked() }

        // Every emission advances, whatever the response contains. The bundle reads the text
        // fields at emission time, not at click time, so edits made while the request is pending
        // are what get forwarded.
        viewModel.baseResponseModelLiveData.observe(this, Observer {
            val bundle = Bundle()
            bundle.putString("email", viewDataBinding.etEmail.text.toString())
            bundle.putString("username", viewDataBinding.etUsername.text.toString())
            // Hides the keyboard before switching steps. The cast that follows throws if the host
            // activity is not a `NewSignUpActivity`.
            requireActivity().currentFocus?.let { Utils.hideKeyboard(it) }
            (mActivity as NewSignUpActivity).goToPasswordStep(bundle)
        })
    }

    private fun onNextClicked() {
        // The username is checked before the email. Either failure returns without sending a
        // request.
        if (!Utils.validateName(viewDataBinding.etUsername))
            return

        if (!Utils.validateEmail(viewDataBinding.etEmail))
            return

        viewModel.validateEmailAndUsername(viewDataBinding.etEmail.text.toString(),viewDataBinding.etUsername.text.toString())
    }
}
