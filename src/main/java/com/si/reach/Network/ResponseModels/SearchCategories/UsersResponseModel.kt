/*
 * Gson model for a paged users response: "data" becomes usersList, and "meta" holds include names,
 * a custom category, and pagination with counts, current and total pages, and next/previous links.
 * Each field is nullable with a null default, so absent keys leave null, and a caller must
 * null-check every step, as in meta?.pagination?.links?.next.
 */
package com.si.reach.Network.ResponseModels.SearchCategories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.SearchCategoryModel
import com.si.reach.Models.UserModel

class UsersResponseModel {
    @Expose
    @SerializedName("meta")
    var meta: Meta? = null
    @Expose
    @SerializedName("data")
    var usersList: ArrayList<UserModel>? = null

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
        @Expose
        @SerializedName("total_pages")
        var totalPages: Int? = null
        @Expose
        @SerializedName("links")
        var links: Links? = null
    }

    inner class Meta {
        @Expose
        @SerializedName("include")
        var include: List<String>? = null
        @Expose
        @SerializedName("custom")
        var custom: Custom? = null
        @Expose
        @SerializedName("pagination")
        var pagination: Pagination? = null
    }

    inner class Custom {
        @Expose
        @SerializedName("category")
        var category: SearchCategoryModel? = null
    }

    /**
     * next and previous are kept as raw strings, not parsed into page numbers; a key missing from
     * the JSON leaves the field null.
     */
    inner class Links {
        @Expose
        @SerializedName("next")
        var next: String? = null
        @Expose
        @SerializedName("previous")
        var previous: String? = null
    }
}
