/*
 * Runs the business-category step of the profile-completion flow hosted by
 * CompleteProfileActivity. init registers the fragment as the activity's next and back listener,
 * seeds earlier choices in edit mode, binds the adapter to a shared list, requests the categories
 * and observes two LiveData streams. A categories response refills the list and flags earlier
 * choices. onNextClick sends the chosen ids through completeProfile, and the user response that
 * follows saves them to shared preferences and then either advances, opens home or finishes.
 */
package com.si.reach.fragments.businesscategories

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Adapters.BusinessCategoriesAdapter
import com.si.reach.Interfaces.BackListener
import com.si.reach.Interfaces.NextClickListener
import com.si.reach.Interfaces.RecyclerCategoryClickListener
import com.si.reach.Models.CategoryModel
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.FragmentBusinessCategoriesBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.SharedPrefManager
import java.util.Collections

class BusinessCategoriesFragment : ParentFragment<FragmentBusinessCategoriesBinding>(), NextClickListener,
    BackListener {

    private lateinit var viewModel: BusinessCardViewModel
    private lateinit var businessCategoriesAdapter: BusinessCategoriesAdapter
    private lateinit var selectedCategories: List<CategoryModel>
    /**
     * The adapter holds this same list instance, so the list is refilled in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private var categoryModels: MutableList<CategoryModel> = mutableListOf()
    /**
     * Collects the saved categories in edit mode plus each checkbox toggle; it is used only to
     * flag rows when categories load, while onNextClick reads the adapter's selection instead.
     */
    private val selectedCategory: MutableList<CategoryModel> = mutableListOf()
    private var user: UserModel? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_business_categories
    }

    override fun init(mViewDataBinding: FragmentBusinessCategoriesBinding) {
        super.init(mViewDataBinding)

        viewModel = ViewModelProviders.of(this).get(BusinessCardViewModel::class.java)
        user = SharedPrefManager.getInstance(requireActivity()).userData
        (activity as CompleteProfileActivity?)?.setNextClickListener(this)
        (activity as CompleteProfileActivity?)?.setBackListener(this)
        // Cleared before seeding so that running init again does not add the saved categories
        // twice.
        selectedCategory.clear()
        if ((activity as CompleteProfileActivity?)?.isEdit == true) {
            user?.categories?.data?.let { selectedCategory.addAll(it) }
        }
        mViewDataBinding.rvCategories.layoutManager = LinearLayoutManager(requireActivity())
        businessCategoriesAdapter = BusinessCategoriesAdapter(
            context = requireActivity(),
            categoryModels = categoryModels,
            recyclerItemClickListener = object : RecyclerCategoryClickListener {
                override fun onCategorySelected(categoryModel: CategoryModel, checked: Boolean) {
                    if (checked) {
                        selectedCategory.add(categoryModel)
                    } else {
                        // List.remove drops the first element equal to this model, so it depends
                        // on CategoryModel equality rather than on the id match used below.
                        selectedCategory.remove(categoryModel)
                    }
                }
            })
        mViewDataBinding.rvCategories.adapter = businessCategoriesAdapter


        // The request is made before the observers attach; LiveData still hands an active observer
        // the latest value.
        viewModel.getBusinessCategoriesList()


        viewModel.categoriesLiveData.observe(this, Observer {
            it?.let {
                onCategoriesResponse(it)

            }
        })

        viewModel.userLiveData.observe(this, Observer {
            onProfileDataResponse(it)
        })
    }

    fun onProfileDataResponse(userEvent: UserModel?) {
        if (!::selectedCategories.isInitialized) return
        val userModel =
            SharedPrefManager.getInstance(requireActivity()).getUserData()
        // Reads selectedCategories, which only onNextClick assigns; values delivered before
        // that, such as a replay after recreation, are ignored above.
        userModel.categories = UserModel.Categories(selectedCategories)

        SharedPrefManager.getInstance(requireActivity()).userData = userModel

        // A fresh user outside edit mode moves on to step 3, the referral step. Otherwise a login
        // launch opens home, and any other launch closes the activity.
        if (userModel.isFresh() && (requireActivity() as CompleteProfileActivity?)?.isEdit == false) {
            (activity as CompleteProfileActivity?)?.setStep(3)
            (activity as CompleteProfileActivity?)?.goToReferralStep()

        } else {
            if (requireActivity().intent.hasExtra("isLogin")) {
                startActivity(Intent(activity, HomeActivity::class.java))
            } else {
                activity?.finish()
            }
        }

    }

    fun onCategoriesResponse(categories: UserModel.Categories) {

        categoryModels.clear()
        categoryModels.addAll(categories.data)

        // Mark the categories that were already chosen as selected
        for ((indexListA, a) in categories.data.withIndex()) {
            for ((indexListB, b) in selectedCategory.withIndex()) {
                if (b.id == categories.data[indexListA].id) {
                    categories.data[indexListA].isSelected = true
                    break
                }
            }
        }

        // A full refresh is used because the whole list content was replaced.
        businessCategoriesAdapter.notifyDataSetChanged()

    }

    override fun onNextClick(step: Int) {
        selectedCategories = businessCategoriesAdapter.getSelectedCategories()
        if (selectedCategories.isNotEmpty()) {
            var categoryList = ""
            Collections.sort(selectedCategories) { categoryModel: CategoryModel, categoryModel1: CategoryModel ->
                categoryModel.id.compareTo(categoryModel1.id)
            }
            selectedCategories.forEach {
                categoryList += "${it.id}" + ","
            }
            // For chosen ids 3 and 1, sorting gives 1, 3, the loop builds "1,3,", and cutting at
            // the last comma sends "1,3". The non-empty check guarantees that a comma exists.
            val lastIndex: Int = categoryList.lastIndexOf(",")
            val strThirdNumber: String = categoryList.substring(0, lastIndex)
            // When no user is stored, the id falls back to 0.
            viewModel.completeProfile(
                user?.id ?: 0,
                null,
                null,
                strThirdNumber
            )
        } else {
            Toast.makeText(
                activity,
                getString(R.string.err_category_selection),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onBack(step: Int) {
        // A user who is not fresh leaves the activity on back. A fresh user only goes back from
        // step 2, to the user-type step. Other steps do nothing.
        if (user?.isFresh() == false) {
            requireActivity().finish()
        } else {
            if (step == 2) {
                (requireActivity() as CompleteProfileActivity?)?.goToUserTypeStep()
                (requireActivity() as CompleteProfileActivity?)?.setStep(1)
            }
        }
    }


}
