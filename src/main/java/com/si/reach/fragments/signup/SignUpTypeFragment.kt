/*
 * Lets a new account pick the user or business type and then registers it with the details passed
 * in through the fragment arguments. init sets up the title, creates the register service with
 * this fragment as its listener, wires the buttons and preselects user. The two toggle buttons
 * only restyle themselves and set type. Sign-up or skip sends the request, and getResult moves on
 * to HomeActivity once the service calls back.
 */
package com.si.reach.fragments.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import com.si.reach.Activities.NewSignUpActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.NetworkResponseListener
import com.si.reach.Network.WebServices.RegisterWebService
import com.si.reach.R
import com.si.reach.databinding.FragmentSignUpTypeBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.SharedPrefManager

class SignUpTypeFragment : ParentFragment<FragmentSignUpTypeBinding>(), NetworkResponseListener {
    private var type = ""
    /**
     * Kept as a field so the click handlers can disable the skip and sign-up buttons after a
     * request is sent.
     */
    private lateinit var binding: FragmentSignUpTypeBinding
    private lateinit var mActivity: Activity
    private lateinit var registerWebService: RegisterWebService

    override fun init(mViewDataBinding: FragmentSignUpTypeBinding) {
        super.init(mViewDataBinding)
        binding = mViewDataBinding
        // The stored language decides the title: "ar" gets a plain string resource, and every
        // other value gets the HTML-built title below.
        val appLanguage =
            SharedPrefManager.getInstance(activity as Context).getAppLanguage()
        if (appLanguage == "ar") {
            mViewDataBinding.tvTitle.text = getString(R.string.what_s_your_reach_naccount_type)
        } else {
            // Joins three string resources with spaces and wraps the label in a font tag, so
            // Html.fromHtml shows that word in its own color.
            mViewDataBinding.tvTitle.text =
                Html.fromHtml(
                    this.getString(
                        R.string.what_s_your
                    ) + " " + "<font color=\"#0177c1\">" + this.getString(R.string.lbl_reach) + "</font>" + " " + this.getString(
                        R.string.account_type_2
                    )
                )
        }
        mActivity = requireActivity()
        // This fragment is passed as the NetworkResponseListener, so the service can report back
        // through getResult.
        registerWebService = RegisterWebService(requireActivity(), this)

        mViewDataBinding.ivBack.setOnClickListener { onIvBackClicked() }
        mViewDataBinding.tvSkip.setOnClickListener { onTvSkipClicked() }
        mViewDataBinding.btnUser.setOnClickListener { onBtnUserClicked() }
        mViewDataBinding.btnBusiness.setOnClickListener { onBtnBusinessClicked() }
        mViewDataBinding.tvSignUp.setOnClickListener { onTvSignUpClicked() }
        // This must come after the listener wiring above. It runs onBtnUserClicked, so the screen
        // opens with the user button highlighted and type set to "user".
        mViewDataBinding.btnUser.performClick()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_up_type
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * NewSignUpActivity.
     */
    fun onIvBackClicked() {
        (mActivity as NewSignUpActivity).back()
    }

    private fun onTvSkipClicked() {
        // Each value is null if the key is missing or there is no arguments bundle, and the nulls
        // are passed through to the request unchanged.
        val username = arguments?.getString("username")
        val email = arguments?.getString("email")
        val password = arguments?.getString("password")
        val confirm_password = arguments?.getString("confirm_password")
        val country = arguments?.getString("country")
        val gender = arguments?.getString("gender")
        val birthDate = arguments?.getString("birth_date")

        // Skip sends null as the account type, ignoring the toggle, yet analytics still records
        // "user".
        registerWebService.makeRequestToRegister(
            username,
            email,
            country,
            password,
            confirm_password,
            gender,
            birthDate,
            "",
            null
        )
        AnalyticsManager.trackSignUp("user")
        // Disabling the button blocks repeat taps from sending a second request. Only the skip
        // button is disabled here.
        binding.tvSkip.setEnabled(false)
    }

    private fun onBtnUserClicked() {
        // The chosen button gets the blue background with white text and the other gets grey with
        // black. The !! throws if the binding is null.
        getViewDataBinding()!!.btnUser.background =
            resources.getDrawable(R.drawable.bg_button_blue_rectangle_2)
        getViewDataBinding()!!.btnUser.setTextColor(getResources().getColor(R.color.whitee))
        getViewDataBinding()!!.btnBusiness.background =
            resources.getDrawable(R.drawable.bg_button_grey_rectangle)
        getViewDataBinding()!!.btnBusiness.setTextColor(getResources().getColor(R.color.alwaysBlack))
        type = "user"
    }

    private fun onBtnBusinessClicked() {
        getViewDataBinding()!!.btnBusiness.background =
            resources.getDrawable(R.drawable.bg_button_blue_rectangle_2)
        getViewDataBinding()!!.btnBusiness.setTextColor(getResources().getColor(R.color.whitee))
        getViewDataBinding()!!.btnUser.background =
            resources.getDrawable(R.drawable.bg_button_grey_rectangle)
        getViewDataBinding()!!.btnUser.setTextColor(getResources().getColor(R.color.alwaysBlack))
        type = "business"
    }

    /**
     * type holds whichever toggle was tapped last; the screen opens with "user" chosen.
     */
    private fun onTvSignUpClicked() {
        val username = arguments?.getString("username")
        val email = arguments?.getString("email")
        val country = arguments?.getString("country")
        val gender = arguments?.getString("gender")
        val birthDate = arguments?.getString("birth_date")
        val password = arguments?.getString("password")
        val confirm_password = arguments?.getString("confirm_password")

        // This is the same request as skip, but it carries the selected type, such as "business"
        // after the business button was tapped.
        registerWebService.makeRequestToRegister(
            username,
            email,
            country,
            password,
            confirm_password,
            gender,
            birthDate,
            "",
            type
        )
        AnalyticsManager.trackSignUp(type)
        binding.tvSignUp.setEnabled(false)

    }

    /**
     * The result value is ignored, so any callback from the service leads to the home screen.
     */
    override fun getResult(result: Int) {
        val intent: Intent =
            Intent(mActivity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // finishAffinity closes the sign-up activity stack, and the new-task and clear-task flags
        // make HomeActivity the task root, so back cannot return to sign-up.
        mActivity.finishAffinity()
        startActivity(intent)
    }

}
