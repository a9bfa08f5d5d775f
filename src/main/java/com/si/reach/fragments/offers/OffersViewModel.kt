/*
 * Fetches offers page by page through Retrofit, gathers them into one list, and publishes either
 * that list or a category subset of it. getOffers enqueues an async call whose callback merges the
 * page, calls filterOffers and, for page 1, derives the category list. Failures write a message to
 * error. filterOffers reads selectedCategory, so callers set that first, as the fragment's
 * category click does.
 */
package com.si.reach.fragments.offers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.AppController
import com.si.reach.Models.CategoryModel
import com.si.reach.Models.OfferModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.OffersResponseModel
import com.si.reach.R
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps every page fetched since the last page 1 in `offers`. `offersLiveData` holds either that
 * list or a category subset of it.
 */
class OffersViewModel : ViewModel() {
    /**
     * Null or id 0 means no filter, and every held offer is shown.
     */
    var selectedCategory: CategoryModel? = null
    val offersLiveData = MutableLiveData<ArrayList<OfferModel>>()
    val offersCategoriesLiveData = MutableLiveData<ArrayList<CategoryModel>>()
    private var offers = ArrayList<OfferModel>()
    /**
     * Holds a message after a failure and null after a success or a handled error body.
     */
    var error = MutableLiveData<String>()
    fun getOffers(page: Int) {
        // If getClient returns null, no request is made and no LiveData changes.
        val call: Call<OffersResponseModel>? = ApiClient.getClient()?.create(ApiInterface::class.java)?.getOffers(page)
        call?.enqueue(object : Callback<OffersResponseModel> {
            override fun onFailure(call: Call<OffersResponseModel>, t: Throwable) {
                error.value = t.toString()
                ViewsUtils.showSomethingWentWrongToast(t)
            }

            override fun onResponse(call: Call<OffersResponseModel>, response: Response<OffersResponseModel>) {
                if (response.code() == 200 && response.body() != null) {
                    // ArrayList equality compares elements, so a page equal to everything already
                    // held is not added again. A delivered page 1 replaces what is held.
                    if (offers != response.body()?.data) {
                        if (page == 1) offers.clear()
                        offers.addAll(response.body()?.data ?: arrayListOf())
                        // With no filter, offersLiveData receives the same `offers` instance, so
                        // later pages mutate the list observers already hold.
                        filterOffers()
                        if (page == 1)
                            // Categories that appear only on later pages get no filter until page
                            // 1 is loaded again.
                            offersCategoriesLiveData.value = getOffersCategories()

                        error.value = null
                    }
                } else {
                    if (response.errorBody() != null)
                        try {
                            // If showError throws, the catch sends an empty Throwable to onFailure
                            // instead.
                            Utils.showError(response)
                            error.value = null
                        } catch (e: Exception) {
                            onFailure(call, Throwable())
                        }
                    else {
                        onFailure(call, Throwable())
                    }
                }
            }
        })
    }

    fun filterOffers() {
        if (selectedCategory?.id == 0 || selectedCategory == null)
            offersLiveData.value = offers
        else selectedCategory?.apply {
            offersLiveData.value = getOffersByCategory(offers, this)
        }
    }

    private fun getOffersCategories(): ArrayList<CategoryModel> {
        // Flattens the category lists of all offers, skipping offers with null or empty lists.
        val categories = offers.filter { it.categories?.isNotEmpty() == true }.mapNotNull { it.categories }.flatten()
        val set = HashSet<Int?>()
        val filterCategoriesList = ArrayList<CategoryModel>()
        for (p in categories) {
            // HashSet.add returns false for a repeated id, so the first occurrence is kept: ids 3,
            // 5, 3 give 3, 5.
            if (set.add(p.id)) {
                filterCategoriesList.add(p)
            }
        }
        filterCategoriesList.forEach { categoryModel ->
            categoryModel.isSelected = selectedCategory == categoryModel
        }

        val allCategory = CategoryModel()
        allCategory.id = 0
        allCategory.name = AppController.getContext().getString(R.string.all)
        allCategory.isSelected = selectedCategory?.id == 0 || selectedCategory == null
        if (filterCategoriesList.size > 1)
            filterCategoriesList.sortBy { it.name }
        // The "All" entry is added after sorting, so it stays first. Its id 0 matches the
        // no-filter case in filterOffers.
        filterCategoriesList.add(0, allCategory)
        return filterCategoriesList
    }

    /**
     * Keeps offers with any category whose id matches: with selected id 5, an offer with ids 2 and
     * 5 stays, and one with no categories is dropped.
     */
    private fun getOffersByCategory(offersList: ArrayList<OfferModel>, categoryModel: CategoryModel) =
        offersList.filterTo(ArrayList()) { !it.categories.isNullOrEmpty() && it.categories?.any { category -> category.id == categoryModel.id } == true }

}
