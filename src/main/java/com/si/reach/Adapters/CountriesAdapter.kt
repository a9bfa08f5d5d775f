package com.si.reach.Adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.si.reach.Models.CountryModel

/**
 * The country picker's list: one row "name (+calling code)" per country. The filter keeps the
 * countries whose name, calling code or code contains the query (ignoring case), and getItem then
 * answers from the filtered rows. The caller's list is copied, never changed.
 */
class CountriesAdapter(context: Context, countries: ArrayList<CountryModel>) :
    ArrayAdapter<CountryModel>(context, android.R.layout.simple_list_item_1, ArrayList(countries)) {

    private val allCountries = ArrayList(countries)

    override fun getItem(position: Int): CountryModel = super.getItem(position)!!

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val country = getItem(position)
        (view as TextView).text = "${country.name} (+${country.callingCode})"
        return view
    }

    private val countriesFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            val matches = if (query.isEmpty()) ArrayList(allCountries) else allCountries.filter { country ->
                listOf(country.name, country.callingCode, country.code).any { it?.contains(query, true) == true }
            }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            setNotifyOnChange(false)
            clear()
            addAll(results.values as List<CountryModel>)
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = countriesFilter
}
