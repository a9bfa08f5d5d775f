/*
 * Shows the countries loaded from CountriesWebService in a single-selection list and returns the
 * chosen one as the activity result. onCreate sets up the toolbar, list and apply button, then
 * starts the request with this activity as its CountriesListener. onCountriesRetrieved fills the
 * shared list and preselects the country saved in the user preferences. Applying needs a
 * selection; otherwise a toast is shown and the screen stays open.
 */
package com.si.reach.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Adapters.SingleSelectionCountriesAdapter
import com.si.reach.Interfaces.CountriesListener
import com.si.reach.Models.CountryModel
import com.si.reach.Network.WebServices.CountriesWebService
import com.si.reach.R
import com.si.reach.databinding.ActivityLocationBinding

import java.io.Serializable
import java.util.Locale

/**
 * Countries list activity, displays list of countries and returns
 * the selected country as the activity result
 */
class LocationActivity : ParentActivity<ActivityLocationBinding>(), CountriesListener {

    /**
     * The adapter is given this same list instance, so results are copied into it in place instead
     * of being replaced.
     */
    private val countryModelList = mutableListOf<CountryModel>()
    private lateinit var countriesAdapter: SingleSelectionCountriesAdapter
    /**
     * Holds the current choice, set either by a tap or by the preselection, and read by
     * onApplyClicked.
     */
    private var selectedCountry: CountryModel? = null

    override fun getLayoutId(): Int {
            return R.layout.activity_location
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(viewDataBinding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_bk,
                    theme
                )
            )
            actionBar.setDisplayShowTitleEnabled(true)
        }
        // Back from the toolbar ends with RESULT_CANCELED and an intent carrying no extras.
        viewDataBinding.toolbar.setNavigationOnClickListener {
            val data = Intent()
            setResult(RESULT_CANCELED, data)
            finish()
        }

        viewDataBinding.rvCountries.layoutManager =
            LinearLayoutManager(this@LocationActivity)
        countriesAdapter = SingleSelectionCountriesAdapter(
            this@LocationActivity,
            countryModelList
        )
        countriesAdapter.setOnItemClickListener(object : SingleSelectionCountriesAdapter.SingleClickListener {
            override fun onItemClickListener(countryModel: CountryModel, view: View) {
                countriesAdapter.selectedItem()
                selectedCountry = countryModel
            }

        })
        viewDataBinding.rvCountries.adapter = countriesAdapter
        // The second argument is this activity as the CountriesListener, so the list comes back
        // through onCountriesRetrieved.
        CountriesWebService(this@LocationActivity, this).getCountries()
        viewDataBinding.tvApply.setOnClickListener { onApplyClicked() }
    }

    fun onApplyClicked() {
        if (selectedCountry == null) {
            Toast.makeText(this@LocationActivity, getString(R.string.select_country), Toast.LENGTH_SHORT).show()
            return
        }
        val returnIntent = Intent()
        // The caller reads the chosen country under the "country" key, so CountryModel must be
        // Serializable for this cast to succeed.
        returnIntent.putExtra("country", selectedCountry as Serializable?)
        setResult(RESULT_OK, returnIntent)

        finish()
    }

    override fun onCountriesRetrieved(countriesList: ArrayList<CountryModel>?) {
        countryModelList.clear()
        if (countriesList != null) {
            countryModelList.addAll(countriesList)
            countriesAdapter.notifyDataSetChanged()

            // preselect the country saved in the user preferences
            for (i in countriesList.indices) {
                // Codes are lowercased with Locale.ROOT so that "EG" and "eg" match whatever the
                // device locale. The loop stops at the first match, so only one row is
                // preselected.
                if (userPref.countryCode?.lowercase(Locale.ROOT) == countriesList[i].code?.lowercase(Locale.ROOT)) {
                    countriesAdapter.setsSelected(i)
                    // The selection is read back from the adapter after setsSelected, so this
                    // field matches what the list shows.
                    selectedCountry = countriesAdapter.getSelected()
                    countriesAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

}
