/*
 * Runs a multi-step profile completion flow by swapping step fragments into one container and
 * keeping a step counter label up to date. onCreate reads the intent extras to choose the first
 * step. A sign-up with a known type jumps straight to the referral or business category step at
 * step 2, and anything else starts at the user type step. Whatever objects register through
 * setBackListener and setNextClickListener receive the current step on back, next and the system
 * back button, and they decide what happens next. This class sets step itself only on sign-up, and
 * accountType must already be set for the label to show a total.
 */
package com.si.reach.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Interfaces.BackListener
import com.si.reach.Interfaces.NextClickListener
import com.si.reach.R
import com.si.reach.databinding.ActivityCompleteProfileBinding
import com.si.reach.fragments.businesscategories.BusinessCategoriesFragment
import com.si.reach.fragments.referal.ReferalFragment
import com.si.reach.fragments.usertype.UserTypeFragment
import com.si.reach.profile.EditableProfileHeader
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.changeNavigationBarColor
import java.util.Locale

class CompleteProfileActivity : ParentActivity<ActivityCompleteProfileBinding>() {
    private var nextClickListener: NextClickListener? = null
    /**
     * Renames the generated JVM setter so it does not clash with the explicit setAccountType
     * below. Here 1 is user and 2 is business, matching the sign-up type extra, and 0 leaves the
     * step label untouched.
     */
    @set:JvmName("accountType")
    var accountType = 0

    fun setAccountType(type: Int) { accountType = type }
    @JvmField
    var isEdit = false
    private lateinit var ft: FragmentTransaction
    private var backListener: BackListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isEdit is true whenever the intent carries a "from" extra, whatever its value.
        isEdit = false
        if (intent.hasExtra("from")) {
            isEdit = true
        }
        if (intent.hasExtra("sign-up")) {
            if (intent.getStringExtra("type") != null && intent.getStringExtra("type") != "") {
                // The type is lowercased with Locale.ROOT, so "User" and "BUSINESS" also match.
                // Any other non-empty value matches neither branch, so no step fragment is shown.
                if (intent.getStringExtra("type")
                        ?.lowercase(Locale.ROOT) == "user"
                ) {
                    accountType = 1
                    goToReferralStep()
                    viewDataBinding.tvNext.visibility = View.VISIBLE
                    // Set after the transaction because goToReferralStep only reapplies the old
                    // step; for a fresh user this yields the label "2/2".
                    step = 2
                } else if (intent.getStringExtra("type")
                        ?.lowercase(Locale.ROOT) == "business"
                ) {
                    accountType = 2
                    step = 2
                    viewDataBinding.tvNext.visibility = View.VISIBLE
                    goToBusinessCategoryStep()
                }
            } else {
                goToUserTypeStep()
            }
        } else {
            goToUserTypeStep()
        }
        changeNavigationBarColor(this, R.color.primaryEndColor)

        viewDataBinding.ivBack.setOnClickListener { onIvBackClicked() }
        viewDataBinding.tvSkip.setOnClickListener { onTvSkipClicked() }
        viewDataBinding.tvNext.setOnClickListener { onTvNextClicked() }
    }

    fun setStep(step: Int) { this.step = step }

    // Shows the current step against the total step count for the account type
    var step = 0
        /**
         * The total depends on account type and whether the stored user is fresh: user fresh 2,
         * user not fresh 1, business fresh 3, business not fresh 2. For example, business, fresh,
         * step 2 shows "2/3", and any other accountType leaves the text as it was.
         */
        @JvmName("step") set(value) {
            field = value

            if (accountType == 1 && SharedPrefManager.getInstance(this).userData.isFresh()) {
                viewDataBinding.tvStep.text = String.format("%s/2", value.toString())
            } else if (accountType == 1 && !SharedPrefManager.getInstance(this).userData
                    .isFresh()
            ) {
                viewDataBinding.tvStep.text = String.format("%s/1", value.toString())
            } else if (accountType == 2 && SharedPrefManager.getInstance(this).userData
                    .isFresh()
            ) {
                viewDataBinding.tvStep.text = String.format("%s/3", value.toString())
            } else if (accountType == 2 && !SharedPrefManager.getInstance(this).userData
                    .isFresh()
            ) {
                viewDataBinding.tvStep.text = String.format("%s/2", value.toString())
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_complete_profile
    }

    fun onIvBackClicked() {
        backListener?.onBack(step)
    }

    /**
     * With an "isLogin" extra, opens HomeActivity asking it to select a profile without finishing
     * this screen. Otherwise it flags the account type as skipped on EditableProfileHeader and
     * closes.
     */
    fun onTvSkipClicked() {
        if (intent.hasExtra("isLogin")) {
            startActivity(
                Intent(activity, HomeActivity::class.java).putExtra("intentSelectProfile", true)
            )
        } else {
            EditableProfileHeader.skipAccountType = true
            finish()
        }
    }

    fun onTvNextClicked() {
        nextClickListener?.onNextClick(step)
    }

    fun goToUserTypeStep() {
        // Each step replaces the container content and is pushed on the back stack under its own
        // name, reusing the ft field for the new transaction.
        ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, UserTypeFragment())
        ft.addToBackStack("userTypeStep")
        ft.commit()
    }

    fun goToBusinessCategoryStep() {
        ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, BusinessCategoriesFragment())
        ft.addToBackStack("businessCategoryStep")
        ft.commit()
        // The self-assignment reruns the step setter so the label is refreshed for the current
        // accountType.
        step = step
    }

    fun goToReferralStep() {
        ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, ReferalFragment())
        ft.addToBackStack("referralCode")
        ft.commit()
        step = step
    }

    fun setBackListener(backListener: BackListener?) {
        this.backListener = backListener
    }

    fun setNextClickListener(nextClickListener: NextClickListener?) {
        this.nextClickListener = nextClickListener
    }

    /**
     * Does not call super, so the back stack is never popped here; with no back listener
     * registered, the button does nothing.
     */
    override fun onBackPressed() {
        backListener?.onBack(step)
    }
}
