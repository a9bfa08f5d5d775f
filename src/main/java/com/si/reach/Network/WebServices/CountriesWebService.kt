/*
 * Runs Retrofit requests for countries, phone labels, and editing and verifying a phone number,
 * each on a fresh ApiInterface from ApiClient, enqueued asynchronously. All four handle a response
 * the same way: a 200 with a body goes to a listener, an error body goes to Utils.showError, and
 * anything else, or an exception from showError, goes to the callback's own onFailure.
 * getCountries, editPhoneNumber and verifyPhoneNumber all report through the one
 * countriesListener, so its receiver must tell them apart by the list it gets.
 */
package com.si.reach.Network.WebServices

import android.app.Activity
import android.util.Log
import android.widget.Toast

import com.si.reach.Interfaces.CountriesListener
import com.si.reach.Models.CountryModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.CountriesResponseModel
import com.si.reach.Network.ResponseModels.PhoneLabelsResponseModel
import com.si.reach.R
import com.si.reach.utils.Utils

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CountriesWebService(context: Activity,
                          var countriesListener: CountriesListener
) : WebServices(context) {

    /**
     * Returns Unit as soon as the call is queued; the list arrives later. If ApiClient.getClient()
     * gives null, the safe calls skip the request and no listener is called.
     */
    fun getCountries(): Unit? {
        val client = ApiClient.getClient()
        val apiInterface = client?.create(ApiInterface::class.java)
        val call = apiInterface?.getCountries()
        call?.enqueue(object : Callback<CountriesResponseModel> {
            override fun onResponse(call: Call<CountriesResponseModel>, response: Response<CountriesResponseModel>) {
                // A 2xx other than 200 has no error body under Retrofit, so it falls through to
                // the last branch and is treated as a failure.
                if (response.code() == 200 && response.body() != null) {
                    countriesListener.onCountriesRetrieved(response.body()?.countriesList)
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        // onFailure gets an empty Throwable, so the log line carries nothing about
                        // the real cause.
                        onFailure(call, Throwable())
                    }

                } else {
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<CountriesResponseModel>, t: Throwable) {
                // Only logs; the listener is not told, so a caller waiting on the list gets no
                // callback when the request fails.
                Log.e(TAG, t.toString())
            }
        })
        return Unit
    }

    /**
     * The listener is passed per call rather than held by the class, and it receives the whole
     * response model, not a list.
     */
    fun getPhoneLabels(phoneLabelsListener: PhoneLabelsListener) {
        val client = ApiClient.getClient()
        val apiInterface = client?.create(ApiInterface::class.java)
        val call = apiInterface?.getPhoneLabels
        call?.enqueue(object : Callback<PhoneLabelsResponseModel> {
            override fun onResponse(call: Call<PhoneLabelsResponseModel>, response: Response<PhoneLabelsResponseModel>) {
                if (response.code() == 200 && response.body() != null) {
                    phoneLabelsListener.onPhoneLabelsRetrieved(response.body())
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call, Throwable())
                    }

                } else {
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<PhoneLabelsResponseModel>, t: Throwable) {
                Log.e(TAG, t.toString())
            }
        })
    }

    fun editPhoneNumber(phone: String?, countryCode: String?) {
        val client = ApiClient.getClient()
        val apiInterface = client?.create(ApiInterface::class.java)
        val call = apiInterface?.editPhone(phone, countryCode)
        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.code() == 200 && response.body() != null) {
                    // Here a null list signals that the edit succeeded, not that countries are
                    // missing.
                    countriesListener.onCountriesRetrieved(null)
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call, Throwable())
                    }

                } else {
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Log.e(TAG, t.toString())
                // Unlike the fetch methods, failure here also shows a toast asking for a valid
                // phone number, including the cases routed here from onResponse.
                Toast.makeText(context, context.resources.getString(R.string.alert_enter_valid_phone_number), Toast.LENGTH_LONG).show()
            }
        })
    }

    fun verifyPhoneNumber(verifyCode: String?, phone: String?, countryCode: String?) {
        val client = ApiClient.getClient()
        val apiInterface = client?.create(ApiInterface::class.java)
        // The API takes phone, countryCode, then verifyCode, unlike the order of this method's
        // parameters.
        val call = apiInterface?.verifyPhoneNumber(phone, countryCode, verifyCode)
        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.code() == 200 && response.body() != null) {
                    // Success is reported through the countries listener as a single "verify" entry
                    val countryModel = CountryModel()
                    countryModel.name = "verify"
                    val countries: ArrayList<CountryModel> = ArrayList()
                    countries.add(countryModel)
                    countriesListener.onCountriesRetrieved(countries)
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call, Throwable())
                    }
                } else {
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Log.e(TAG, t.toString())
                Toast.makeText(context, context.resources.getString(R.string.alert_enter_valid_phone_number), Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Receives the parsed body; getPhoneLabels checks the body first, so this is not called with
     * null.
     */
    interface PhoneLabelsListener {
        fun onPhoneLabelsRetrieved(phoneLabels: PhoneLabelsResponseModel?)
    }


}
