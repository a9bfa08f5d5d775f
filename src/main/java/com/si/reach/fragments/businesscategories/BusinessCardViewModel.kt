/*
 * Loads business categories and submits profile-completion data through Retrofit, then publishes
 * successes through two LiveData fields that the screen observes. Both methods only enqueue a
 * request and return at once. The callbacks set LiveData on success and show toasts on failure, so
 * failures never reach observers. completeProfile also updates the cached user type in
 * SharedPrefManager before publishing.
 */
package com.si.reach.fragments.businesscategories

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.AppController
import com.si.reach.Models.UserModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.UserResponseModel
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class BusinessCardViewModel : ViewModel() {
    var categoriesLiveData: MutableLiveData<UserModel.Categories> = MutableLiveData<UserModel.Categories>()
    var userLiveData: MutableLiveData<UserModel> = MutableLiveData<UserModel>()
    fun getBusinessCategoriesList(): Unit? {
        // If the client or interface is null, the safe-call chain leaves call null. Nothing is
        // sent, no toast appears and the LiveData stays unchanged.
        val service: Retrofit? = ApiClient.getClient()
        val apiInterface: ApiInterface? = service?.create(ApiInterface::class.java)
        val call: Call<UserModel.Categories>? = apiInterface?.businessCategories
        call?.enqueue(object : Callback<UserModel.Categories> {
            override fun onResponse(call: Call<UserModel.Categories>, response: Response<UserModel.Categories>) {
                // Only 200 with a body counts as success, so a 201 or an empty 200 falls to the
                // error branch. Setting value directly relies on Retrofit calling enqueue
                // callbacks on the main thread, its default on Android.
                if (response.code() == 200 && response.body() != null) {
                    categoriesLiveData.value = response.body()
                } else {
                    // Utils.showError handles an error body. If it throws, or there is no error
                    // body, the generic failure toast is shown with an empty Throwable.
                    if (response.errorBody() != null) {
                        try {
                            Utils.showError(response)
                        } catch (e: Exception) {
                            onFailure(call, Throwable())
                        }
                    } else onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<UserModel.Categories>, t: Throwable) {
                // Uses the application instance because the ViewModel holds no view or activity.
                Toast.makeText(AppController.getInstance(), Utils.getFailure(t), Toast.LENGTH_LONG).show()
            }
        })
        return Unit
    }

    fun completeProfile(id: Int, type: String?, referral: String?, categories: String?) {
        val service: Retrofit? = ApiClient.getClient()
        val apiInterface: ApiInterface? = service?.create(ApiInterface::class.java)
        val call: Call<UserResponseModel>? = apiInterface?.completeProfile(id, type, referral, categories)
        call?.enqueue(object : Callback<UserResponseModel> {
            override fun onResponse(call: Call<UserResponseModel>, response: Response<UserResponseModel>) {
                if (response.code() == 200 && response.body() != null) {
                    // Reads the stored user, changes only its type and writes it back, so other
                    // cached fields stay. A response without userModel stores a null type.
                    val model = SharedPrefManager.getInstance(AppController.getContext()).userData
                    model.type = response.body()?.userModel?.type
                    SharedPrefManager.getInstance(AppController.getContext()).userData = model
                    // Published after the preferences are saved, so observers that read the cached
                    // user already see the new type.
                    userLiveData.value = response.body()?.userModel
                } else {
                    if (response.errorBody() != null) {
                        try {
                            Utils.showError(response)
                        } catch (e: Exception) {
                            onFailure(call, Throwable())
                        }
                    } else onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                // Failures here use ViewsUtils' shared toast instead of the raw message that the
                // categories call shows.
                ViewsUtils.showSomethingWentWrongToast(t)
            }

        })
    }
}
