package com.si.reach.Models

import com.google.gson.annotations.SerializedName

/**
 * A static page (terms, about): the answer's "data" holds its title and HTML content.
 */
class PageModel {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("content")
        var content: String? = null
    }
}
