/*
 * Runs the referral-code step of CompleteProfileActivity and sends its result to ReferalViewModel.
 * init must run first: it makes the fragment the host activity's back and next listener, loads the
 * stored user into a lateinit field and starts observing the view model's user LiveData. A next
 * click validates the code field and asks the view model to complete the profile. When the view
 * model posts a user, the stored user is marked not fresh, the code is tracked and HomeActivity
 * starts. A back click returns to the user-type or business-category step, depending on the stored
 * user type.
 */
package com.si.reach.fragments.referal

import android.app.Activity
import android.content.Intent
import android.text.Html
import androidx.lifecycle.ViewModelProviders
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.BackListener
import com.si.reach.Interfaces.NextClickListener
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.FragmentReferalBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

class ReferalFragment : ParentFragment<FragmentReferalBinding>(), BackListener, NextClickListener {


    private lateinit var mActivity : Activity
    private lateinit var referalViewModel : ReferalViewModel
    private lateinit var user : UserModel

    override fun init(mViewDataBinding: FragmentReferalBinding) {
        super.init(mViewDataBinding)

        // The later casts to CompleteProfileActivity assume this fragment is hosted there; any
        // other host throws ClassCastException.
        mActivity = requireActivity()
        referalViewModel = ViewModelProviders.of(this).get(ReferalViewModel::class.java)

        mViewDataBinding.tvTitle.setText(Html.fromHtml(getString(R.string.enter_a) + " <font color=\"#0177c1\">" + getString(R.string.reach_code)
                + "</font>"))

        (mActivity as CompleteProfileActivity).setBackListener(this)
        (mActivity as CompleteProfileActivity).setNextClickListener(this)

        // The user is read only once, here, so onBack and onNextClick work from this copy.
        user = SharedPrefManager.getInstance(mActivity).getUserData()
        // The observer is tied to the fragment's lifecycle and fires whenever completeProfile
        // posts a value.
        referalViewModel.userLiveData.observe(this, this::onProfileDateResponse)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referal
    }

    override fun onBack(step: Int) {
        // A type other than "user" or "business" leaves the step unchanged.
        if (user.type == "user") {
            (mActivity as CompleteProfileActivity).goToUserTypeStep()
            (mActivity as CompleteProfileActivity).setStep(1)
        } else if (user.type == "business") {
            (mActivity as CompleteProfileActivity).goToBusinessCategoryStep()
            (mActivity as CompleteProfileActivity).setStep(2)
        }
    }

    override fun onNextClick(step: Int) {
        // The request is sent only when validateName accepts the code field, with type and
        // categories passed as null.
        if (Utils.validateName(viewDataBinding.etCode)) {
            referalViewModel.completeProfile(user.id, null, viewDataBinding.etCode.text.toString(),null)
        }
    }

    /**
     * The userEvent argument is ignored; the user is re-read from shared prefs, where the view
     * model has already saved the returned type.
     */
    fun onProfileDateResponse(userEvent: UserModel?) {

        val newUser: UserModel = SharedPrefManager.getInstance(mActivity).getUserData()
        newUser.setFresh(false)
        SharedPrefManager.getInstance(mActivity).setUserData(newUser)
        // The tracked code is read from the field when the response arrives, not when the request
        // was sent.
        AnalyticsManager.trackReferal(viewDataBinding.etCode.text.toString())
        startActivity(
            Intent(activity, HomeActivity::class.java)
                .putExtra("intentSelectProfile", true)
        )
    }


}
