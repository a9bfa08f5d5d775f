/*
 * Collects an email and phone number for a promotion request tied to the source and sourceID given
 * at construction, and offers a searchable country picker fed by a countries fetch that starts as
 * soon as the dialog object is built. A valid submit disables the button, asks the activity-scoped
 * PromoteViewModel to send the request and observes that request's LiveData. A non-null body
 * replaces this dialog with PromoteSuccessDialog, while null enables submit again. The observer is
 * removed in onStop and attached again in onStart only while a request is still pending.
 */
package com.si.reach.Dialogs.Promotion

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.si.reach.Adapters.CountriesAdapter
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.CountriesListener
import com.si.reach.Models.CountryModel
import com.si.reach.Network.WebServices.CountriesWebService
import com.si.reach.R
import com.si.reach.databinding.DialogPromoteBinding
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import okhttp3.ResponseBody

class PromoteDialog(var context: AppCompatActivity, var source:String, var sourceID:String) : Dialog(context), CountriesListener{

    /**
     * Holds the calling code of the last country picked, which is shown in tvCountryCode.
     */
    private var selectedCountry: String?                = null
    /**
     * Starts empty so the picker's dismiss listener changes nothing until a country is picked.
     * After that, closing the picker without a new pick shows the earlier choice again.
     */
    private var selectedCountryCode:String?             = ""
    var userPref: SharedPrefManager

    private lateinit var binding: DialogPromoteBinding
    private lateinit var countryModel: CountryModel

    private var viewModel: PromoteViewModel?            = null
    private var countriesList                           = ArrayList<CountryModel>()
    private val countriesWebService :CountriesWebService
    /**
     * One instance is kept so that onStop removes exactly the observer that onStart or
     * onBtnSubmitClicked attached.
     */
    private val responseObserver                        = Observer<ResponseBody?> { response ->
        if (response != null)
            onPromoteResponse(response)
        else
            binding.btnSubmit.isEnabled         = true
    }

    /**
     * Runs before onCreate, so the country list may arrive before or after the views exist.
     * onCountriesRetrieved only stores the list and never touches the binding.
     */
    init {
        countriesList                       = ArrayList<CountryModel>()
        countriesWebService                 = CountriesWebService(context, this)
        countriesWebService.getCountries()
        userPref                            = SharedPrefManager.getInstance(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.attributes?.windowAnimations              = R.style.AnimationOutIn
        // Window features have to be requested before setContentView adds content, so this call
        // stays above that line.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding                                                = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_promote, null, false)
        // The view model is scoped to the host activity, so it and its pending request outlive
        // this dialog.
        viewModel                                              = ViewModelProviders.of(context).get(PromoteViewModel::class.java)
        setContentView(binding.root)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.ivClose.setOnClickListener {
            onIvCloseClicked()
        }
        binding.tvCountrySelection.setOnClickListener {
            onTvCountrySelectionClicked()
        }
        binding.btnSubmit.setOnClickListener {
            onBtnSubmitClicked()
        }
        binding.tvCountryCode.setOnClickListener {
            onTvCountryCodeClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Submit is disabled only while a request is pending, so attaching the observer here
        // delivers a response that arrived while the dialog was stopped. The isInitialized check
        // keeps this from reading binding before onCreate has set it.
        if (::binding.isInitialized && !binding.btnSubmit.isEnabled)
            viewModel?.responseLiveData?.observe(context, responseObserver)
    }

    override fun onStop() {
        viewModel?.responseLiveData?.removeObserver(responseObserver)
        super.onStop()
    }

    fun onIvCloseClicked() {
        dismiss()
    }

    fun onTvCountrySelectionClicked() {
        onTvCountryCodeClicked()
    }

    fun onBtnSubmitClicked() {
        if(!Utils.validateEmail(binding.etEmail))
            return
        if(!Utils.validatePhone(binding.etPhone))
            return

        // Submit stays disabled after a valid tap so the same form is not sent twice. On success
        // the dialog is dismissed; a failure enables it again.
        binding.btnSubmit.isEnabled             = false
        val token                               = if(TextUtils.isEmpty(userPref.userToken)) "" else userPref.userToken
        // promote swaps in a new responseLiveData instance, so this call must come before the
        // observe below, or the observer would watch the previous request's data.
        viewModel?.promote(token, binding.etEmail.text.toString(), binding.etPhone.text.toString(), source, sourceID)
        // The view model sets the body when the response code is 201, else null.
        viewModel?.responseLiveData?.observe(context, responseObserver)

        AnalyticsManager.trackPromoteForm(source)
    }

    private fun onPromoteResponse(responseBody: ResponseBody) {
        // Dismissing runs onStop, which detaches the observer before the success dialog opens.
        dismiss()
        val dialog                              = PromoteSuccessDialog(context)
        dialog.show()
        // Stretches the success dialog to full width while its height follows its content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun onTvCountryCodeClicked() {
        // The picker does not open until onCountriesRetrieved has stored a list.
        if (countriesList.size == 0)
            return

        val dialog                              = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_country_selection)
        dialog.window?.attributes?.windowAnimations = R.style.AnimationOutIn

        val ivClose = dialog.findViewById<View>(R.id.imgClose) as ImageView
        val lvCountries: ListView                = dialog.findViewById<View>(R.id.lvCountryList) as ListView
        val etSearch = dialog.findViewById<View>(R.id.edtSearchCountryList) as EditText
        etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.search_small_en, 0, 0, 0)

        var languageString     = ArrayList<String>()
        var language = ""

        for (model in countriesList)
        {
            language     = model.getName() + " (+"+model.getCallingCode()+")"
            languageString.add(language)
        }

        val adapter                              = CountriesAdapter(context, countriesList)
        lvCountries.adapter                      = adapter
        lvCountries.onItemClickListener          = AdapterView.OnItemClickListener { _, _, position, _ ->
            try {
                // If the position is outside the adapter's items, the error is logged and the
                // picker still closes with the earlier selection kept.
                countryModel                         = adapter.getItem(position)
                selectedCountry                      = (countryModel as CountryModel).getCallingCode()
                selectedCountryCode                  = countryModel.getCode()
            } catch (e : IndexOutOfBoundsException) {
                e.printStackTrace()
            }

            dialog.dismiss()
        }

        etSearch.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(searchText: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                // Each change refilters the adapter on the typed text after whitespace and control
                // characters are trimmed from both ends.
                adapter.getFilter().filter(searchText.toString().trim { it <= ' ' })
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun afterTextChanged(arg0: Editable) {

            }
        })

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The dismiss listener is attached just after show and still catches every later dismiss,
        // whether from a row tap, the close icon or a touch outside.
        dialog.show()
        // Show the picked country once the selection dialog closes
        dialog.setOnDismissListener {
            // Puts the country code in upper case into tvCountrySelection, so "in" shows as "IN",
            // and puts the calling code into tvCountryCode.
            if (!TextUtils.isEmpty(selectedCountryCode)) {
                binding.tvCountrySelection.text               = selectedCountryCode?.toUpperCase()
                binding.tvCountryCode.text                    = selectedCountry
            }
        }
    }

    override fun onCountriesRetrieved(countryList: ArrayList<CountryModel>?) {
        countryList?.let {
            // Only a list with more than one entry replaces the stored one. A null, empty or
            // single-country result leaves the stored list unchanged, so the picker stays closed
            // if nothing usable ever arrives.
            if(it.size > 1)
                countriesList                                = it
        }
    }
}
