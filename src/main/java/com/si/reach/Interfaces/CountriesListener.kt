/*
 * Callback delivering a retrieved list of CountryModel objects, which may be null.
 */
package com.si.reach.Interfaces

import com.si.reach.Models.CountryModel

import java.util.ArrayList

interface CountriesListener {

    fun onCountriesRetrieved(countriesList: ArrayList<CountryModel>?)
}
