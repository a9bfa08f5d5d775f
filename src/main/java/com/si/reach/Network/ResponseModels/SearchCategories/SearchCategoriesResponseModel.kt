/*
 * Gson model for a search-categories response: "data" becomes searchCategoriesList and
 * "meta.pagination" holds total, count, per_page and current_page. Every field is nullable with a
 * null default, so a missing key leaves null.
 */
package com.si.reach.Network.ResponseModels.SearchCategories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.SearchCategoryModel

data class SearchCategoriesResponseModel (
        @Expose
        @SerializedName("data")
        var searchCategoriesList: ArrayList<SearchCategoryModel>? = null
) {

    /**
     * meta is declared in the class body rather than the constructor, so it is left out of the
     * data class's equals, hashCode, toString and copy.
     */
    @Expose
    @SerializedName("meta")
    var meta: Meta? = null

    inner class Pagination {

        @Expose
        @SerializedName("total")
        var total: Int? = null

        @Expose
        @SerializedName("count")
        var count: Int? = null

        @Expose
        @SerializedName("per_page")
        var perPage: Int? = null

        @Expose
        @SerializedName("current_page")
        var currentPage: Int? = null
    }

    inner class Meta {

        @Expose
        @SerializedName("pagination")
        var pagination: Pagination? = null
    }
}
