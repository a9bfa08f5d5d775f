/*
 * Shows four introduction slides in a swipeable pager and sends the user on when they tap skip.
 * onCreate clears the first-time flag, builds the slide list, attaches the inner pager adapter and
 * dot indicator, and wires the skip button. The inner adapter reads the activity's layouts array,
 * so the array must be filled before the adapter is set on the pager. Skipping ends in
 * launchHomeScreen, which reads the saved user data to choose between the home screen and profile
 * completion, then finishes this activity.
 */
package com.si.reach.Activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.R
import com.si.reach.databinding.ActivityIntroScreensBinding
import com.si.reach.utils.changeNavigationBarColor
import com.si.reach.utils.SharedPrefManager

/**
 * This class displays introduction screens with sliders
 */
class IntroScreensActivity : ParentActivity<ActivityIntroScreensBinding>() {

    /**
     * Set to this activity in onCreate and used as the context for the navigation intents.
     */
    var mContext: Context? = null
    /**
     * Slide layout ids in display order; the adapter's page count and inflated views both come
     * from this array.
     */
    private lateinit var layouts: IntArray
    private lateinit var myViewPagerAdapter: MyViewPagerAdapter

    override fun getLayoutId(): Int {
            return R.layout.activity_intro_screens
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        // The first-time flag is cleared as soon as the screen opens, before any slide is shown or
        // skipped.
        userPref = SharedPrefManager.getInstance(this)
        userPref.isFirstTime = false

        // Must run before the adapter is attached, since getCount reads this lateinit array and
        // would throw if it were unset.
        layouts = intArrayOf(
            R.layout.intro_slider_one,
            R.layout.intro_slider_two,
            R.layout.intro_slider_three,
            R.layout.intro_slider_four
        )
        myViewPagerAdapter = MyViewPagerAdapter()

        viewDataBinding.viewPager.adapter = myViewPagerAdapter
        viewDataBinding.viewPager.addOnPageChangeListener(viewPagerPageChangeListener)
        viewDataBinding.indicator.setViewPager(viewDataBinding.viewPager);
        // Registering the indicator's observer lets its dots follow any change the adapter reports
        // in its page count.
        myViewPagerAdapter.registerDataSetObserver(viewDataBinding.indicator.dataSetObserver);
        viewDataBinding.rlSkip.setOnClickListener {
            onSkipClicked()
        }

        changeNavigationBarColor(this@IntroScreensActivity, R.color.primaryEndColor)
    }

    private fun getItem(i: Int): Int {
        return viewDataBinding.viewPager.currentItem + i
    }

    private fun launchHomeScreen() {
        // Goes home when there is no access token, or when the profile is not fresh, has a
        // non-empty type, and is either not a business or has at least one category. For example,
        // a business user with null categories gives size 0, so the check fails and the user is
        // sent to CompleteProfileActivity.
        val userData = SharedPrefManager.getInstance(this).userData
        // Users with an incomplete profile (or a business without categories) must complete it first
        val goHome =
            if (userData.accessToken == "" || (!userData.isFresh && userData.type != null && userData.type != "" &&
                        (userData.type != "business" || (userData.categories?.data?.size ?: 0) != 0))
            )
                true
            else
                false
        val intent: Intent = if (goHome)
            Intent(mContext, HomeActivity::class.java)
        else
            Intent(mContext, CompleteProfileActivity::class.java)

        startActivity(intent)
        // Finishing removes the intro from the back stack, so back from the next screen does not
        // return here.
        finish()
    }

    //  page change listener
    var viewPagerPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {
            }

            override fun onPageScrollStateChanged(arg0: Int) {
            }
        }

    fun onSkipClicked() {
        launchHomeScreen()
    }

    /**
     * An inner class so it can read the activity's layouts array and call getSystemService.
     */
    inner class MyViewPagerAdapter : PagerAdapter() {
        private lateinit var layoutInflater: LayoutInflater
        override fun instantiateItem(
            container: ViewGroup,
            position: Int
        ): Any {
            // Inflates with attachToRoot false and then adds the view by hand, so the pager gets
            // exactly one child per page.
            layoutInflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = layoutInflater.inflate(
                layouts[position],
                container,
                false
            )
            container.addView(view)
            // The inflated view is itself the page key, which is why isViewFromObject compares the
            // two directly and destroyItem casts it back to a View.
            return view
        }

        override fun getCount(): Int {
            return layouts.size
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            obj: Any
        ) {
            val view = obj as View
            container.removeView(view)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

    }
}
