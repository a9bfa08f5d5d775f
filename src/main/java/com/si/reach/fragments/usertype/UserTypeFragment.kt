/*
 * Lets the profile-completion screen choose between a "user" and a "business" account,
 * highlighting the chosen button and telling the host CompleteProfileActivity the account type (1
 * or 2) and step. The host drives it through BackListener and NextClickListener: Next sends the
 * chosen type through UserTypeViewModel, whose userLiveData result reaches onProfileDateResponse,
 * which saves the type and routes to the next step or screen. init must run before any click or
 * callback, since it sets mActivity, viewModel and user. Every cast assumes the host activity is
 * CompleteProfileActivity and throws ClassCastException otherwise.
 */
package com.si.reach.fragments.usertype

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Interfaces.BackListener
import com.si.reach.Interfaces.NextClickListener
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.FragmentUserTypeBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.SharedPrefManager

class UserTypeFragment : ParentFragment<FragmentUserTypeBinding>(), BackListener, NextClickListener {

    /**
     * Copy of the stored user read once in init; its id and isFresh are used later, while
     * onProfileDateResponse reads and writes a newer copy.
     */
    private lateinit var user: UserModel
    private lateinit var mActivity : Activity
    private lateinit var viewModel: UserTypeViewModel
    /**
     * Empty until a button handler runs, then "user" or "business"; onNextClick sends nothing
     * while it is empty.
     */
    private var type: String = ""

    override fun getLayoutId(): Int { return R.layout.fragment_user_type }

    override fun init(mViewDataBinding: FragmentUserTypeBinding) {
        super.init(mViewDataBinding)
        mActivity = requireActivity()
        viewModel = ViewModelProviders.of(this).get(UserTypeViewModel::class.java)

        // Arabic gets the plain title string; other languages get HTML with the brand word in a
        // coloured font tag.
        if(SharedPrefManager.getInstance(mActivity).appLanguage.equals("ar")) {
            mViewDataBinding.tvTitle.text = getString(R.string.what_s_your_reach_naccount_type)
        } else {
            mViewDataBinding.tvTitle.text = Html.fromHtml(getString(R.string.what_s_your)+
                    " <font color=\"#0177c1\">"+getString(R.string.lbl_reach)+"</font> "+getString(R.string.account_type_2))
        }

        (mActivity as CompleteProfileActivity).setBackListener(this)
        (mActivity as CompleteProfileActivity).setNextClickListener(this)

        user = SharedPrefManager.getInstance(mActivity).userData

        // Listeners must be attached before the performClick calls below, or those calls would run
        // no handler.
        mViewDataBinding.btnUser.setOnClickListener { onBtnUserClicked()}
        mViewDataBinding.btnBusiness.setOnClickListener { onBtnBusinessClicked()}

        // Preselects the saved type by simulating a tap, so type, account type and step are set as
        // if chosen by hand; the lower-casing makes "Business" match, and any other value leaves
        // both buttons unselected.
        if(user.type != null){
            when (user.type?.toLowerCase()) {
                "user" -> {
                    mViewDataBinding.btnUser.performClick()
                }
                "business" -> {
                    mViewDataBinding.btnBusiness.performClick()
                }
            }
        }

        // Registered after preselection; null values are skipped, so only a real response moves
        // the flow on.
        viewModel.userLiveData.observe(this, Observer {
            if(it != null) {
                onProfileDateResponse(it)
            }
        })
    }

    /**
     * Marks the user button active and the business button inactive, records account type 1 and
     * step 1, and shows the back and next controls.
     */
    private fun onBtnUserClicked(){
        getViewDataBinding().btnUser.background = resources.getDrawable(R.drawable.bg_button_blue_rectangle_2)
        getViewDataBinding().btnUser.setTextColor(resources.getColor(R.color.colorWhite))
        getViewDataBinding().btnBusiness.background = resources.getDrawable(R.drawable.bg_button_grey_rectangle)
        getViewDataBinding().btnBusiness.setTextColor(resources.getColor(R.color.alwaysBlack))
        (mActivity as CompleteProfileActivity).setAccountType(1)
        this.type = "user"
        (mActivity as CompleteProfileActivity).setStep(1)
        (mActivity as CompleteProfileActivity).viewDataBinding?.ivBack?.visibility = View.VISIBLE
        (mActivity as CompleteProfileActivity).viewDataBinding?.tvNext?.visibility = View.VISIBLE
    }

    /**
     * Mirror of onBtnUserClicked for the business button, recording account type 2.
     */
    private fun onBtnBusinessClicked(){
        getViewDataBinding().btnBusiness.background = resources.getDrawable(R.drawable.bg_button_blue_rectangle_2)
        getViewDataBinding().btnBusiness.setTextColor(resources.getColor(R.color.colorWhite))
        getViewDataBinding().btnUser.background = resources.getDrawable(R.drawable.bg_button_grey_rectangle)
        getViewDataBinding().btnUser.setTextColor(resources.getColor(R.color.alwaysBlack))
        this.type = "business"
        (mActivity as CompleteProfileActivity).setAccountType(2)
        (mActivity as CompleteProfileActivity).setStep(1)
        (mActivity as CompleteProfileActivity).viewDataBinding?.ivBack?.visibility = View.VISIBLE
        (mActivity as CompleteProfileActivity).viewDataBinding?.tvNext?.visibility = View.VISIBLE
    }

    /**
     * Step 0 always closes the activity; step 1 closes it in edit mode, otherwise greys both
     * buttons, resets account type and step to 0 and hides the back arrow, leaving the type field
     * unchanged.
     */
    override fun onBack(step: Int) {
        when(step){
            0 -> {
                if ((mActivity as CompleteProfileActivity).isEdit){
                    mActivity.finish()
                } else {
                    mActivity.finish()
                }
            }
            1 -> {
                if ((mActivity as CompleteProfileActivity).isEdit){
                    mActivity.finish()
                } else {
                    getViewDataBinding().btnUser.background = resources.getDrawable(R.drawable.bg_button_grey_rectangle)
                    getViewDataBinding().btnUser.setTextColor(resources.getColor(R.color.alwaysBlack))
                    getViewDataBinding().btnBusiness.background = resources.getDrawable(R.drawable.bg_button_grey_rectangle)
                    getViewDataBinding().btnBusiness.setTextColor(resources.getColor(R.color.alwaysBlack))
                    (mActivity as CompleteProfileActivity).setAccountType(0)
                    (mActivity as CompleteProfileActivity).setStep(0)
                    (mActivity as CompleteProfileActivity).viewDataBinding?.ivBack?.visibility = View.INVISIBLE
                    (mActivity as CompleteProfileActivity).viewDataBinding?.tvNext?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Referral and categories go as null on this step; the result arrives asynchronously through
     * userLiveData.
     */
    override fun onNextClick(step: Int) {
        if(type != ""){
            viewModel.completeProfile(user.id, type, null, null)
        }
    }

    /**
     * Saves the returned type, then routes: a fresh user outside edit mode goes to the referral
     * step, a launch carrying the "isLogin" extra opens HomeActivity, otherwise the activity
     * closes; business always goes to the category step. isFresh comes from the copy read in init.
     */
    private fun onProfileDateResponse(userEvent: UserModel){
        val user = SharedPrefManager.getInstance(mActivity).userData
        user.type = userEvent.type
        SharedPrefManager.getInstance(mActivity).userData = user

        if(type == "user") {
            if (this.user.isFresh && !(mActivity as CompleteProfileActivity).isEdit) {
                (mActivity as CompleteProfileActivity).setStep(2)
                (mActivity as CompleteProfileActivity).goToReferralStep()
            } else if (mActivity.intent.hasExtra("isLogin")) {
                // Starts the home screen without finishing this activity.
                startActivity(Intent(activity, HomeActivity::class.java))
            } else {
                mActivity.finish()
            }
        } else if(type == "business") {
            (mActivity as CompleteProfileActivity).setStep(2)
            (mActivity as CompleteProfileActivity).goToBusinessCategoryStep()
        }
    }
}
